// Stand-in for DBFlow 3 (no registry serves it): the key columns of a row that another row points at.
package com.raizlabs.android.dbflow.structure.container;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

import java.util.LinkedHashMap;
import java.util.Map;

public class ForeignKeyContainer<T> {
    private final Map<String, Object> keys = new LinkedHashMap<>();

    public ForeignKeyContainer(Class<T> table) {
    }

    public void put(IProperty column, Object value) {
        keys.put(column.getQuery(), value);
    }
}
