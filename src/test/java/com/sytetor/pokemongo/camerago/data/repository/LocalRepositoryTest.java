/*
 * Runs LocalRepository against the app's SQLite file app_db_1 under Robolectric, saving and
 * reading Credential objects through its callback API. save() and read() check their callbacks
 * right after the call, so both need the repository to answer before its call returns.
 * app.onCreate() is called again to set the database up afresh, which covers both a restart and
 * opening a file left by an older schema.
 */
package com.sytetor.pokemongo.camerago.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.sytetor.pokemongo.camerago.contract.view.PageContract;
import com.sytetor.pokemongo.camerago.data.DataSourceFactory;
import com.sytetor.pokemongo.camerago.domain.model.Credential;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalRepositoryTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static Credential credential(String email, String password, boolean rememberMe, String name) {
        // Only email, password, rememberMe and name vary between tests; the other constructor
        // values stay fixed.
        Credential credential = new Credential(0, 7, name, email, password, "Paz", "Luna", "555", null);
        credential.rememberMe = rememberMe;
        return credential;
    }

    private void save(Credential credential) {
        boolean[] saved = {false};
        new LocalRepository(new DataSourceFactory()).saveModel(credential, new PageContract.SaveCallback() {
            public void onSaved(Credential stored) {
                // The callback only records the save, because the assertion below proves it ran
                // before saveModel returned.
                saved[0] = true;
            }

            public void onError(String message) {
                fail(message);
            }
        });
        assertTrue(saved[0]);
    }

    private Credential read() {
        Credential[] read = new Credential[1];
        new LocalRepository(new DataSourceFactory()).readCredential(new PageContract.LoadCallback() {
            public void onLoaded(Credential credential) {
                read[0] = credential;
            }

            public void onError(String message) {
                fail(message);
            }
        });
        // This is null when onLoaded did not run before readCredential returned.
        return read[0];
    }

    private SQLiteDatabase openFile() {
        // Opens the same file the repository uses and creates it when missing, so tests can
        // inspect it or seed it with raw SQL.
        return SQLiteDatabase.openDatabase(app.getDatabasePath("app_db_1").getPath(), null, SQLiteDatabase.CREATE_IF_NECESSARY);
    }

    @Test
    public void savedCredentialAndUserAreReadBackAfterRestart() {
        save(credential("demo@test.com", "demo", true, "Ana"));
        // Re-running the application's onCreate sets the database up again, so the read below
        // follows a fresh set-up.
        app.onCreate();

        Credential read = read();
        assertEquals("demo@test.com", read.email);
        assertEquals("demo", read.password);
        assertTrue(read.rememberMe);
        assertEquals("Ana", read.name);
        assertEquals("Paz", read.apellPater);
        assertEquals("Luna", read.apellMater);
        assertEquals("555", read.phone);
    }

    @Test
    public void firstStartReadsEmptyThenSavingAgainUpdatesTheStoredRows() {
        Credential empty = read();
        // With nothing saved the read still answers, with an empty credential rather than null.
        assertNull(empty.email);
        assertFalse(empty.rememberMe);

        save(credential("demo@test.com", "demo", true, "Ana"));
        int id = read().localId;
        save(credential("other@test.com", "pass", false, "Eva"));

        Credential read = read();
        // The second save reuses the local id from the first.
        assertEquals(id, read.localId);
        assertEquals("other@test.com", read.email);
        assertFalse(read.rememberMe);
        assertEquals("Eva", read.name);
        try (SQLiteDatabase db = openFile()) {
            // Each table holds one row after two saves, so the second save updated the rows rather
            // than inserting new ones.
            assertEquals(1, DatabaseUtils.queryNumEntries(db, "CredentialsUserEntity"));
            assertEquals(1, DatabaseUtils.queryNumEntries(db, "UserEntity"));
        }
    }

    @Test
    public void versionOneDatabaseGainsMyColumnAndKeepsItsRows() {
        app.deleteDatabase("app_db_1");
        try (SQLiteDatabase db = openFile()) {
            // Recreates the version-1 UserEntity table, without myColumn, holding one row.
            db.execSQL("CREATE TABLE `UserEntity`(`id` INTEGER PRIMARY KEY AUTOINCREMENT,`id_server` INTEGER,"
                    + "`email` TEXT,`password` TEXT,`name` TEXT,`apell_pater` TEXT,`apell_mater` TEXT,"
                    + "`phone` TEXT,`remenber_me` INTEGER)");
            db.execSQL("INSERT INTO UserEntity(name, email) VALUES (?, ?)", new Object[]{"Ana", "ana@test.com"});
            db.setVersion(1);
        }
        app.onCreate();

        assertEquals("Ana", read().name);
        try (SQLiteDatabase db = openFile(); Cursor rows = db.rawQuery("SELECT * FROM UserEntity", null)) {
            // Opening upgrades the file from version 1 to 5 and adds myColumn while the existing
            // row survives.
            assertEquals(5, db.getVersion());
            assertTrue(rows.getColumnIndex("myColumn") >= 0);
            assertEquals(1, rows.getCount());
        }
    }
}
