// Stand-in for DBFlow 3 (no registry serves it): runs a Select on one table, read through its adapter.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * Here where() returns the same From and replaces any earlier condition, unlike DBFlow, where it
 * returns a Where.
 */
public final class From<T> {
    private final Select select;
    private final ModelAdapter<T> adapter;
    private ConditionGroup where;

    From(Select select, Class<T> table) {
        this.select = select;
        this.adapter = FlowManager.getModelAdapter(table);
    }

    public From<T> where(ConditionGroup conditions) {
        where = conditions;
        return this;
    }

    public long count(DatabaseWrapper database) {
        try (Cursor cursor = query(database, "")) {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    /** The first row, or null when there is none. */
    public T querySingle() {
        try (Cursor cursor = query(FlowManager.getDatabaseForTable(adapter.getModelClass()).getWritableDatabase(), " LIMIT 1")) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T model = adapter.newInstance();
            adapter.loadFromCursor(cursor, model);
            return model;
        }
    }

    private Cursor query(DatabaseWrapper database, String limit) {
        String sql = "SELECT " + select.getQuery() + " FROM " + adapter.getTableName();
        return where == null ? database.rawQuery(sql + limit, null)
                : database.rawQuery(sql + " WHERE " + where.getQuery() + limit, where.getArgs());
    }
}
