// Stand-in for DBFlow 3 (no registry serves it): "column = value", the value bound as a parameter.
package com.raizlabs.android.dbflow.sql.language;

public final class Condition {
    final String column;
    final Object value;

    public Condition(String column, Object value) {
        this.column = column;
        this.value = value;
    }
}
