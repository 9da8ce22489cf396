/*
 * Stand-in for the app's backend, which can't be had: one small local HTTP server answering the
 * farm-gate gateway (PalmOilFarmGateService), the CMS and account services, OpenWeatherMap, the
 * KoltiPay wallet and payment service, the sync server whose URLs the app reads from ktv_setting,
 * and S3 (path-style). It keeps what it is sent in memory, seeded from seed.json beside it.
 */
package local.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server. {@link #start(int)} starts it (0 picks a free port); {@link #baseUrl()} is what the
 * app's settings should point at. One dispatcher sends each request to the service group that owns
 * its path; anything no group owns is taken as an S3 path-style request (/bucket/key).
 */
public class LocalBackend {

    /** A handler of one service group. */
    interface Route {
        Resp handle(Req r) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Users users;
    private final GatewayApi gateway;
    private final SyncApi sync;
    private final ChatApi chat;
    private final PaymentApi payments;
    private final WeatherApi weather;
    private final S3Api s3;
    private final Map<String, String> otps = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.security.SecureRandom random = new java.security.SecureRandom();

    private LocalBackend(int port, JsonObject seed) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        store = new Store(seed);
        users = new Users(seed.getAsJsonArray("users"));
        gateway = new GatewayApi(this);
        sync = new SyncApi(this);
        chat = new ChatApi(this);
        payments = new PaymentApi(this);
        weather = new WeatherApi();
        s3 = new S3Api(store.seedObject("s3"));
        server.createContext("/", this::dispatch);
        executor = Executors.newFixedThreadPool(8);
        server.setExecutor(executor);
    }

    /** Starts a server seeded from seed.json on the given port (0 = any free port). */
    public static LocalBackend start(int port) throws IOException {
        LocalBackend b = new LocalBackend(port, readSeed());
        CognitoStandIn.install(b, b.users);
        b.server.start();
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** http://localhost:PORT/ */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Sets a recorded payment (payment uid, bulky uid, transaction uid, PPOB order or transfer id) paid. */
    public boolean markPaid(String id) {
        return payments.markPaid(id);
    }

    /** Registers another service on this server (e.g. the Cognito stand-in under "/cognito"). */
    public void addHandler(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    /** The last one-time code the server sent to a phone number (account and wallet services). */
    public String otp(String phone) {
        return otps.get(Users.localPhone(phone));
    }

    /** Makes and keeps a new 6-digit one-time code for a phone number. */
    String issueOtp(String phone) {
        String code = String.format(java.util.Locale.ROOT, "%06d", random.nextInt(1000000));
        otps.put(Users.localPhone(phone), code);
        return code;
    }

    /** Checks a code sent to a phone number; a matching code is used up. */
    boolean checkOtp(String phone, String code) {
        String want = otps.get(Users.localPhone(phone));
        if (want == null || !want.equals(code)) return false;
        otps.remove(Users.localPhone(phone));
        return true;
    }

    public Users users() {
        return users;
    }

    GatewayApi gateway() {
        return gateway;
    }

    public Store store() {
        return store;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        LocalBackend b = start(port);
        System.out.println("local backend listening on " + b.baseUrl());
    }

    // ------------------------------------------------------------------------------------------

    private void dispatch(HttpExchange ex) throws IOException {
        Resp resp;
        try {
            Req r = new Req(ex);
            resp = route(r).handle(r);
            if (resp == null) resp = Resp.error(404, "no such endpoint: " + r.method + " " + r.path);
        } catch (Exception e) {
            e.printStackTrace();
            resp = Resp.error(500, String.valueOf(e));
        }
        send(ex, resp);
    }

    private Route route(Req r) {
        String p = r.path;
        if (p.startsWith("/data/2.5/")) return weather::handle;
        if (p.startsWith(ChatApi.PREFIX)) return chat::handle;
        if (p.startsWith("/api/data_adm/") || p.startsWith("/api/index.php/data_adm/") || p.startsWith("/sna/")) return sync::handle;
        if (p.equals("/api/traceabilityx/get-payment-method") || p.equals("/api/traceabilityx/get-bank-account")) return payments::handle;
        if (p.startsWith("/api/traceabilityx/") || p.equals("/api/generate-token")) return gateway::handle;
        if (p.startsWith("/v1/public/")) return gateway::supply;
        if (p.startsWith("/api/common/supplychain/ApplicationFormID/")) return gateway::certificate;
        if (p.startsWith("/api/payment/") || p.startsWith("/coffee/user/") || p.startsWith("/Mynt") || p.startsWith("/ppob")
                || p.startsWith("/trxMerchantToMember/") || p.startsWith("/farm-cloud/")) return payments::handle;
        if (p.startsWith("/api/index.php/services/") || p.startsWith("/services/") || p.startsWith("/api/index.php/farmer-apps/")
                || p.startsWith("/farmer-apps/") || p.startsWith("/api/fbs/")) return gateway::cms;
        if (p.startsWith("/api/auth/") || p.startsWith("/api/master/") || p.startsWith("/api/app/") || p.startsWith("/api/chat/")
                || p.startsWith("/chat/")) return gateway::central;
        return s3::handle;
    }

    private void send(HttpExchange ex, Resp resp) throws IOException {
        byte[] body = resp.body;
        if (resp.json != null) {
            body = GSON.toJson(resp.json).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
        }
        Headers h = ex.getResponseHeaders();
        if (resp.type != null) h.set("Content-Type", resp.type);
        for (Map.Entry<String, String> e : resp.headers.entrySet()) h.set(e.getKey(), e.getValue());
        boolean head = "HEAD".equals(ex.getRequestMethod());
        if (head || body == null || body.length == 0) {
            if (head && body != null && !h.containsKey("Content-Length")) h.set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(resp.status, -1);
        } else {
            ex.sendResponseHeaders(resp.status, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    /**
     * seed.json: the file named by the system property local.backend.seed, else local/backend/seed.json
     * on the class path, else stubs/local/backend/seed.json in the working directory or above the
     * directory the classes were loaded from.
     */
    static JsonObject readSeed() throws IOException {
        InputStream in = null;
        String prop = System.getProperty("local.backend.seed");
        if (prop != null && new File(prop).isFile()) in = new FileInputStream(prop);
        if (in == null) in = LocalBackend.class.getResourceAsStream("seed.json");
        if (in == null) {
            java.util.List<File> roots = new java.util.ArrayList<>();
            roots.add(new File(".").getAbsoluteFile());
            try {
                roots.add(new File(LocalBackend.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
            } catch (Exception ignored) {
            }
            search:
            for (File root : roots) {
                for (File dir = root; dir != null; dir = dir.getParentFile()) {
                    File f = new File(dir, "stubs/local/backend/seed.json");
                    if (f.isFile()) {
                        in = new FileInputStream(f);
                        break search;
                    }
                }
            }
        }
        if (in == null) throw new IOException("seed.json not found (-Dlocal.backend.seed, class path local/backend/seed.json or stubs/local/backend/)");
        try (InputStream is = in) {
            return JsonParser.parseString(new String(readAll(is), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------------------------------
    // Request and response
    // ------------------------------------------------------------------------------------------

    /** One request: method, decoded path, query, headers and body. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Headers headers;
        final byte[] body;
        private JsonObject json;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) parseForm(raw, query);
            headers = ex.getRequestHeaders();
            try (InputStream in = ex.getRequestBody()) {
                body = readAll(in);
            }
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as a JSON object: a JSON array becomes {"data": [...]}, a form becomes its fields. */
        JsonObject json() {
            if (json != null) return json;
            json = new JsonObject();
            String t = text().trim();
            if (t.isEmpty()) return json;
            try {
                JsonElement el = JsonParser.parseString(t);
                if (el.isJsonObject()) json = el.getAsJsonObject();
                else if (el.isJsonArray()) json.add("data", el);
                else if (el.isJsonPrimitive()) {
                    JsonElement inner = JsonParser.parseString(el.getAsString());
                    if (inner.isJsonObject()) json = inner.getAsJsonObject();
                }
            } catch (Exception notJson) {
                Map<String, String> form = new LinkedHashMap<>();
                parseForm(t, form);
                for (Map.Entry<String, String> e : form.entrySet()) json.addProperty(e.getKey(), e.getValue());
            }
            return json;
        }

        /** The body's "data" object when the app wraps its document in one, else the body itself. */
        JsonObject doc() {
            JsonObject j = json();
            if (j.has("data") && j.get("data").isJsonObject() && j.size() <= 3) return j.getAsJsonObject("data");
            return j;
        }

        String header(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : v;
        }

        String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v;
        }

        /** A parameter from the query, else from the body (its "data" object included). */
        String p(String name) {
            String v = query.get(name);
            if (v != null) return v;
            String b = Json.str(json(), name);
            if (b.isEmpty()) b = Json.str(doc(), name);
            return b;
        }

        private static void parseForm(String raw, Map<String, String> out) {
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    out.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
                } catch (Exception e) {
                    out.put(k, v);
                }
            }
        }
    }

    /** One answer: a JSON document (with {base} filled in), or raw bytes. */
    static final class Resp {
        int status = 200;
        String type;
        JsonElement json;
        byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        static Resp json(JsonElement j) {
            return json(200, j);
        }

        static Resp json(int status, JsonElement j) {
            Resp r = new Resp();
            r.status = status;
            r.type = "application/json; charset=utf-8";
            r.json = j;
            return r;
        }

        static Resp bytes(int status, String type, byte[] body) {
            Resp r = new Resp();
            r.status = status;
            r.type = type;
            r.body = body;
            return r;
        }

        static Resp error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("success", false);
            o.addProperty("status", false);
            o.addProperty("message", message);
            return json(status, o);
        }

        Resp header(String k, String v) {
            headers.put(k, v);
            return this;
        }
    }

    /** Small JSON helpers shared by the service groups. */
    static final class Json {
        static String str(JsonObject o, String key) {
            if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
            JsonElement e = o.get(key);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        static long num(JsonObject o, String key) {
            String s = str(o, key).trim();
            if (s.isEmpty()) return 0;
            try {
                return (long) Double.parseDouble(s.replace(",", ""));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        static JsonObject obj(Object... kv) {
            JsonObject o = new JsonObject();
            for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
            return o;
        }

        static void put(JsonObject o, String k, Object v) {
            if (v == null) o.add(k, null);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, String.valueOf(v));
        }

        static JsonArray arr(Iterable<? extends JsonElement> items) {
            JsonArray a = new JsonArray();
            for (JsonElement e : items) a.add(e);
            return a;
        }

        static JsonObject copy(JsonObject o) {
            return o == null ? new JsonObject() : o.deepCopy();
        }
    }
}
