/*
 * Stores the chosen app language in preferences and applies it to Android resources, and also
 * picks per-environment string resources by a preference value. onAttach reads the stored
 * language, falling back to the device language or a given default, and passes it to setLocale.
 * setLocale writes the language to the KtvDbHelper settings and to preferences, then updates the
 * process default Locale and the context's resource configuration in place. Each getter ending in
 * 2 or 4 chooses among three string resources: one for "demo", one for "devel", and one for
 * anything else.
 */
package com.quatalia.farmxtension.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.PreferencesHelper;

import java.util.Locale;

public class LocaleHelper {
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    /**
     * With no stored choice, the device language is used, and setLocale then saves it, so the
     * preference holds a value from the first call on.
     */
    public static Context onAttach(Context context) {
        String lang = getPersistedData(context, Locale.getDefault().getLanguage());
        return setLocale(context, lang);
    }

    public static Context onAttach(Context context, String defaultLanguage) {
        String lang = getPersistedData(context, defaultLanguage);
        return setLocale(context, lang);
    }

    public static String getLanguage(Context context) {
        return getPersistedData(context, Locale.getDefault().getLanguage());
    }

    /**
     * Both stores are written before the resources are touched.
     */
    public static Context setLocale(Context context, String language) {
        KtvDbHelper.putKtvSetting("lang", language);

        persist(context, language);

        return updateResourcesLegacy(context, language);
    }

    /**
     * Any pref other than "demo" or "devel", including null, selects the app resource. Calling
     * equals on the literal keeps a null pref from throwing.
     */
    public static String getcid2(Context context, String pref) {
        if ("demo".equals(pref)) {
            return context.getString(R.string.cog_cid_demo2);
        } else if ("devel".equals(pref)) {
            return context.getString(R.string.cog_cid_dev2);
        } else {
            return context.getString(R.string.cog_cid_app2);
        }
    }

    public static String getpid2(Context context, String pref) {
        if ("demo".equals(pref)) {
            return context.getString(R.string.cog_pid_demo2);
        } else if ("devel".equals(pref)) {
            return context.getString(R.string.cog_pid_dev2);
        } else {
            return context.getString(R.string.cog_pid_app2);
        }
    }

    public static String getcse2(Context context, String pref) {
        if ("demo".equals(pref)) {
            return context.getString(R.string.cog_cse_demo2);
        } else if ("devel".equals(pref)) {
            return context.getString(R.string.cog_cse_dev2);
        } else {
            return context.getString(R.string.cog_cse_app2);
        }
    }

    /**
     * Same three-way choice as getcid2, over the resources ending in 4.
     */
    public static String getcid4(Context context, String pref) {
        if ("demo".equals(pref)) {
            return context.getString(R.string.cog_cid_demo4);
        } else if ("devel".equals(pref)) {
            return context.getString(R.string.cog_cid_dev4);
        } else {
            return context.getString(R.string.cog_cid_app4);
        }
    }

    public static String getpid4(Context context, String pref) {
        if ("demo".equals(pref)) {
            return context.getString(R.string.cog_pid_demo4);
        } else if ("devel".equals(pref)) {
            return context.getString(R.string.cog_pid_dev4);
        } else {
            return context.getString(R.string.cog_pid_app4);
        }
    }

    public static String getcse4(Context context, String pref) {
        if ("demo".equals(pref)) {
            return context.getString(R.string.cog_cse_demo4);
        } else if ("devel".equals(pref)) {
            return context.getString(R.string.cog_cse_dev4);
        } else {
            return context.getString(R.string.cog_cse_app4);
        }
    }

    /**
     * Reads under the same SELECTED_LANGUAGE key that persist writes.
     */
    private static String getPersistedData(Context context, String defaultLanguage) {
        PreferencesHelper preferencesHelper = new PreferencesHelper(context);
        return preferencesHelper.getString(SELECTED_LANGUAGE, defaultLanguage);
    }

    private static void persist(Context context, String language) {
        PreferencesHelper preferencesHelper = new PreferencesHelper(context);
        preferencesHelper.put(SELECTED_LANGUAGE, language);
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);

        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    private static Context updateResourcesLegacy(Context context, String language) {
        // The code "ph" becomes "phi" before the Locale is built, so resources are looked up under
        // phi, while the persisted value stays "ph".
        if (language.equals("ph")) {
            language = "phi";
        }
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();

        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;

        // updateConfiguration changes the existing Resources in place, which is why the same
        // context is returned, already showing the new language.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        return context;
    }
}
