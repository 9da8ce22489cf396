package com.quatalia.farmxtension;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPCENTER_KEY = "<APPCENTER_APP_SECRET>";
  public static final String FLAVOR = "palmoil_traceability";
  public static final String COMMODITY = "PALMOIL TRACE";
  public static final String USE_KOLTIPAY = "YES";
  public static final String PROGRAM_IMAGE_PICKER = "PALMOIL TRACE";
  public static final String APPLICATION_ID = "com.example.palmoiltraceabilityx";
  public static final String APP_TYPE = "FarmGate";
  public static final String SSO_DOMAIN = "";
  public static final boolean SSO_LOGIN = false;
  public static final String LOGIN_CALLBACK = "";
  public static final String LOGOUT_CALLBACK = "";
  public static final int VERSION_CODE = 253;
  public static final String VERSION_NAME = "1.13.53";
}
