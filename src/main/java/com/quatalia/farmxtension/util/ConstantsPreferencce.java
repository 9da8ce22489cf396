/*
 * Holds only static final string constants: five values about tokens and their expiry, followed by
 * a longer set of IS_ values and a few ids and settings.
 */
package com.quatalia.farmxtension.util;

public class ConstantsPreferencce {

    /**
     * The first five values use capitalized words, while every later value is lowercase; changing
     * a value changes the string every user of the constant reads, whereas renaming the field does
     * not.
     */
    public static final String REFRESHTOKEN = "RefreshToken";
    public static final String ACCESSTOKEN = "AccessToken";
    public static final String TOKENTYPE = "TokenType";
    public static final String IDTOKEN = "IdToken";
    public static final String EXPIRESIN = "ExpiresIn";
    public static final String FARMER_ID = "farmer_id";
    public static final String IS_FARMER_INCENTIVE = "farmer_incentive";
    public static final String IS_FARMER_PREMIUM = "farmer_premium";
    public static final String IS_FARMER_TRAININGS = "farmer_trainings";
    /**
     * The value is kept as the short form "cdc_ao", and IS_ADOPTION_OBSERVATION below as "ao".
     */
    public static final String IS_CDC_ADPOTION_OBSERVATION = "cdc_ao";
    public static final String IS_ADOPTION_OBSERVATION = "ao";
    public static final String IS_CERTIFICATION = "certification";
    public static final String IS_CERTIFICATION_ICS_HISTORY = "certification_ics_history";
    public static final String IS_TRANSACTION = "transaction";
    public static final String COMMODITYID = "commodity_id";
    public static final String IS_AGENT = "agent";
    public static final String IS_GARDEN = "garden";
    public static final String IS_DAILY_PRICE = "daily_price";
    public static final String IS_COLLECTOR_QUOTA = "collector_quota";
    public static final String IS_KIOSK = "kiosk";
    public static final String IS_NEWS = "news";
    public static final String IS_TRADDER = "tradder";
    /**
     * Unlike the other values, this one uses a hyphen instead of an underscore.
     */
    public static final String IS_FIELD_AGENT = "field-agent";
    public static final String IS_COLLECTOR_SCHEDULE = "collector_schedule";
    public static final String IS_VIDEO = "video";
    public static final String IS_PROFILE = "profile";
    public static final String IS_TRAININGS = "trainings";
    public static final String IS_NOTIFICATION = "notification";
    public static final String USER_LOGIN = "user_login";
    public static final String PARTNER_ID = "partner_id";
    public static final String PROVINCE = "province";
}
