/*
 * Holds the typed column properties of the CredentialEntity table, which are used to build queries
 * and to map names back to properties. getAllColumns lists them in table order, and
 * getColumnByName turns a raw or backtick-quoted name into one of the same static instances, so
 * LoginColumnConverter and query code share one set of properties.
 */
package com.sytetor.pokemongo.camerago.data.datasource.user.db;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class LoginEntityColumns {
  /**
   * Content-provider code resolves column names through this converter, which in turn calls
   * getColumnByName.
   */
  public static final BaseContentProvider.PropertyConverter converter = new LoginColumnConverter();

  public static final IntProperty idColumn = new IntProperty(CredentialEntity.class, "id");

  public static final IntProperty idServerColumn = new IntProperty(CredentialEntity.class, "id_server");

  public static final Property<String> emailColumn = new Property<String>(CredentialEntity.class, "email");

  public static final Property<String> passwordColumn = new Property<String>(CredentialEntity.class, "password");

  public static final Property<Boolean> rememberMeColumn = new Property<Boolean>(CredentialEntity.class, "remenber_me");

  /**
   * Builds a new array on each call, so a caller may change it without affecting any other caller.
   */
  public static final IProperty[] getAllColumns() {
    return new IProperty[]{idColumn, idServerColumn, emailColumn, passwordColumn, rememberMeColumn};
  }

  public static BaseProperty getColumnByName(String columnName) {
    // Quoting first lets both email and `email` reach the same case, because every case label is
    // written in backticks.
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
      case "`remenber_me`": {
        return rememberMeColumn;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
