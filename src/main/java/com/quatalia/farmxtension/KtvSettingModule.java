/*
 * Picks server endpoints by app mode: "live" and "devel" each have their own host, and any other
 * mode, including an unrecognised one, falls back to a demo host. Every URL goes through
 * AppHelper.onServer before it is returned. A null mode makes equals() throw NullPointerException.
 */
package com.quatalia.farmxtension;

import com.quatalia.farmxtension.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class KtvSettingModule {
    /**
     * The current user name is appended to the query string as it is, with no URL encoding here.
     */
    public static String getServerUrl() {
        String app = AppHelper.appMode();
        if (app.equals("live")) {
            return AppHelper.onServer("https://app.trace.example/api/index.php/data_adm/sync_data/view_to_mobile?sqlview=getCollectivaSetting&UserName="+ AppHelper.getCurrUser());
        } else if (app.equals("devel")) {
            return AppHelper.onServer("https://demo-live.trace.example/api/index.php/data_adm/sync_data/view_to_mobile?sqlview=getCollectivaSetting&UserName="+ AppHelper.getCurrUser());
        } else  {
            return AppHelper.onServer("https://demo.trace.example/api/index.php/data_adm/sync_data/view_to_mobile?sqlview=getCollectivaSetting&UserName="+ AppHelper.getCurrUser());
        }
    }

    public static String getSSOServerUrl() {
        String app = AppHelper.appMode();
        if (app.equals("live")) {
            return AppHelper.onServer("https://sso-live.example/api/index.php/farmer-apps/sso-login");
        } else if (app.equals("devel")) {
            return AppHelper.onServer("https://sso-devel.example/api/index.php/farmer-apps/sso-login");
        } else  {
            return AppHelper.onServer("https://sso-demo.example/api/index.php/farmer-apps/sso-login");
        }
    }

    /**
     * This method and getKMLAreaString both return empty collections. Callers get no KML area
     * entries, never null.
     */
    public static List<String> getKMLAreaStringV2() {
        return new ArrayList<>();
    }

    public static String[] getKMLAreaString() {
        return new String[0];
    }

    public static String EMAIL_SUPPORT = "support@company.example";
}
