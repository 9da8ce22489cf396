/*
 * Stand-in for AWS Cognito user pools (the Cognito Identity Provider service,
 * cognito-idp.<region>.amazonaws.com), a sign-in service that can't be had: the JSON API that the
 * AWS Android SDK's AmazonCognitoIdentityProviderClient speaks (POST, "X-Amz-Target:
 * AWSCognitoIdentityProviderService.<Action>", application/x-amz-json-1.1 bodies), served under
 * "/cognito" of the local server, with the accounts of its Users store.
 */
package local.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The user pool. Sign-in is the SDK's USER_SRP_AUTH: a real SRP-6a exchange over the SDK's group
 * (3072-bit N, g = 2, k = H(N, g)), whose verifier is worked out from the password in the Users
 * store, ending in the check of the client's PASSWORD_CLAIM_SIGNATURE. Then tokens: ID and access
 * tokens are signed JWTs (HS256) carrying the claims Cognito puts in them, the refresh token is
 * opaque. Codes for sign-up confirmation and password reset are made here and kept, to be read with
 * {@link #lastCodeFor(String)} in place of the e-mail or SMS that would carry them.
 * <p>
 * The SRP proof mixes in the pool's name (the part of the pool id after "_"), which the client
 * knows from its configuration. This pool learns it from the SDK's own requests (the pool id in the
 * UserContextData it sends, or AdminInitiateAuth's UserPoolId), or from {@link #setUserPoolId}.
 * The client secret is not known here, so SECRET_HASH is taken as sent.
 * <p>
 * A user's status follows Cognito's: CONFIRMED, UNCONFIRMED (Users.User.confirmed false),
 * FORCE_CHANGE_PASSWORD (a NEW_PASSWORD_REQUIRED challenge after the password) or RESET_REQUIRED
 * (PasswordResetRequiredException until a forgotten-password reset). The last two come from a seed
 * user's "status" or from {@link #requireNewPassword} / {@link #requirePasswordReset}.
 */
public final class CognitoStandIn implements HttpHandler {

    /** The path the app's Cognito client is pointed at (its server setting + "/cognito"). */
    public static final String PATH = "/cognito";

    private static final String TARGET_PREFIX = "AWSCognitoIdentityProviderService.";
    private static final String CONTENT_TYPE = "application/x-amz-json-1.1";

    // SRP-6a parameters of the SDK's AuthenticationHelper.
    private static final BigInteger N = new BigInteger(
            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD1"
                    + "29024E088A67CC74020BBEA63B139B22514A08798E3404DD"
                    + "EF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245"
                    + "E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7ED"
                    + "EE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3D"
                    + "C2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F"
                    + "83655D23DCA3AD961C62F356208552BB9ED529077096966D"
                    + "670C354E4ABC9804F1746C08CA18217C32905E462E36CE3B"
                    + "E39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9"
                    + "DE2BCBF6955817183995497CEA956AE515D2261898FA0510"
                    + "15728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64"
                    + "ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7"
                    + "ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6B"
                    + "F12FFA06D98A0864D87602733EC86A64521F2B18177B200C"
                    + "BBE117577A615D6C770988C0BAD946E208E24FA074E5AB31"
                    + "43DB5BFCE0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF", 16);
    private static final BigInteger G = BigInteger.valueOf(2);
    private static final BigInteger K = new BigInteger(1, sha256(N.toByteArray(), G.toByteArray()));
    private static final String DERIVED_KEY_INFO = "Caldera Derived Key";
    private static final int DERIVED_KEY_SIZE = 16;

    private static final String STATUS_CONFIRMED = "CONFIRMED";
    private static final String STATUS_UNCONFIRMED = "UNCONFIRMED";
    private static final String STATUS_FORCE_CHANGE = "FORCE_CHANGE_PASSWORD";
    private static final String STATUS_RESET_REQUIRED = "RESET_REQUIRED";

    private static final String PURPOSE_SIGN_UP = "sign-up";
    private static final String PURPOSE_FORGOT = "forgot-password";

    private static final long CHALLENGE_TTL_MS = 5 * 60 * 1000L;
    private static final long SIGN_UP_CODE_TTL_MS = 24 * 60 * 60 * 1000L;
    private static final long FORGOT_CODE_TTL_MS = 60 * 60 * 1000L;
    private static final long CLOCK_SKEW_MS = 15 * 60 * 1000L;
    private static final int MIN_PASSWORD_LENGTH = 8;

    private static volatile CognitoStandIn current;

    private final Users users;
    private final SecureRandom random = new SecureRandom();
    private final byte[] jwtKey = new byte[32];
    private final String keyId;

    /** Pending PASSWORD_VERIFIER challenges by their SECRET_BLOCK. */
    private final Map<String, SrpChallenge> srpChallenges = new HashMap<>();
    /** Pending NEW_PASSWORD_REQUIRED challenges by their Session. */
    private final Map<String, PendingChallenge> sessions = new HashMap<>();
    private final Map<String, RefreshGrant> refreshTokens = new HashMap<>();
    /** jti of every access token not expired or signed out, with its user and expiry. */
    private final Map<String, AccessGrant> liveAccessTokens = new HashMap<>();
    /** Status FORCE_CHANGE_PASSWORD / RESET_REQUIRED by lower-case username. */
    private final Map<String, String> statuses = new HashMap<>();
    /** Codes by lower-case username + purpose. */
    private final Map<String, IssuedCode> codes = new HashMap<>();
    /** The last code sent to a user (lower-case username), whatever it was for. */
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, String> poolIdByClient = new HashMap<>();
    private volatile String configuredPoolId;
    private volatile int tokenLifetimeSeconds = 3600;

    private CognitoStandIn(Users users) {
        this.users = users;
        random.nextBytes(jwtKey);
        keyId = UUID.randomUUID().toString();
    }

    /** Registers the user pool under "/cognito" of the local server, with the server's users. */
    public static void install(LocalBackend backend, Users users) {
        CognitoStandIn pool = new CognitoStandIn(users);
        pool.readSeedStatuses();
        backend.addHandler(PATH, pool);
        current = pool;
    }

    // ------------------------------------------------------------------------------------------
    // Test-facing API (acts on the pool installed last)
    // ------------------------------------------------------------------------------------------

    /** The last confirmation or reset code the user was sent, or null when none was. */
    public static String lastCodeFor(String username) {
        CognitoStandIn p = installed();
        synchronized (p) {
            Users.User u = p.users.lookup(username);
            return p.lastCodes.get(key(u != null ? u.username : username));
        }
    }

    /** Flags the user to choose a new password at the next sign-in (status FORCE_CHANGE_PASSWORD). */
    public static void requireNewPassword(String username) {
        installed().setStatus(username, STATUS_FORCE_CHANGE);
    }

    /**
     * Signs the user out on every device, as Cognito's AdminUserGlobalSignOut does: the user's
     * refresh and access tokens stop working, so the next session refresh asks for the password.
     */
    public static void globalSignOut(String username) {
        CognitoStandIn p = installed();
        synchronized (p) {
            Users.User u = p.users.lookup(username);
            if (u == null) throw new IllegalArgumentException("no such user: " + username);
            String k = key(u.username);
            p.refreshTokens.values().removeIf(g -> key(g.username).equals(k));
            p.liveAccessTokens.values().removeIf(g -> key(g.username).equals(k));
        }
    }

    /** Flags the user to reset the password through "forgot password" (status RESET_REQUIRED). */
    public static void requirePasswordReset(String username) {
        installed().setStatus(username, STATUS_RESET_REQUIRED);
    }

    /** CONFIRMED, UNCONFIRMED, FORCE_CHANGE_PASSWORD or RESET_REQUIRED; null for no such user. */
    public static String userStatus(String username) {
        CognitoStandIn p = installed();
        synchronized (p) {
            Users.User u = p.users.lookup(username);
            return u == null ? null : p.status(u);
        }
    }

    /**
     * The pool id the app's client is configured with ("region_name"), for when the SDK sends no
     * UserContextData to learn it from.
     */
    public static void setUserPoolId(String userPoolId) {
        installed().configuredPoolId = userPoolId;
    }

    /** Lifetime of new ID and access tokens (default 3600 s); a short one makes the SDK refresh. */
    public static void setTokenLifetimeSeconds(int seconds) {
        // Any value is taken here, even zero or a negative one, which gives tokens that are
        // already expired; Cognito only lets ID and access token lifetimes range from five minutes
        // to one day.
        installed().tokenLifetimeSeconds = seconds;
    }

    private static CognitoStandIn installed() {
        CognitoStandIn p = current;
        if (p == null) throw new IllegalStateException("CognitoStandIn.install was not called");
        return p;
    }

    private synchronized void setStatus(String username, String status) {
        Users.User u = users.lookup(username);
        if (u == null) throw new IllegalArgumentException("no such user: " + username);
        statuses.put(key(u.username), status);
    }

    /** A seed user's Cognito status ("status": FORCE_CHANGE_PASSWORD / RESET_REQUIRED / UNCONFIRMED). */
    private void readSeedStatuses() {
        JsonArray seeded;
        try {
            JsonObject seed = LocalBackend.readSeed();
            seeded = seed.has("users") && seed.get("users").isJsonArray() ? seed.getAsJsonArray("users") : new JsonArray();
        } catch (IOException e) {
            return;
        }
        for (JsonElement el : seeded) {
            if (!el.isJsonObject()) continue;
            JsonObject o = el.getAsJsonObject();
            String status = str(o, "status").toUpperCase(Locale.US);
            Users.User u = users.get(str(o, "username"));
            if (u == null || status.isEmpty()) continue;
            if (STATUS_FORCE_CHANGE.equals(status) || STATUS_RESET_REQUIRED.equals(status)) {
                statuses.put(key(u.username), status);
            } else if (STATUS_UNCONFIRMED.equals(status)) {
                u.confirmed = false;
            }
        }
    }

    // ------------------------------------------------------------------------------------------
    // HTTP
    // ------------------------------------------------------------------------------------------

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject out;
        String errorType = null;
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                throw new CognitoError("InvalidAction", "Only POST requests are served");
            }
            String target = ex.getRequestHeaders().getFirst("X-Amz-Target");
            if (target == null || !target.startsWith(TARGET_PREFIX)) {
                throw new CognitoError("UnknownOperationException", "Missing or unknown X-Amz-Target: " + target);
            }
            String action = target.substring(TARGET_PREFIX.length());
            JsonObject body = readBody(ex);
            String host = ex.getRequestHeaders().getFirst("Host");
            // The issuer is built from the request's Host over plain http, with "/cognito/" and
            // the pool id after it. Cognito's tokens instead name its regional HTTPS service
            // endpoint followed by the pool id, so an app that checks "iss" against that form
            // rejects these tokens.
            String issuerBase = "http://" + (host == null || host.isEmpty() ? "localhost" : host) + PATH + "/";
            synchronized (this) {
                learnPoolId(body);
                out = dispatch(action, body, issuerBase);
            }
        } catch (CognitoError e) {
            status = e.status;
            errorType = e.type;
            out = new JsonObject();
            out.addProperty("__type", e.type);
            out.addProperty("message", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            errorType = "InternalErrorException";
            out = new JsonObject();
            out.addProperty("__type", errorType);
            out.addProperty("message", String.valueOf(e));
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", CONTENT_TYPE);
        ex.getResponseHeaders().set("x-amzn-RequestId", UUID.randomUUID().toString());
        if (errorType != null) ex.getResponseHeaders().set("x-amzn-ErrorType", errorType + ":");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
        ex.close();
    }

    private static JsonObject readBody(HttpExchange ex) throws IOException {
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = LocalBackend.readAll(in);
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement el = JsonParser.parseString(text);
            if (el.isJsonObject()) return el.getAsJsonObject();
        } catch (Exception ignored) {
            // reported below
        }
        throw new CognitoError("SerializationException", "The request body is not a JSON object");
    }

    private JsonObject dispatch(String action, JsonObject in, String issuerBase) {
        switch (action) {
            case "InitiateAuth":
            case "AdminInitiateAuth":
                return initiateAuth(in, issuerBase);
            case "RespondToAuthChallenge":
            case "AdminRespondToAuthChallenge":
                return respondToAuthChallenge(in, issuerBase);
            case "SignUp":
                return signUp(in);
            case "ConfirmSignUp":
                return confirmSignUp(in);
            case "ResendConfirmationCode":
                return resendConfirmationCode(in);
            case "ForgotPassword":
                return forgotPassword(in);
            case "ConfirmForgotPassword":
                return confirmForgotPassword(in);
            case "ChangePassword":
                return changePassword(in);
            case "GetUser":
                return getUser(in);
            case "UpdateUserAttributes":
                return updateUserAttributes(in);
            case "GlobalSignOut":
                return globalSignOut(in);
            default:
                // Other operations that Cognito serves are answered here with
                // UnknownOperationException. Examples are RevokeToken, ConfirmDevice,
                // AssociateSoftwareToken, VerifySoftwareToken, GetUserAttributeVerificationCode
                // and VerifyUserAttribute.
                throw new CognitoError("UnknownOperationException", "Operation not served by this user pool: " + action);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Sign-in
    // ------------------------------------------------------------------------------------------

    private JsonObject initiateAuth(JsonObject in, String issuerBase) {
        String flow = str(in, "AuthFlow");
        String clientId = str(in, "ClientId");
        JsonObject params = obj(in, "AuthParameters");
        switch (flow) {
            case "USER_SRP_AUTH":
                return startSrp(clientId, params);
            case "REFRESH_TOKEN_AUTH":
            case "REFRESH_TOKEN":
                return refresh(clientId, params, issuerBase);
            case "USER_PASSWORD_AUTH":
            case "ADMIN_NO_SRP_AUTH":
            case "ADMIN_USER_PASSWORD_AUTH": {
                Users.User u = existingUser(required(params, "USERNAME"));
                String password = required(params, "PASSWORD");
                if (u.password == null || !u.password.equals(password)) {
                    throw new CognitoError("NotAuthorizedException", "Incorrect username or password.");
                }
                return afterPassword(u, clientId, poolIdFor(clientId), issuerBase);
            }
            case "":
                throw new CognitoError("InvalidParameterException", "Missing required parameter AuthFlow");
            // Flows that Cognito serves, such as CUSTOM_AUTH and USER_AUTH, get
            // InvalidParameterException here rather than a challenge.
            default:
                throw new CognitoError("InvalidParameterException", "Auth flow not supported by this user pool: " + flow);
        }
    }

    /** USER_SRP_AUTH: answers the client's A with the PASSWORD_VERIFIER challenge (salt, B, secret block). */
    private JsonObject startSrp(String clientId, JsonObject params) {
        Users.User u = existingUser(required(params, "USERNAME"));
        BigInteger a = hex(required(params, "SRP_A"), "SRP_A");
        if (a.mod(N).signum() == 0) throw new CognitoError("InvalidParameterException", "Invalid SRP_A");
        String poolId = poolIdFor(clientId);
        if (poolId == null) {
            throw new CognitoError("InvalidUserPoolConfigurationException",
                    "The user pool id of client " + clientId + " is not known to this pool: the SDK sent no"
                            + " UserContextData; call CognitoStandIn.setUserPoolId");
        }
        String userIdForSrp = u.username;
        BigInteger salt = new BigInteger(128, random);
        BigInteger v = G.modPow(passwordHash(poolName(poolId), userIdForSrp, u.password == null ? "" : u.password, salt), N);
        BigInteger b;
        BigInteger bPub;
        do {
            b = new BigInteger(1024, random).mod(N);
            bPub = K.multiply(v).add(G.modPow(b, N)).mod(N);
        } while (b.signum() == 0 || bPub.signum() == 0);
        byte[] blockBytes = new byte[64];
        random.nextBytes(blockBytes);
        String block = Base64.getEncoder().encodeToString(blockBytes);

        purgeExpired();
        srpChallenges.put(block, new SrpChallenge(u.username, userIdForSrp, clientId, poolId, a, b, bPub, v));

        JsonObject cp = new JsonObject();
        cp.addProperty("SALT", salt.toString(16));
        cp.addProperty("SECRET_BLOCK", block);
        cp.addProperty("SRP_B", bPub.toString(16));
        cp.addProperty("USERNAME", u.username);
        cp.addProperty("USER_ID_FOR_SRP", userIdForSrp);
        JsonObject out = new JsonObject();
        out.addProperty("ChallengeName", "PASSWORD_VERIFIER");
        out.add("ChallengeParameters", cp);
        return out;
    }

    private JsonObject respondToAuthChallenge(JsonObject in, String issuerBase) {
        String name = str(in, "ChallengeName");
        String clientId = str(in, "ClientId");
        JsonObject responses = obj(in, "ChallengeResponses");
        switch (name) {
            case "PASSWORD_VERIFIER":
                return passwordVerifier(clientId, responses, issuerBase);
            case "NEW_PASSWORD_REQUIRED":
                return newPassword(clientId, str(in, "Session"), responses, issuerBase);
            case "DEVICE_SRP_AUTH":
            case "DEVICE_PASSWORD_VERIFIER":
                // This pool remembers no devices (it never hands out NewDeviceMetadata).
                throw new CognitoError("ResourceNotFoundException", "Device does not exist.");
            case "":
                throw new CognitoError("InvalidParameterException", "Missing required parameter ChallengeName");
            default:
                throw new CognitoError("InvalidParameterException", "Challenge not served by this user pool: " + name);
        }
    }

    /** Checks the client's proof: HMAC(key, pool name + user id + secret block + timestamp). */
    private JsonObject passwordVerifier(String clientId, JsonObject r, String issuerBase) {
        String block = required(r, "PASSWORD_CLAIM_SECRET_BLOCK");
        String signature = required(r, "PASSWORD_CLAIM_SIGNATURE");
        String timestamp = required(r, "TIMESTAMP");
        String username = required(r, "USERNAME");
        SrpChallenge c = srpChallenges.remove(block);
        if (c == null || c.expired()) {
            throw new CognitoError("NotAuthorizedException", "Invalid session for the user, session is expired.");
        }
        if (!c.username.equalsIgnoreCase(username)) {
            throw new CognitoError("NotAuthorizedException", "Incorrect username or password.");
        }
        checkTimestamp(timestamp);

        BigInteger u = new BigInteger(1, sha256(c.a.toByteArray(), c.bPub.toByteArray()));
        if (u.signum() == 0) throw new CognitoError("NotAuthorizedException", "Incorrect username or password.");
        BigInteger s = c.a.multiply(c.v.modPow(u, N)).modPow(c.b, N);
        byte[] key = hkdf(s.toByteArray(), u.toByteArray());
        byte[] expected = hmac(key,
                poolName(c.poolId).getBytes(StandardCharsets.UTF_8),
                c.userIdForSrp.getBytes(StandardCharsets.UTF_8),
                Base64.getDecoder().decode(block),
                timestamp.getBytes(StandardCharsets.UTF_8));
        byte[] given;
        try {
            given = Base64.getMimeDecoder().decode(signature);
        } catch (IllegalArgumentException e) {
            given = new byte[0];
        }
        if (!MessageDigest.isEqual(expected, given)) {
            throw new CognitoError("NotAuthorizedException", "Incorrect username or password.");
        }
        Users.User user = users.get(c.username);
        if (user == null) throw new CognitoError("UserNotFoundException", "User does not exist.");
        return afterPassword(user, clientId, c.poolId, issuerBase);
    }

    /** The password is right: tokens, or what the user's status asks for first. */
    private JsonObject afterPassword(Users.User u, String clientId, String poolId, String issuerBase) {
        // This method never asks for MFA. Cognito can answer a correct password with an SMS_MFA,
        // SOFTWARE_TOKEN_MFA or MFA_SETUP challenge, but here the only challenge is
        // NEW_PASSWORD_REQUIRED, and only for FORCE_CHANGE_PASSWORD.
        String status = status(u);
        if (STATUS_UNCONFIRMED.equals(status)) {
            throw new CognitoError("UserNotConfirmedException", "User is not confirmed.");
        }
        if (STATUS_RESET_REQUIRED.equals(status)) {
            throw new CognitoError("PasswordResetRequiredException", "Password reset required for the user");
        }
        if (STATUS_FORCE_CHANGE.equals(status)) {
            String session = token(48);
            sessions.put(session, new PendingChallenge(u.username, clientId, poolId));
            JsonObject attrs = new JsonObject();
            for (Map.Entry<String, String> e : new LinkedHashMap<>(u.attributes).entrySet()) {
                if (!"sub".equals(e.getKey())) attrs.addProperty(e.getKey(), e.getValue());
            }
            JsonObject cp = new JsonObject();
            cp.addProperty("USER_ID_FOR_SRP", u.username);
            // This is always an empty list here, because the pool declares no required attributes.
            // Cognito lists the pool's required attributes that the user still lacks, and the
            // client must then send them with the new password.
            cp.addProperty("requiredAttributes", "[]");
            cp.addProperty("userAttributes", attrs.toString());
            JsonObject out = new JsonObject();
            out.addProperty("ChallengeName", "NEW_PASSWORD_REQUIRED");
            out.addProperty("Session", session);
            out.add("ChallengeParameters", cp);
            return out;
        }
        JsonObject out = new JsonObject();
        out.add("ChallengeParameters", new JsonObject());
        out.add("AuthenticationResult", issueTokens(u, clientId, poolId, issuerBase, System.currentTimeMillis() / 1000, true));
        return out;
    }

    private JsonObject newPassword(String clientId, String session, JsonObject r, String issuerBase) {
        PendingChallenge c = session.isEmpty() ? null : sessions.get(session);
        if (c == null || c.expired()) {
            throw new CognitoError("NotAuthorizedException", "Invalid session for the user, session is expired.");
        }
        String newPassword = required(r, "NEW_PASSWORD");
        checkPolicy(newPassword);
        Users.User u = users.get(c.username);
        if (u == null) throw new CognitoError("UserNotFoundException", "User does not exist.");
        sessions.remove(session);
        for (Map.Entry<String, JsonElement> e : r.entrySet()) {
            if (e.getKey().startsWith("userAttributes.") && e.getValue().isJsonPrimitive()) {
                putAttribute(u, e.getKey().substring("userAttributes.".length()), e.getValue().getAsString());
            }
        }
        u.password = newPassword;
        statuses.remove(key(u.username));
        JsonObject out = new JsonObject();
        out.add("ChallengeParameters", new JsonObject());
        out.add("AuthenticationResult", issueTokens(u, clientId.isEmpty() ? c.clientId : clientId, c.poolId,
                issuerBase, System.currentTimeMillis() / 1000, true));
        return out;
    }

    /** REFRESH_TOKEN_AUTH: new ID and access tokens for a refresh token not signed out. */
    private JsonObject refresh(String clientId, JsonObject params, String issuerBase) {
        String token = required(params, "REFRESH_TOKEN");
        RefreshGrant g = refreshTokens.get(token);
        if (g == null || (!clientId.isEmpty() && !clientId.equals(g.clientId))) {
            throw new CognitoError("NotAuthorizedException", "Invalid Refresh Token");
        }
        Users.User u = users.get(g.username);
        if (u == null) {
            refreshTokens.remove(token);
            throw new CognitoError("NotAuthorizedException", "User does not exist.");
        }
        JsonObject out = new JsonObject();
        out.add("ChallengeParameters", new JsonObject());
        out.add("AuthenticationResult", issueTokens(u, g.clientId, g.poolId, issuerBase, g.authTime, false));
        return out;
    }

    // ------------------------------------------------------------------------------------------
    // Sign-up and codes
    // ------------------------------------------------------------------------------------------

    private JsonObject signUp(JsonObject in) {
        String username = required(in, "Username");
        String password = required(in, "Password");
        if (users.get(username) != null) throw new CognitoError("UsernameExistsException", "User already exists");
        checkPolicy(password);
        Map<String, String> attributes = new LinkedHashMap<>();
        JsonElement list = in.get("UserAttributes");
        if (list != null && list.isJsonArray()) {
            for (JsonElement el : list.getAsJsonArray()) {
                if (!el.isJsonObject()) continue;
                String name = str(el.getAsJsonObject(), "Name");
                if (!name.isEmpty()) attributes.put(name, str(el.getAsJsonObject(), "Value"));
            }
        }
        attributes.remove("sub");
        if (attributes.containsKey("email")) attributes.put("email_verified", "false");
        if (attributes.containsKey("phone_number")) attributes.put("phone_number_verified", "false");
        Users.User u = users.add(username, password, attributes.get("phone_number"), attributes);
        if (u == null) throw new CognitoError("UsernameExistsException", "User already exists");
        u.confirmed = false;
        statuses.remove(key(u.username));

        JsonObject out = new JsonObject();
        out.addProperty("UserConfirmed", false);
        out.addProperty("UserSub", sub(u));
        JsonObject delivery = sendCode(u, PURPOSE_SIGN_UP, signUpChannel(u));
        if (delivery != null) out.add("CodeDeliveryDetails", delivery);
        return out;
    }

    private JsonObject confirmSignUp(JsonObject in) {
        Users.User u = existingUser(required(in, "Username"));
        String code = required(in, "ConfirmationCode");
        if (u.confirmed) {
            throw new CognitoError("NotAuthorizedException", "User cannot be confirmed. Current status is " + status(u));
        }
        useCode(u, PURPOSE_SIGN_UP, code);
        u.confirmed = true;
        String channel = signUpChannel(u);
        if (channel != null) u.attributes.put(channel + "_verified", "true");
        return new JsonObject();
    }

    private JsonObject resendConfirmationCode(JsonObject in) {
        Users.User u = existingUser(required(in, "Username"));
        if (u.confirmed) throw new CognitoError("InvalidParameterException", "User is already confirmed.");
        JsonObject out = new JsonObject();
        JsonObject delivery = sendCode(u, PURPOSE_SIGN_UP, signUpChannel(u));
        if (delivery != null) out.add("CodeDeliveryDetails", delivery);
        return out;
    }

    private JsonObject forgotPassword(JsonObject in) {
        Users.User u = existingUser(required(in, "Username"));
        String channel = null;
        if (!u.attribute("phone_number").isEmpty() && !"false".equals(u.attribute("phone_number_verified"))) {
            channel = "phone_number";
        } else if (!u.attribute("email").isEmpty() && !"false".equals(u.attribute("email_verified"))) {
            channel = "email";
        }
        if (channel == null) {
            throw new CognitoError("InvalidParameterException",
                    "Cannot reset password for the user as there is no registered/verified email or phone_number");
        }
        JsonObject out = new JsonObject();
        out.add("CodeDeliveryDetails", sendCode(u, PURPOSE_FORGOT, channel));
        return out;
    }

    private JsonObject confirmForgotPassword(JsonObject in) {
        Users.User u = existingUser(required(in, "Username"));
        String code = required(in, "ConfirmationCode");
        String password = required(in, "Password");
        checkPolicy(password);
        useCode(u, PURPOSE_FORGOT, code);
        u.password = password;
        statuses.remove(key(u.username));
        return new JsonObject();
    }

    /** The attribute a sign-up code goes to: e-mail if the user has one, else the phone number. */
    private static String signUpChannel(Users.User u) {
        if (!u.attribute("email").isEmpty()) return "email";
        if (!u.attribute("phone_number").isEmpty()) return "phone_number";
        return null;
    }

    /** Makes a 6-digit code for the user, keeps it, and says where it "went" (null: nowhere). */
    private JsonObject sendCode(Users.User u, String purpose, String channel) {
        String code = String.format(Locale.US, "%06d", random.nextInt(1_000_000));
        long ttl = PURPOSE_FORGOT.equals(purpose) ? FORGOT_CODE_TTL_MS : SIGN_UP_CODE_TTL_MS;
        codes.put(key(u.username) + "|" + purpose, new IssuedCode(code, System.currentTimeMillis() + ttl));
        lastCodes.put(key(u.username), code);
        if (channel == null) return null;
        JsonObject d = new JsonObject();
        d.addProperty("Destination", mask(channel, u.attribute(channel)));
        d.addProperty("DeliveryMedium", "email".equals(channel) ? "EMAIL" : "SMS");
        d.addProperty("AttributeName", channel);
        return d;
    }

    private void useCode(Users.User u, String purpose, String code) {
        String k = key(u.username) + "|" + purpose;
        IssuedCode c = codes.get(k);
        if (c == null || !c.code.equals(code.trim())) {
            throw new CognitoError("CodeMismatchException", "Invalid verification code provided, please try again.");
        }
        if (System.currentTimeMillis() > c.expiresAt) {
            codes.remove(k);
            throw new CognitoError("ExpiredCodeException", "Invalid code provided, please request a code again.");
        }
        codes.remove(k);
    }

    private static String mask(String channel, String value) {
        if (value == null || value.isEmpty()) return "";
        if ("email".equals(channel)) {
            int at = value.indexOf('@');
            if (at <= 0 || at == value.length() - 1) return value.charAt(0) + "***";
            return value.charAt(0) + "***@" + value.charAt(at + 1) + "***";
        }
        String digits = value.replaceAll("[^0-9]", "");
        String tail = digits.length() > 4 ? digits.substring(digits.length() - 4) : digits;
        StringBuilder sb = new StringBuilder("+");
        for (int i = tail.length(); i < digits.length(); i++) sb.append('*');
        return sb.append(tail).toString();
    }

    // ------------------------------------------------------------------------------------------
    // Signed-in user
    // ------------------------------------------------------------------------------------------

    private JsonObject changePassword(JsonObject in) {
        Users.User u = userOfAccessToken(required(in, "AccessToken"));
        String previous = required(in, "PreviousPassword");
        String proposed = required(in, "ProposedPassword");
        if (u.password == null || !u.password.equals(previous)) {
            throw new CognitoError("NotAuthorizedException", "Incorrect username or password.");
        }
        checkPolicy(proposed);
        u.password = proposed;
        return new JsonObject();
    }

    private JsonObject getUser(JsonObject in) {
        Users.User u = userOfAccessToken(required(in, "AccessToken"));
        JsonArray attrs = new JsonArray();
        attrs.add(attribute("sub", sub(u)));
        for (Map.Entry<String, String> e : new LinkedHashMap<>(u.attributes).entrySet()) {
            if (!"sub".equals(e.getKey())) attrs.add(attribute(e.getKey(), e.getValue()));
        }
        JsonObject out = new JsonObject();
        out.addProperty("Username", u.username);
        out.add("UserAttributes", attrs);
        out.add("MFAOptions", new JsonArray());
        return out;
    }

    private JsonObject updateUserAttributes(JsonObject in) {
        Users.User u = userOfAccessToken(required(in, "AccessToken"));
        JsonElement list = in.get("UserAttributes");
        if (list == null || !list.isJsonArray()) {
            throw new CognitoError("InvalidParameterException", "Missing required parameter UserAttributes");
        }
        for (JsonElement el : list.getAsJsonArray()) {
            if (!el.isJsonObject()) continue;
            String name = str(el.getAsJsonObject(), "Name");
            if (name.isEmpty() || "sub".equals(name)) continue;
            putAttribute(u, name, str(el.getAsJsonObject(), "Value"));
        }
        JsonObject out = new JsonObject();
        // The list is always empty and no code is sent. Cognito sends a verification code when an
        // email or phone_number changes and describes that delivery here. In this pool the changed
        // attribute is only marked unverified by putAttribute, and nothing here can verify it
        // again.
        out.add("CodeDeliveryDetailsList", new JsonArray());
        return out;
    }

    /** Signs the user out everywhere: every refresh and access token of the user stops working. */
    private JsonObject globalSignOut(JsonObject in) {
        Users.User u = userOfAccessToken(required(in, "AccessToken"));
        String k = key(u.username);
        refreshTokens.values().removeIf(g -> key(g.username).equals(k));
        liveAccessTokens.values().removeIf(g -> key(g.username).equals(k));
        return new JsonObject();
    }

    private void putAttribute(Users.User u, String name, String value) {
        String old = u.attribute(name);
        u.attributes.put(name, value == null ? "" : value);
        if ("phone_number".equals(name)) {
            u.phone = value == null ? "" : value;
            if (!old.equals(u.phone)) u.attributes.put("phone_number_verified", "false");
        } else if ("email".equals(name) && !old.equalsIgnoreCase(value == null ? "" : value)) {
            u.attributes.put("email_verified", "false");
        }
    }

    private static JsonObject attribute(String name, String value) {
        JsonObject a = new JsonObject();
        a.addProperty("Name", name);
        a.addProperty("Value", value);
        return a;
    }

    // ------------------------------------------------------------------------------------------
    // Tokens
    // ------------------------------------------------------------------------------------------

    private JsonObject issueTokens(Users.User u, String clientId, String poolId, String issuerBase, long authTime,
                                   boolean withRefreshToken) {
        long now = System.currentTimeMillis() / 1000;
        long exp = now + tokenLifetimeSeconds;
        String iss = issuerBase + (poolId == null ? "" : poolId);
        String sub = sub(u);
        String eventId = UUID.randomUUID().toString();

        JsonObject id = new JsonObject();
        id.addProperty("sub", sub);
        for (Map.Entry<String, String> e : new LinkedHashMap<>(u.attributes).entrySet()) {
            String name = e.getKey();
            if ("sub".equals(name)) continue;
            if (name.endsWith("_verified")) id.addProperty(name, "true".equalsIgnoreCase(e.getValue()));
            else id.addProperty(name, e.getValue());
        }
        id.addProperty("iss", iss);
        id.addProperty("cognito:username", u.username);
        id.addProperty("aud", clientId);
        id.addProperty("event_id", eventId);
        id.addProperty("token_use", "id");
        id.addProperty("auth_time", authTime);
        id.addProperty("exp", exp);
        id.addProperty("iat", now);
        id.addProperty("jti", UUID.randomUUID().toString());

        String jti = UUID.randomUUID().toString();
        JsonObject access = new JsonObject();
        access.addProperty("sub", sub);
        access.addProperty("event_id", eventId);
        access.addProperty("token_use", "access");
        access.addProperty("scope", "aws.cognito.signin.user.admin");
        access.addProperty("auth_time", authTime);
        access.addProperty("iss", iss);
        access.addProperty("exp", exp);
        access.addProperty("iat", now);
        access.addProperty("jti", jti);
        access.addProperty("client_id", clientId);
        access.addProperty("username", u.username);
        purgeExpired();
        liveAccessTokens.put(jti, new AccessGrant(u.username, exp));

        JsonObject result = new JsonObject();
        result.addProperty("AccessToken", jwt(access));
        result.addProperty("ExpiresIn", tokenLifetimeSeconds);
        result.addProperty("TokenType", "Bearer");
        result.addProperty("IdToken", jwt(id));
        if (withRefreshToken) {
            String refresh = token(96);
            refreshTokens.put(refresh, new RefreshGrant(u.username, clientId, poolId, authTime));
            result.addProperty("RefreshToken", refresh);
        }
        return result;
    }

    /** The user of one of this pool's access tokens, still valid and not signed out. */
    private Users.User userOfAccessToken(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) throw new CognitoError("NotAuthorizedException", "Invalid Access Token");
        byte[] expected = hmac(jwtKey, (parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
        byte[] given;
        JsonObject claims;
        try {
            given = Base64.getUrlDecoder().decode(parts[2]);
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        } catch (RuntimeException e) {
            throw new CognitoError("NotAuthorizedException", "Invalid Access Token");
        }
        if (!MessageDigest.isEqual(expected, given) || !"access".equals(str(claims, "token_use"))) {
            throw new CognitoError("NotAuthorizedException", "Invalid Access Token");
        }
        String jti = str(claims, "jti");
        long exp;
        try {
            exp = Long.parseLong(str(claims, "exp"));
        } catch (NumberFormatException e) {
            exp = 0;
        }
        if (exp * 1000 <= System.currentTimeMillis()) {
            liveAccessTokens.remove(jti);
            throw new CognitoError("NotAuthorizedException", "Access Token has expired");
        }
        if (!liveAccessTokens.containsKey(jti)) {
            throw new CognitoError("NotAuthorizedException", "Access Token has been revoked");
        }
        Users.User u = users.get(str(claims, "username"));
        if (u == null) throw new CognitoError("UserNotFoundException", "User does not exist.");
        return u;
    }

    /**
     * Tokens are signed with HS256, using a key and "kid" that are made anew each time the pool is
     * installed, and no key set is published. Cognito signs with RS256 keys published at its JWKS
     * endpoint. So the only check these signatures pass is userOfAccessToken in this pool; an app
     * that verifies tokens against Cognito's keys rejects them.
     */
    private String jwt(JsonObject claims) {
        JsonObject header = new JsonObject();
        header.addProperty("kid", keyId);
        header.addProperty("alg", "HS256");
        String signingInput = b64url(header.toString().getBytes(StandardCharsets.UTF_8)) + "."
                + b64url(claims.toString().getBytes(StandardCharsets.UTF_8));
        return signingInput + "." + b64url(hmac(jwtKey, signingInput.getBytes(StandardCharsets.US_ASCII)));
    }

    private static String b64url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return b64url(b);
    }

    // ------------------------------------------------------------------------------------------
    // Users, pool id, policy
    // ------------------------------------------------------------------------------------------

    /** By username, e-mail or phone number (the pool's sign-in aliases). */
    private Users.User existingUser(String id) {
        Users.User u = users.lookup(id);
        if (u == null) throw new CognitoError("UserNotFoundException", "User does not exist.");
        return u;
    }

    private String status(Users.User u) {
        if (!u.confirmed) return STATUS_UNCONFIRMED;
        String s = statuses.get(key(u.username));
        return s == null ? STATUS_CONFIRMED : s;
    }

    /** The user's "sub": a seeded "sub" attribute, else a UUID fixed by the username. */
    private static String sub(Users.User u) {
        String s = u.attribute("sub");
        if (!s.isEmpty()) return s;
        return UUID.nameUUIDFromBytes(("cognito:" + u.username.toLowerCase(Locale.US)).getBytes(StandardCharsets.UTF_8))
                .toString();
    }

    private static void checkPolicy(String password) {
        // Length is the only rule checked. Cognito's default policy also asks for upper- and
        // lower-case letters, a digit and a symbol, unless the pool is configured otherwise, so
        // passwords that Cognito would reject can pass here.
        if (password.length() < MIN_PASSWORD_LENGTH) {
            throw new CognitoError("InvalidPasswordException", "Password did not conform with policy: Password not long enough");
        }
    }

    private static void checkTimestamp(String timestamp) {
        SimpleDateFormat f = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date d;
        try {
            d = f.parse(timestamp);
        } catch (Exception e) {
            throw new CognitoError("InvalidParameterException", "TIMESTAMP format is not valid: " + timestamp);
        }
        if (Math.abs(d.getTime() - System.currentTimeMillis()) > CLOCK_SKEW_MS) {
            throw new CognitoError("NotAuthorizedException", "Incorrect username or password.");
        }
    }

    /** Learns the client's pool id from the SDK's UserContextData (or AdminInitiateAuth's UserPoolId). */
    private void learnPoolId(JsonObject in) {
        String clientId = str(in, "ClientId");
        String poolId = str(in, "UserPoolId");
        if (poolId.isEmpty()) {
            String encoded = str(obj(in, "UserContextData"), "EncodedData");
            if (!encoded.isEmpty()) {
                try {
                    JsonObject envelope = JsonParser.parseString(
                            new String(Base64.getMimeDecoder().decode(encoded), StandardCharsets.UTF_8)).getAsJsonObject();
                    JsonObject payload = JsonParser.parseString(str(envelope, "payload")).getAsJsonObject();
                    poolId = str(payload, "userPoolId");
                } catch (RuntimeException ignored) {
                    // not the SDK's context data: nothing to learn
                }
            }
        }
        if (!poolId.isEmpty()) poolIdByClient.put(clientId, poolId);
    }

    /** Learnt for this client, else set by a test, else the one pool id learnt, else null. */
    private String poolIdFor(String clientId) {
        String p = poolIdByClient.get(clientId);
        if (p != null) return p;
        if (configuredPoolId != null) return configuredPoolId;
        Set<String> known = new HashSet<>(poolIdByClient.values());
        return known.size() == 1 ? known.iterator().next() : null;
    }

    /** The part of the pool id after the region ("eu-west-1_AbC" gives "AbC"), as the SDK takes it. */
    private static String poolName(String poolId) {
        return poolId.contains("_") ? poolId.split("_", 2)[1] : poolId;
    }

    private void purgeExpired() {
        for (Iterator<SrpChallenge> it = srpChallenges.values().iterator(); it.hasNext(); ) {
            if (it.next().expired()) it.remove();
        }
        for (Iterator<PendingChallenge> it = sessions.values().iterator(); it.hasNext(); ) {
            if (it.next().expired()) it.remove();
        }
        long now = System.currentTimeMillis() / 1000;
        liveAccessTokens.values().removeIf(g -> g.exp <= now);
    }

    // ------------------------------------------------------------------------------------------
    // SRP arithmetic, as the SDK's AuthenticationHelper does it
    // ------------------------------------------------------------------------------------------

    /** x = H(salt | H(poolName | userId | ":" | password)). */
    private static BigInteger passwordHash(String poolName, String userId, String password, BigInteger salt) {
        byte[] inner = sha256(poolName.getBytes(StandardCharsets.UTF_8), userId.getBytes(StandardCharsets.UTF_8),
                ":".getBytes(StandardCharsets.UTF_8), password.getBytes(StandardCharsets.UTF_8));
        return new BigInteger(1, sha256(salt.toByteArray(), inner));
    }

    /** HKDF-SHA256 of the premaster secret S, salted with u, info "Caldera Derived Key", 16 bytes. */
    private static byte[] hkdf(byte[] ikm, byte[] salt) {
        byte[] prk = hmac(salt, ikm);
        byte[] t = hmac(prk, DERIVED_KEY_INFO.getBytes(StandardCharsets.UTF_8), new byte[]{1});
        byte[] key = new byte[DERIVED_KEY_SIZE];
        System.arraycopy(t, 0, key, 0, DERIVED_KEY_SIZE);
        return key;
    }

    private static byte[] sha256(byte[]... parts) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            for (byte[] p : parts) md.update(p);
            return md.digest();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmac(byte[] key, byte[]... parts) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            for (byte[] p : parts) mac.update(p);
            return mac.doFinal();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BigInteger hex(String value, String name) {
        try {
            return new BigInteger(value, 16);
        } catch (NumberFormatException e) {
            throw new CognitoError("InvalidParameterException", name + " is not a hexadecimal number");
        }
    }

    // ------------------------------------------------------------------------------------------
    // Small helpers and records
    // ------------------------------------------------------------------------------------------

    private static String key(String username) {
        return username == null ? "" : username.toLowerCase(Locale.US);
    }

    private static String str(JsonObject o, String name) {
        if (o == null) return "";
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String required(JsonObject o, String name) {
        String v = str(o, name);
        if (v.isEmpty()) throw new CognitoError("InvalidParameterException", "Missing required parameter " + name);
        return v;
    }

    /** An error answered as Cognito does: HTTP 400 with {"__type", "message"}. */
    private static final class CognitoError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String type;
        final int status;

        CognitoError(String type, String message) {
            super(message);
            this.type = type;
            this.status = 400;
        }
    }

    private static final class SrpChallenge {
        final String username;
        final String userIdForSrp;
        final String clientId;
        final String poolId;
        final BigInteger a;
        final BigInteger b;
        final BigInteger bPub;
        final BigInteger v;
        final long createdAt = System.currentTimeMillis();

        SrpChallenge(String username, String userIdForSrp, String clientId, String poolId, BigInteger a, BigInteger b,
                     BigInteger bPub, BigInteger v) {
            this.username = username;
            this.userIdForSrp = userIdForSrp;
            this.clientId = clientId;
            this.poolId = poolId;
            this.a = a;
            this.b = b;
            this.bPub = bPub;
            this.v = v;
        }

        boolean expired() {
            return System.currentTimeMillis() - createdAt > CHALLENGE_TTL_MS;
        }
    }

    private static final class PendingChallenge {
        final String username;
        final String clientId;
        final String poolId;
        final long createdAt = System.currentTimeMillis();

        PendingChallenge(String username, String clientId, String poolId) {
            this.username = username;
            this.clientId = clientId;
            this.poolId = poolId;
        }

        boolean expired() {
            return System.currentTimeMillis() - createdAt > CHALLENGE_TTL_MS;
        }
    }

    private static final class RefreshGrant {
        final String username;
        final String clientId;
        final String poolId;
        final long authTime;

        RefreshGrant(String username, String clientId, String poolId, long authTime) {
            this.username = username;
            this.clientId = clientId;
            this.poolId = poolId;
            this.authTime = authTime;
        }
    }

    private static final class AccessGrant {
        final String username;
        final long exp;

        AccessGrant(String username, long exp) {
            this.username = username;
            this.exp = exp;
        }
    }

    private static final class IssuedCode {
        final String code;
        final long expiresAt;

        IssuedCode(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }
}
