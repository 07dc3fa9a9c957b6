/*
 * Stand-in push token server; it sends nothing to devices. Run: java stubs/TokenServer.java PORT
 *   POST /register  deviceToken -> its notification address, "NA-" + 16 hex of SHA-256(token)
 *   GET  /devices               -> one "token address" line per registered token
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;

public class TokenServer {

    static final Map<String, String> devices = new LinkedHashMap<>(); // token -> address, in registration order

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", TokenServer::handle);
        server.start();
        System.out.println("listening on " + server.getAddress().getPort());
        System.out.flush();
    }

    static synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> f = form(ex);
            switch (path) {
                case "/register" -> register(ex, f);
                case "/devices" -> listDevices(ex);
                default -> text(ex, 404, "Not found");
            }
        } catch (Exception e) {
            e.printStackTrace();
            text(ex, 500, "Internal error");
        } finally {
            ex.close();
        }
    }

    static void register(HttpExchange ex, Map<String, String> f) throws Exception {
        String token = f.getOrDefault("deviceToken", "");
        if (token.isEmpty()) { text(ex, 400, "Missing deviceToken"); return; }
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(token.getBytes(StandardCharsets.UTF_8));
        String address = "NA-" + HexFormat.of().formatHex(hash).substring(0, 16);
        devices.put(token, address);
        text(ex, 200, address);
    }

    static void listDevices(HttpExchange ex) throws IOException {
        StringBuilder b = new StringBuilder();
        devices.forEach((token, address) -> b.append(token).append(' ').append(address).append('\n'));
        text(ex, 200, b.toString());
    }

    /** Fields from the query string, then from an x-www-form-urlencoded body (body wins). */
    static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> f = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), f);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), f);
        return f;
    }

    static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static void text(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }
}
