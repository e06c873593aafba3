/*
 * Lets DBFlow's content provider turn a column name into its property by looking it up through
 * UserEntityColumns.getColumnByName.
 */
package com.sytetor.pokemongo.camerago.data.datasource.user.db;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;

final class PropertyNameConverter implements BaseContentProvider.PropertyConverter {
    @Override
    public IProperty fromName(String propertyName) {
        return UserEntityColumns.getColumnByName(propertyName);
    }
}
