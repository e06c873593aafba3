package com.raizlabs.android.dbflow.config;

/**
 * This is generated-style code: the holder of the app's databases.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

  public GeneratedDatabaseHolder() {
    new DatabaseConfigapp_db_1_Database(this);
  }
}
