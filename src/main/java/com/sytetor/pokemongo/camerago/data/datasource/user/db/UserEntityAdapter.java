/*
 * Maps UserEntity objects to and from rows of the `UserEntity` table for the DBFlow model layer.
 * Values go out either through ContentValues (putColumns, putValuesWithId) or through positional
 * statement binding (bindColumns, bindIdAndColumns), whose placeholder order must match the column
 * order in the insert queries below. Rows come back in through loadColumns. The integer id is the
 * auto-increment primary key: plain inserts leave it out, updateAutoIncrement writes it back, and
 * getPrimaryCondition uses it alone for exists checks. Column names come from UserEntityColumns,
 * so that file and this one must change together.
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

public final class UserEntityAdapter extends ModelAdapter<UserEntity> {
  /**
   * intValue truncates wider numbers, so a row id above Integer.MAX_VALUE would not fit this int
   * field.
   */
  public final void setId(UserEntity model, Number value) {
    model.id=value.intValue();
  }

  public final Number getId(UserEntity model) {
    return model.id;
  }

  /**
   * This is the column the database fills in on insert, and its value reaches the model through
   * updateAutoIncrement.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "id";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return UserEntityColumns.getAllColumns();
  }

  @Override
  public final Class<UserEntity> getModelClass() {
    return UserEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`UserEntity`";
  }

  /**
   * Writes every column except id, so an insert through bindToInsertValues leaves the key for the
   * database to assign. Null strings are stored as SQL NULL rather than skipped, so a write clears
   * any old value in that column.
   */
  public final void putColumns(ContentValues values, UserEntity model) {
    values.put(UserEntityColumns.idServerColumn.getCursorKey(), model.idServer);
    if (model.email != null) {
      values.put(UserEntityColumns.emailColumn.getCursorKey(), model.email);
    } else {
      values.putNull(UserEntityColumns.emailColumn.getCursorKey());
    }
    if (model.password != null) {
      values.put(UserEntityColumns.passwordColumn.getCursorKey(), model.password);
    } else {
      values.putNull(UserEntityColumns.passwordColumn.getCursorKey());
    }
    if (model.name != null) {
      values.put(UserEntityColumns.nameColumn.getCursorKey(), model.name);
    } else {
      values.putNull(UserEntityColumns.nameColumn.getCursorKey());
    }
    if (model.apellPaterno != null) {
      values.put(UserEntityColumns.apellPaterColumn.getCursorKey(), model.apellPaterno);
    } else {
      values.putNull(UserEntityColumns.apellPaterColumn.getCursorKey());
    }
    if (model.apellMaterno != null) {
      values.put(UserEntityColumns.apellMaterColumn.getCursorKey(), model.apellMaterno);
    } else {
      values.putNull(UserEntityColumns.apellMaterColumn.getCursorKey());
    }
    if (model.phone != null) {
      values.put(UserEntityColumns.phoneColumn.getCursorKey(), model.phone);
    } else {
      values.putNull(UserEntityColumns.phoneColumn.getCursorKey());
    }
    if (model.myColumn != null) {
      values.put(UserEntityColumns.myColumnColumn.getCursorKey(), model.myColumn);
    } else {
      values.putNull(UserEntityColumns.myColumnColumn.getCursorKey());
    }
    // The boolean becomes 1 or 0 because the column is declared INTEGER.
    values.put(UserEntityColumns.rememberMeColumn.getCursorKey(), model.rememberMe ?1:0);
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UserEntity model) {
    putColumns(values, model);
  }

  /**
   * Unlike the insert path, this includes id, for writing a row whose key is already set.
   */
  @Override
  public final void bindToContentValues(ContentValues values, UserEntity model) {
    putValuesWithId(values, model);
  }

  public final void putValuesWithId(ContentValues values, UserEntity model) {
    values.put(UserEntityColumns.idColumn.getCursorKey(), model.id);
    putColumns(values, model);
  }

  /**
   * start is the number of placeholders already used. The fields go to start+1 through start+9 in
   * the same order as the column lists in the queries below, so reordering one without the other
   * silently swaps values between columns.
   */
  public final void bindColumns(DatabaseStatement statement, UserEntity model, int start) {
    statement.bindLong(start+1, model.idServer);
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
    if (model.name != null) {
      statement.bindString(start+4, model.name);
    } else {
      statement.bindNull(start+4);
    }
    if (model.apellPaterno != null) {
      statement.bindString(start+5, model.apellPaterno);
    } else {
      statement.bindNull(start+5);
    }
    if (model.apellMaterno != null) {
      statement.bindString(start+6, model.apellMaterno);
    } else {
      statement.bindNull(start+6);
    }
    if (model.phone != null) {
      statement.bindString(start+7, model.phone);
    } else {
      statement.bindNull(start+7);
    }
    if (model.myColumn != null) {
      statement.bindString(start+8, model.myColumn);
    } else {
      statement.bindNull(start+8);
    }
    // Uses the same 1/0 encoding as putColumns, so the ContentValues and statement paths store
    // identical values.
    statement.bindLong(start+9, model.rememberMe ?1L:0L);
  }

  /**
   * Binds id to placeholder 1 and shifts the rest by one. With start 1, the fields take
   * placeholders 2 to 10, which matches the ten placeholders of getCompiledStatementQuery.
   */
  public final void bindIdAndColumns(DatabaseStatement statement, UserEntity model) {
    statement.bindLong(1, model.id);
    bindColumns(statement, model, 1);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserEntity model,
      int start) {
    // With start 0, the fields fill placeholders 1 to 9, which matches the nine placeholders of
    // getInsertStatementQuery.
    bindColumns(statement, model, start);
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UserEntity model) {
    bindIdAndColumns(statement, model);
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return UserEntityColumns.getColumnByName(name);
  }

  @Override
  public final String getInsertStatementQuery() {
    // Leaves out id so that the AUTOINCREMENT key is generated.
    return "INSERT INTO `UserEntity`(`id_server`,`email`,`password`,`name`,`apell_pater`,`apell_mater`,`phone`,`myColumn`,`remenber_me`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Includes id as the first placeholder, which pairs with bindIdAndColumns.
    return "INSERT INTO `UserEntity`(`id`,`id_server`,`email`,`password`,`name`,`apell_pater`,`apell_mater`,`phone`,`myColumn`,`remenber_me`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // IF NOT EXISTS makes repeated creation harmless. remenber_me is INTEGER because SQLite has no
    // boolean type.
    return "CREATE TABLE IF NOT EXISTS `UserEntity`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`id_server` INTEGER,`email` TEXT,`password` TEXT,`name` TEXT,`apell_pater` TEXT,`apell_mater` TEXT,`phone` TEXT,`myColumn` TEXT,`remenber_me` INTEGER);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, UserEntity model) {
    loadColumns(cursor, model);
  }

  /**
   * Looks each column up by name rather than by position, so a cursor from a partial projection
   * still loads. A column that is absent or NULL resets the field to 0, null or false, so a reused
   * model never keeps a value from an earlier row.
   */
  public final void loadColumns(Cursor cursor, UserEntity model) {
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      model.id = cursor.getInt(index_id);
    } else {
      model.id = 0;
    }
    int index_idServer = cursor.getColumnIndex("id_server");
    if(index_idServer != -1 && !cursor.isNull(index_idServer)) {
      model.idServer = cursor.getInt(index_idServer);
    } else {
      model.idServer = 0;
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
    int index_name = cursor.getColumnIndex("name");
    if(index_name != -1 && !cursor.isNull(index_name)) {
      model.name = cursor.getString(index_name);
    } else {
      model.name = null;
    }
    int index_apellPaterno = cursor.getColumnIndex("apell_pater");
    if(index_apellPaterno != -1 && !cursor.isNull(index_apellPaterno)) {
      model.apellPaterno = cursor.getString(index_apellPaterno);
    } else {
      model.apellPaterno = null;
    }
    int index_apellMaterno = cursor.getColumnIndex("apell_mater");
    if(index_apellMaterno != -1 && !cursor.isNull(index_apellMaterno)) {
      model.apellMaterno = cursor.getString(index_apellMaterno);
    } else {
      model.apellMaterno = null;
    }
    int index_phone = cursor.getColumnIndex("phone");
    if(index_phone != -1 && !cursor.isNull(index_phone)) {
      model.phone = cursor.getString(index_phone);
    } else {
      model.phone = null;
    }
    int index_myColumn = cursor.getColumnIndex("myColumn");
    if(index_myColumn != -1 && !cursor.isNull(index_myColumn)) {
      model.myColumn = cursor.getString(index_myColumn);
    } else {
      model.myColumn = null;
    }
    int index_rememberMe = cursor.getColumnIndex("remenber_me");
    if(index_rememberMe != -1 && !cursor.isNull(index_rememberMe)) {
      // Only the value 1 reads as true; 0, or any other number such as 2, reads as false.
      model.rememberMe = cursor.getInt(index_rememberMe) == 1;
    } else {
      model.rememberMe = false;
    }
  }

  @Override
  public final boolean exists(UserEntity model, DatabaseWrapper wrapper) {
    // An id of 0 or less is treated as not stored, and && then skips the COUNT query entirely.
    // Otherwise the row exists when the count for that id is above zero.
    return model.id > 0 && new Select(Method.count()).from(UserEntity.class).where(getPrimaryCondition(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(UserEntity model) {
    return getPrimaryCondition(model);
  }

  /**
   * Matches on id alone, which is the table's only primary key column.
   */
  public final ConditionGroup getPrimaryCondition(UserEntity model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(UserEntityColumns.idColumn.eq(model.id));
    return clause;
  }

  public final UserEntity newEntity() {
    return new UserEntity();
  }

  @Override
  public final Number getAutoIncrementingId(UserEntity model) {
    return getId(model);
  }

  /**
   * Stores the key that the database generated into the model through setId.
   */
  @Override
  public final void updateAutoIncrement(UserEntity model, Number id) {
    setId(model, id);
  }

  @Override
  public final UserEntity newInstance() {
    return newEntity();
  }

  public UserEntityAdapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }
}
