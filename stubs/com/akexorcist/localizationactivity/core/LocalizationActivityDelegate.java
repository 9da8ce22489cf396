// Stand-in for LocalizationActivity (com.akexorcist:localization, not served by any registry):
// keeps the language an activity chose and puts it into the activity's configuration.
package com.akexorcist.localizationactivity.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;

import java.util.Locale;

/**
 * The language is stored as a language tag in SharedPreferences and shared by all activities
 * using the delegate. An activity whose language was changed while it was in the background is
 * recreated when it resumes.
 */
public class LocalizationActivityDelegate {

    private static final String PREFS_NAME = "localization_activity";
    private static final String KEY_LANGUAGE = "language";

    private final Activity activity;
    private Locale currentLocale;
    private Locale createdLocale;

    public LocalizationActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The stored language, or the context's own when none is stored. */
    public Locale getLanguage(Context context) {
        String tag = prefs(context).getString(KEY_LANGUAGE, null);
        if (tag != null) {
            return Locale.forLanguageTag(tag);
        }
        Locale own = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0);
        return own != null ? own : Locale.getDefault();
    }

    /** A copy of the context's configuration with the stored language. */
    public Configuration updateConfigurationLocale(Context context) {
        currentLocale = getLanguage(context);
        Locale.setDefault(currentLocale);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(currentLocale);
        config.setLayoutDirection(currentLocale);
        return config;
    }

    /** The application context, with its resources in the stored language. */
    public Context getApplicationContext(Context applicationContext) {
        Locale locale = currentLocale != null ? currentLocale : getLanguage(applicationContext);
        Configuration config = new Configuration(applicationContext.getResources().getConfiguration());
        config.setLocale(locale);
        return applicationContext.createConfigurationContext(config);
    }

    /** The resources, with their configuration set to the stored language when it differs. */
    @SuppressWarnings("deprecation")
    public Resources getResources(Resources resources) {
        if (currentLocale == null) {
            return resources;
        }
        Configuration config = resources.getConfiguration();
        Locale shown = ConfigurationCompat.getLocales(config).get(0);
        if (!currentLocale.equals(shown)) {
            Configuration updated = new Configuration(config);
            updated.setLocale(currentLocale);
            resources.updateConfiguration(updated, resources.getDisplayMetrics());
        }
        return resources;
    }

    /** Called before the activity's onCreate: remembers the language the activity is made in. */
    public void onCreate() {
        createdLocale = currentLocale;
    }

    /** Recreates the activity when the language changed since it was created. */
    public void onResume(Context context) {
        Locale stored = getLanguage(context);
        if (createdLocale != null && !createdLocale.equals(stored)) {
            currentLocale = stored;
            createdLocale = stored;
            activity.recreate();
        }
    }

    public void setLanguage(Context context, String language) {
        setLanguage(context, Locale.forLanguageTag(language.replace('_', '-')));
    }

    /** Stores the language and, when it differs from the current one, recreates the activity. */
    public void setLanguage(Context context, Locale locale) {
        Locale before = getLanguage(context);
        prefs(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
        if (!locale.equals(before) || !locale.equals(currentLocale)) {
            currentLocale = locale;
            createdLocale = locale;
            Locale.setDefault(locale);
            activity.recreate();
        }
    }
}
