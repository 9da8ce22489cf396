/*
 * Stand-in for the app's backend, which can't be had: the user store shared by the local server's
 * services (and by the Cognito sign-in stand-in): username, password, phone, Cognito-style
 * attributes and the farm-gate profile, first read from seed.json's "users".
 */
package local.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class Users {

    /** One account. attributes hold the Cognito attributes (email, name, phone_number, custom:*...). */
    public static final class User {
        public final String username;
        public volatile String password;
        public volatile String phone;
        public volatile boolean confirmed;
        public final Map<String, String> attributes = new ConcurrentHashMap<>();
        /** Farm-gate profile: UserID, SupplychainID, PartnerID, RealName, ActiveCurrency, SME... */
        public final JsonObject profile;

        User(String username, String password, String phone, JsonObject profile) {
            this.username = username;
            this.password = password;
            this.phone = phone;
            this.profile = profile == null ? new JsonObject() : profile;
            this.confirmed = true;
        }

        public String attribute(String name) {
            String v = attributes.get(name);
            return v == null ? "" : v;
        }

        /** The supply chain (organisation) this user works for. */
        public String supplyChainId() {
            return LocalBackend.Json.str(profile, "SupplychainID");
        }
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    Users(JsonArray seed) {
        if (seed == null) return;
        for (JsonElement el : seed) {
            JsonObject o = el.getAsJsonObject();
            User u = new User(LocalBackend.Json.str(o, "username"), LocalBackend.Json.str(o, "password"),
                    LocalBackend.Json.str(o, "phone"), o.has("profile") ? o.getAsJsonObject("profile") : null);
            if (o.has("attributes")) {
                for (Map.Entry<String, JsonElement> a : o.getAsJsonObject("attributes").entrySet()) {
                    u.attributes.put(a.getKey(), a.getValue().getAsString());
                }
            }
            if (!u.phone.isEmpty()) u.attributes.putIfAbsent("phone_number", u.phone);
            users.put(u.username.toLowerCase(), u);
        }
    }

    public synchronized User get(String username) {
        return username == null ? null : users.get(username.toLowerCase());
    }

    public synchronized User byPhone(String phone) {
        String p = localPhone(phone);
        if (p.isEmpty()) return null;
        for (User u : users.values()) if (p.equals(localPhone(u.phone))) return u;
        return null;
    }

    public synchronized User byEmail(String email) {
        for (User u : users.values()) if (email != null && email.equalsIgnoreCase(u.attribute("email"))) return u;
        return null;
    }

    /** Username, e-mail or phone number. */
    public synchronized User lookup(String id) {
        User u = get(id);
        if (u == null) u = byEmail(id);
        if (u == null) u = byPhone(id);
        return u;
    }

    public synchronized List<User> all() {
        return new ArrayList<>(users.values());
    }

    /** The first seeded user: the one the farm-gate data belongs to. */
    public synchronized User first() {
        return users.isEmpty() ? null : users.values().iterator().next();
    }

    /** Adds an account (sign-up); null when the username is taken. */
    public synchronized User add(String username, String password, String phone, Map<String, String> attributes) {
        if (username == null || username.isEmpty() || get(username) != null) return null;
        JsonObject profile = first() == null ? new JsonObject() : first().profile.deepCopy();
        User u = new User(username, password, phone == null ? "" : phone, profile);
        if (attributes != null) u.attributes.putAll(attributes);
        if (phone != null && !phone.isEmpty()) u.attributes.put("phone_number", phone);
        users.put(username.toLowerCase(), u);
        return u;
    }

    public boolean checkPassword(String id, String password) {
        User u = lookup(id);
        return u != null && u.password != null && u.password.equals(password);
    }

    public synchronized boolean setPassword(String id, String password) {
        User u = lookup(id);
        if (u == null) return false;
        u.password = password;
        return true;
    }

    /** A new opaque session token for the user (this server's own logins). */
    public String issueToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.username);
        return t;
    }

    /**
     * The user an Authorization header (or bare token) stands for: a token this server issued, or
     * a JWT whose payload names the user ("cognito:username", "username" or "sub"). A request
     * without a known user is taken as the first seeded user's, as the app has one user at a time.
     */
    public User fromAuthorization(String header) {
        String t = header == null ? "" : header.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        if (t.regionMatches(true, 0, "Basic ", 0, 6)) {
            try {
                String up = new String(Base64.getDecoder().decode(t.substring(6).trim()), StandardCharsets.UTF_8);
                User u = get(up.split(":", 2)[0]);
                if (u != null) return u;
            } catch (Exception ignored) {
            }
        }
        String name = tokens.get(t);
        if (name == null) name = jwtUser(t);
        User u = name == null ? null : lookup(name);
        return u != null ? u : first();
    }

    static String jwtUser(String jwt) {
        String[] parts = jwt.split("\\.");
        if (parts.length < 2) return null;
        try {
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(pad(parts[1])),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            for (String k : new String[]{"cognito:username", "username", "sub"}) {
                String v = LocalBackend.Json.str(claims, k);
                if (!v.isEmpty()) return v;
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * True for an Authorization header (or bare token) holding a JWT whose "exp" has passed: the
     * gateway refuses such a session token (401), as a gateway checking Cognito tokens does.
     */
    static boolean jwtExpired(String header) {
        String t = header == null ? "" : header.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        String[] parts = t.split("\\.");
        if (parts.length < 2) return false;
        try {
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(pad(parts[1])),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            return claims.has("exp") && claims.get("exp").getAsLong() * 1000L <= System.currentTimeMillis();
        } catch (Exception e) {
            return false;
        }
    }

    private static String pad(String s) {
        s = s.replace('+', '-').replace('/', '_').replace("=", "");
        return s;
    }

    /** A phone number without country code or trunk prefix: "+62 812-1" and "08121" give "8121". */
    static String localPhone(String s) {
        String d = s == null ? "" : s.replaceAll("[^0-9]", "");
        if (d.startsWith("62")) d = d.substring(2);
        if (d.startsWith("0")) d = d.substring(1);
        return d;
    }
}
