/*
 * Maps plain CredentialEntity objects to and from the CredentialsUserEntity table for DBFlow. It
 * supplies the table's SQL: the creation query, an insert without id and an insert with id. It
 * binds fields to ContentValues or compiled statements in that column order and loads fields from
 * a cursor. It exposes id through the auto-increment accessors, which a caller can use to copy one
 * row's id onto another entity so that save and update match that row.
 */
package com.sytetor.pokemongo.camerago.data.datasource.user.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class CredentialEntityAdapter extends ModelAdapter<CredentialEntity> {
  public final void setId(CredentialEntity model, Number value) {
    // intValue() narrows the Number, so an id beyond Integer.MAX_VALUE would wrap, although SQLite
    // row ids can be 64-bit.
    model.id=value.intValue();
  }

  public final Number getId(CredentialEntity model) {
    return model.id;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return LoginEntityColumns.getAllColumns();
  }

  @Override
  public final Class<CredentialEntity> getModelClass() {
    return CredentialEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`CredentialsUserEntity`";
  }

  /**
   * Null strings become explicit NULLs, so an update clears the column instead of keeping the old
   * text; rememberMe is stored as 1 or 0.
   */
  public final void putColumns(ContentValues values, CredentialEntity model) {
    values.put(LoginEntityColumns.idServerColumn.getCursorKey(), model.serverId);
    if (model.email != null) {
      values.put(LoginEntityColumns.emailColumn.getCursorKey(), model.email);
    } else {
      values.putNull(LoginEntityColumns.emailColumn.getCursorKey());
    }
    if (model.password != null) {
      values.put(LoginEntityColumns.passwordColumn.getCursorKey(), model.password);
    } else {
      values.putNull(LoginEntityColumns.passwordColumn.getCursorKey());
    }
    values.put(LoginEntityColumns.rememberMeColumn.getCursorKey(), model.rememberMe ?1:0);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CredentialEntity model) {
    putColumns(values, model);
  }

  @Override
  public final void bindToContentValues(ContentValues values, CredentialEntity model) {
    putValuesWithId(values, model);
  }

  public final void putValuesWithId(ContentValues values, CredentialEntity model) {
    values.put(LoginEntityColumns.idColumn.getCursorKey(), model.id);
    putColumns(values, model);
  }

  /**
   * Placeholders start at start+1: with start 0, the fields fill ?1 to ?4 of
   * getInsertStatementQuery in its column order.
   */
  public final void bindColumns(DatabaseStatement statement, CredentialEntity model, int start) {
    statement.bindLong(start+1, model.serverId);
    if (model.email != null) {
      statement.bindString(start+2, model.email);
    } else {
      statement.bindNull(start+2);
    }
    if (model.password != null) {
      statement.bindString(start+3, model.password);
    } else {
      statement.bindNull(start+3);
    }
    statement.bindLong(start+4, model.rememberMe ?1L:0L);
  }

  public final void bindIdAndColumns(DatabaseStatement statement, CredentialEntity model) {
    // id binds to ?1 and the other columns to ?2 to ?5, which matches getCompiledStatementQuery.
    statement.bindLong(1, model.id);
    bindColumns(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CredentialEntity model,
      int start) {
    bindColumns(statement, model, start);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CredentialEntity model) {
    bindIdAndColumns(statement, model);
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return LoginEntityColumns.getColumnByName(name);
  }

  @Override
  public final String getInsertStatementQuery() {
    // id is left out so AUTOINCREMENT assigns it. The column name remenber_me must stay in step
    // with loadColumns and the creation query.
    return "INSERT INTO `CredentialsUserEntity`(`id_server`,`email`,`password`,`remenber_me`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `CredentialsUserEntity`(`id`,`id_server`,`email`,`password`,`remenber_me`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows. Only id is constrained;
    // every other column accepts NULL.
    return "CREATE TABLE IF NOT EXISTS `CredentialsUserEntity`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`id_server` INTEGER,`email` TEXT,`password` TEXT,`remenber_me` INTEGER);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, CredentialEntity model) {
    loadColumns(cursor, model);
  }

  /**
   * A column missing from the cursor (index -1) or holding NULL resets the field to 0, null or
   * false, so a reused model object keeps nothing from a previous row.
   */
  public final void loadColumns(Cursor cursor, CredentialEntity model) {
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getInt(index_id);
    } else {
      model.id = 0;
    }
    int index_serverId = cursor.getColumnIndex("id_server");
    if(index_serverId != -1 && !cursor.isNull(index_serverId)) {
      model.serverId = cursor.getInt(index_serverId);
    } else {
      model.serverId = 0;
    }
    int index_email = cursor.getColumnIndex("email");
    if(index_email != -1 && !cursor.isNull(index_email)) {
      model.email = cursor.getString(index_email);
    } else {
      model.email = null;
    }
    int index_password = cursor.getColumnIndex("password");
    if(index_password != -1 && !cursor.isNull(index_password)) {
      model.password = cursor.getString(index_password);
    } else {
      model.password = null;
    }
    int index_rememberMe = cursor.getColumnIndex("remenber_me");
    if(index_rememberMe != -1 && !cursor.isNull(index_rememberMe)) {
      // Only a stored 1 reads as true; 0, 2 or any other number reads as false.
      model.rememberMe = cursor.getInt(index_rememberMe) == 1;
    } else {
      model.rememberMe = false;
    }
  }

  @Override
  public final boolean exists(CredentialEntity model, DatabaseWrapper wrapper) {
    // An id of 0 or less skips the count query and reports false, which sends save() down the
    // insert path. A positive id is checked with a count of matching rows.
    return model.id > 0 && new Select(Method.count()).from(CredentialEntity.class).where(getPrimaryCondition(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(CredentialEntity model) {
    return getPrimaryCondition(model);
  }

  public final ConditionGroup getPrimaryCondition(CredentialEntity model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(LoginEntityColumns.idColumn.eq(model.id));
    return clause;
  }

  public final CredentialEntity newEntity() {
    return new CredentialEntity();
  }

  @Override
  public final Number getAutoIncrementingId(CredentialEntity model) {
    // Returns the same id field that getPrimaryCondition matches on, so copying this id onto
    // another entity points that entity's update at this row.
    return getId(model);
  }

  @Override
  public final void updateAutoIncrement(CredentialEntity model, Number id) {
    setId(model, id);
  }

  @Override
  public final CredentialEntity newInstance() {
    return newEntity();
  }

  public CredentialEntityAdapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
