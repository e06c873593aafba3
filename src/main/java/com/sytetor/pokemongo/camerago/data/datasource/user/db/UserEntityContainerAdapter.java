/*
 * Maps `UserEntity` rows to and from ModelContainer objects, which hold a model's values as keyed
 * entries instead of typed fields. Each override receives a plain Model, casts it to
 * ModelContainer and passes it to a typed helper, so a model that is not a container fails with
 * ClassCastException. Entries are read under field-style keys such as idServer and apellPaterno,
 * while ContentValues keys come from UserEntityColumns. Positional binding uses the same
 * placeholder order as UserEntityAdapter. createEntity turns a container into a typed UserEntity,
 * and toForeignKey builds a container holding only the id.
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

public final class UserEntityContainerAdapter extends ModelContainerAdapter {
  @Override
  public final Class<UserEntity> getModelClass() {
    return UserEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`UserEntity`";
  }

  @Override
  public void bindToInsertValues(ContentValues contentValues, Model model) {
    putColumnsFromContainer(contentValues, (ModelContainer) model);
  }

  /**
   * This is the content-values counterpart that includes id, unlike bindToInsertValues.
   */
  @Override
  public void bindToContentValues(ContentValues contentValues, Model model) {
    putValuesWithIdFromContainer(contentValues, (ModelContainer) model);
  }

  /**
   * Leaves id out, like the insert path of UserEntityAdapter, so the database assigns the key.
   */
  public final void putColumnsFromContainer(ContentValues values, ModelContainer<UserEntity, ?> modelContainer) {
    values.put(UserEntityColumns.idServerColumn.getCursorKey(), modelContainer.getIntValue("idServer"));
    String val_email = modelContainer.getStringValue("email");
    // A null string becomes SQL NULL instead of being skipped, so a write clears any old value.
    if (val_email != null) {
      values.put(UserEntityColumns.emailColumn.getCursorKey(), val_email);
    } else {
      values.putNull(UserEntityColumns.emailColumn.getCursorKey());
    }
    String val_password = modelContainer.getStringValue("password");
    if (val_password != null) {
      values.put(UserEntityColumns.passwordColumn.getCursorKey(), val_password);
    } else {
      values.putNull(UserEntityColumns.passwordColumn.getCursorKey());
    }
    String val_name = modelContainer.getStringValue("name");
    if (val_name != null) {
      values.put(UserEntityColumns.nameColumn.getCursorKey(), val_name);
    } else {
      values.putNull(UserEntityColumns.nameColumn.getCursorKey());
    }
    String val_apellPaterno = modelContainer.getStringValue("apellPaterno");
    if (val_apellPaterno != null) {
      values.put(UserEntityColumns.apellPaterColumn.getCursorKey(), val_apellPaterno);
    } else {
      values.putNull(UserEntityColumns.apellPaterColumn.getCursorKey());
    }
    String val_apellMaterno = modelContainer.getStringValue("apellMaterno");
    if (val_apellMaterno != null) {
      values.put(UserEntityColumns.apellMaterColumn.getCursorKey(), val_apellMaterno);
    } else {
      values.putNull(UserEntityColumns.apellMaterColumn.getCursorKey());
    }
    String val_phone = modelContainer.getStringValue("phone");
    if (val_phone != null) {
      values.put(UserEntityColumns.phoneColumn.getCursorKey(), val_phone);
    } else {
      values.putNull(UserEntityColumns.phoneColumn.getCursorKey());
    }
    String val_myColumn = modelContainer.getStringValue("myColumn");
    if (val_myColumn != null) {
      values.put(UserEntityColumns.myColumnColumn.getCursorKey(), val_myColumn);
    } else {
      values.putNull(UserEntityColumns.myColumnColumn.getCursorKey());
    }
    // The boolean is put as it is; ContentValues accepts a Boolean value directly.
    values.put(UserEntityColumns.rememberMeColumn.getCursorKey(), modelContainer.getBoolValue("remenberMe"));
  }

  /**
   * Adds id before the other columns, for writes where the key is already set.
   */
  public final void putValuesWithIdFromContainer(ContentValues values,
      ModelContainer<UserEntity, ?> modelContainer) {
    values.put(UserEntityColumns.idColumn.getCursorKey(), modelContainer.getIntValue("id"));
    putColumnsFromContainer(values, modelContainer);
  }

  /**
   * start counts the placeholders already bound. The fields take start+1 to start+9 in the same
   * order as UserEntityAdapter's insert query, and id is not bound here.
   */
  public final void bindColumnsFromContainer(DatabaseStatement statement,
      ModelContainer<UserEntity, ?> modelContainer, int start) {
    statement.bindLong(start+1, modelContainer.getIntValue("idServer"));
    String val_email = modelContainer.getStringValue("email");
    if (val_email != null) {
      // A null entry binds SQL NULL, so every placeholder is still filled.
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
    String val_name = modelContainer.getStringValue("name");
    if (val_name != null) {
      statement.bindString(start+4, val_name);
    } else {
      statement.bindNull(start+4);
    }
    String val_apellPaterno = modelContainer.getStringValue("apellPaterno");
    if (val_apellPaterno != null) {
      statement.bindString(start+5, val_apellPaterno);
    } else {
      statement.bindNull(start+5);
    }
    String val_apellMaterno = modelContainer.getStringValue("apellMaterno");
    if (val_apellMaterno != null) {
      statement.bindString(start+6, val_apellMaterno);
    } else {
      statement.bindNull(start+6);
    }
    String val_phone = modelContainer.getStringValue("phone");
    if (val_phone != null) {
      statement.bindString(start+7, val_phone);
    } else {
      statement.bindNull(start+7);
    }
    String val_myColumn = modelContainer.getStringValue("myColumn");
    if (val_myColumn != null) {
      statement.bindString(start+8, val_myColumn);
    } else {
      statement.bindNull(start+8);
    }
    // Encodes the boolean as 1 or 0 for the INTEGER column.
    statement.bindLong(start+9, modelContainer.getBoolValue("remenberMe") ?1L:0L);
  }

  /**
   * id takes placeholder 1 and the rest shift to placeholders 2 through 10, which matches the
   * ten-placeholder compiled insert.
   */
  public final void bindIdAndColumnsFromContainer(DatabaseStatement statement,
      ModelContainer<UserEntity, ?> modelContainer) {
    statement.bindLong(1, modelContainer.getIntValue("id"));
    bindColumnsFromContainer(statement, modelContainer, 1);
  }

  @Override
  public void bindToInsertStatement(DatabaseStatement statement, Model model, int start) {
    // With start 0, this fills placeholders 1 to 9.
    bindColumnsFromContainer(statement, (ModelContainer) model, start);
  }

  @Override
  public void bindToStatement(DatabaseStatement statement, Model model) {
    // Pairs with the compiled statement, which lists id first.
    bindIdAndColumnsFromContainer(statement, (ModelContainer) model);
  }

  @Override
  public final boolean exists(Model model, DatabaseWrapper wrapper) {
    // Follows the same cast-and-forward pattern as the other overrides; the typed overload below
    // does the work.
    return exists((ModelContainer) model, wrapper);
  }

  public final boolean exists(ModelContainer<UserEntity, ?> modelContainer, DatabaseWrapper wrapper) {
    // A container id of 0 or less counts as not stored, and the COUNT query is skipped. Otherwise
    // a row with that id must already be in the table.
    return (modelContainer.getIntValue("id") > 0
    && new Select(Method.count()).from(UserEntity.class).where(getPrimaryCondition(modelContainer)).count(wrapper) > 0);
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Model model) {
    // Delegates to getPrimaryCondition, so this row is located by id alone.
    return getPrimaryCondition((ModelContainer) model);
  }

  /**
   * The condition is equality on id only, the same key that UserEntityAdapter uses.
   */
  public final ConditionGroup getPrimaryCondition(ModelContainer<UserEntity, ?> modelContainer) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(UserEntityColumns.idColumn.eq(modelContainer.getIntValue("id")));
    return clause;
  }

  /**
   * Builds a new typed entity by copying every entry of the container into its fields, so changes
   * to the result's fields do not reach the container.
   */
  public final UserEntity createEntity(ModelContainer<UserEntity, ?> modelContainer) {
    UserEntity adapterModel = new UserEntity();
    adapterModel.id = modelContainer.getIntValue("id");
    adapterModel.idServer = modelContainer.getIntValue("idServer");
    adapterModel.email = modelContainer.getStringValue("email");
    adapterModel.password = modelContainer.getStringValue("password");
    adapterModel.name = modelContainer.getStringValue("name");
    adapterModel.apellPaterno = modelContainer.getStringValue("apellPaterno");
    adapterModel.apellMaterno = modelContainer.getStringValue("apellMaterno");
    adapterModel.phone = modelContainer.getStringValue("phone");
    adapterModel.myColumn = modelContainer.getStringValue("myColumn");
    adapterModel.rememberMe = modelContainer.getBoolValue("remenberMe");
    return adapterModel;
  }

  @Override
  public Model toModel(ModelContainer modelModelContainer) {
    // The library's untyped hook, which forwards the container to createEntity.
    return createEntity(modelModelContainer);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Model model) {
    // Fills the given container in place; it does not create a new one.
    loadColumnsToContainer(cursor, (ModelContainer) model);
  }

  /**
   * Reads columns by name, so a partial projection still loads. A present value is put under a
   * field-style key; for example, the apell_pater column becomes apellPaterno. A missing or NULL
   * column calls putDefault instead of storing a read value.
   */
  public final void loadColumnsToContainer(Cursor cursor, ModelContainer<UserEntity, ?> modelContainer) {
    int index_id = cursor.getColumnIndex("id");
    if(index_id != -1 && !cursor.isNull(index_id)) {
      modelContainer.put("id", cursor.getInt(index_id));
    } else {
      modelContainer.putDefault("id");
    }
    int index_idServer = cursor.getColumnIndex("id_server");
    if(index_idServer != -1 && !cursor.isNull(index_idServer)) {
      // The value goes under idServer, the key that putColumnsFromContainer and createEntity read.
      modelContainer.put("idServer", cursor.getInt(index_idServer));
    } else {
      modelContainer.putDefault("id_server");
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
    int index_name = cursor.getColumnIndex("name");
    if(index_name != -1 && !cursor.isNull(index_name)) {
      modelContainer.put("name", cursor.getString(index_name));
    } else {
      modelContainer.putDefault("name");
    }
    int index_apellPaterno = cursor.getColumnIndex("apell_pater");
    if(index_apellPaterno != -1 && !cursor.isNull(index_apellPaterno)) {
      modelContainer.put("apellPaterno", cursor.getString(index_apellPaterno));
    } else {
      modelContainer.putDefault("apell_pater");
    }
    int index_apellMaterno = cursor.getColumnIndex("apell_mater");
    if(index_apellMaterno != -1 && !cursor.isNull(index_apellMaterno)) {
      modelContainer.put("apellMaterno", cursor.getString(index_apellMaterno));
    } else {
      modelContainer.putDefault("apell_mater");
    }
    int index_phone = cursor.getColumnIndex("phone");
    if(index_phone != -1 && !cursor.isNull(index_phone)) {
      modelContainer.put("phone", cursor.getString(index_phone));
    } else {
      modelContainer.putDefault("phone");
    }
    int index_myColumn = cursor.getColumnIndex("myColumn");
    if(index_myColumn != -1 && !cursor.isNull(index_myColumn)) {
      modelContainer.put("myColumn", cursor.getString(index_myColumn));
    } else {
      modelContainer.putDefault("myColumn");
    }
    int index_rememberMe = cursor.getColumnIndex("remenber_me");
    if(index_rememberMe != -1 && !cursor.isNull(index_rememberMe)) {
      // Stores the integer as read. createEntity and the bind methods read it back through
      // getBoolValue.
      modelContainer.put("remenberMe", cursor.getInt(index_rememberMe));
    } else {
      modelContainer.putDefault("remenber_me");
    }
  }

  public final ForeignKeyContainer<UserEntity> toForeignKey(UserEntity model) {
    ForeignKeyContainer<UserEntity> foreignKeyContainer = new ForeignKeyContainer<UserEntity>(UserEntity.class);
    // Only id is put in, since it is the table's sole primary key.
    foreignKeyContainer.put(UserEntityColumns.idColumn, model.id);
    return foreignKeyContainer;
  }

  @Override
  public ForeignKeyContainer toForeignKeyContainer(Model model) {
    // The cast requires a UserEntity, not a container, and anything else fails with
    // ClassCastException.
    return toForeignKey((UserEntity) model);
  }

  public UserEntityContainerAdapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // columnMap records each column's Java type by its database name; for example, remenber_me is
    // recorded as boolean even though it is stored as INTEGER.
    columnMap.put("id", int.class);
    columnMap.put("id_server", int.class);
    columnMap.put("email", String.class);
    columnMap.put("password", String.class);
    columnMap.put("name", String.class);
    columnMap.put("apell_pater", String.class);
    columnMap.put("apell_mater", String.class);
    columnMap.put("phone", String.class);
    columnMap.put("myColumn", String.class);
    columnMap.put("remenber_me", boolean.class);
  }
}
