// Stand-in for DBFlow 3 (no registry serves it): an INTEGER column.
package com.raizlabs.android.dbflow.sql.language.property;

public class IntProperty extends BaseProperty {
    public IntProperty(Class<?> table, String name) {
        super(table, name);
    }
}
