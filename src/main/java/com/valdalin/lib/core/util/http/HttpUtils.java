package com.valdalin.lib.core.util.http;

import com.valdalin.lib.gviz.JsonFetcher;

public class HttpUtils {

    /** The body of a GET as text; a network or error status throws. */
    public static String getContent(String url) throws Exception {
        return JsonFetcher.fetchResponse(url);
    }
}
