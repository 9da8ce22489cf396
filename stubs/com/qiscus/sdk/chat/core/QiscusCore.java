// Stand-in for the Qiscus chat SDK (not served by any registry): chat setup, the signed-in chat
// user and the device token, kept in SharedPreferences, in front of the local room store.
package com.qiscus.sdk.chat.core;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.qiscus.sdk.chat.core.data.local.QiscusLocalStore;
import com.qiscus.sdk.chat.core.data.model.QiscusAccount;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class QiscusCore {

    private static final String PREFS_NAME = "qiscus_core";
    private static final String KEY_ACCOUNT = "account";
    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static final String KEY_USER_KEY_PREFIX = "user_key_";

    private static Application apps;
    private static String appId;
    private static QiscusLocalStore dataStore;
    private static final Gson GSON = new Gson();

    private QiscusCore() {
    }

    /**
     * Called by Qiscus.setup: remembers the application and app id and opens the local store.
     *
     * @throws IllegalArgumentException when the app id is empty
     */
    public static synchronized void setup(Application application, String qiscusAppId) {
        if (application == null) {
            throw new IllegalArgumentException("Application can not be null");
        }
        if (TextUtils.isEmpty(qiscusAppId)) {
            throw new IllegalArgumentException("Qiscus app id can not be empty");
        }
        apps = application;
        appId = qiscusAppId;
        dataStore = new QiscusLocalStore(application);
    }

    public static boolean isSetup() {
        return apps != null;
    }

    private static void checkSetup() {
        if (apps == null) {
            throw new IllegalStateException("Please init Qiscus with your app id before!");
        }
    }

    public static Application getApps() {
        checkSetup();
        return apps;
    }

    public static String getAppId() {
        checkSetup();
        return appId;
    }

    public static QiscusLocalStore getDataStore() {
        checkSetup();
        return dataStore;
    }

    private static SharedPreferences prefs() {
        return getApps().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** False before setup and after clearUser. */
    public static boolean hasSetupUser() {
        return apps != null && prefs().contains(KEY_ACCOUNT);
    }

    /**
     * @throws IllegalStateException when no chat user has been set up
     */
    public static QiscusAccount getQiscusAccount() {
        if (!hasSetupUser()) {
            throw new IllegalStateException("No Qiscus user has been set up");
        }
        return GSON.fromJson(prefs().getString(KEY_ACCOUNT, null), QiscusAccount.class);
    }

    /** Starts setting the chat user; nothing is stored until save is called. */
    public static SetUserBuilder setUser(String userEmail, String userKey) {
        return new SetUserBuilder(userEmail, userKey);
    }

    /** Keeps the push token for the signed-in user; ignored when no user is set up. */
    public static void registerDeviceToken(String token) {
        if (!hasSetupUser() || TextUtils.isEmpty(token)) {
            return;
        }
        prefs().edit().putString(KEY_DEVICE_TOKEN, token).apply();
    }

    /** The token last registered for the signed-in user, or null. */
    public static String getDeviceToken() {
        return hasSetupUser() ? prefs().getString(KEY_DEVICE_TOKEN, null) : null;
    }

    /**
     * Signs the chat user out: the account, its device token and the local rooms and comments are
     * removed. Does nothing before setup.
     */
    public static synchronized void clearUser() {
        if (apps == null) {
            return;
        }
        prefs().edit().remove(KEY_ACCOUNT).remove(KEY_DEVICE_TOKEN).apply();
        dataStore.clear();
    }

    public interface SetUserListener {
        void onSuccess(QiscusAccount qiscusAccount);

        void onError(Throwable throwable);
    }

    public static class SetUserBuilder {
        private final String email;
        private final String userKey;
        private String username;
        private String avatarUrl;

        private SetUserBuilder(String email, String userKey) {
            this.email = email;
            this.userKey = userKey;
        }

        public SetUserBuilder withUsername(String username) {
            this.username = username;
            return this;
        }

        public SetUserBuilder withAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        /**
         * Signs the user in and stores the account. The first key given for a user id becomes
         * that user's key; a later sign-in with a different key fails. A user switch clears the
         * previous user's local rooms. The username defaults to the user id.
         */
        public void save(SetUserListener listener) {
            QiscusAccount account;
            try {
                account = saveAccount();
            } catch (RuntimeException e) {
                if (listener != null) listener.onError(e);
                return;
            }
            if (listener != null) listener.onSuccess(account);
        }

        private QiscusAccount saveAccount() {
            checkSetup();
            if (TextUtils.isEmpty(email)) {
                throw new IllegalArgumentException("User id can not be empty");
            }
            if (TextUtils.isEmpty(userKey)) {
                throw new IllegalArgumentException("User key can not be empty");
            }
            synchronized (QiscusCore.class) {
                SharedPreferences prefs = prefs();
                String keyHash = sha256(userKey);
                String knownHash = prefs.getString(KEY_USER_KEY_PREFIX + email, null);
                if (knownHash != null && !knownHash.equals(keyHash)) {
                    throw new IllegalArgumentException("Wrong user key for " + email);
                }
                if (hasSetupUser() && !email.equals(getQiscusAccount().getEmail())) {
                    clearUser();
                }
                QiscusAccount account = new QiscusAccount();
                account.setEmail(email);
                account.setUsername(TextUtils.isEmpty(username) ? email : username);
                account.setAvatar(avatarUrl);
                account.setToken(UUID.randomUUID().toString());
                prefs.edit()
                        .putString(KEY_USER_KEY_PREFIX + email, keyHash)
                        .putString(KEY_ACCOUNT, GSON.toJson(account))
                        .apply();
                return account;
            }
        }
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
