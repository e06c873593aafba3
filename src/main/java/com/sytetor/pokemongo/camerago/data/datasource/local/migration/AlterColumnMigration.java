/*
 * Adds one TEXT column through ALTER TABLE on the given wrapper. Existing UserEntity rows hold
 * NULL in it, since no default is given.
 */
package com.sytetor.pokemongo.camerago.data.datasource.local.migration;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

// Version 2: UserEntity gains the column myColumn.
public class AlterColumnMigration implements Migration {

    @Override
    public void migrate(DatabaseWrapper database) {
        database.execSQL("ALTER TABLE `UserEntity` ADD COLUMN `myColumn` TEXT");
    }
}
