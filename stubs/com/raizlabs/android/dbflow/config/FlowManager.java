// Stand-in for DBFlow 3 (no registry serves it): opens the app's databases and finds their adapters.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

public final class FlowManager {
    private static DatabaseHolder holder;

    private FlowManager() {
    }

    /** Opens each database of the holder, closing those of an earlier start. */
    public static synchronized void init(Context context, DatabaseHolder databaseHolder) {
        if (holder != null) {
            holder.getDatabases().forEach(DatabaseDefinition::close);
        }
        holder = databaseHolder;
        holder.getDatabases().forEach(database -> database.open(context));
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return holder.getDatabaseForTable(table);
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return (ModelAdapter<T>) getDatabaseForTable(table).modelAdapters.get(table);
    }
}
