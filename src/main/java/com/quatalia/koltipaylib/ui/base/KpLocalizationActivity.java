/*
 * Activity base that hands locale handling to LocalizationActivityDelegate: the delegate's locale
 * configuration is applied before the base context is attached, and the application context and
 * resources are wrapped by the delegate so lookups follow the chosen language. The delegate is
 * also called in onCreate, before super, and in onResume, after super; setLanguage changes the
 * language through it.
 */
package com.quatalia.koltipaylib.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate;

import java.util.Locale;

public class KpLocalizationActivity extends AppCompatActivity {
    private LocalizationActivityDelegate localizationDelegate = new LocalizationActivityDelegate(this);

    @Override
    protected void attachBaseContext(Context newBase) {
        // Must come before super.attachBaseContext, since an override configuration can only be
        // applied before the activity's resources are first created.
        applyOverrideConfiguration(localizationDelegate.updateConfigurationLocale(newBase));
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return localizationDelegate.getApplicationContext(super.getApplicationContext());
    }

    public Locale getCurrentLanguage() {
        return localizationDelegate.getLanguage(this);
    }

    @Override
    public Resources getResources() {
        return localizationDelegate.getResources(super.getResources());
    }

    @Override
    protected void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        localizationDelegate.onCreate();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        localizationDelegate.onResume(this);
    }

    public void setLanguage(String language) {
        localizationDelegate.setLanguage(this, language);
    }

    public void setLanguage(Locale locale) {
        localizationDelegate.setLanguage(this, locale);
    }

    public void onBeforeLocaleChanged() {

    }

    public void onAfterLocaleChanged() {

    }
}
