// Stand-in for DBFlow 3 (no registry serves it): knows which database holds each table.
package com.raizlabs.android.dbflow.config;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class DatabaseHolder {
    private final Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();

    public void putDatabaseForTable(Class<?> table, DatabaseDefinition database) {
        databases.put(table, database);
    }

    DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databases.get(table);
    }

    Set<DatabaseDefinition> getDatabases() {
        return new LinkedHashSet<>(databases.values());
    }
}
