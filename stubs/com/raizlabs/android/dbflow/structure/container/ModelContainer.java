// Stand-in for DBFlow 3 (no registry serves it): a row held as named values.
package com.raizlabs.android.dbflow.structure.container;

import com.raizlabs.android.dbflow.structure.Model;

public interface ModelContainer<T, D> extends Model {
    int getIntValue(String key);

    String getStringValue(String key);

    boolean getBoolValue(String key);

    void put(String key, Object value);

    void putDefault(String key);
}
