package com.quatalia.farmxtension.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.mobileconnectors.cognitoauth.Auth;
import com.amazonaws.mobileconnectors.cognitoauth.AuthUserSession;
import com.amazonaws.mobileconnectors.cognitoauth.handlers.AuthHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUser;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProviderClient;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.PreferencesHelper;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Holds the Cognito user pool of the app and the state of the signed-in user: the pool itself
 * (built by init from the pool id, client id and client secret), the current session and device,
 * the user details, and what the first-login (new password) screen collects.
 * <p>
 * The user pool is reached at the app's own server setting: pref "server" (default
 * DataManager.API_SERVER_RETAIL) + "/cognito". The app mode comes from pref "mode".
 */
public class AppHelper {

    private static final String TAG = "AppHelper";

    /**
     * Preference key of the id that tells this installation apart.
     */
    private static final String KEY_APP_UNIQ_ID = "appUniqID";

    /**
     * Path of the user pool service under the server setting.
     */
    private static final String COGNITO_PATH = "/cognito";

    /**
     * Sign-in flows: the user pool with user name and password, or the hosted web sign-in (SSO).
     */
    public enum AUTH_TYPE {COGNITO_IDP, COGNITO_AUTH}

    private static Context appContext;
    private static CognitoUserPool userPool;
    private static Auth auth;
    private static String userPoolId;
    private static String clientId;
    private static String clientSecret;

    private static String user;
    private static CognitoUserSession currSession;
    private static AuthUserSession authSession;
    private static CognitoUserDetails userDetails;
    private static CognitoDevice newDevice;

    // First sign-in with a temporary password (NEW_PASSWORD_REQUIRED).
    private static Map<String, String> firstTimeLogInUserAttributes = new HashMap<>();
    private static List<String> firstTimeLogInRequiredAttributes = new ArrayList<>();
    private static Map<String, String> firstTimeLogInUpdatedAttributes = new HashMap<>();
    private static String firstTimeLoginNewPassword;

    private static SharedPreferences prefs() {
        Context c = appContext != null ? appContext : BoilerplateApplication.mContext;
        return c.getSharedPreferences(PreferencesHelper.PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * "live" (also stored as "production"), "devel", or "demo" for anything else, from pref
     * "mode" (default DataManager.defaultMode).
     */
    public static String appMode() {
        String mode;
        try {
            mode = prefs().getString("mode", DataManager.defaultMode);
        } catch (Exception e) {
            mode = DataManager.defaultMode;
        }
        if ("live".equalsIgnoreCase(mode) || "production".equalsIgnoreCase(mode)) {
            return "live";
        } else if ("devel".equalsIgnoreCase(mode)) {
            return "devel";
        }
        return "demo";
    }

    /**
     * A service address on the server chosen in the app's settings: when pref "server"
     * (scheme://host[:port], as the server prompt saves it) is set, that server's scheme://host:port
     * followed by the url's own path and query; otherwise the url unchanged. A url without
     * scheme://host is taken as a path on that server ("" gives the server itself).
     */
    public static String onServer(String url) {
        String server;
        try {
            server = prefs().getString("server", "");
        } catch (Exception e) {
            server = "";
        }
        if (server == null || server.trim().isEmpty() || url == null) return url;
        server = server.trim().replaceFirst("^([A-Za-z][A-Za-z0-9+.-]*://[^/?#]*).*$", "$1");
        String path = url.replaceFirst("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*", "");
        if (!path.isEmpty() && !path.startsWith("/")) path = "/" + path;
        return server + path;
    }

    // The pool id, client id and client secret are each put together from four pieces kept in the
    // app's string resources per mode; pieces 1 and 3 are read here, 2 and 4 by LocaleHelper.

    public static String getpid1(Context context, String mode) {
        return piece(context, mode, R.string.cog_pid_demo1, R.string.cog_pid_dev1, R.string.cog_pid_app1);
    }

    public static String getpid3(Context context, String mode) {
        return piece(context, mode, R.string.cog_pid_demo3, R.string.cog_pid_dev3, R.string.cog_pid_app3);
    }

    public static String getcid1(Context context, String mode) {
        return piece(context, mode, R.string.cog_cid_demo1, R.string.cog_cid_dev1, R.string.cog_cid_app1);
    }

    public static String getcid3(Context context, String mode) {
        return piece(context, mode, R.string.cog_cid_demo3, R.string.cog_cid_dev3, R.string.cog_cid_app3);
    }

    public static String getcse1(Context context, String mode) {
        return piece(context, mode, R.string.cog_cse_demo1, R.string.cog_cse_dev1, R.string.cog_cse_app1);
    }

    public static String getcse3(Context context, String mode) {
        return piece(context, mode, R.string.cog_cse_demo3, R.string.cog_cse_dev3, R.string.cog_cse_app3);
    }

    /**
     * "demo" and "devel" have their own resources; any other mode reads the live one.
     */
    private static String piece(Context context, String mode, int demoRes, int develRes, int liveRes) {
        if ("demo".equals(mode)) {
            return context.getString(demoRes);
        } else if ("devel".equals(mode)) {
            return context.getString(develRes);
        }
        return context.getString(liveRes);
    }

    /**
     * Builds the user pool for the given ids. Called at start-up and again when the server or mode
     * setting changed. The hosted sign-in (getAuth) is rebuilt on its next use.
     */
    public static void init(Context context, String pid, String cid, String cse) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        userPoolId = pid;
        clientId = cid;
        clientSecret = TextUtils.isEmpty(cse) ? null : cse;

        ClientConfiguration clientConfiguration = new ClientConfiguration();
        AmazonCognitoIdentityProviderClient client =
                new AmazonCognitoIdentityProviderClient(new AnonymousAWSCredentials(), clientConfiguration);
        client.setEndpoint(cognitoEndpoint());
        userPool = new CognitoUserPool(appContext, userPoolId, clientId, clientSecret, client);
        try {
            // The SDK keeps its tokens encrypted with a key from the Android key store.
            KeyStore.getInstance("AndroidKeyStore");
        } catch (Exception e) {
            // No Android key store on this runtime: the tokens are kept in memory only.
            userPool.setPersistenceEnabled(false);
        }
        if (auth != null) {
            auth.release();
            auth = null;
        }
    }

    /**
     * The user pool service address: the app's server setting with "/cognito" appended.
     */
    private static String cognitoEndpoint() {
        String server = prefs().getString("server", DataManager.API_SERVER_RETAIL);
        if (TextUtils.isEmpty(server)) server = DataManager.API_SERVER_RETAIL;
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + COGNITO_PATH;
    }

    public static CognitoUserPool getPool() {
        if (userPool == null) {
            BoilerplateApplication.initAppHelper();
        }
        return userPool;
    }

    /**
     * The hosted web sign-in of the same pool (SSO). Its domain is the host of the server setting.
     */
    public static Auth getAuth() {
        if (auth == null) {
            getPool();
            Uri server = Uri.parse(cognitoEndpoint());
            String webDomain = server.getHost() + (server.getPort() > 0 ? ":" + server.getPort() : "");
            Set<String> scopes = new HashSet<>();
            scopes.add("openid");
            scopes.add("email");
            scopes.add("phone");
            scopes.add("profile");
            scopes.add("aws.cognito.signin.user.admin");
            auth = new Auth.Builder()
                    .setApplicationContext(appContext)
                    .setUserPoolId(userPoolId)
                    .setAppClientId(clientId)
                    .setAppClientSecret(clientSecret)
                    .setAppCognitoWebDomain(webDomain)
                    .setSignInRedirect(appContext.getPackageName() + "://signin/")
                    .setSignOutRedirect(appContext.getPackageName() + "://signout/")
                    .setScopes(scopes)
                    .setAuthHandler(new AuthHandler() {
                        @Override
                        public void onSuccess(AuthUserSession session) {
                            setAuthSession(session);
                        }

                        @Override
                        public void onSignout() {
                            authSession = null;
                        }

                        @Override
                        public void onFailure(Exception exception) {
                            Log.e(TAG, "hosted sign-in failed: " + formatException(exception));
                        }
                    })
                    .build();
        }
        return auth;
    }

    /**
     * The signed-in user name, or null when nobody is signed in.
     */
    public static String getCurrUser() {
        return getCurrUser(false);
    }

    /**
     * With refresh, or when no user is known in this process yet, the name is read again from the
     * pool's stored last user, which outlives an expired session and a restart of the app.
     */
    public static String getCurrUser(boolean refresh) {
        if (refresh || TextUtils.isEmpty(user)) {
            try {
                CognitoUserPool pool = getPool();
                CognitoUser current = pool != null ? pool.getCurrentUser() : null;
                if (current != null && !TextUtils.isEmpty(current.getUserId())) {
                    user = current.getUserId();
                }
            } catch (Exception e) {
                Log.w(TAG, "getCurrUser: " + e.getMessage());
            }
        }
        return user;
    }

    public static CognitoUserSession getCurrSession() {
        return currSession;
    }

    public static void setCurrSession(CognitoUserSession session) {
        currSession = session;
        if (session != null && !TextUtils.isEmpty(session.getUsername())) {
            user = session.getUsername();
        }
    }

    public static void newDevice(CognitoDevice device) {
        newDevice = device;
    }

    public static void setAuthSession(AuthUserSession session) {
        authSession = session;
        if (session != null && !TextUtils.isEmpty(session.getUsername())) {
            user = session.getUsername();
        }
    }

    public static CognitoUserDetails getUserDetails() {
        return userDetails;
    }

    public static void setUserDetails(CognitoUserDetails details) {
        userDetails = details;
    }

    /**
     * ID token of the current user: the user pool session's, else the hosted sign-in session's,
     * else the token stored by the REST/SSO sign-in (ktv_setting "jwtToken"); "" when none.
     */
    public static String getCognitoJwtToken() {
        if (currSession != null && currSession.getIdToken() != null
                && !TextUtils.isEmpty(currSession.getIdToken().getJWTToken())) {
            return currSession.getIdToken().getJWTToken();
        }
        if (authSession != null && authSession.getIdToken() != null
                && !TextUtils.isEmpty(authSession.getIdToken().getJWTToken())) {
            return authSession.getIdToken().getJWTToken();
        }
        try {
            String stored = KtvDbHelper.getKtvSetting("jwtToken");
            return stored == null ? "" : stored;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Refresh token of the current session; "" when none.
     */
    public static String getCognitoRefreshToken() {
        if (currSession != null && currSession.getRefreshToken() != null
                && currSession.getRefreshToken().getToken() != null) {
            return currSession.getRefreshToken().getToken();
        }
        if (authSession != null && authSession.getRefreshToken() != null
                && authSession.getRefreshToken().getToken() != null) {
            return authSession.getRefreshToken().getToken();
        }
        return "";
    }

    public static String getClientId() {
        if (clientId == null && userPool != null) return userPool.getClientId();
        return clientId;
    }

    /**
     * Forgets the tokens, session, details and user held in memory and the stored "jwtToken"
     * (sign-out).
     */
    public static void clearInternalToken() {
        currSession = null;
        authSession = null;
        userDetails = null;
        newDevice = null;
        user = null;
        firstTimeLogInUserAttributes = new HashMap<>();
        firstTimeLogInRequiredAttributes = new ArrayList<>();
        firstTimeLogInUpdatedAttributes = new HashMap<>();
        firstTimeLoginNewPassword = null;
        try {
            KtvDbHelper.putKtvSetting("jwtToken", "");
        } catch (Exception e) {
            Log.w(TAG, "clearInternalToken: " + e.getMessage());
        }
    }

    /**
     * A random id made on first use and kept in the preferences, so it stays the same for this
     * installation (it names the device in MQTT client ids and upload ids).
     */
    public static String appUniqID() {
        SharedPreferences p = prefs();
        String id = p.getString(KEY_APP_UNIQ_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            p.edit().putString(KEY_APP_UNIQ_ID, id).apply();
        }
        return id;
    }

    /**
     * A short text for a failure: the message without the "(Service: ...; Status Code: ...)"
     * details the AWS SDK appends.
     */
    public static String formatException(Exception exception) {
        if (exception == null) return "Internal Error";
        Log.e(TAG, "Error: " + exception);
        String message = exception.getMessage();
        if (message != null) {
            int detail = message.indexOf(" (Service:");
            if (detail < 0) detail = message.indexOf('(');
            String text = (detail > 0 ? message.substring(0, detail) : message).trim();
            if (text.length() > 0) return text;
        }
        return exception.getClass().getSimpleName();
    }

    /**
     * Keeps what the NEW_PASSWORD_REQUIRED challenge reported: the attributes the user has and the
     * ones the pool requires. Anything collected for an earlier challenge is dropped.
     */
    public static void setUserAttributeForDisplayFirstLogIn(Map<String, String> currAttributes, List<String> requiredAttributes) {
        firstTimeLogInUserAttributes = currAttributes != null ? new HashMap<>(currAttributes) : new HashMap<>();
        firstTimeLogInRequiredAttributes = requiredAttributes != null ? new ArrayList<>(requiredAttributes) : new ArrayList<>();
        firstTimeLogInUpdatedAttributes = new HashMap<>();
        firstTimeLoginNewPassword = null;
    }

    public static Map<String, String> getUserAttributesForDisplayFirstLogIn() {
        return firstTimeLogInUserAttributes;
    }

    public static List<String> getRequiredAttributesForFirstTimeLogin() {
        return firstTimeLogInRequiredAttributes;
    }

    /**
     * A required attribute the user filled in on the new-password screen.
     */
    public static void setUserAttributeForFirstTimeLogin(String attributeName, String attributeValue) {
        firstTimeLogInUpdatedAttributes.put(attributeName, attributeValue);
    }

    /**
     * The attributes to send with the new password; empty when none were asked for.
     */
    public static Map<String, String> getUserAttributesForFirstTimeLogin() {
        return firstTimeLogInUpdatedAttributes;
    }

    public static void setPasswordForFirstTimeLogin(String password) {
        firstTimeLoginNewPassword = password;
    }

    public static String getPasswordForFirstTimeLogin() {
        return firstTimeLoginNewPassword;
    }
}
