// Stand-in for DBFlow 3 (no registry serves it): SELECT of some columns, or of all when none are given.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.Arrays;
import java.util.stream.Collectors;

public final class Select {
    private final IProperty[] columns;

    public Select(IProperty... columns) {
        this.columns = columns;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(this, table);
    }

    String getQuery() {
        return columns.length == 0 ? "*"
                : Arrays.stream(columns).map(IProperty::getQuery).collect(Collectors.joining(","));
    }
}
