// Stand-in for DBFlow 3 (no registry serves it): something a query can name.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
    String getQuery();
}
