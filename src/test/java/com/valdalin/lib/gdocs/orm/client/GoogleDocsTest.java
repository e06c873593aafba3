/*
 * Checks that GoogleDocs, run against the loopback sheet server, turns a QueryBuilder query for
 * MetaAppEntity with id 3 into exactly one entity. Its fields must be filled from the cells of the
 * same-named columns.
 */
package com.valdalin.lib.gdocs.orm.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.spreadsheets.stub.SheetServer;
import com.valdalin.lib.gdocs.orm.query.QueryBuilder;
import com.valdalin.lib.metasplash.api.model.MetaAppEntity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoogleDocsTest {

    @Test
    public void selectKeepsTheRowOfTheWhereClauseAndMapsItsCellsByColumnName() throws Exception {
        // start() sets the endpoint system property that the query URL is built from, so it must
        // run before select.
        SheetServer.start();
        List<Object> rows = new GoogleDocs("YOUR_SPREADSHEET_KEY").select(new QueryBuilder(MetaAppEntity.class).withId(3).build());
        assertEquals(1, rows.size());
        MetaAppEntity app = (MetaAppEntity) rows.get(0);
        assertEquals(Integer.valueOf(3), app.appId);
        assertEquals("Optional", app.name);
        assertEquals(Integer.valueOf(2), app.versionNumber);
        assertEquals("com.example.optional", app.appPackage);
        assertEquals(false, app.mandatory);
        assertEquals("Version 2 disponible", app.updateMessage);
        assertEquals(true, app.noticeExists);
        assertEquals(7, app.noticeId);
        // Empty cells reach the entity as null fields.
        assertNull(app.urlDownload);
        assertNull(app.enableMessage);
    }
}
