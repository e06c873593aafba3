package com.valdalin.lib.gviz;

import android.net.Uri;

public class QueryUrlBuilder {

    public static String buildUrl(String sheetId, String gid, String query){
        String url = null;
        Uri.Builder builder = new Uri.Builder();
        // Uri.Builder percent-encodes each query parameter, so the query may contain spaces and
        // quotes as plain text.
        builder.scheme("https")
                .authority("spreadsheets.google.com")
                .appendPath("tq")
                .appendQueryParameter("key", sheetId)
                .appendQueryParameter("sheet", gid)
                .appendQueryParameter("tq", query);

        Uri uri = builder.build();
        url = uri.toString();

        return url;
    }

}
