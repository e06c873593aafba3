package com.google.spreadsheets.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the spreadsheet service's gviz query endpoint, which can't be reached here: an HTTP
 * server on loopback. GET /tq?key=K&sheet=S&tq=Q answers, in the gviz response wrapper, the table of
 * stubs/sheets/K/S.json ({"cols": [{"id", "label", "type"}], "rows": [[cell values]]}) with the
 * query "select *" or "select * where <column id> = "<value>"" applied. GET /files/NAME answers
 * stubs/files/NAME. "{server}" in a sheet file stands for this server's base address.
 */
public class SheetServer {

    /** The system property that QueryUrlBuilder reads. */
    public static final String ENDPOINT_PROPERTY = "gviz.endpoint";
    // The base address of the running server, JVM-wide (test sandboxes have their own class loaders).
    private static final String RUNNING_PROPERTY = "gviz.stub.running";
    private static final Path ROOT = Paths.get("stubs");
    private static final Pattern QUERY = Pattern.compile("select \\*(?: where ([A-Z]+) = \"(.*)\")?");

    /** Starts the server on a free loopback port (once per JVM), points the app at it, gives its base address. */
    public static synchronized String start() throws IOException {
        String base = System.getProperty(RUNNING_PROPERTY);
        if (base == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            String address = "http://localhost:" + server.getAddress().getPort();
            server.createContext("/tq", exchange -> answer(exchange, address));
            server.createContext("/files/", exchange -> answer(exchange, address));
            server.start();
            base = address;
            System.setProperty(RUNNING_PROPERTY, base);
        }
        System.setProperty(ENDPOINT_PROPERTY, base);
        return base;
    }

    private static void answer(HttpExchange exchange, String base) throws IOException {
        int status = 200;
        byte[] body;
        try {
            String path = exchange.getRequestURI().getPath();
            body = path.startsWith("/files/")
                    ? Files.readAllBytes(ROOT.resolve("files").resolve(path.substring("/files/".length())))
                    : query(exchange.getRequestURI().getRawQuery(), base).getBytes(StandardCharsets.UTF_8);
        } catch (NoSuchFileException e) {
            status = 404;
            body = ("not found: " + e.getMessage()).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 400;
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String query(String rawQuery, String base) throws Exception {
        Map<String, String> params = new HashMap<>();
        for (String pair : rawQuery.split("&")) {
            String[] parts = pair.split("=", 2);
            params.put(parts[0], URLDecoder.decode(parts.length > 1 ? parts[1] : "", "UTF-8"));
        }
        Path file = ROOT.resolve("sheets").resolve(params.get("key")).resolve(params.get("sheet") + ".json");
        JSONObject sheet = new JSONObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)
                .replace("{server}", base));
        Matcher tq = QUERY.matcher(params.get("tq"));
        if (!tq.matches()) {
            throw new IllegalArgumentException("unsupported query: " + params.get("tq"));
        }
        JSONArray cols = sheet.getJSONArray("cols");
        int where = -1;
        for (int i = 0; tq.group(1) != null && i < cols.length(); i++) {
            if (cols.getJSONObject(i).getString("id").equals(tq.group(1))) where = i;
        }
        if (tq.group(1) != null && where < 0) {
            throw new IllegalArgumentException("no column " + tq.group(1));
        }
        JSONArray rows = new JSONArray();
        JSONArray data = sheet.getJSONArray("rows");
        for (int r = 0; r < data.length(); r++) {
            JSONArray values = data.getJSONArray(r);
            if (where >= 0 && !String.valueOf(values.opt(where)).equals(tq.group(2))) continue;
            JSONArray cells = new JSONArray();
            for (int c = 0; c < cols.length(); c++) {
                cells.put(values.isNull(c) ? JSONObject.NULL : new JSONObject().put("v", values.get(c)));
            }
            rows.put(new JSONObject().put("c", cells));
        }
        JSONObject table = new JSONObject().put("cols", cols).put("rows", rows);
        return "google.visualization.Query.setResponse({\"version\":\"0.6\",\"status\":\"ok\",\"table\":" + table + "});";
    }
}
