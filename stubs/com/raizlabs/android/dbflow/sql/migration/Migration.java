// Stand-in for DBFlow 3 (no registry serves it): a change run when a database is upgraded.
package com.raizlabs.android.dbflow.sql.migration;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public interface Migration {
    void migrate(DatabaseWrapper database);
}
