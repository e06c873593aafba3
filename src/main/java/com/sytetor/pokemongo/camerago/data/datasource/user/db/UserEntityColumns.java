/*
 * Declares one typed property for each column of the `UserEntity` table. These properties supply
 * the column names that UserEntityAdapter and UserEntityContainerAdapter use as ContentValues keys
 * and in query conditions. getAllColumns returns them in table order, and getColumnByName maps a
 * raw or quoted name back to the same static instance, throwing for any name that is not in this
 * table.
 */
package com.sytetor.pokemongo.camerago.data.datasource.user.db;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class UserEntityColumns {
  /**
   * Content-provider code turns column names into properties through this converter.
   */
  public static final BaseContentProvider.PropertyConverter converter = new PropertyNameConverter();

  public static final IntProperty idColumn = new IntProperty(UserEntity.class, "id");

  public static final IntProperty idServerColumn = new IntProperty(UserEntity.class, "id_server");

  public static final Property<String> emailColumn = new Property<String>(UserEntity.class, "email");

  public static final Property<String> passwordColumn = new Property<String>(UserEntity.class, "password");

  public static final Property<String> nameColumn = new Property<String>(UserEntity.class, "name");

  public static final Property<String> apellPaterColumn = new Property<String>(UserEntity.class, "apell_pater");

  public static final Property<String> apellMaterColumn = new Property<String>(UserEntity.class, "apell_mater");

  public static final Property<String> phoneColumn = new Property<String>(UserEntity.class, "phone");

  public static final Property<String> myColumnColumn = new Property<String>(UserEntity.class, "myColumn");

  /**
   * Typed as Boolean, although the adapters store this column as INTEGER 1 or 0.
   */
  public static final Property<Boolean> rememberMeColumn = new Property<Boolean>(UserEntity.class, "remenber_me");

  /**
   * The order matches the column order of the CREATE TABLE statement in UserEntityAdapter,
   * starting with id. A new array is built on each call.
   */
  public static final IProperty[] getAllColumns() {
    return new IProperty[]{idColumn, idServerColumn, emailColumn, passwordColumn, nameColumn, apellPaterColumn, apellMaterColumn, phoneColumn, myColumnColumn, rememberMeColumn};
  }

  public static BaseProperty getColumnByName(String columnName) {
    // Quoting first means that name and `name` both reach the backticked cases.
    switch(QueryBuilder.quoteIfNeeded(columnName)) {
      case "`id`": {
        return idColumn;
      }
      case "`id_server`": {
        return idServerColumn;
      }
      case "`email`": {
        return emailColumn;
      }
      case "`password`": {
        return passwordColumn;
      }
      case "`name`": {
        return nameColumn;
      }
      case "`apell_pater`": {
        return apellPaterColumn;
      }
      case "`apell_mater`": {
        return apellMaterColumn;
      }
      case "`phone`": {
        return phoneColumn;
      }
      case "`myColumn`": {
        return myColumnColumn;
      }
      case "`remenber_me`": {
        return rememberMeColumn;
      }
      // Any name not in this table ends here, including one that differs only in letter case,
      // because string switch matching is case-sensitive.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
