/*
 * Stand-in identity server (no TLS). Run: java stubs/IdentityServer.java PORT [STATE_FILE]; with
 * STATE_FILE the codes, identities and sessions are saved on stopping and read on starting again.
 * Routes and formats: README.md, "Codes and calls". Also GET /identity?uid=UID (key=value lines
 * for tests) and GET /logo.png (a solid-colour placeholder).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Map;

public class IdentityServer {

    static final class Enrollment implements Serializable {
        final String uid, name;
        boolean used;
        Enrollment(String uid, String name) { this.uid = uid; this.name = name; }
    }

    static final class Identity implements Serializable {
        final byte[] secret;
        String notificationAddress;
        int attemptsLeft = 3;
        boolean blocked;
        int logins;
        Identity(byte[] secret, String notificationAddress) {
            this.secret = secret;
            this.notificationAddress = notificationAddress;
        }
    }

    static final class Session implements Serializable {
        final String challenge, uid; // uid is null when the code carries no user
        boolean done;
        Session(String challenge, String uid) { this.challenge = challenge; this.uid = uid; }
    }

    static final SecureRandom RANDOM = new SecureRandom();
    static final HexFormat HEX = HexFormat.of();
    static final Map<String, Enrollment> enrollments = new HashMap<>();
    static final Map<String, Identity> identities = new HashMap<>();
    static final Map<String, Session> sessions = new HashMap<>();
    static String base;
    static byte[] logo;
    static Path stateFile;

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        logo = makeLogo();
        if (args.length > 1) {
            stateFile = Path.of(args[1]);
            if (Files.exists(stateFile)) load();
            Runtime.getRuntime().addShutdownHook(new Thread(IdentityServer::save));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        int port = server.getAddress().getPort();
        base = "http://127.0.0.1:" + port;
        server.createContext("/", IdentityServer::handle);
        server.start();
        System.out.println("listening on " + port);
        System.out.flush();
    }

    static synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> f = form(ex);
            switch (path) {
                case "/enrollment/new" -> newEnrollment(ex, f);
                case "/enrollment/metadata" -> metadata(ex, f);
                case "/enrollment" -> enroll(ex, f);
                case "/authentication/new" -> newAuthentication(ex, f);
                case "/authentication" -> text(ex, 200, verify(f, f.get("response")));
                case "/otp" -> text(ex, 200, verify(f, f.get("otp")));
                case "/identity" -> identity(ex, f);
                case "/logo.png" -> send(ex, 200, "image/png", logo);
                default -> text(ex, 404, "Not found");
            }
        } catch (Exception e) {
            e.printStackTrace();
            text(ex, 500, "Internal error");
        } finally {
            ex.close();
        }
    }

    static void newEnrollment(HttpExchange ex, Map<String, String> f) throws IOException {
        String uid = f.getOrDefault("uid", ""), name = f.getOrDefault("name", "");
        if (uid.isEmpty()) { text(ex, 400, "Missing uid"); return; }
        String key = randomHex(16);
        enrollments.put(key, new Enrollment(uid, name));
        text(ex, 200, "evveraenroll://" + base + "/enrollment/metadata?key=" + key);
    }

    static void metadata(HttpExchange ex, Map<String, String> f) throws IOException {
        String key = f.getOrDefault("key", "");
        Enrollment e = usableEnrollment(ex, key);
        if (e == null) return;
        String json = "{\"service\":{"
                + "\"displayName\":" + js("Evvera Demo")
                + ",\"identifier\":" + js("127.0.0.1")
                + ",\"logoUrl\":" + js(base + "/logo.png")
                + ",\"infoUrl\":" + js(base + "/")
                + ",\"authenticationUrl\":" + js(base + "/authentication")
                + ",\"enrollmentUrl\":" + js(base + "/enrollment?key=" + key)
                + "},\"identity\":{"
                + "\"identifier\":" + js(e.uid)
                + ",\"displayName\":" + js(e.name)
                + "}}";
        send(ex, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    static void enroll(HttpExchange ex, Map<String, String> f) throws IOException {
        Enrollment e = usableEnrollment(ex, f.getOrDefault("key", ""));
        if (e == null) return;
        byte[] secret = HEX.parseHex(f.getOrDefault("secret", ""));
        if (secret.length == 0) { text(ex, 400, "Invalid secret"); return; }
        identities.put(e.uid, new Identity(secret, f.getOrDefault("notificationAddress", "")));
        e.used = true;
        text(ex, 200, "OK");
    }

    /** Returns the enrollment for key, or answers 404/410 and returns null. */
    static Enrollment usableEnrollment(HttpExchange ex, String key) throws IOException {
        Enrollment e = enrollments.get(key);
        if (e == null) { text(ex, 404, "Unknown enrollment code"); return null; }
        if (e.used) { text(ex, 410, "This enrollment code was used already"); return null; }
        return e;
    }

    static void newAuthentication(HttpExchange ex, Map<String, String> f) throws IOException {
        String uid = f.getOrDefault("uid", "");
        String session = randomHex(16), challenge = randomHex(10);
        sessions.put(session, new Session(challenge, uid.isEmpty() ? null : uid));
        String code = "evveraauth://127.0.0.1?session=" + session + "&challenge=" + challenge
                + "&sp=" + enc(f.getOrDefault("sp", ""))
                + "&spName=" + enc(f.getOrDefault("spName", ""))
                + (uid.isEmpty() ? "" : "&user=" + enc(uid))
                + ("1".equals(f.get("stepup")) ? "&stepup=1" : "");
        text(ex, 200, code);
    }

    /** Shared by /authentication and /otp. */
    static String verify(Map<String, String> f, String answer) throws Exception {
        Session s = sessions.get(f.getOrDefault("sessionKey", ""));
        if (s == null || s.done) return "INVALID_CHALLENGE";
        String userId = f.getOrDefault("userId", "");
        Identity id = identities.get(userId);
        if (id == null || (s.uid != null && !s.uid.equals(userId))) return "INVALID_USERID";
        if (id.blocked) return "ACCOUNT_BLOCKED";
        String expected = expectedResponse(id.secret, s.challenge);
        if (answer != null && MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8),
                answer.getBytes(StandardCharsets.UTF_8))) {
            s.done = true;
            id.logins++;
            id.attemptsLeft = 3;
            String address = f.get("notificationAddress");
            if (address != null && !address.isEmpty()) id.notificationAddress = address;
            return "OK";
        }
        id.attemptsLeft--;
        if (id.attemptsLeft <= 0) {
            id.attemptsLeft = 0;
            id.blocked = true;
            return "ACCOUNT_BLOCKED";
        }
        return "INVALID_RESPONSE:" + id.attemptsLeft;
    }

    static String expectedResponse(byte[] secret, String challenge) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret, "HmacSHA256"));
        byte[] h = mac.doFinal(challenge.getBytes(StandardCharsets.UTF_8));
        int offset = h[h.length - 1] & 0x0f;
        int code = ((h[offset] & 0x7f) << 24 | (h[offset + 1] & 0xff) << 16
                | (h[offset + 2] & 0xff) << 8 | (h[offset + 3] & 0xff)) % 1_000_000;
        return String.format("%06d", code);
    }

    static void identity(HttpExchange ex, Map<String, String> f) throws IOException {
        Identity id = identities.get(f.getOrDefault("uid", ""));
        if (id == null) { text(ex, 404, "Unknown identity"); return; }
        text(ex, 200, "enrolled=true\n"
                + "logins=" + id.logins + "\n"
                + "notificationAddress=" + id.notificationAddress + "\n");
    }

    @SuppressWarnings("unchecked")
    static void load() throws Exception {
        try (var in = new ObjectInputStream(Files.newInputStream(stateFile))) {
            enrollments.putAll((Map<String, Enrollment>) in.readObject());
            identities.putAll((Map<String, Identity>) in.readObject());
            sessions.putAll((Map<String, Session>) in.readObject());
        }
    }

    /** On stopping; synchronized with handle(), so a request in progress is kept. */
    static synchronized void save() {
        try (var out = new ObjectOutputStream(Files.newOutputStream(stateFile))) {
            out.writeObject(enrollments);
            out.writeObject(identities);
            out.writeObject(sessions);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    static byte[] makeLogo() throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(new Color(0x2E, 0x7D, 0x32));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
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

    static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HEX.formatHex(b);
    }

    /** A JSON string literal (the stand-in's names hold no control characters). */
    static String js(String s) {
        return '"' + s.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    static void text(HttpExchange ex, int status, String body) throws IOException {
        send(ex, status, "text/plain; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }
}
