// Stand-in for DBFlow 3 (no registry serves it): a table column.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Condition;

/**
 * The table argument is ignored here; DBFlow's property keeps its table.
 */
public class BaseProperty implements IProperty {
    private final String name;

    public BaseProperty(Class<?> table, String name) {
        this.name = name;
    }

    public String getCursorKey() {
        return name;
    }

    @Override
    public String getQuery() {
        return QueryBuilder.quoteIfNeeded(name);
    }

    public Condition eq(Object value) {
        return new Condition(getQuery(), value);
    }
}
