/*
 * Builds a sheet query URL from which only the scheme and authority of the endpoint are kept, so
 * any path in gviz.endpoint is dropped; key, sheet and tq are appended as encoded query parameters
 * under the path tq.
 */
package com.valdalin.lib.gviz;

import android.net.Uri;

public class QueryUrlBuilder {

    public static String buildUrl(String sheetId, String sheetName, String query){
        Uri.Builder builder = new Uri.Builder();
        // The system property gviz.endpoint (e.g. http://localhost:8080) points at another server.
        Uri endpoint = Uri.parse(System.getProperty("gviz.endpoint", "https://spreadsheets.google.com"));
        builder.scheme(endpoint.getScheme())
                .encodedAuthority(endpoint.getEncodedAuthority())
                .appendPath("tq")
                .appendQueryParameter("key", sheetId)
                .appendQueryParameter("sheet", sheetName)
                .appendQueryParameter("tq", query);

        return builder.build().toString();
    }

}
