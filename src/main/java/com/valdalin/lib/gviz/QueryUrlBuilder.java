package com.valdalin.lib.gviz;

import android.net.Uri;

public class QueryUrlBuilder {

    public static String buildUrl(String sheetId, String gid, String query){
        String url = null;
        Uri.Builder builder = new Uri.Builder();
        // The system property gviz.endpoint (e.g. http://localhost:8080) points at another server.
        Uri endpoint = Uri.parse(System.getProperty("gviz.endpoint", "https://spreadsheets.google.com"));
        // Uri.Builder percent-encodes each query parameter, so the query may contain spaces and
        // quotes as plain text.
        builder.scheme(endpoint.getScheme())
                .encodedAuthority(endpoint.getEncodedAuthority())
                .appendPath("tq")
                .appendQueryParameter("key", sheetId)
                .appendQueryParameter("sheet", gid)
                .appendQueryParameter("tq", query);

        Uri uri = builder.build();
        url = uri.toString();

        return url;
    }

}
