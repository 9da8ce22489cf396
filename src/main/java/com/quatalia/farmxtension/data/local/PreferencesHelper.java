/*
 * Wraps one private SharedPreferences file that holds string, boolean and float values under keys
 * the caller chooses. Reads return the supplied default when a key is absent. Writes go through
 * apply, so the in-memory value changes at once and the disk write happens in the background.
 */
package com.quatalia.farmxtension.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.injection.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreferencesHelper {

    public static final String PREF_FILE_NAME = "com.quatalia.palmoiltraceabilityx";
    public static final String AUTH_TYPE_KEY = "AuthType";

    private final SharedPreferences mPref;

    @Inject
    public PreferencesHelper(@ApplicationContext Context context) {
        mPref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Gives static access for code outside injection by asking the application object for its
     * PreferencesHelper, so callers share that object rather than building their own.
     */
    public static PreferencesHelper getInstance() {
        BoilerplateApplication app = BoilerplateApplication.get(BoilerplateApplication.mContext);
        return app.getPreferences();
    }

    /**
     * Removes every key in the file, not just the ones this class names.
     */
    public void clear() {
        mPref.edit().clear().apply();
    }

    public String get(String key, String value) {
        return mPref.getString(key,value);
    }

    /**
     * Returns a boxed Boolean built from the primitive value that was read.
     */
    public Boolean getBoolean(String key, boolean value) {
        return mPref.getBoolean(key,value);
    }

    public float getFloat(String key, float value) {
        return mPref.getFloat(key,value);
    }

    /**
     * Does the same lookup as get. If the key holds a value that is not a string,
     * SharedPreferences throws ClassCastException.
     */
    public String getString(String key, String value) {
        return mPref.getString(key,value);
    }

    public void put(String key, String value) {
        mPref.edit().putString(key, value).apply();
    }

    public void removeByKey(String key) {
        mPref.edit().remove(key).apply();
    }

    public void put(String key, boolean value) {
        mPref.edit().putBoolean(key, value).apply();
    }

    public void put(String key, float value) {
        mPref.edit().putFloat(key, value).apply();
    }


}
