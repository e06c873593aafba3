/*
 * Downloads a response over HTTP GET and turns it into a JSONObject by cutting the inner object
 * out of a wrapped gviz reply. fetchJson chains fetchResponse, which connects and passes the body
 * stream to readStream, with parseJson, which trims the text by brace position.
 */
package com.valdalin.lib.gviz;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class JsonFetcher {

    public static JSONObject fetchJson(String url) throws Exception{
        return parseJson(fetchResponse(url));
    }

    public static String fetchResponse(String url) throws Exception{
        InputStream is = null;
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            // If either limit is passed, connect or read ends with a SocketTimeoutException, which
            // propagates to the caller.
            conn.setReadTimeout(10000 /* milliseconds */);
            conn.setConnectTimeout(15000 /* milliseconds */);
            conn.setRequestMethod("GET");
            conn.setDoInput(true);
            conn.connect();
            // The status code is read but not used; for a 4xx or 5xx status getInputStream throws
            // an IOException, so only a success body reaches readStream.
            conn.getResponseCode();
            is = conn.getInputStream();
            return readStream(is);
        }finally {
            if(is!=null) is.close();
        }
    }

    /**
     * Extracts the JSON object nested inside the gviz response wrapper.
     */
    public static JSONObject parseJson(String response) throws Exception{
        // Example: for x({"a":1,"t":{"c":2}}); the second brace opens {"c":2} and the end index is
        // the outer closing brace, which substring excludes, giving {"c":2}. With no brace at all,
        // the start is -1 and substring throws.
        int indexIni = response.indexOf("{");
        int indexIni2 = response.indexOf("{",indexIni+1);
        int indexFin = response.lastIndexOf("}");
        return new JSONObject(response.substring(indexIni2, indexFin));
    }

    public static String readStream(InputStream stream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        StringBuilder builder = new StringBuilder();

        String inputString;
        try {
            // Each line gets a trailing newline, so CRLF endings become newlines and a final
            // newline is added; bytes are decoded with the platform default charset.
            while ((inputString = reader.readLine()) != null) {
                builder.append(inputString + "\n");
            }
        } finally {
            try {
                // A failure to close is printed, not thrown, so the text read so far is still
                // returned.
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return builder.toString();
    }

}
