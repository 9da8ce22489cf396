/*
 * Keeps process-wide static references to the Application and a Context, and builds the Dagger
 * component lazily on first request. onCreate records the application context and then starts
 * KpBackgroundManager; init(Application) can set the application from outside instead.
 * getComponent passes mApplication to KPApplicationModule, so it should be set before the first
 * call. updateResourcesLegacy reads the saved language through KpDbHelper, which needs its
 * database set first.
 */
package com.quatalia.koltipaylib;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.quatalia.koltipaylib.core.KpDbHelper;
import com.quatalia.koltipaylib.core.injection.component.DaggerKPApplicationComponent;
import com.quatalia.koltipaylib.core.injection.component.KPApplicationComponent;
import com.quatalia.koltipaylib.core.injection.module.KPApplicationModule;
import com.quatalia.koltipaylib.util.KpBackgroundManager;

import java.util.Locale;

public class KoltiPayApp extends Application {

    public static Application mApplication;
    private static KPApplicationComponent mApplicationComponent;

    public static Context mContext;
    public static int mTheme;

    public KoltiPayApp(Context context) {
        // Only the shared static context is set here; the application and component stay
        // untouched.
        mContext = context;
    }

    /**
     * Runs one statement on the given database; any SQLException reaches the caller.
     */
    public static void executeSql(SQLiteDatabase db, String sql){

        db.execSQL(sql);

    }

    public static KPApplicationComponent getComponent() {
        // The component is built once and cached, so a later change to mApplication does not
        // affect it; only setComponent replaces it.
        if(mApplicationComponent == null) {
            mApplicationComponent = DaggerKPApplicationComponent.builder()
                    .kPApplicationModule(new KPApplicationModule(mApplication))
                    .build();
        }
        return mApplicationComponent;
    }

    public static Application getmApplication() {
        return mApplication;
    }

    public static Context getmContext() {
        return mContext;
    }

    public static void init(Application mApplication) {
        KoltiPayApp.mApplication = mApplication;
    }

    private void initComponents() {
        KpBackgroundManager.init(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mContext = getApplicationContext();
        // Both statics are set before initComponents, so KpBackgroundManager.init already sees
        // them.
        mApplication = this;
        setContext(mContext);
        initComponents();
    }

    public static void setContext(Context mContext) {
        KoltiPayApp.mContext = mContext;
    }
    public void setComponent(KPApplicationComponent mApplicationComponent) {
        // The field is static, so this replaces the component for every caller of getComponent.
        this.mApplicationComponent = mApplicationComponent;
    }

    @SuppressWarnings("deprecation")
    public static void updateResourcesLegacy(Context context) {
        try {
            // IFNULL yields 'in' when the row exists with a null value; with no row, or on a query
            // error, getValue returns "" and the locale stays as it is.
            String pref_lang = KpDbHelper.getInstance().getValue("select IFNULL(setting_value,'in') from ktv_setting where setting_key = 'lang'");
            if (!TextUtils.isEmpty(pref_lang)) {
                if (pref_lang.equals("ph"))
                    pref_lang = "phi";
                Locale locale = new Locale(pref_lang);
                Locale.setDefault(locale);
                Resources res = context.getResources();
                Configuration config = res.getConfiguration();
                // Sets both the JVM default and the given context's resource configuration,
                // through the deprecated locale field and updateConfiguration.
                config.locale = locale;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }catch (Exception ex){
            //do nothing
        }
    }

}
