/*
 * Maps a column name to its login-table property by delegating to
 * LoginEntityColumns.getColumnByName, which throws for any name it does not know.
 */
package com.sytetor.pokemongo.camerago.data.datasource.user.db;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

final class LoginColumnConverter implements BaseContentProvider.PropertyConverter {
  @Override
  public IProperty fromName(String name) {
    return LoginEntityColumns.getColumnByName(name);
  }
}
