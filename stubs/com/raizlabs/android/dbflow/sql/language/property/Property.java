// Stand-in for DBFlow 3 (no registry serves it): a column of values of type T.
package com.raizlabs.android.dbflow.sql.language.property;

public class Property<T> extends BaseProperty {
    public Property(Class<?> table, String name) {
        super(table, name);
    }
}
