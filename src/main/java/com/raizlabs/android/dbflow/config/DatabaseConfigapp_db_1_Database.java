/*
 * Describes the on-disk database app_db_1 to DBFlow: the constructor registers the two entity
 * classes, their table names, adapters and migrations, while the overrides report fixed settings.
 * The holder passed in is told that both tables belong to this database, so DBFlow can route each
 * model class here.
 */
package com.raizlabs.android.dbflow.config;

import com.sytetor.pokemongo.camerago.data.datasource.local.migration.AlterColumnMigration;
import com.sytetor.pokemongo.camerago.data.datasource.local.migration.EmptyPlaceholder;
import com.sytetor.pokemongo.camerago.data.datasource.user.db.CredentialContainerAdapter;
import com.sytetor.pokemongo.camerago.data.datasource.user.db.CredentialEntity;
import com.sytetor.pokemongo.camerago.data.datasource.user.db.CredentialEntityAdapter;
import com.sytetor.pokemongo.camerago.data.datasource.user.db.UserEntity;
import com.sytetor.pokemongo.camerago.data.datasource.user.db.UserEntityAdapter;
import com.sytetor.pokemongo.camerago.data.datasource.user.db.UserEntityContainerAdapter;

/**
 * This is generated code. Please do not modify
 *
 * <p>
 * This is generated code to add to the Database for DBFlow.
 * </p>
 */

public final class DatabaseConfigapp_db_1_Database extends DatabaseDefinition {

  public DatabaseConfigapp_db_1_Database(DatabaseHolder holder) {
    {
      holder.putDatabaseForTable(CredentialEntity.class, this);
      holder.putDatabaseForTable(UserEntity.class, this);
      // Migrations are keyed by database version; the list for version 2 holds one
      // AlterColumnMigration.
      java.util.List<com.raizlabs.android.dbflow.sql.migration.Migration> migrations2 = new java.util.ArrayList<com.raizlabs.android.dbflow.sql.migration.Migration>();
      migrationMap.put(2, migrations2);
      migrations2.add(new AlterColumnMigration());
      models.add(CredentialEntity.class);

      // The table name for CredentialEntity is CredentialsUserEntity, not the class name, so
      // lookups by table name must use this string.
      modelTableNames.put("CredentialsUserEntity", CredentialEntity.class);
      modelAdapters.put(CredentialEntity.class, new CredentialEntityAdapter(holder, this));

      modelContainerAdapters.put(CredentialEntity.class, new CredentialContainerAdapter(holder, this));
      models.add(UserEntity.class);

      modelTableNames.put("UserEntity", UserEntity.class);
      modelAdapters.put(UserEntity.class, new UserEntityAdapter(holder, this));

      modelContainerAdapters.put(UserEntity.class, new UserEntityContainerAdapter(holder, this));
    }
  }

  @Override
  public final Class getAssociatedDatabaseClassFile() {
    return EmptyPlaceholder.class; 
  }

  @Override
  public final boolean isForeignKeysSupported() {
    return false; 
  }

  @Override
  public final boolean isInMemory() {
    return false; 
  }

  @Override
  public final int getDatabaseVersion() {
    // Reported schema version is 5, while the migration map above only holds an entry for 2.
    return 5; 
  }

  @Override
  public final boolean backupEnabled() {
    return false; 
  }

  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false; 
  }

  @Override
  public final String getDatabaseName() {
    return "app_db_1";
  }

}
