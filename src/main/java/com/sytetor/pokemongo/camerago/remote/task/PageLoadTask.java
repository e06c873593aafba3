/*
 * Reads the config sheet's rows on a background thread and passes the first row to the
 * ResultCallback on the main thread. onFinished is called instead when the sheet has no rows or
 * the read fails.
 */
package com.sytetor.pokemongo.camerago.remote.task;

import android.os.AsyncTask;
import android.util.Log;

import com.sytetor.pokemongo.camerago.remote.model.Credentials;
import com.valdalin.lib.gdocs.orm.client.GoogleDocs;
import com.valdalin.lib.gdocs.orm.query.QueryBuilder;

import java.util.List;

/** Reads the first row of the config sheet in the background. */
public class PageLoadTask extends AsyncTask<Void, Void, Credentials> {

    private final ResultCallback callback;

    public PageLoadTask(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Credentials doInBackground(Void... params) {
        try {
            List<Object> rows = new GoogleDocs("YOUR_SPREADSHEET_KEY").select(new QueryBuilder(Credentials.class).build());
            // Only row 0 is used; an empty result becomes null, which onPostExecute turns into
            // onFinished.
            return rows.isEmpty() ? null : (Credentials) rows.get(0);
        } catch (Exception e) {
            // Any failure, in the network or the parsing, is logged and turned into null, so the
            // callback never receives the exception.
            Log.e("PageLoadTask", "config sheet not read", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Credentials credentials) {
        if (credentials == null) {
            callback.onFinished();
        } else {
            callback.onResult(credentials);
        }
    }
}
