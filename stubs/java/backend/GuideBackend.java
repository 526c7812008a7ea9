package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend: one HTTP server on this machine that answers for every host the
 * app calls (the legacy "mapi" script with its route in the {@code r} parameter, the customapi page
 * configuration, the cms_java and cms_go paths). The hosts are pointed at 127.0.0.1 by
 * stubs/hosts ({@code -Djdk.net.hosts.file}). It serves the goods and configuration kept in
 * stubs/backend/ and keeps accounts, SMS codes, tokens, favourites and sign-ins in memory. An
 * https listener with a certificate made at start (keytool) answers for the https hosts.
 */
public class GuideBackend {

    static final String STORE_PASSWORD = "backend";
    /** The https host names the app calls; the certificate made at start names them all. */
    static final String[] TLS_HOSTS = {
        "mapi.shopguide.example", "mapi.guide.example", "mapi.guide-api.example", "mapi.guide-service.example",
        "mapi.shop-guide.example", "customapi.guide.example", "customapi.shopguide.example",
        "customapi.guide-api.example", "cmsjapi.coupon.example", "cmsjapi.coupon-portal.example",
        "cmsjapi.shopguide.example", "cmspoints.coupon.example", "cmsapi.example", "img.example", "pan.example",
        "api.shop.example"
    };

    private static GuideBackend shared;

    private final BackendStore store;
    private final Gson gson = new Gson();
    private HttpServer http;
    private HttpsServer https;
    /** The scheme ("http" or "https") each route (its r parameter, else its path) last came in on. */
    private final Map<String, String> schemes = new ConcurrentHashMap<>();

    public GuideBackend() throws IOException {
        this(new File(System.getProperty("backend.data", "stubs/backend")));
    }

    public GuideBackend(File dataDir) throws IOException {
        store = new BackendStore(dataDir);
    }

    /**
     * The one server of this JVM on ports 80 and 443, started on first use, with this JVM set to
     * trust its certificate (see trustInThisJvm): for tests, which call it before the app's first
     * request.
     */
    public static synchronized GuideBackend startShared() throws IOException {
        if (shared == null) {
            GuideBackend backend = new GuideBackend();
            backend.start();
            trustInThisJvm();
            shared = backend;
        }
        return shared;
    }

    /** Listens on port 80 (http) and 443 (https). */
    public void start() throws IOException {
        start(80, 443);
    }

    /** Listens on the given ports (0 = any free port); a negative https port means no https. */
    public void start(int httpPort, int httpsPort) throws IOException {
        http = HttpServer.create(new InetSocketAddress(httpPort), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        if (httpsPort >= 0) {
            https = HttpsServer.create(new InetSocketAddress(httpsPort), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(serverContext()));
            https.createContext("/", this::handle);
            https.setExecutor(Executors.newCachedThreadPool());
            https.start();
        }
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (https != null) {
            https.stop(0);
            https = null;
        }
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int httpsPort() {
        return https.getAddress().getPort();
    }

    /**
     * Records the account of the phone as filed with Pinduoduo, as Pinduoduo's own filing page
     * would (it can't be had here); false when there is no such account.
     */
    public boolean filePdd(String phone) {
        BackendStore.User u = store.user(phone);
        if (u == null) {
            return false;
        }
        u.pddFiled = true;
        return true;
    }

    /** The last SMS code sent to the phone and not yet used: what the user would read on the phone. */
    public String lastSmsCode(String phone) {
        return store.lastCode(phone);
    }

    /**
     * Marks the account of the phone as having paid for a cloud-bill plan (an application id of
     * cloud.json). The stand-in takes no payment, so only a test's own call sets a cloud bill paid.
     * Returns the id of the account's cloud bill (the "id" the app opens the cloud-bill screen with).
     */
    public int markCloudBillPaid(String phone, int applicationId) {
        return store.payCloudBill(phone, applicationId);
    }

    /**
     * Sets close_after of the home float ad (home.json's fixed), as the backend's ad settings
     * would: 1 shows it at most once in 24 hours. Returns the value it had.
     */
    public int setFloatAdCloseAfter(int closeAfter) {
        JsonObject info = store.home("fixed").getAsJsonObject().getAsJsonObject("info");
        int was = info.get("close_after").getAsInt();
        info.addProperty("close_after", closeAfter);
        return was;
    }

    /**
     * The scheme ("http" or "https") the last request of the route (its r parameter, else its path)
     * came in on; null when none came.
     */
    public String lastScheme(String route) {
        return schemes.get(route);
    }

    public static void main(String[] args) throws IOException {
        GuideBackend backend = new GuideBackend();
        backend.start();
        System.out.println("[backend] http " + backend.httpPort() + ", https " + backend.httpsPort()
                + ", trust store " + trustStore());
    }

    // ---- TLS

    /**
     * Folder of the key store made at start and of the trust store a client of the https listener
     * needs: -Dbackend.tls.dir, else guide-backend in the temp folder.
     */
    static File tlsDir() {
        String dir = System.getProperty("backend.tls.dir");
        return dir != null ? new File(dir) : new File(System.getProperty("java.io.tmpdir"), "guide-backend");
    }

    /** PKCS12 trust store (password "backend") holding the certificate of the https listener. */
    public static File trustStore() {
        return new File(tlsDir(), "trust.p12");
    }

    /**
     * Makes this JVM trust the https listener (and nothing else): sets javax.net.ssl.trustStore and
     * its password and type. Call after start() and before the app builds its first OkHttpClient;
     * a test JVM can be given the same three properties on its command line instead.
     */
    public static void trustInThisJvm() {
        System.setProperty("javax.net.ssl.trustStore", trustStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    private static SSLContext serverContext() throws IOException {
        File dir = tlsDir();
        File keyStore = new File(dir, "key.p12");
        // The names the certificate was made for: one made before a host was added is made again.
        File names = new File(dir, "san.txt");
        StringBuilder san = new StringBuilder("SAN=dns:localhost,ip:127.0.0.1");
        for (String h : TLS_HOSTS) {
            san.append(",dns:").append(h);
        }
        if (!keyStore.exists() || !trustStore().exists() || !names.exists()
                || !san.toString().equals(new String(Files.readAllBytes(names.toPath()), StandardCharsets.UTF_8))) {
            dir.mkdirs();
            keyStore.delete();
            trustStore().delete();
            File cert = new File(dir, "backend.crt");
            keytool("-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=guide-backend", "-ext", san.toString(), "-storetype", "PKCS12",
                    "-keystore", keyStore.getPath(), "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD);
            keytool("-exportcert", "-alias", "backend", "-keystore", keyStore.getPath(), "-storepass", STORE_PASSWORD,
                    "-rfc", "-file", cert.getPath());
            keytool("-importcert", "-noprompt", "-alias", "backend", "-file", cert.getPath(), "-storetype", "PKCS12",
                    "-keystore", trustStore().getPath(), "-storepass", STORE_PASSWORD);
            Files.write(names.toPath(), san.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = new FileInputStream(keyStore)) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, STORE_PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, STORE_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (Exception e) {
            throw new IOException("TLS set-up failed", e);
        }
    }

    private static void keytool(String... args) throws IOException {
        List<String> cmd = new ArrayList<>();
        cmd.add(new File(System.getProperty("java.home"), "bin/keytool").getPath());
        for (String a : args) {
            cmd.add(a);
        }
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = new String(readAll(p.getInputStream()), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed: " + out);
            }
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
    }

    // ---- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.endsWith(".png") || path.endsWith(".jpg")) {
                send(ex, 200, "image/png", Images.png(path));
                return;
            }
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : new JsonParser().parse(body).getAsJsonObject().entrySet()) {
                    p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else {
                parseForm(body, p);
            }
            String token = first(p.get("authToken"), ex.getRequestHeaders().getFirst("AppToken"),
                    ex.getRequestHeaders().getFirst("authToken"));
            Request r = new Request(p, store.userByToken(token));
            String route = p.get("r");
            schemes.put(route != null && !route.isEmpty() ? route : path, ex instanceof HttpsExchange ? "https" : "http");
            if (path.startsWith("/go_app_api/")) {
                path = path.substring("/go_app_api".length());
            }
            JsonObject reply = route != null && !route.isEmpty() ? Routes.legacy(store, route, r) : Routes.path(store, path, r);
            if (reply == null) {
                reply = Routes.fail(404, "unknown route: " + (route != null && !route.isEmpty() ? route : path));
                send(ex, 404, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(Routes.fail(500, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String first(String... values) {
        for (String v : values) {
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Reads k=v&amp;k=v. Callers URL-encode some values before Retrofit encodes the query again, so a
     * value that still holds %XX after one decoding is decoded once more.
     */
    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(decode(k), decode(v));
        }
    }

    static String decode(String s) {
        String d = decodeOnce(s);
        if (d.matches("(?s).*%[0-9A-Fa-f]{2}.*")) {
            d = decodeOnce(d);
        }
        return d;
    }

    private static String decodeOnce(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            return s;
        }
    }

    /** One call: its parameters (query, form or JSON body) and the signed-in user, if any. */
    static class Request {
        final Map<String, String> params;
        final BackendStore.User user;

        Request(Map<String, String> params, BackendStore.User user) {
            this.params = params;
            this.user = user;
        }

        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        int getInt(String key, int def) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static JsonElement orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }
}
