/*
 * Maps CredentialEntity data held in a DBFlow ModelContainer, where values are keyed by field
 * name, to and from the CredentialsUserEntity table. Writes read each field by its field name
 * (serverId, rememberMe) and store it under the column key from LoginEntityColumns. Reads go the
 * other way, from the cursor's column names (id_server, remenber_me) back to field names. The
 * binders without id serve inserts, where SQLite assigns the id. The binders that put id first
 * serve full-row statements and match on id alone.
 */
package com.sytetor.pokemongo.camerago.data.datasource.user.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.Model;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class CredentialContainerAdapter extends ModelContainerAdapter {
  @Override
  public final Class<CredentialEntity> getModelClass() {
    return CredentialEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`CredentialsUserEntity`";
  }

  @Override
  public void bindToInsertValues(ContentValues contentValues, Model model) {
    // Leaves id out so the database assigns it; bindToContentValues below includes it.
    putColumnsFromContainer(contentValues, (ModelContainer) model);
  }

  @Override
  public void bindToContentValues(ContentValues contentValues, Model model) {
    putValuesWithIdFromContainer(contentValues, (ModelContainer) model);
  }

  /**
   * Null strings become explicit NULLs rather than absent keys, so an update clears the stored
   * email or password instead of keeping the old value.
   */
  public final void putColumnsFromContainer(ContentValues values, ModelContainer<CredentialEntity, ?> modelContainer) {
    values.put(LoginEntityColumns.idServerColumn.getCursorKey(), modelContainer.getIntValue("serverId"));
    String val_email = modelContainer.getStringValue("email");
    if (val_email != null) {
      values.put(LoginEntityColumns.emailColumn.getCursorKey(), val_email);
    } else {
      values.putNull(LoginEntityColumns.emailColumn.getCursorKey());
    }
    String val_password = modelContainer.getStringValue("password");
    if (val_password != null) {
      values.put(LoginEntityColumns.passwordColumn.getCursorKey(), val_password);
    } else {
      values.putNull(LoginEntityColumns.passwordColumn.getCursorKey());
    }
    values.put(LoginEntityColumns.rememberMeColumn.getCursorKey(), modelContainer.getBoolValue("rememberMe"));
  }

  public final void putValuesWithIdFromContainer(ContentValues values,
      ModelContainer<CredentialEntity, ?> modelContainer) {
    // id goes first, then the same four columns as an insert.
    values.put(LoginEntityColumns.idColumn.getCursorKey(), modelContainer.getIntValue("id"));
    putColumnsFromContainer(values, modelContainer);
  }

  /**
   * Placeholders are numbered from start+1, after any the caller has already bound. With start 0,
   * serverId, email, password and rememberMe fill ?1 to ?4, the four placeholders of the insert
   * query without id.
   */
  public final void bindColumnsFromContainer(DatabaseStatement statement,
      ModelContainer<CredentialEntity, ?> modelContainer, int start) {
    statement.bindLong(start+1, modelContainer.getIntValue("serverId"));
    String val_email = modelContainer.getStringValue("email");
    if (val_email != null) {
      statement.bindString(start+2, val_email);
    } else {
      statement.bindNull(start+2);
    }
    String val_password = modelContainer.getStringValue("password");
    if (val_password != null) {
      statement.bindString(start+3, val_password);
    } else {
      statement.bindNull(start+3);
    }
    // SQLite has no boolean type, so true binds as 1 and false as 0.
    statement.bindLong(start+4, modelContainer.getBoolValue("rememberMe") ?1L:0L);
  }

  public final void bindIdAndColumnsFromContainer(DatabaseStatement statement,
      ModelContainer<CredentialEntity, ?> modelContainer) {
    // id takes ?1, and start 1 shifts the other columns into ?2 to ?5, the order of the full
    // insert that includes id.
    statement.bindLong(1, modelContainer.getIntValue("id"));
    bindColumnsFromContainer(statement, modelContainer, 1);
  }

  @Override
  public void bindToInsertStatement(DatabaseStatement statement, Model model, int start) {
    bindColumnsFromContainer(statement, (ModelContainer) model, start);
  }

  @Override
  public void bindToStatement(DatabaseStatement statement, Model model) {
    bindIdAndColumnsFromContainer(statement, (ModelContainer) model);
  }

  @Override
  public final boolean exists(Model model, DatabaseWrapper wrapper) {
    return exists((ModelContainer) model, wrapper);
  }

  public final boolean exists(ModelContainer<CredentialEntity, ?> modelContainer, DatabaseWrapper wrapper) {
    // An id of 0 or less short-circuits to false without a query, since AUTOINCREMENT only assigns
    // positive ids. Otherwise, a count of the rows with that id decides.
    return (modelContainer.getIntValue("id") > 0
    && new Select(Method.count()).from(CredentialEntity.class).where(getPrimaryCondition(modelContainer)).count(wrapper) > 0);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Model model) {
    return getPrimaryCondition((ModelContainer) model);
  }

  /**
   * Matches on id only; the other columns play no part in finding the row.
   */
  public final ConditionGroup getPrimaryCondition(ModelContainer<CredentialEntity, ?> modelContainer) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(LoginEntityColumns.idColumn.eq(modelContainer.getIntValue("id")));
    return clause;
  }

  /**
   * Copies every field out of the container; toModel uses this to turn a container into a plain
   * entity.
   */
  public final CredentialEntity createEntity(ModelContainer<CredentialEntity, ?> modelContainer) {
    CredentialEntity adapterModel = new CredentialEntity();
    adapterModel.id = modelContainer.getIntValue("id");
    adapterModel.serverId = modelContainer.getIntValue("serverId");
    adapterModel.email = modelContainer.getStringValue("email");
    adapterModel.password = modelContainer.getStringValue("password");
    adapterModel.rememberMe = modelContainer.getBoolValue("rememberMe");
    return adapterModel;
  }

  @Override
  public Model toModel(ModelContainer modelModelContainer) {
    return createEntity(modelModelContainer);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Model model) {
    loadColumnsToContainer(cursor, (ModelContainer) model);
  }

  /**
   * A column missing from the cursor (index -1) or holding NULL gets putDefault instead of a
   * value, so a cursor with fewer columns still loads.
   */
  public final void loadColumnsToContainer(Cursor cursor, ModelContainer<CredentialEntity, ?> modelContainer) {
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      modelContainer.put("id", cursor.getInt(index_id));
    } else {
      modelContainer.putDefault("id");
    }
    int index_serverId = cursor.getColumnIndex("id_server");
    if(index_serverId != -1 && !cursor.isNull(index_serverId)) {
      modelContainer.put("serverId", cursor.getInt(index_serverId));
    } else {
      modelContainer.putDefault("serverId");
    }
    int index_email = cursor.getColumnIndex("email");
    if(index_email != -1 && !cursor.isNull(index_email)) {
      modelContainer.put("email", cursor.getString(index_email));
    } else {
      modelContainer.putDefault("email");
    }
    int index_password = cursor.getColumnIndex("password");
    if(index_password != -1 && !cursor.isNull(index_password)) {
      modelContainer.put("password", cursor.getString(index_password));
    } else {
      modelContainer.putDefault("password");
    }
    // The cursor column is remenber_me while the container key is rememberMe; the stored int is
    // put as read and is not converted to a boolean here.
    int index_rememberMe = cursor.getColumnIndex("remenber_me");
    if(index_rememberMe != -1 && !cursor.isNull(index_rememberMe)) {
      modelContainer.put("rememberMe", cursor.getInt(index_rememberMe));
    } else {
      modelContainer.putDefault("rememberMe");
    }
  }

  /**
   * A foreign-key reference carries only the id column, so other tables point at a credential by
   * its id alone.
   */
  public final ForeignKeyContainer<CredentialEntity> toForeignKey(CredentialEntity model) {
    ForeignKeyContainer<CredentialEntity> foreignKeyContainer = new ForeignKeyContainer<CredentialEntity>(CredentialEntity.class);
    foreignKeyContainer.put(LoginEntityColumns.idColumn, model.id);
    return foreignKeyContainer;
  }

  @Override
  public ForeignKeyContainer toForeignKeyContainer(Model model) {
    return toForeignKey((CredentialEntity) model);
  }

  /**
   * columnMap records each table column's Java type, keyed by the column name as stored, so the
   * key is remenber_me rather than rememberMe.
   */
  public CredentialContainerAdapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    columnMap.put("id", int.class);
    columnMap.put("id_server", int.class);
    columnMap.put("email", String.class);
    columnMap.put("password", String.class);
    columnMap.put("remenber_me", boolean.class);
  }
}
