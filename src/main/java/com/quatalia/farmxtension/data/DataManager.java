/*
 * Gathers, behind one injected singleton, the local reads and writes and the remote calls the
 * screens and workers use. Local data takes three paths: KtvDbHelper's raw database, returning
 * rows as text maps or JSON arrays (rows, rowMaps, count, value, sum); the sqlbrite BriteDatabase
 * of DatabaseHelper, used for typed cursor parsing and for every insert, update and delete, so
 * observed queries run again; and the Query* companion helpers, which hold the sync state. Remote
 * calls go through the Retrofit services. Account-service addresses are built by centralUrl from
 * the preferences, and headers carry a bearer token read from ktv_setting or from the session.
 * Most helpers catch their exceptions and return an empty list, 0, "" or null, so callers get
 * empty results instead of errors. The in-memory state is small: the signed-in user cached after
 * its first read, the news, manual and video lists, each locked on itself, and an MQTT service
 * created on first use.
 */
package com.quatalia.farmxtension.data;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.microsoft.appcenter.analytics.Analytics;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.local.DatabaseHelper;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.data.local.LoanDbHelper;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.data.local.QueryTrackedEntityDataValueFlow;
import com.quatalia.farmxtension.data.local.batch.QueryBatch;
import com.quatalia.farmxtension.data.local.collecting.QueryCollecting;
import com.quatalia.farmxtension.data.local.delivery.QueryDelivery;
import com.quatalia.farmxtension.data.local.event.StateFlow;
import com.quatalia.farmxtension.data.local.farmer.QueryFarmer;
import com.quatalia.farmxtension.data.local.fx.QuerySyncFX;
import com.quatalia.farmxtension.data.local.plantation.QueryPlantation;
import com.quatalia.farmxtension.data.local.search.QuerySearch;
import com.quatalia.farmxtension.data.local.sme.QuerySME;
import com.quatalia.farmxtension.data.local.transaction.QueryTransaction;
import com.quatalia.farmxtension.data.model.FgCtAllUnSyncEntity;
import com.quatalia.farmxtension.data.model.FgCtSummary;
import com.quatalia.farmxtension.data.model.FgCtTrackedEntityDataValueFlow;
import com.quatalia.farmxtension.data.model.Message;
import com.quatalia.farmxtension.data.model.News;
import com.quatalia.farmxtension.data.model.RestoreFile;
import com.quatalia.farmxtension.data.model.User2;
import com.quatalia.farmxtension.data.model.Video;
import com.quatalia.farmxtension.data.model.batch.FgCtBatch;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchNewResponse;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchProcess;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchRequest;
import com.quatalia.farmxtension.data.model.batch.FgCtBatchTransaction;
import com.quatalia.farmxtension.data.model.delivery.FgCtDelivery;
import com.quatalia.farmxtension.data.model.delivery.FgCtDeliveryBatch;
import com.quatalia.farmxtension.data.model.delivery.FgCtDeliveryDetail;
import com.quatalia.farmxtension.data.model.farmer.FgCtDataCollectingPoint;
import com.quatalia.farmxtension.data.model.farmer.FgCtNameFarmer;
import com.quatalia.farmxtension.data.model.farmer.FgCtPlantation;
import com.quatalia.farmxtension.data.model.fx.FxlUnSyncModel;
import com.quatalia.farmxtension.data.model.receipt.FgCtReceipt;
import com.quatalia.farmxtension.data.model.receipt.FgCtReceiptDetail;
import com.quatalia.farmxtension.data.model.receipt.FgCtReceiveDetail;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingBatchStatusItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingBeanTypeItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingCommodityTypeItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingCurrencyItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingPackageItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingPriceKg;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingProcessingStepsItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingQualityItem;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingQualityNew;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingResponse;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingTransaction;
import com.quatalia.farmxtension.data.model.setting.FgCtSettingUnitItem;
import com.quatalia.farmxtension.data.model.setting.QualityItem;
import com.quatalia.farmxtension.data.model.transaction.FgCtTrans;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransDownloadTable;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransFarmer;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransPackage;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransPayment;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransRequest;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransResponse;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransUnit;
import com.quatalia.farmxtension.data.model.transaction.FgCtTransWeight;
import com.quatalia.farmxtension.data.model.weather.Forecast;
import com.quatalia.farmxtension.data.model.weather.OpenWeatherMap;
import com.quatalia.farmxtension.data.remote.AwsIotService;
import com.quatalia.farmxtension.data.remote.BluetoothReaderService;
import com.quatalia.farmxtension.data.remote.CoffeeFarmGateCmsService;
import com.quatalia.farmxtension.data.remote.CoffeeFarmGateService;
import com.quatalia.farmxtension.data.remote.PalmOilFarmGateService;
import com.quatalia.farmxtension.data.remote.WeatherService;
import com.quatalia.farmxtension.model.FgFarmerDetailDb;
import com.quatalia.farmxtension.ui.newsignin.NewSigninMvpView;
import com.quatalia.farmxtension.ui.restore.RestoreDatabaseRepository;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.CodeGenerator;
import com.quatalia.farmxtension.util.FgCtConstant;
import com.quatalia.farmxtension.util.FgCtUtils;
import com.quatalia.farmxtension.util.UidAndId;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.hisp.dhis.client.sdk.models.event.Event;
import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

import retrofit2.Call;

/**
 * The app's single data access point. It owns no storage of its own: local reads and writes go
 * through DatabaseHelper (sqlbrite), KtvDbHelper (raw SQL on the shared dhis.db), LoanDbHelper,
 * the data/local Query* helpers and PreferencesHelper; remote calls go through the Retrofit
 * services handed in by Dagger. Server addresses come from the app's own settings (the
 * preferences "server"/"resource" and the ktv_setting rows), never from constants here.
 */
@Singleton
public class DataManager implements FbsDataManager, ISeaweedDataManager, PalmoilFGDataManager {

    /**
     * Log tag used by test, registerFirebase and handleDataMessageNotif.
     */
    private static final String TAG = "DataManager";

    /**
     * Defaults shown by the server prompt (DialogFactory.createServerPrompt, DialogPickServer).
     * The values actually used are the preferences "server", "resource" and "mode".
     */
    public static final String API_SERVER_RETAIL = "https://api.retail.example";
    /**
     * Fallback for the "resource" preference in centralUrl, which also makes sure the stored value
     * begins and ends with a slash.
     */
    public static final String API_BASE_RESOURCE = "/api/";
    /**
     * Returned by getTarget when no "mode" preference is stored; it then goes out as the "target"
     * of the manual and video requests.
     */
    public static final String defaultMode = "demo";

    /**
     * Basic-auth identity of the DHIS-style sync endpoints (metadata, event download/upload), the
     * same pair the app keeps in FgCtConstant.
     */
    public static final String username = FgCtConstant.CT_USER_NAME;
    /**
     * The names below resolve to the same FgCtConstant pair as username and password. They give
     * the upload worker and the web-service calls names of their own for the same identity.
     */
    public static final String password = FgCtConstant.CT_PASSWORD;
    public static final String usernameUploadDataWorker = FgCtConstant.CT_USER_NAME;
    public static final String passwordUploadDataWorker = FgCtConstant.CT_PASSWORD;
    public static final String userNameApiWs = FgCtConstant.CT_USER_NAME;
    public static final String passwordApiWs = FgCtConstant.CT_PASSWORD;

    /**
     * Weather client used by the current-weather and forecast calls; each call passes the
     * weatherKey read from ktv_setting.
     */
    private final WeatherService mWeatherService;
    private final PreferencesHelper mPreferencesHelper;
    private final DatabaseHelper mDatabaseHelper;
    /**
     * Provides requestDirect, the address-taking POST that centralPost sends all account-service
     * calls through.
     */
    private final CoffeeFarmGateService mFarmGateService;
    /**
     * Besides news, manuals and videos, its address-taking getCharUserName is reused as the
     * generic GET of centralGet and requestUserName.
     */
    private final CoffeeFarmGateCmsService mCmsService;
    /**
     * Gateway client for the farmer submit and all loan calls; each loan method here hands it
     * userHeader.
     */
    private final PalmOilFarmGateService mPalmOilService;
    private final BluetoothReaderService mBtService;

    /**
     * One Gson shared by all row and JSON conversions in this class; a built Gson instance can be
     * used from several threads.
     */
    private final Gson mGson = new Gson();
    /**
     * Filled by setUser or by the first successful getUser. Only clearAllDataV2, or setUser(null),
     * empties it again, and until then getUser does not re-read the preference.
     */
    private User2 mUser;
    /**
     * Each of the three lists is locked on itself by its add, clear and get methods. The getters
     * hand out copies, so a screen can iterate while a CMS download is still adding items.
     */
    private final List<News> mNews = new ArrayList<>();
    private final List<News> mManuals = new ArrayList<>();
    private final List<Video> mVideos = new ArrayList<>();
    /**
     * Created on the first registerAwsIOT and set back to null by unregisterAwsIOT, so the next
     * register builds a new service.
     */
    private AwsIotService mAwsIotService;

    /**
     * Dagger provides the services. KtvDbHelper and LoanDbHelper are not injected; they are
     * reached through their static getInstance calls wherever they are needed.
     */
    @Inject
    public DataManager(WeatherService weatherService, PreferencesHelper preferencesHelper,
                       DatabaseHelper databaseHelper, CoffeeFarmGateService service,
                       CoffeeFarmGateCmsService service1, PalmOilFarmGateService servicePalmOil,
                       BluetoothReaderService btService) {
        mWeatherService = weatherService;
        mPreferencesHelper = preferencesHelper;
        mDatabaseHelper = databaseHelper;
        mFarmGateService = service;
        mCmsService = service1;
        mPalmOilService = servicePalmOil;
        mBtService = btService;
    }

    // ------------------------------------------------------------------------------------------
    // Accessors
    // ------------------------------------------------------------------------------------------

    public PreferencesHelper getPreferencesHelper() {
        return mPreferencesHelper;
    }

    public PalmOilFarmGateService getPalmOilTraceService() {
        return mPalmOilService;
    }

    public CoffeeFarmGateService getFarmGateService() {
        return mFarmGateService;
    }

    public BluetoothReaderService getBtService() {
        return mBtService;
    }

    /** Converts dp to pixels with the display density of the given context. */
    public static float pxFromDp(float dp, Context context) {
        // Multiplies by the display density. Example: 6 dp at density 2.0 gives 12.0 px.
        // addBeanChip uses this for its padding and margins.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    // ------------------------------------------------------------------------------------------
    // Small local helpers
    // ------------------------------------------------------------------------------------------

    private static String quote(Object value) {
        // Turns the text form of any value into an SQL string literal, with inner single quotes
        // doubled: O'Neil becomes 'O''Neil'. A null value becomes the literal 'null'.
        // transDetailSum builds its IN list with it.
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    private static String nz(String value) {
        // Null-to-empty guard used before SQL fragments and bind arguments.
        // SQLiteDatabase.rawQuery throws when a bind argument is null, so every bound value below
        // passes through here first.
        return value == null ? "" : value;
    }

    /** Runs a query through KtvDbHelper and returns its rows as a JSON array (values as text). */
    private JsonArray rows(String sql) {
        try {
            // execSql2 returns its rows as maps. Gson turns them into a JSON array of objects,
            // which the Companion parseCursor helpers and fromJson can read. Any failure,
            // including an unknown table, gives an empty array.
            return mGson.toJsonTree(KtvDbHelper.getInstance().execSql2(sql)).getAsJsonArray();
        } catch (Exception e) {
            e.printStackTrace();
            return new JsonArray();
        }
    }

    @SuppressWarnings("unchecked")
    private ArrayList<HashMap<String, String>> rowMaps(String sql) {
        try {
            // The unchecked cast covers execSql2's raw list type; its rows are then used as
            // String-to-String maps.
            return KtvDbHelper.getInstance().execSql2(sql);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /** Runs a parameterised query and returns its rows, each column read as text. */
    private ArrayList<HashMap<String, String>> rowMaps(String sql, String... args) {
        ArrayList<HashMap<String, String>> out = new ArrayList<>();
        // try-with-resources closes the cursor on every path. If the query or a row fails, the
        // catch keeps the rows already read and returns them.
        try (Cursor c = KtvDbHelper.getInstance().getDb().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // getString gives the text form of a numeric column. isNull keeps SQL NULL as
                    // a Java null instead of reading it through getString.
                    row.put(c.getColumnName(i), c.isNull(i) ? null : c.getString(i));
                }
                out.add(row);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out;
    }

    private JsonArray rows(String sql, String... args) {
        // JSON-array form of the parameterised rowMaps; values are the cursor's text. The callers
        // that need objects (rows, transRows, batchRows) all read from this.
        return mGson.toJsonTree(rowMaps(sql, args)).getAsJsonArray();
    }

    /**
     * Lets method references such as FgCtTransDetail::parseCursor map the row the cursor is on.
     */
    private interface CursorParser<T> {
        T parse(Cursor cursor);
    }

    /** Synchronous read through the sqlbrite database, mapping each row with the given parser. */
    private <T> List<T> queryList(String sql, CursorParser<T> parser, String... args) {
        List<T> out = new ArrayList<>();
        // A one-shot read through the BriteDatabase: it returns a plain cursor and sets up no
        // observation, unlike the Observable lists of DatabaseHelper.
        try (Cursor c = mDatabaseHelper.getBriteDb().query(sql, args)) {
            while (c.moveToNext()) {
                try {
                    // A row the parser throws on is logged and skipped; the other rows are still
                    // returned in order. A failing query returns whatever was collected before the
                    // error.
                    out.add(parser.parse(c));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out;
    }

    private <T> T queryOne(String sql, CursorParser<T> parser, String... args) {
        // Parses every matching row and then keeps the first, so a broad WHERE clause reads the
        // whole result to return one item. No row, or no parsable row, gives null.
        List<T> list = queryList(sql, parser, args);
        return list.isEmpty() ? null : list.get(0);
    }

    private int count(String sql, String... args) {
        try (Cursor c = KtvDbHelper.getInstance().getDb().rawQuery(sql, args)) {
            // First column of the first row as an int. No row or a failed query, for example on a
            // table not yet created, gives 0.
            if (c.moveToFirst()) return c.getInt(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private String value(String sql, String... args) {
        try (Cursor c = KtvDbHelper.getInstance().getDb().rawQuery(sql, args)) {
            // First column of the first row as text. No row, SQL NULL or an error give "", which
            // the callers test with TextUtils.isEmpty before trying a fallback.
            if (c.moveToFirst() && !c.isNull(0)) return c.getString(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private double sum(String sql, String... args) {
        try (Cursor c = KtvDbHelper.getInstance().getDb().rawQuery(sql, args)) {
            // First column as a double, 0 on no row or error. Every query handed to it wraps the
            // aggregate in IFNULL(..., 0), so an empty match reads as 0 and not as NULL.
            if (c.moveToFirst()) return c.getDouble(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private long update(String table, ContentValues values, String whereClause, String... whereArgs) {
        try {
            // Written through the BriteDatabase, so sqlbrite re-runs the queries observing this
            // table. Returns the number of rows changed, or 0 on error; dbEditDataBuilderTrans and
            // dbEditDataBuilderAutoBatch read 0 as "no row yet" and insert instead.
            return mDatabaseHelper.getBriteDb().update(table, values, whereClause, whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    private long insert(String table, ContentValues values) {
        try {
            // CONFLICT_REPLACE: when the new row clashes with a unique or primary key of the
            // table, the old row is deleted and the new one written, instead of the insert
            // failing. Returns the new row id, or -1 on error.
            return mDatabaseHelper.getBriteDb().insert(table, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Callers pass whole clauses such as "where uid = 'x'", but the update and delete calls take
     * the condition without its keyword. Example: "  WHERE Sync = 0 " gives "Sync = 0". Only a
     * leading "where" is cut, in any case; null gives "".
     */
    private static String stripWhere(String where) {
        if (where == null) return "";
        String w = where.trim();
        if (w.toLowerCase(Locale.US).startsWith("where")) w = w.substring(5);
        return w.trim();
    }

    private List<FgCtTransResponse.DataTrans> transRows(String sql, String... args) {
        List<FgCtTransResponse.DataTrans> list = new ArrayList<>();
        // No arguments means the execSql2 path and otherwise the bound rawQuery path. Both end as
        // a JSON array that FgCtTransResponse's parser reads object by object, and rows it rejects
        // are logged and skipped.
        JsonArray arr = args.length == 0 ? rows(sql) : rows(sql, args);
        for (JsonElement el : arr) {
            try {
                list.add(FgCtTransResponse.Companion.parseCursor(el.getAsJsonObject()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    private List<FgCtBatchNewResponse.Data> batchRows(String sql, String... args) {
        List<FgCtBatchNewResponse.Data> list = new ArrayList<>();
        // Same dispatch as transRows, for batch rows read by FgCtBatchNewResponse's parser.
        JsonArray arr = args.length == 0 ? rows(sql) : rows(sql, args);
        for (JsonElement el : arr) {
            try {
                list.add(FgCtBatchNewResponse.Companion.parseCursor(el.getAsJsonObject()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    private <T> List<T> fromJson(JsonElement json, TypeToken<List<T>> type) {
        try {
            // Null, JSON null, unparsable JSON and a null result from Gson all give a new empty
            // list, so callers can iterate without checks. The TypeToken subclass keeps the
            // element type, which Gson needs to build real model objects instead of maps.
            if (json == null || json.isJsonNull()) return new ArrayList<>();
            List<T> list = mGson.fromJson(json, type.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    // ------------------------------------------------------------------------------------------
    // Signed-in user, profile and the synced palm-oil settings (ktv_ct_setting, ktv_ct_user_detail)
    // ------------------------------------------------------------------------------------------

    public void setUser(User2 user) {
        mUser = user;
    }

    /**
     * The signed-in user. Kept in memory once set; otherwise read back from the "user" preference,
     * which holds the sign-in record {token, data:{id, attributes:{...}}}.
     */
    public User2 getUser() {
        // The cached object wins, so a later change to the "user" preference is not seen until
        // mUser is cleared.
        if (mUser != null) return mUser;
        String json = mPreferencesHelper.getString("user", "");
        if (TextUtils.isEmpty(json)) return null;
        try {
            // Tries the builder that reads the sign-in record layout first. On any failure it
            // falls back to the type adapter for a plainly serialised User2. If both fail, mUser
            // stays null and null is returned.
            mUser = User2.Builder.fromJson(JsonParser.parseString(json).getAsJsonObject());
        } catch (Exception e) {
            try {
                mUser = User2.typeAdapter(mGson).fromJson(json);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return mUser;
    }

    /** The Cognito user name of the session, or the stored user's name when no session is open. */
    public String getUserName() {
        String name = null;
        try {
            // A failing session lookup is logged and treated as "no name", which hands the choice
            // to the stored user.
            name = AppHelper.getCurrUser();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(name)) {
            User2 user = getUser();
            if (user != null) name = user.userName();
        }
        // Never null: "" when neither the session nor the stored user gives a name.
        return name == null ? "" : name;
    }

    /** The server token of the sign-in record. */
    public String getToken() {
        User2 user = getUser();
        String token = user != null ? user.token() : null;
        // Used when there is no stored user or its token is empty. The result can still be empty
        // when ktv_setting has no token either.
        if (TextUtils.isEmpty(token)) token = KtvDbHelper.getKtvSetting("jwtToken", "");
        return token;
    }

    /**
     * The signed-in account as stored by the user-detail download, joined to the organisation the
     * account belongs to. A JSON array with one object: userID, realName, supplychainID, partnerID,
     * objID, objName, objTypeName, activeCurrency.
     */
    public String getDbUser() {
        // The left join keeps the user row even without a matching organisation; objID, objName
        // and objTypeName are then null. "order by u.id limit 1" picks the lowest id when several
        // user rows exist. An empty table or a failed query gives "[]".
        JsonArray arr = rows("select u.UserID as userID, u.RealName as realName, u.SupplychainID as supplychainID, "
                + "u.PartnerID as partnerID, u.ActiveCurrency as activeCurrency, "
                + "o.ObjID as objID, o.Name as objName, o.ObjType as objTypeName "
                + "from ktv_ct_user_detail u left join ktv_ct_setting_org o on o.SupplychainID = u.SupplychainID "
                + "order by u.id limit 1");
        return arr.toString();
    }

    private JsonObject dbUserObject() {
        try {
            // Parses getDbUser's text back into its first object; an empty array or bad text gives
            // an empty object, so str() reads "" for every key.
            JsonArray arr = JsonParser.parseString(getDbUser()).getAsJsonArray();
            if (arr.size() > 0) return arr.get(0).getAsJsonObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JsonObject();
    }

    private static String str(JsonObject jo, String key) {
        // A missing key, JSON null or a null object all read as "".
        JsonElement el = jo == null ? null : jo.get(key);
        return el == null || el.isJsonNull() ? "" : el.getAsString();
    }

    public String getObjectId() {
        return str(dbUserObject(), "objID");
    }

    public String getObjectType() {
        return str(dbUserObject(), "objTypeName");
    }

    /** The profile record stored under the "profile" preference, or null when none is stored. */
    public JsonObject getProfile() {
        String json = mPreferencesHelper.getString("profile", "");
        if (TextUtils.isEmpty(json)) return null;
        try {
            // Text that does not parse as a JSON object, such as an array or broken JSON, also
            // gives null.
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (Exception e) {
            return null;
        }
    }

    private String settingValue(String column) {
        // Reads one column of the newest ktv_ct_setting row, the one with the highest id. The
        // column name is put into the SQL text, so callers pass the names given by
        // FgCtSettingResponse.Companion.
        return value("select " + column + " from ktv_ct_setting order by id desc limit 1");
    }

    public String getSupplyChainId() {
        String id = settingValue(FgCtSettingResponse.Companion.getSupplychainID());
        // Falls back to the newest ktv_ct_user_detail row when the setting row or its value is
        // missing. The result is "" when neither has one.
        if (TextUtils.isEmpty(id)) id = value("select SupplychainID from ktv_ct_user_detail order by id desc limit 1");
        return id;
    }

    /** "1" when the supply chain keeps its purchases in storage. */
    public String getIsStorage() {
        return settingValue(FgCtSettingResponse.Companion.getIsStorage());
    }

    /** "1" when deliveries record greenhouse-gas emission data. */
    public String getIsGhgEmissions() {
        return settingValue(FgCtSettingResponse.Companion.getIsGHGEmissions());
    }

    public boolean isEPayment() {
        // Only the text "true", in any case, enables it; "1", "" or a missing setting row count as
        // false. isKoltiPayment reads its flag the same way.
        return "true".equalsIgnoreCase(settingValue(FgCtSettingResponse.Companion.getIsEnablePayment()));
    }

    public boolean isKoltiPayment() {
        return "true".equalsIgnoreCase(settingValue(FgCtSettingResponse.Companion.getIsUseKoltipay()));
    }

    public String getActiveCurrencySetting() {
        // The setting row first, then the newest user-detail row. getCurrency adds a third
        // fallback on top.
        String cur = settingValue(FgCtSettingResponse.Companion.getActiveCurrency());
        if (TextUtils.isEmpty(cur)) cur = value("select ActiveCurrency from ktv_ct_user_detail order by id desc limit 1");
        return cur;
    }

    public String getCurrency() {
        String cur = getActiveCurrencySetting();
        // Only when both stored currencies are empty is the currency list of the CT_USER settings
        // searched for isDefault == 1. No default there returns the empty text, so the result is
        // never null.
        if (TextUtils.isEmpty(cur)) {
            for (FgCtSettingCurrencyItem item : settingCurrency()) {
                if (item.isDefault() == 1) return item.currencySymbol();
            }
        }
        return cur;
    }

    private JsonArray settingJsonArray(String column) {
        // Some setting columns hold a JSON array as text. A missing row, empty text, bad JSON or a
        // non-array all give an empty array, and then the typed lists below are empty.
        String json = settingValue(column);
        try {
            if (!TextUtils.isEmpty(json)) return JsonParser.parseString(json).getAsJsonArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JsonArray();
    }

    public List<FgCtSettingResponse.DataSetting.TypeFuel> getSettingTypeFuel() {
        return fromJson(settingJsonArray(FgCtSettingResponse.Companion.getTypeFuel()),
                new TypeToken<List<FgCtSettingResponse.DataSetting.TypeFuel>>() {});
    }

    public List<FgCtSettingResponse.DataSetting.TypeTransportation> getSettingTypeTransport() {
        return fromJson(settingJsonArray(FgCtSettingResponse.Companion.getTypeTransport()),
                new TypeToken<List<FgCtSettingResponse.DataSetting.TypeTransportation>>() {});
    }

    public String getNameTypeFuel(int id) {
        // Linear search of the parsed fuel types; entries with a null id are skipped. Example:
        // with types {1, A} and {2, B}, id 2 gives "B" and id 3 gives "".
        for (FgCtSettingResponse.DataSetting.TypeFuel item : getSettingTypeFuel()) {
            if (item.getGHGFuelTypeID() != null && item.getGHGFuelTypeID() == id) return item.getFuelTypeName();
        }
        return "";
    }

    public String getNameTypeVehicle(int id) {
        // Same search over the vehicle types; "" when nothing matches.
        for (FgCtSettingResponse.DataSetting.TypeTransportation item : getSettingTypeTransport()) {
            if (item.getGHGVehicleTypeID() != null && item.getGHGVehicleTypeID() == id) return item.getVehicleTypeName();
        }
        return "";
    }

    public List<FgCtSettingResponse.DataSetting.Transport> settingTransportType() {
        return fromJson(settingJsonArray(FgCtSettingResponse.Companion.getTransport()),
                new TypeToken<List<FgCtSettingResponse.DataSetting.Transport>>() {});
    }

    public FgCtSettingResponse.DataSetting.Transport settingTransportTypeById(int id) {
        for (FgCtSettingResponse.DataSetting.Transport item : settingTransportType()) {
            // Gives null when no transport has the id, unlike the delivery-status lookup below.
            if (item.getDestTransportID() != null && item.getDestTransportID() == id) return item;
        }
        return null;
    }

    public List<FgCtSettingResponse.DataSetting.DeliveryStatus> settingDeliveryStatus() {
        return fromJson(settingJsonArray(FgCtSettingResponse.Companion.getDeliveryStatus()),
                new TypeToken<List<FgCtSettingResponse.DataSetting.DeliveryStatus>>() {});
    }

    public FgCtSettingResponse.DataSetting.DeliveryStatus settingDeliveryStatusByid(int id) {
        for (FgCtSettingResponse.DataSetting.DeliveryStatus item : settingDeliveryStatus()) {
            if (item.getStatusID() != null && item.getStatusID() == id) return item;
        }
        // A miss gives a placeholder status carrying the asked id and an empty name, so callers
        // can read it without a null check.
        return new FgCtSettingResponse.DataSetting.DeliveryStatus(id, "");
    }

    /** Organisations of the supply chain (ktv_ct_setting_org), narrowed by an optional WHERE clause. */
    public List<FgCtSettingResponse.DataSetting.Org> getOrgList(String where) {
        // where is appended as it stands after the table name, so it must begin with "where" or be
        // empty; nz turns null into no filter.
        return fromJson(rows("select * from ktv_ct_setting_org " + nz(where)),
                new TypeToken<List<FgCtSettingResponse.DataSetting.Org>>() {});
    }

    public List<FgCtSettingResponse.DataSetting.OrgRel> getOrgRelList() {
        return fromJson(rows("select * from ktv_ct_setting_org_rel"),
                new TypeToken<List<FgCtSettingResponse.DataSetting.OrgRel>>() {});
    }

    /** Name of the organisation whose supply chain id is given (ids may arrive as "12.0"). */
    public String getOrgListName(String supplychainId) {
        if (TextUtils.isEmpty(supplychainId)) return "";
        // split at '.' keeps the integer part: "12.0" gives "12", "12" stays "12". The value is
        // then bound as a parameter.
        String id = supplychainId.split("\\.")[0];
        return value("select Name from ktv_ct_setting_org where SupplychainID = ? limit 1", id);
    }

    /**
     * Parties a purchase can be sold on to. isOnly = true lists the DOs this supply chain delivers
     * to (parents of idDo in the organisation relations); isOnly = false lists the agents working
     * under the DO idDo (its children).
     */
    public List<FgCtSettingResponse.DataSetting.Org> getDoTrans(String idDo, boolean isOnly) {
        // lower(ObjType) makes the type test case-insensitive. Example: with the relations (parent
        // 5, child 9) and (parent 9, child 14), idDo "9" with isOnly true lists organisation 5 if
        // its type is DO, and with isOnly false lists 14 if its type is agent.
        String sql = isOnly
                ? "select o.* from ktv_ct_setting_org o where lower(o.ObjType) = 'do' and o.SupplychainID in "
                + "(select ParentID from ktv_ct_setting_org_rel where ChildID = ?)"
                : "select o.* from ktv_ct_setting_org o where lower(o.ObjType) = 'agent' and o.SupplychainID in "
                + "(select ChildID from ktv_ct_setting_org_rel where ParentID = ?)";
        return fromJson(rows(sql, nz(idDo)), new TypeToken<List<FgCtSettingResponse.DataSetting.Org>>() {});
    }

    /** Relations (mills, dealers, ...) of the supply chain, narrowed by an optional WHERE clause. */
    public List<FgCtSettingResponse.DataSetting.Relation> settingRelation(String where) {
        // Selects the column a second time under the alias SupplyChainID. Row-map keys and Gson
        // field names are case-sensitive, so both spellings reach the Relation model.
        return fromJson(rows("select *, SupplychainID as SupplyChainID from ktv_ct_setting_relation " + nz(where)),
                new TypeToken<List<FgCtSettingResponse.DataSetting.Relation>>() {});
    }

    // ------------------------------------------------------------------------------------------
    // Purchase settings of the older commodity flow (package, unit, seaweed/bean type, quality,
    // batch status, processing steps, prices). They come from the user-setting document stored
    // under the CT_USER preference ({"results": {...}}).
    // ------------------------------------------------------------------------------------------

    private JsonObject userSettingResults() {
        // Accepts both shapes of the stored document: {"results": {...}} gives the inner object,
        // and any other object is used as it is. No preference, bad JSON or a top-level array give
        // an empty object, and then every setting list below is empty.
        String json = mPreferencesHelper.getString(FgCtConstant.CT_USER, "");
        try {
            if (!TextUtils.isEmpty(json)) {
                JsonObject jo = JsonParser.parseString(json).getAsJsonObject();
                if (jo.has("results") && jo.get("results").isJsonObject()) return jo.getAsJsonObject("results");
                return jo;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JsonObject();
    }

    private JsonArray userSettingArray(String... keys) {
        // Tries the keys in order and returns the first that holds an array. beanTypeList
        // therefore reads "SeaweedType" before "BeanType": results with only BeanType:[...] give
        // that array.
        JsonObject results = userSettingResults();
        for (String key : keys) {
            if (results.has(key) && results.get(key).isJsonArray()) return results.getAsJsonArray(key);
        }
        return new JsonArray();
    }

    /**
     * Element mapper that may throw; parseArray catches the failure per element.
     */
    private interface ElementParser<T> {
        T parse(JsonElement element) throws Exception;
    }

    /**
     * Elements whose parse throws are logged and left out; the rest keep their order.
     */
    private <T> List<T> parseArray(JsonArray arr, ElementParser<T> parser) {
        List<T> list = new ArrayList<>();
        for (JsonElement el : arr) {
            try {
                list.add(parser.parse(el));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }

    public FgCtSettingTransaction settingTransaction() {
        // Copies the Gson object into an org.json JSONObject because
        // FgCtSettingTransaction.fromJson takes that type. An empty results object, or any
        // failure, gives FgCtSettingTransaction.empty().
        try {
            JsonObject results = userSettingResults();
            if (results.size() > 0) {
                return FgCtSettingTransaction.fromJson(new org.json.JSONObject(results.toString()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return FgCtSettingTransaction.empty();
    }

    public List<FgCtSettingPackageItem> settingPackage() {
        return parseArray(userSettingArray("Package"), el -> FgCtSettingPackageItem.typeAdapter(mGson).fromJsonTree(el));
    }

    /**
     * Each ...Byid lookup re-reads and re-parses the whole CT_USER document. On a miss it returns
     * the type's empty() item instead of null; the other ...Byid lookups of this section do the
     * same.
     */
    public FgCtSettingPackageItem settingPackageByid(int id) {
        for (FgCtSettingPackageItem item : settingPackage()) {
            if (item.packageID() == id) return item;
        }
        return FgCtSettingPackageItem.empty();
    }

    public List<FgCtSettingUnitItem> settingUnitType() {
        return parseArray(userSettingArray("Unit"), el -> FgCtSettingUnitItem.typeAdapter(mGson).fromJsonTree(el));
    }

    public FgCtSettingUnitItem settingUnitTypeByid(int id) {
        for (FgCtSettingUnitItem item : settingUnitType()) {
            if (item.unitID() == id) return item;
        }
        return FgCtSettingUnitItem.empty();
    }

    public List<FgCtSettingBeanTypeItem> beanTypeList() {
        return parseArray(userSettingArray("SeaweedType", "BeanType"), el -> FgCtSettingBeanTypeItem.typeAdapter(mGson).fromJsonTree(el));
    }

    public FgCtSettingBeanTypeItem beanTypeById(int id) {
        for (FgCtSettingBeanTypeItem item : beanTypeList()) {
            if (item.beanTypeID() == id) return item;
        }
        return FgCtSettingBeanTypeItem.empty();
    }

    private FgCtSettingBeanTypeItem beanTypeByCode(String id) {
        try {
            // Accepts ids stored as "3" or "3.0". A null code becomes the text "null", fails to
            // parse and gives the empty item.
            return beanTypeById(Integer.parseInt(String.valueOf(id).split("\\.")[0]));
        } catch (NumberFormatException e) {
            return FgCtSettingBeanTypeItem.empty();
        }
    }

    public List<FgCtSettingQualityItem> settingQuality() {
        return parseArray(userSettingArray("Quality"), el -> FgCtSettingQualityItem.typeAdapter(mGson).fromJsonTree(el));
    }

    /** Quality fields (grade, impurities, moisture ...) of the purchase form. */
    public List<QualityItem> settingQualityNew() {
        List<QualityItem> out = new ArrayList<>();
        try {
            // Maps the whole results object onto FgCtSettingQualityNew and keeps only the non-null
            // entries of its quality list. A document without quality entries gives an empty list.
            FgCtSettingQualityNew setting = mGson.fromJson(userSettingResults(), FgCtSettingQualityNew.class);
            if (setting != null && setting.getQuality() != null) {
                for (QualityItem item : setting.getQuality()) {
                    if (item != null) out.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out;
    }

    public List<FgCtSettingCommodityTypeItem> settingCommodityType() {
        return parseArray(userSettingArray("CommodityType"), el -> FgCtSettingCommodityTypeItem.typeAdapter(mGson).fromJsonTree(el));
    }

    public FgCtSettingCommodityTypeItem settingCommodityTypeByid(int id) {
        for (FgCtSettingCommodityTypeItem item : settingCommodityType()) {
            if (item.commodityTypeID() == id) return item;
        }
        return FgCtSettingCommodityTypeItem.empty();
    }

    public List<FgCtSettingBatchStatusItem> settingBatchStatus() {
        return parseArray(userSettingArray("BatchStatus"), el -> FgCtSettingBatchStatusItem.typeAdapter(mGson).fromJsonTree(el));
    }

    public FgCtSettingBatchStatusItem settingBatchStatusByid(int id) {
        for (FgCtSettingBatchStatusItem item : settingBatchStatus()) {
            if (item.statusID() == id) return item;
        }
        return FgCtSettingBatchStatusItem.empty();
    }

    public List<FgCtSettingProcessingStepsItem> settingBatchProcessStep() {
        // "ProcessingSteps" is tried before "ProcessingStep".
        return parseArray(userSettingArray("ProcessingSteps", "ProcessingStep"), el -> FgCtSettingProcessingStepsItem.typeAdapter(mGson).fromJsonTree(el));
    }

    public FgCtSettingProcessingStepsItem settingBatchProcessStepByid(int id) {
        for (FgCtSettingProcessingStepsItem item : settingBatchProcessStep()) {
            if (item.StepID() == id) return item;
        }
        return FgCtSettingProcessingStepsItem.empty();
    }

    private List<FgCtSettingCurrencyItem> settingCurrency() {
        return parseArray(userSettingArray("Currency"), el -> FgCtSettingCurrencyItem.typeAdapter(mGson).fromJsonTree(el));
    }

    /** Purchase prices per kg, by village and seaweed/bean type. */
    public List<FgCtSettingPriceKg> getSupplyChainPriceKg() {
        // "PriceKg" is tried before "Price"; a document with neither gives an empty list.
        return fromJson(userSettingArray("PriceKg", "Price"), new TypeToken<List<FgCtSettingPriceKg>>() {});
    }

    /** True when a value is stored under the given preference key. */
    public boolean checkDataPreference(String key) {
        // A stored empty string counts as not stored.
        return !TextUtils.isEmpty(mPreferencesHelper.getString(key, null));
    }

    /** The commodity the app works with (set by the metadata download, see setMetaData). */
    public String getCommodity() {
        // "" until setMetaData has stored a commodity id.
        return mPreferencesHelper.getString("commodity_id", "");
    }

    /** The target environment sent to the CMS services: the server mode chosen in settings. */
    public String getTarget() {
        return mPreferencesHelper.getString("mode", defaultMode);
    }

    // ------------------------------------------------------------------------------------------
    // Request headers and server addresses
    // ------------------------------------------------------------------------------------------

    private String jwtToken() {
        // The ktv_setting "jwtToken" row first, then the session token. A failed lookup or null
        // ends as "", so a header built from it reads "Bearer " with nothing after it, never
        // "Bearer null".
        String token = KtvDbHelper.getKtvSetting("jwtToken", "");
        if (TextUtils.isEmpty(token)) {
            try {
                token = AppHelper.getCognitoJwtToken();
            } catch (Exception e) {
                token = "";
            }
        }
        return token == null ? "" : token;
    }

    /** Bearer token of the session for the gateway's settings, user-detail and payment calls. */
    public Map<String, String> userheaderToken() {
        HashMap<String, String> header = new HashMap<>();
        header.put("Accept", "application/json");
        header.put("Authorization", "Bearer " + jwtToken());
        return header;
    }

    /** Header of the traceability calls: the session token plus the user and supply chain ids. */
    public Map<String, String> userHeader() {
        // Copies the base header into a new map. UserID and SupplychainID are added only when
        // known, so before the user-detail download the header carries the token alone.
        HashMap<String, String> header = new HashMap<>(userheaderToken());
        String userId = mPreferencesHelper.getString("userid", "");
        if (!TextUtils.isEmpty(userId)) header.put("UserID", userId);
        String supplyChainId = getSupplyChainId();
        if (!TextUtils.isEmpty(supplyChainId)) header.put("SupplychainID", supplyChainId);
        return header;
    }

    @Override
    public HashMap<String, String> useHeaderFarmerWorker() {
        return new HashMap<>(userHeader());
    }

    /** Endpoint settings of the KoltiPay library, taken from the synced ktv_setting rows. */
    public Map<String, String> kpRequestHeader() {
        HashMap<String, String> map = new HashMap<>();
        // Each key is put even when its setting is missing, with "" passed as the default, so the
        // library always gets all four entries.
        map.put("kp_baseURL", KtvDbHelper.getKtvSetting("kp_baseURL", ""));
        map.put("kp_applicationID", KtvDbHelper.getKtvSetting("kp_applicationID", ""));
        map.put("kp_basicAuthEmoney", KtvDbHelper.getKtvSetting("kp_basicAuthEmoney", ""));
        map.put("kp_traceID", KtvDbHelper.getKtvSetting("kp_traceID", ""));
        return map;
    }

    /** Header of the chat REST calls (application id and secret from ktv_setting). */
    public Map<String, String> getQiscusRequestHeader() {
        HashMap<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        // Both values are read from ktv_setting on each call; "" is passed as the default when a
        // setting is missing.
        header.put("QISCUS_SDK_APP_ID", KtvDbHelper.getKtvSetting("qiscus_app_id", ""));
        header.put("QISCUS_SDK_SECRET", KtvDbHelper.getKtvSetting("qiscus_secret", ""));
        return header;
    }

    /** The session token handed to the web chat. */
    public String getChatToken() {
        String token = jwtToken();
        // Gives null rather than "" when there is no token, so the caller can tell "no session"
        // from a value.
        return TextUtils.isEmpty(token) ? null : token;
    }

    /** S3 access key pair of the file storage, as synced into ktv_setting. */
    public String getK1() {
        return KtvDbHelper.getKtvSetting("k1", "");
    }

    public String getK2() {
        return KtvDbHelper.getKtvSetting("k2", "");
    }

    /** Base of the account ("central") service: the "server" and "resource" preferences. */
    private String centralUrl(String path) {
        // A stored empty server or resource falls back to the defaults. Slashes are normalised for
        // a path without a leading slash: a server ending in "/" with resource "api" and path
        // "auth/login" gives server + "/api/auth/login".
        String server = mPreferencesHelper.getString("server", API_SERVER_RETAIL);
        if (TextUtils.isEmpty(server)) server = API_SERVER_RETAIL;
        if (server.endsWith("/")) server = server.substring(0, server.length() - 1);
        String res = mPreferencesHelper.getString("resource", API_BASE_RESOURCE);
        if (TextUtils.isEmpty(res)) res = API_BASE_RESOURCE;
        if (!res.startsWith("/")) res = "/" + res;
        if (!res.endsWith("/")) res = res + "/";
        return server + res + path;
    }

    private Observable<JsonObject> centralPost(String path, String auth, JsonObject body) {
        // Sends the body as JSON text through the address-taking requestDirect. A null auth
        // becomes ""; the sign-in, OTP and registration calls pass "" themselves.
        return mFarmGateService.requestDirect(centralUrl(path), auth == null ? "" : auth, body.toString());
    }

    private Observable<JsonObject> centralGet(String path) {
        // Reuses the CMS service's address-taking GET with only an Accept header; no token is
        // sent.
        HashMap<String, String> header = new HashMap<>();
        header.put("Accept", "application/json");
        return mCmsService.getCharUserName(centralUrl(path), header);
    }

    // ------------------------------------------------------------------------------------------
    // FbsDataManager: account service (sign-in, OTP, registration, metadata)
    // ------------------------------------------------------------------------------------------

    @Override
    public void test() {
        // centralUrl("") ends with the resource's trailing slash, so the log shows the base every
        // account-service call starts from.
        Log.d(TAG, "account service: " + centralUrl(""));
    }

    @Override
    public Observable<JsonObject> checkUpdate() {
        String version = "";
        try {
            Context ctx = BoilerplateApplication.mContext;
            // A failed version lookup is logged, and the check still goes out with an empty
            // version. Uri.encode escapes the value: "2.1 beta" is sent as "2.1%20beta".
            version = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return centralGet("app/check-update?version=" + android.net.Uri.encode(nz(version)));
    }

    private Observable<JsonObject> login(String key, String id, String password) {
        // One body shape for all three sign-ins; only the name of the identity key differs: email,
        // phone_number or username, next to password.
        JsonObject body = new JsonObject();
        body.addProperty(key, id);
        body.addProperty("password", password);
        return centralPost("auth/login", "", body);
    }

    @Override
    public Observable<JsonObject> loginEmail(String email, String password) {
        return login("email", email, password);
    }

    @Override
    public Observable<JsonObject> loginPhoneNumber(String phoneNumber, String password) {
        return login("phone_number", phoneNumber, password);
    }

    @Override
    public Observable<JsonObject> loginUsername(String username, String password) {
        return login("username", username, password);
    }

    @Override
    public Observable<JsonObject> checkPhoneNumberCentral(String phoneNumber) {
        JsonObject body = new JsonObject();
        body.addProperty("phone_number", phoneNumber);
        return centralPost("auth/check-phone-number", "", body);
    }

    @Override
    public Observable<JsonObject> getOtpCentral(String phoneNumber, String code) {
        JsonObject body = new JsonObject();
        body.addProperty("phone_number", phoneNumber);
        body.addProperty("type", code);
        return centralPost("auth/request-otp", "", body);
    }

    @Override
    public Observable<JsonObject> validateOtpCentral(String phoneNumber, String code) {
        JsonObject body = new JsonObject();
        body.addProperty("phone_number", phoneNumber);
        body.addProperty("otp", code);
        return centralPost("auth/validate-otp", "", body);
    }

    @Override
    public Observable<JsonObject> checkPhoneNumberNonRegister(String phoneNumber) {
        JsonObject body = new JsonObject();
        body.addProperty("phone_number", phoneNumber);
        return centralPost("auth/check-phone-number-non-register", "", body);
    }

    @Override
    public Observable<JsonObject> changeNumberAPI(String currentUsername, String newPhoneNumber) {
        JsonObject body = new JsonObject();
        body.addProperty("username", currentUsername);
        body.addProperty("phone_number", newPhoneNumber);
        // Unlike the auth calls sent before sign-in, this and updateFcmToken pass the session
        // token from jwtToken as auth.
        return centralPost("auth/change-phone-number", jwtToken(), body);
    }

    @Override
    public Observable<JsonObject> updateFcmToken(String username, String token) {
        JsonObject body = new JsonObject();
        body.addProperty("username", username);
        body.addProperty("fcm_token", token);
        return centralPost("auth/update-fcm-token", jwtToken(), body);
    }

    /** Called with (name, username, phone number, email, password). */
    @Override
    public Observable<JsonObject> register(String email, String fullName, String rawUsername, String emailAddress, String phoneNumberAddress) {
        JsonObject body = new JsonObject();
        // Sent without a token, like the other calls made before sign-in; the body keys are filled
        // in argument order.
        body.addProperty("name", email);
        body.addProperty("username", fullName);
        body.addProperty("phone_number", rawUsername);
        body.addProperty("email", emailAddress);
        body.addProperty("password", phoneNumberAddress);
        return centralPost("auth/register", "", body);
    }

    /** Called with (username, email, phone number, password, confirmation, country id, company id). */
    @Override
    public Observable<JsonObject> requestSignin(String zoneName, String channelName, String password, String confirmPassword,
                                                String listProductJson, String deviceId, String brandModel) {
        JsonObject body = new JsonObject();
        // Country and company ids go out as the text received; no token is sent.
        body.addProperty("username", zoneName);
        body.addProperty("email", channelName);
        body.addProperty("phone_number", password);
        body.addProperty("password", confirmPassword);
        body.addProperty("password_confirmation", listProductJson);
        body.addProperty("country_id", deviceId);
        body.addProperty("company_id", brandModel);
        return centralPost("auth/signup", "", body);
    }

    public Observable<JsonObject> forgotPasswordCentral(String phoneNumber, String newPassword) {
        JsonObject body = new JsonObject();
        body.addProperty("phone_number", phoneNumber);
        body.addProperty("password", newPassword);
        return centralPost("auth/forgot-password", "", body);
    }

    @Override
    public Observable<JsonObject> getCommodityId() {
        return centralGet("master/commodity");
    }

    /** Keeps the downloaded metadata and the commodity it belongs to; then the view goes on. */
    @Override
    public void setMetaData(JsonObject metaDataResponse, NewSigninMvpView view, String commodityId) {
        // A null response changes nothing and does not notify the view. Otherwise the metadata
        // text is stored under "metadata", and an empty commodity id leaves the stored
        // "commodity_id" as it was.
        if (metaDataResponse == null) return;
        mPreferencesHelper.put("metadata", metaDataResponse.toString());
        if (!TextUtils.isEmpty(commodityId)) mPreferencesHelper.put("commodity_id", commodityId);
        if (view != null) view.showRequestSuccess("");
    }

    @Override
    public Observable<JsonObject> submitFcmToken(String accessToken, String commodityCode, String commodityId) {
        JsonObject body = new JsonObject();
        // The token is the one stored by registerFirebase under "fcmId"; before that it is sent as
        // "".
        body.addProperty("fcm_token", mPreferencesHelper.getString("fcmId", ""));
        body.addProperty("commodity_code", commodityCode);
        body.addProperty("commodity_id", commodityId);
        return centralPost("auth/fcm-token", accessToken, body);
    }

    @Override
    public Observable<JsonObject> getMetaData() {
        return centralGet("master/metadata");
    }

    /** Looks up a chat user name; the address is the ktv_setting "url_chat_username". */
    public Observable<JsonObject> requestUserName(HashMap<String, String> params) {
        // A stored "url_chat_username" address wins, and the account service's chat/username path
        // is only the default. Parameters join with "?" or "&" depending on whether the address
        // already has a query: an address ending in "?x=1" with {name: "a b"} gets "&name=a%20b".
        // HashMap order decides the parameter order.
        StringBuilder url = new StringBuilder(KtvDbHelper.getKtvSetting("url_chat_username", centralUrl("chat/username")));
        HashMap<String, String> header = new HashMap<>();
        header.put("Jwt", jwtToken());
        if (params != null) {
            boolean first = url.indexOf("?") < 0;
            for (Map.Entry<String, String> e : params.entrySet()) {
                url.append(first ? "?" : "&").append(android.net.Uri.encode(e.getKey()))
                        .append("=").append(android.net.Uri.encode(nz(e.getValue())));
                first = false;
            }
            // The "target" value is sent both in the query and as a header.
            if (params.containsKey("target")) header.put("target", nz(params.get("target")));
        }
        return mCmsService.getCharUserName(url.toString(), header);
    }

    // ------------------------------------------------------------------------------------------
    // ISeaweedDataManager / PalmoilFGDataManager
    // ------------------------------------------------------------------------------------------

    /** Sync state of an event as kept in StateFlow (TO_POST when the event has no state row). */
    @Override
    public String statusFarmerDataFarmer(String eventUid) {
        // An event without a StateFlow row, or with an empty action, reads as "TO_POST", so it
        // counts as still to be sent.
        String action = value("select action from StateFlow where eventUid = ?", nz(eventUid));
        return TextUtils.isEmpty(action) ? "TO_POST" : action;
    }

    @Override
    public String statusFarmerData(String eventUid) {
        // Unlike statusFarmerDataFarmer, a null uid gives null instead of "TO_POST".
        return eventUid == null ? null : statusFarmerDataFarmer(eventUid);
    }

    /** Sends a farmer event to the gateway's submit-farmer endpoint. */
    @Override
    public Call<JsonObject> submitFarmerJson(HashMap<String, String> hashMap, String bodyReq) {
        // The caller builds both the map and the JSON body text; this method only fixes the
        // endpoint path.
        return mPalmOilService.syncData("api/traceabilityx/submit-farmer", hashMap, bodyReq);
    }

    @Override
    public void transUpdateFarmerWorker(ContentValues contentValues, String tableName, String clause) {
        // The clause may carry a leading "where", which dbTransUpdate strips.
        dbTransUpdate(contentValues, tableName, clause);
    }

    // ------------------------------------------------------------------------------------------
    // News, manuals and videos (CMS), kept in memory for the screens that show them
    // ------------------------------------------------------------------------------------------

    private String cmsRequestBody(String type) {
        // Partner and district are added only when a user is known, with missing values sent as
        // "". Example: type "manual", mode "demo", commodity "7" and no user give just {type,
        // target, commodity}.
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        body.addProperty("target", getTarget());
        body.addProperty("commodity", getCommodity());
        User2 user = getUser();
        if (user != null) {
            body.addProperty("partner_id", nz(user.partnerId()));
            body.addProperty("district", nz(user.districtName()));
        }
        return body.toString();
    }

    public Observable<JsonObject> requestNews() {
        // Unlike manuals and videos, the news request sends no token and no body.
        return mCmsService.getNews();
    }

    public Observable<JsonObject> requestManuals() {
        return mCmsService.getManuals(jwtToken(), cmsRequestBody("manual"));
    }

    public Observable<JsonObject> requestVideos() {
        return mCmsService.getVideos(jwtToken(), cmsRequestBody("video"));
    }

    public void clearNews() {
        // Locked on the list itself, so a clear from one thread cannot interleave with an add from
        // the download subscriber.
        synchronized (mNews) {
            mNews.clear();
        }
    }

    public void addNews(News news) {
        // Null items are dropped before locking, so the list never holds null.
        if (news == null) return;
        synchronized (mNews) {
            mNews.add(news);
        }
    }

    public List<News> getNews() {
        synchronized (mNews) {
            // A copy is returned so the caller can iterate while downloads keep adding.
            return new ArrayList<>(mNews);
        }
    }

    public void clearManuals() {
        synchronized (mManuals) {
            mManuals.clear();
        }
    }

    public void addManual(News manual) {
        if (manual == null) return;
        synchronized (mManuals) {
            mManuals.add(manual);
        }
    }

    public List<News> getManuals() {
        synchronized (mManuals) {
            return new ArrayList<>(mManuals);
        }
    }

    public void clearVideos() {
        synchronized (mVideos) {
            mVideos.clear();
        }
    }

    /** A video item arrives as a News whose content is the video address. */
    public void addVideo(News news) {
        if (news == null) return;
        // Only title, date and content are carried over, and the News content becomes the video
        // address.
        Video video = Video.builder()
                .title(news.title())
                .date_created(news.date())
                .video_url(news.content())
                .build();
        synchronized (mVideos) {
            mVideos.add(video);
        }
    }

    public List<Video> getVideos() {
        synchronized (mVideos) {
            return new ArrayList<>(mVideos);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Weather, forecast, location
    // ------------------------------------------------------------------------------------------

    private String weatherKey() {
        // Read on each call, so a new key synced into ktv_setting takes effect without a restart.
        return KtvDbHelper.getKtvSetting("weather_api_key", "");
    }

    private String languageCode() {
        // "in" is passed as the default for a missing setting; a stored empty value gives "en".
        String lang = KtvDbHelper.getKtvSetting("lang", "in");
        return TextUtils.isEmpty(lang) ? "en" : lang;
    }

    public Observable<JsonObject> requestWeather(String city) {
        return mWeatherService.requestWeather("metric", weatherKey(), city);
    }

    /** Current weather at a position given as text (the "latlon" preference parts). */
    public Observable<JsonObject> requestWeatherByLatLon(String latitude, String longitude) {
        // The body runs when the Observable is subscribed, on the subscriber's scheduler, so the
        // blocking execute() must not be subscribed on the main thread. Text that is not a number
        // throws NumberFormatException, which reaches onError like a failed response.
        return Observable.fromCallable(() -> {
            double lat = Double.parseDouble(latitude);
            double lon = Double.parseDouble(longitude);
            retrofit2.Response<JsonObject> response =
                    mWeatherService.requestWeatherByLatLon("metric", weatherKey(), lat, lon, languageCode()).execute();
            if (response.isSuccessful() && response.body() != null) return response.body();
            // A non-2xx response or an empty body becomes an error carrying the HTTP code.
            throw new Exception("weather request failed: " + response.code());
        });
    }

    public Call<OpenWeatherMap> requestForecastByLatLon(double lat, double lon) {
        return mWeatherService.requestForcecastByLatLon("metric", weatherKey(), lat, lon, languageCode());
    }

    /** The stored morning and afternoon forecast entries. */
    public Observable<List<Forecast>> getForecast() {
        // the table exists from the first download on; before it the screen shows no entries
        mDatabaseHelper.getBriteDb().execute(Forecast.CREATE);
        return mDatabaseHelper.getForecast();
    }

    /** Number of stored forecast rows; 0 before the first download (no table yet). */
    public int getForecastCount() {
        // A missing table makes the query throw, and the catch turns that into 0.
        try (Cursor c = mDatabaseHelper.getBriteDb().query("SELECT COUNT(*) FROM " + Forecast.TABLE_NAME)) {
            if (c.moveToFirst()) return c.getInt(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /** Replaces the stored forecast with the downloaded one (read back by DatabaseHelper.getForecast). */
    public void initForecastFromAPI(List<Forecast> forecasts) {
        // A null list leaves the stored forecast untouched; an empty list clears it.
        if (forecasts == null) return;
        // through the BriteDatabase, so the forecast query the screen listens to runs again
        com.squareup.sqlbrite2.BriteDatabase db = mDatabaseHelper.getBriteDb();
        // One timestamp for the whole download, written onto every row by toContentValues.
        long now = System.currentTimeMillis();
        db.execute(Forecast.CREATE);
        com.squareup.sqlbrite2.BriteDatabase.Transaction transaction = db.newTransaction();
        // The delete and the inserts share one transaction. Observers are notified when it ends
        // and see either the old rows or the full new set; an exception before markSuccessful
        // rolls back to the old forecast.
        try {
            db.delete(Forecast.TABLE_NAME, null);
            for (Forecast forecast : forecasts) {
                db.insert(Forecast.TABLE_NAME, Forecast.toContentValues(forecast, now));
            }
            transaction.markSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            transaction.end();
        }
    }

    /**
     * The device position: the last fix kept under the "latlon" preference ("lat;lon"), else the
     * last known location of the GPS or network provider. (0, 0) when nothing is known.
     * refresh = true ignores the stored fix.
     */
    public LatLng getCoordinate(Context context, boolean refresh) {
        if (!refresh) {
            String stored = mPreferencesHelper.getString("latlon", "NONE");
            // "NONE" marks a missing value, and only text containing ';' is parsed. Example:
            // "-6.2;106.8" gives (-6.2, 106.8). Text that does not parse falls through to the
            // location providers.
            if (stored != null && stored.contains(";")) {
                try {
                    String[] parts = stored.split(";");
                    return new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            // Either permission is enough. Without both, no provider is asked and (0, 0) is
            // returned.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (lm != null) {
                    Location best = null;
                    // Keeps the newest fix among the enabled providers by getTime, not the most
                    // accurate one.
                    for (String provider : lm.getProviders(true)) {
                        Location l = lm.getLastKnownLocation(provider);
                        if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
                    }
                    if (best != null) {
                        // The chosen fix is stored, so later calls with refresh = false return it
                        // without asking the providers.
                        mPreferencesHelper.put("latlon", best.getLatitude() + ";" + best.getLongitude());
                        return new LatLng(best.getLatitude(), best.getLongitude());
                    }
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return new LatLng(0, 0);
    }

    // ------------------------------------------------------------------------------------------
    // Push, MQTT, analytics
    // ------------------------------------------------------------------------------------------

    public void registerAwsIOT() {
        try {
            // Built once and reused. connect is called only when the service reports no
            // connection, so repeated calls while connected do nothing more.
            if (mAwsIotService == null) {
                mAwsIotService = new AwsIotService();
                mAwsIotService.setContext(BoilerplateApplication.mContext);
                mAwsIotService.init();
            }
            if (!mAwsIotService.isConnected()) mAwsIotService.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unregisterAwsIOT() {
        try {
            if (mAwsIotService != null) mAwsIotService.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set to null even when disconnect threw, so the next registerAwsIOT builds a fresh
        // service.
        mAwsIotService = null;
    }

    /** Fetches the push token, keeps it under "fcmId" and reports it to the account service. */
    public void registerFirebase() {
        try {
            // getToken completes later. Without an executor the success listener runs on the main
            // thread, and it stores the token before reporting it.
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
                if (TextUtils.isEmpty(token)) return;
                mPreferencesHelper.put("fcmId", token);
                String user = getUserName();
                if (!TextUtils.isEmpty(user)) {
                    // The report is subscribed on the io scheduler and its failure is only
                    // printed. The token stays stored either way, and submitFcmToken reads it from
                    // "fcmId" later.
                    updateFcmToken(user, token)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(r -> Log.d(TAG, "fcm token sent"), Throwable::printStackTrace);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Data messages, handled like the MQTT ones: "global_sign_out" is forwarded on the RxBus (the
     * application signs out); "update_metadata" stores the announced metadata version and
     * description in ktv_setting. Any other message with a "text" (or "body") goes to the inbox
     * (getMessages); the rest is only logged.
     */
    public void handleDataMessageNotif(RemoteMessage remoteMessage) {
        if (remoteMessage == null) return;
        Map<String, String> data = remoteMessage.getData();
        String action = data.get("action");
        // A message without an "action" key is classified by its "type" key.
        if (TextUtils.isEmpty(action)) action = data.get("type");
        Log.d(TAG, "data message: " + data);
        if ("global_sign_out".equalsIgnoreCase(action)) {
            // Forwarded on the RxBus instead of handled here; the "title", or "" when missing,
            // travels as the event's second value.
            ktv.persistence.RxBus.getRxBus().send(new ktv.persistence.KtvActionEvent("global_sign_out", nz(data.get("title"))));
        } else if ("update_metadata".equalsIgnoreCase(action)) {
            String version = data.get("version");
            // Without a version nothing is written, so a description is never stored on its own.
            if (!TextUtils.isEmpty(version)) {
                KtvDbHelper.putKtvSetting(KtvDbHelper.METADATA_VERSION_ONLINE_KEY, version);
                KtvDbHelper.putKtvSetting(KtvDbHelper.METADATA_DESCRIPTION_KEY, nz(data.get("description")));
            }
        } else {
            String text = data.get("text");
            // "body" is used when "text" is missing; a message with neither is only logged.
            if (TextUtils.isEmpty(text)) text = data.get("body");
            if (!TextUtils.isEmpty(text)) {
                String sender = data.get("sender");
                if (TextUtils.isEmpty(sender)) sender = data.get("title");
                String date = data.get("date");
                if (TextUtils.isEmpty(date)) {
                    // A message without a date gets the current local time, formatted as
                    // yyyy-MM-dd HH:mm.
                    date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
                }
                addMessage(Message.builder().sender(sender).date(date).text(text).build());
            }
        }
    }

    /** Inbox messages, oldest first, kept as a JSON array under this preference. */
    private static final String PREF_INBOX = "inbox_messages";

    private JsonArray inboxArray() {
        // Broken stored text is read as an empty inbox, and the next addMessage then replaces it
        // with a one-element array.
        String json = mPreferencesHelper.getString(PREF_INBOX, "");
        try {
            if (!TextUtils.isEmpty(json)) return JsonParser.parseString(json).getAsJsonArray();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new JsonArray();
    }

    /** The inbox messages received so far, oldest first. */
    public synchronized List<Message> getMessages() {
        // Synchronized on this instance, like addMessage, so a read never falls between the read
        // and the write-back of an add. Entries that fail to convert are skipped.
        List<Message> out = new ArrayList<>();
        for (JsonElement el : inboxArray()) {
            try {
                out.add(Message.typeAdapter(mGson).fromJsonTree(el));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return out;
    }

    public synchronized void addMessage(Message message) {
        // Read, append and write back under the instance lock, so two messages arriving together
        // are both kept; a null message is ignored.
        if (message == null) return;
        JsonArray inbox = inboxArray();
        inbox.add(Message.typeAdapter(mGson).toJsonTree(message));
        mPreferencesHelper.put(PREF_INBOX, inbox.toString());
    }

    /** Records a screen visit with the analytics service. */
    public void postAnalytics(String section, String detail) {
        // The user name goes in even when it is ""; detail only when it is non-empty. A failure of
        // the tracking call is logged and does not reach the caller.
        HashMap<String, String> props = new HashMap<>();
        props.put("user", getUserName());
        if (!TextUtils.isEmpty(detail)) props.put("detail", detail);
        try {
            Analytics.trackEvent(section, props);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ------------------------------------------------------------------------------------------
    // Generic table access used by the trading screens and workers (caller-built WHERE clauses)
    // ------------------------------------------------------------------------------------------

    public long dbTransInsert(ContentValues values, String table) {
        // Inserts with CONFLICT_REPLACE (see insert); -1 on error.
        return insert(table, values);
    }

    public long dbTransUpdate(ContentValues values, String table, String whereClause) {
        // The clause is stripped of its "where". Example: "where uid = 'u7'" becomes uid = 'u7'.
        // An empty or null clause becomes a null condition, which updates every row of the table.
        return update(table, values, TextUtils.isEmpty(stripWhere(whereClause)) ? null : stripWhere(whereClause));
    }

    public long dbTransDelete(String table, String whereClause) {
        try {
            String w = stripWhere(whereClause);
            // As with updates, a clause that is empty after stripping deletes every row.
            return mDatabaseHelper.getBriteDb().delete(table, TextUtils.isEmpty(w) ? null : w);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    // ------------------------------------------------------------------------------------------
    // Sync state of events and transactions (data/local Query* helpers)
    // ------------------------------------------------------------------------------------------

    public List<FxlUnSyncModel> dbCheckUnSyncFx() {
        try {
            // A failure gives an empty list, which reads as "nothing unsynced".
            return QuerySyncFX.Companion.checkUnSyncFx();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public List<FgCtAllUnSyncEntity> dbCheckAllUnSyncDashboard() {
        return StateFlow.Companion.checkAllUnSyncDashboard();
    }

    public boolean dbCheckFarmerIsSync(String uid) {
        // The uid and id arguments of these wrappers pass through nz, so the Query* helpers get ""
        // instead of null.
        return QueryFarmer.Companion.checkFarmerIsSync(nz(uid));
    }

    public boolean dbCheckPlantationIsSync(String uid) {
        return QueryPlantation.Companion.checkPlantationIsSync(nz(uid));
    }

    public boolean dbCheckSmeIsSync(String uid) {
        return QuerySME.Companion.checkSmeIsSync(nz(uid));
    }

    public boolean dbCheckCollectingIsSync(String uid) {
        return QueryCollecting.Companion.checkCollectingIsSync(nz(uid));
    }

    public boolean dbUpdateStateFlowStatus(String eventUid, int status) {
        return StateFlow.Companion.setStateFlowStatus(nz(eventUid), status);
    }

    public boolean dbUpdateStatusSyncBatch(String uidBatch, String isSync) {
        return QueryBatch.Companion.setStatusSyncBatch(nz(uidBatch), nz(isSync));
    }

    public boolean dbUpdateTransactionCollectionSync(String oldEvent, String newEvent) {
        return QueryTransaction.Companion.updateTransactionCollectionSync(nz(oldEvent), nz(newEvent));
    }

    public boolean dbUpdateTransactionFarmerAndNonFarmerSync(String oldEvent, String newEvent) {
        return QueryTransaction.Companion.updateTransactionFarmerAndNonFarmerSync(nz(oldEvent), nz(newEvent));
    }

    /** Marks a submitted transaction as synced and stores the server's SupplyTransID. */
    public boolean dbUpdateTransactionSubmitSync(String supplyTransId, String transNumber) {
        // True only when a row with that TransNumber existed. The pick-list and batch copies are
        // updated separately by updateTransDownloadSync.
        ContentValues values = new ContentValues();
        values.put("SupplyTransID", supplyTransId);
        values.put("Sync", "1");
        return update("ktv_ct_trans_download", values, "TransNumber = ?", nz(transNumber)) > 0;
    }

    /** Same as dbUpdateTransactionSubmitSync for the pick and batch copies of the transaction. */
    public void updateTransDownloadSync(String transNumber, String supplyTransId) {
        ContentValues values = new ContentValues();
        values.put("SupplyTransID", supplyTransId);
        values.put("Sync", "1");
        // Either copy may be missing; update then returns 0 and nothing else happens.
        update("ktv_ct_batch_pick_trans", values, "TransNumber = ?", nz(transNumber));
        update("ktv_ct_batch_trans", values, "TransNumber = ?", nz(transNumber));
    }

    public List<FgCtTrackedEntityDataValueFlow> dbEventTrackedEntityDataValueFlow(String eventUid) {
        return QueryTrackedEntityDataValueFlow.Companion.getTrackedEntityDataValueFlow(nz(eventUid));
    }

    public List<FgCtDataCollectingPoint> dbGetCollectingPointTransaction(String uid) {
        return QueryCollecting.Companion.getCollectingPoint(nz(uid));
    }

    public Observable<List<FgCtTransResponse.DataTrans>> dbSearchTransaction(String dateFirst, String dateSecond, String name, int idOption) {
        // Uses the application context held in BoilerplateApplication.mContext.
        return QuerySearch.Companion.searchTransaction(BoilerplateApplication.mContext, nz(dateFirst), nz(dateSecond), nz(name), idOption);
    }

    public List<FgCtTransResponse.DataTrans> dbSortTransaction(int sortBy) {
        return QueryTransaction.Companion.sortTransaction(sortBy);
    }

    public Observable<List<FgCtDelivery>> dbSearchDelivery(String number) {
        // The search reads through the same BriteDatabase the writes of this class go through.
        return QueryDelivery.Companion.searchDelivery(mDatabaseHelper.getBriteDb(), nz(number));
    }

    // ------------------------------------------------------------------------------------------
    // Palm-oil purchases (ktv_ct_trans_download, ktv_ct_batch_pick_trans, ktv_ct_batch_trans)
    // ------------------------------------------------------------------------------------------

    /** Transactions not held in a downloaded batch, the list shown by the transaction screen. */
    private static final String TRANS_LIST =
            "select * from (select t.* from ktv_ct_trans_download t left join ktv_ct_batch_trans b "
                    + "on t.uid = b.uid and t.TransNumber = b.TransNumber where b.uid is null) a ";

    /**
     * TRANS_LIST's left join keeps only purchases without a ktv_ct_batch_trans copy with the same
     * uid and TransNumber. The clause pieces are appended in order, so where must begin with
     * "where" and order with "order by", or be empty. "limit offset, count": offset 20 and limit
     * 10 give the third page of ten; negatives are clamped to 0. The query runs on subscribe.
     */
    public Observable<List<FgCtTransResponse.DataTrans>> transListResponse(String where, int offset, int limit,
                                                                           String order, String descAsc, boolean isPayment) {
        String sql = TRANS_LIST + nz(where) + " " + nz(order) + " " + nz(descAsc)
                + " limit " + Math.max(offset, 0) + ", " + Math.max(limit, 0);
        return Observable.fromCallable(() -> transRows(sql));
    }

    /** The pick list of FFB or brondolan purchases used when filling a batch. */
    public Observable<List<FgCtTransResponse.DataTrans>> transListResponseFFbBrondolan(String where, int offset, int limit,
                                                                                      String order, String descAsc) {
        // Same paging as transListResponse, over the batch pick list; purchases already in a batch
        // are not filtered out here.
        String sql = "select * from ktv_ct_batch_pick_trans " + nz(where) + " " + nz(order) + " " + nz(descAsc)
                + " limit " + Math.max(offset, 0) + ", " + Math.max(limit, 0);
        return Observable.fromCallable(() -> transRows(sql));
    }

    public List<FgCtTransResponse.DataTrans> transListResponseSearch(String where) {
        // No paging: every purchase not held in a batch that matches the clause.
        return transRows(TRANS_LIST + nz(where));
    }

    public List<FgCtTransResponse.DataTrans> transListResponseUnsyced(String where) {
        return transRows("select * from ktv_ct_trans_download " + nz(where));
    }

    public List<FgCtTransResponse.DataTrans> transListResponseUnsycedBatchTrans(String where) {
        return transRows("select * from ktv_ct_batch_trans " + nz(where));
    }

    public int getTotalTransDownload() {
        return count("select count(*) from ktv_ct_trans_download");
    }

    public FgCtTransResponse.DataTrans getTransDownloadUid(String uid) {
        // null when nothing matches; with several rows for the uid, the first one read is
        // returned.
        List<FgCtTransResponse.DataTrans> list = transRows("select * from ktv_ct_trans_download where uid = ?", nz(uid));
        return list.isEmpty() ? null : list.get(0);
    }

    public List<FgCtTransResponse.DataTrans> transIsSelectedItem() {
        // Selects the pick-list rows whose ISelected column is '1'.
        return transRows("select * from ktv_ct_batch_pick_trans where ISelected = '1'");
    }

    public HashMap<String, String> totalCountSelectedTransFfbBrondolan() {
        HashMap<String, String> map = new HashMap<>();
        // The count is returned as text under the single key "total".
        map.put("total", String.valueOf(count("select count(*) from ktv_ct_batch_pick_trans where ISelected = '1'")));
        return map;
    }

    public void updateTransFfbBrondolan(String uid, ContentValues values) {
        update("ktv_ct_batch_pick_trans", values, "uid = ?", nz(uid));
    }

    public void updateTrans(String uid, ContentValues values) {
        update("ktv_ct_trans_download", values, "uid = ?", nz(uid));
    }

    public void updateBatchTrans(String uid, ContentValues values) {
        update("ktv_ct_batch_trans", values, "uid = ?", nz(uid));
    }

    /** Columns of a purchase row, shared by ktv_ct_trans_download, _batch_pick_trans and _batch_trans. */
    private ContentValues transValues(FgCtTransRequest r, String supplyTransId, String transNumber, String sync) {
        // Maps a request onto the column set the three purchase tables share. Non-empty
        // supplyTransId and transNumber arguments override the request's own values. Null numeric
        // fields are stored as NULL, except a null batch id, which is stored as "0".
        ContentValues v = new ContentValues();
        v.put("uid", r.getUid());
        v.put("SupplyTransID", TextUtils.isEmpty(supplyTransId) ? String.valueOf(r.getSupplyTransID()) : supplyTransId);
        v.put("SupplyTransIDApp", r.getSupplyTransIDApp() == null ? null : String.valueOf(r.getSupplyTransIDApp()));
        v.put("SupplychainID", r.getSupplychainID());
        v.put("SupplyBatchID", r.getSupplyBatchID() == null ? "0" : String.valueOf(r.getSupplyBatchID()));
        v.put("TransNumber", TextUtils.isEmpty(transNumber) ? r.getTransNumber() : transNumber);
        v.put("InvoiceNumber", r.getInvoiceNumber());
        v.put("DateTransaction", r.getDateTransaction());
        v.put("DateUpdated", r.getDateUpdated());
        v.put("SupplyType", r.getSupplyType());
        v.put("SupplyID", r.getSupplyID() == null ? null : String.valueOf(r.getSupplyID()));
        v.put("PlantationNr", r.getPlantationNr());
        v.put("CollectpointID", r.getCollectpointID() == null ? null : String.valueOf(r.getCollectpointID()));
        v.put("VolumeBruto", r.getVolumeBruto() == null ? null : String.valueOf(r.getVolumeBruto()));
        v.put("VolumeNetto", r.getVolumeNetto() == null ? null : String.valueOf(r.getVolumeNetto()));
        v.put("VolumeCutting", r.getVolumeCutting() == null ? null : String.valueOf(r.getVolumeCutting()));
        v.put("PackageID", r.getPackageID() == null ? null : String.valueOf(r.getPackageID()));
        v.put("PackageNumber", r.getPackageNumber());
        v.put("PackageWeight", r.getPackageWeight() == null ? null : String.valueOf(r.getPackageWeight()));
        v.put("TransStatusID", r.getTransStatusID() == null ? null : String.valueOf(r.getTransStatusID()));
        v.put("ContractPrice", r.getContractPrice());
        v.put("NetPrice", r.getNetPrice());
        v.put("DiscountPrice", r.getDiscountPrice() == null ? null : String.valueOf(r.getDiscountPrice()));
        v.put("TotalPayment", r.getTotalPayment() == null ? null : String.valueOf(r.getTotalPayment()));
        v.put("PaymentPaid", r.getPaymentPaid() == null ? null : String.valueOf(r.getPaymentPaid()));
        v.put("PaymentReduction", r.getPaymentReduction() == null ? null : String.valueOf(r.getPaymentReduction()));
        v.put("Notes", r.getNotes());
        v.put("Sync", sync);
        v.put("Bunches", r.getBunches());
        v.put("FfbCount", r.getFFbCount());
        v.put("FfbGrossWeight", r.getFFBGrossWeight());
        v.put("FfbNetWeight", r.getFFBNettWeight());
        v.put("FfbPrice", r.getFFBPrice());
        v.put("FfbTotalPayment", r.getFFBTotalPayment() == null ? null : String.valueOf(r.getFFBTotalPayment()));
        v.put("BrondolanPrice", r.getBrondolanPrice());
        v.put("BrondolanGrossWeight", r.getBrondolanGrossWeight());
        // Column spelt BrondonlanNetWeight; getDataPrintTrans reads the same spelling.
        v.put("BrondonlanNetWeight", r.getBrondolanNetWeight());
        v.put("BrondolanTotalPayment", r.getBrondolanTotalPayment() == null ? null : String.valueOf(r.getBrondolanTotalPayment()));
        v.put("AgentID", r.getAgentID() == null ? null : String.valueOf(r.getAgentID()));
        v.put("AgentOther", r.getAgentOther());
        v.put("AgentOtherNik", r.getAgentOtherNik());
        v.put("AgentOtherSurvey", r.getAgentOtherSurvey());
        v.put("MillID", r.getMillID() == null ? null : String.valueOf(r.getMillID()));
        v.put("MillOther", r.getMillOther());
        v.put("DOID", r.getDOID() == null ? null : String.valueOf(r.getDOID()));
        v.put("DOOther", r.getDOOther());
        v.put("PalmTypeID", r.getPalmtypeid());
        v.put("DeductionPercentage", r.getDeductionPercentage() == null ? null : String.valueOf(r.getDeductionPercentage()));
        v.put("DeductionWeight", r.getDeductionWeight() == null ? null : String.valueOf(r.getDeductionWeight()));
        v.put("PaymentMethodID", r.getPaymentMethodID());
        v.put("PaymentStatusID", r.getPaymentStatusID());
        v.put("PaymentStatus", r.getPaymentStatus());
        v.put("TypeTransportation", r.getVehicleTypeID());
        v.put("TypeFuel", r.getFueldTypeID());
        v.put("Distance", r.getDistance());
        return v;
    }

    /**
     * Saves a new purchase locally (sync flag "0" until the gateway accepts it). The row goes to
     * the transaction list and to the batch pick list, as downloaded purchases do.
     */
    public void dbSaveDataBuilderTrans(String supplyTransId, String transNumber, FgCtTransRequest request, String sync) {
        if (request == null) return;
        ContentValues v = transValues(request, supplyTransId, transNumber, sync);
        // The same values go into both tables, and ISelected "0" starts the purchase unpicked in
        // the pick list. Both inserts use CONFLICT_REPLACE.
        v.put("ISelected", "0");
        insert("ktv_ct_trans_download", v);
        insert("ktv_ct_batch_pick_trans", v);
    }

    public void dbEditDataBuilderTrans(String supplyTransId, String transNumber, FgCtTransRequest request, String sync) {
        if (request == null) return;
        ContentValues v = transValues(request, supplyTransId, transNumber, sync);
        // Tries an update first. When no row has the uid (0 changed, or an error), a new row is
        // inserted into the transaction list only. The pick and batch copies are only updated,
        // never created, here.
        if (update("ktv_ct_trans_download", v, "uid = ?", nz(request.getUid())) <= 0) {
            insert("ktv_ct_trans_download", v);
        }
        update("ktv_ct_batch_pick_trans", v, "uid = ?", nz(request.getUid()));
        update("ktv_ct_batch_trans", v, "uid = ?", nz(request.getUid()));
    }

    /** Puts a purchase into a batch: a copy in ktv_ct_batch_trans linked by the batch uid. */
    public void addBatchTrans(FgCtTransResponse.DataTrans trans, String batchStatus, String batchId, String uidBatch) {
        if (trans == null) return;
        ContentValues v = FgCtTransResponse.Companion.createContentValues(trans, nz(batchStatus), nz(uidBatch));
        // A batch without a server id ("0" or empty) is linked by its local uid: batchId "0" with
        // uidBatch "b1" stores SupplyBatchID "b1".
        v.put("SupplyBatchID", "0".equals(batchId) || TextUtils.isEmpty(batchId) ? uidBatch : batchId);
        v.put("uidBatch", uidBatch);
        v.put("StatusBatch", batchStatus);
        String uid = String.valueOf(trans.getUid());
        // Deleting this purchase-and-batch pair first leaves one copy when the same purchase is
        // added to the same batch again.
        mDatabaseHelper.getBriteDb().delete("ktv_ct_batch_trans", "uid = ? and uidBatch = ?", uid, nz(uidBatch));
        // This copy in ktv_ct_batch_trans is what removes the purchase from the TRANS_LIST list.
        insert("ktv_ct_batch_trans", v);
        ContentValues link = new ContentValues();
        link.put("SupplyBatchID", v.getAsString("SupplyBatchID"));
        // The same batch id goes onto the purchase row, so getDbListTransBatchAll finds it by
        // batch id.
        update("ktv_ct_trans_download", link, "uid = ?", uid);
    }

    // ------------------------------------------------------------------------------------------
    // Purchases of the older commodity flow (ktv_ct_trans_detail, ktv_ct_trans_payment)
    // ------------------------------------------------------------------------------------------

    public Observable<List<FgCtTransDetail>> transDetailList(String where) {
        return mDatabaseHelper.getTransDetailList(nz(where));
    }

    public List<FgCtTransDetail> transListDetail(String where) {
        // where is appended as it stands; rows FgCtTransDetail.parseCursor cannot read are
        // skipped.
        return queryList("select * from ktv_ct_trans_detail " + nz(where), FgCtTransDetail::parseCursor);
    }

    public Observable<List<FgCtTransDetail>> transListDetail(String where, int offset, int limit, String orderBy, String sort) {
        return mDatabaseHelper.getTransListDetail(nz(where), offset, limit, nz(orderBy), nz(sort));
    }

    public FgCtTransDetail transCtDetail(String where) {
        return queryOne("select * from ktv_ct_trans_detail " + nz(where), FgCtTransDetail::parseCursor);
    }

    public int transCountDetail(String where) {
        return count("select count(*) from ktv_ct_trans_detail " + nz(where));
    }

    public FgCtTransPayment transCtPayment(String where) {
        return queryOne("select * from ktv_ct_trans_payment " + nz(where), FgCtTransPayment::parseCursor);
    }

    public FgCtTrans transqueryOne(String where) {
        return queryOne("select * from ktv_ct_trans_download " + nz(where), FgCtTrans::parseCursor);
    }

    public Observable<FgCtTransDownloadTable> transDownloadId(String uid) {
        return mDatabaseHelper.getTransDownloadById(nz(uid));
    }

    public FgCtTransDownloadTable getDbFgCtTransDownload(String where) {
        return queryOne("select * from ktv_ct_trans_download " + nz(where), FgCtTransDownloadTable::parseCursor);
    }

    /** Totals of the given purchase details: total_pay, total_weight, total_sack, total_priceperKg. */
    public HashMap<String, String> transDetailSum(List<? extends FgCtTransDetail> details) {
        // Builds a quoted, comma-separated uid list such as 'a','b' for an IN clause; null details
        // and null uids are skipped.
        StringBuilder uids = new StringBuilder();
        if (details != null) {
            for (FgCtTransDetail d : details) {
                if (d == null || d.uid() == null) continue;
                if (uids.length() > 0) uids.append(",");
                uids.append(quote(d.uid()));
            }
        }
        HashMap<String, String> out = new HashMap<>();
        // All five keys start at "0", so callers can read them even when nothing matches.
        out.put("total_pay", "0");
        out.put("total_weight", "0");
        out.put("total_sack", "0");
        out.put("total_priceperKg", "0");
        out.put("total_payment_add", "0");
        // No uids means the zeros are returned without running a query.
        if (uids.length() == 0) return out;
        ArrayList rows = DatabaseHelper.queryTransDetail("where uid in (" + uids + ")");
        if (!rows.isEmpty()) {
            @SuppressWarnings("unchecked")
            HashMap<String, Object> row = (HashMap<String, Object>) rows.get(0);
            for (Map.Entry<String, Object> e : row.entrySet()) {
                // The first row's values replace the defaults, with NULL read as "0"; keys in the
                // row but not among the defaults are added too.
                out.put(e.getKey(), e.getValue() == null ? "0" : String.valueOf(e.getValue()));
            }
        }
        return out;
    }

    private static String numberCode(String prefix) {
        // Prefix, twelve digits of local date and time to the second, then the digits from
        // FgCtUtils.randomDigits(3). Two numbers made in the same second differ only in those
        // digits.
        String date = new SimpleDateFormat("yyMMddHHmmss", Locale.US).format(new Date());
        return prefix + date + FgCtUtils.randomDigits(3);
    }

    /** A new invoice number: INV + date/time + random digits. */
    public String transInvoiceGenerate() {
        return numberCode("INV");
    }

    /** A new transaction number: TRX + date/time + random digits. */
    public String transNumberGenerate() {
        return numberCode("TRX");
    }

    private <T> T prefObject(String key, Class<T> type) {
        // Missing or unparsable JSON gives null, which the builders below treat as "no form
        // state".
        String json = mPreferencesHelper.getString(key, null);
        if (TextUtils.isEmpty(json)) return null;
        try {
            return mGson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static BigDecimal big(Object value) {
        try {
            // Parses the text form of any value. null and non-numeric text give 0: "12.50" gives
            // 12.50, "abc" gives 0.
            return value == null ? BigDecimal.ZERO : new BigDecimal(String.valueOf(value));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private Integer userIdInt() {
        try {
            // The userID of getDbUser as an int. A missing user or text that is not an integer,
            // such as "5.0", gives 0.
            return Integer.parseInt(str(dbUserObject(), "userID"));
        } catch (Exception e) {
            return 0;
        }
    }

    private Integer intOr0(String value) {
        try {
            // Drops any decimal part before parsing: "12.0" gives 12. null becomes the text "null"
            // and gives 0, as does "".
            return Integer.parseInt(String.valueOf(value).split("\\.")[0]);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A purchase header of the older flow. Package, weight and payment come from the form state
     * kept under CT_TRANS_WEIGHTPACK and CT_TRANS_PAYMENT; qty/unit/price from the arguments.
     */
    public FgCtTrans transBuilder(String farmerEventUid, String transUid, String farmerId, String transDate, String isSync,
                                  Integer status, String photos, Integer qty, String unit, Integer price) {
        com.quatalia.farmxtension.ui.transaction.model.FgCtPackage pack =
                prefObject(FgCtConstant.CT_TRANS_WEIGHTPACK, com.quatalia.farmxtension.ui.transaction.model.FgCtPackage.class);
        com.quatalia.farmxtension.ui.transaction.model.FgCtPayment pay =
                prefObject(FgCtConstant.CT_TRANS_PAYMENT, com.quatalia.farmxtension.ui.transaction.model.FgCtPayment.class);
        // A missing quantity or price counts as 0.
        int quantity = qty == null ? 0 : qty;
        int unitPrice = price == null ? 0 : price;
        // Widened to long before multiplying, so a large product stays exact: 50000 * 50000 =
        // 2500000000, beyond the int range.
        BigDecimal total = BigDecimal.valueOf((long) quantity * unitPrice);
        String now = FgCtUtils.getCurrentDatetime();
        // Without form state the package parts are zero and the package total is the quantity.
        FgCtTransPackage transPackage = FgCtTransPackage.create(
                pack != null && pack.getPackageTotal() != null ? pack.getPackageTotal().toPlainString() : String.valueOf(quantity),
                pack != null ? pack.getCuttingWeight() : BigDecimal.ZERO,
                pack != null ? pack.getPackageWeight() : BigDecimal.ZERO,
                pack != null && pack.getPackageID() != null ? BigDecimal.valueOf(pack.getPackageID()) : BigDecimal.ZERO);
        // Gross and net weight both equal the quantity; no deduction applies on this path.
        FgCtTransWeight weight = FgCtTransWeight.create(BigDecimal.valueOf(quantity), BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.valueOf(quantity));
        FgCtTransUnit transUnit = FgCtTransUnit.create(0, String.valueOf(quantity), unit);
        FgCtTransFarmer farmer = FgCtTransFarmer.create(farmerId, 0, "", intOr0(farmerId), "", "");
        // Form payment values win; otherwise the time is now, a new invoice number is made, and
        // the total is quantity times price. Example: qty 3 and price 15000 with no form total
        // give "45000".
        FgCtTransPayment payment = FgCtTransPayment.create(
                String.valueOf(unitPrice), userIdInt(), String.valueOf(unitPrice),
                pay != null && pay.getPaymentTime() != null ? pay.getPaymentTime() : now,
                pay != null && pay.getInvoiceNumber() != null ? pay.getInvoiceNumber() : transInvoiceGenerate(),
                pay != null && pay.getTotalPayment() != null ? pay.getTotalPayment().toPlainString() : total.toPlainString(),
                String.valueOf(unitPrice), String.valueOf(quantity), transUid, CodeGenerator.generateCode());
        // status defaults to 1 when null. The last argument is photos, or farmerEventUid when
        // photos is null.
        return FgCtTrans.create(transDate, userIdInt(), transUnit, userIdInt(), farmer, now, transPackage,
                intOr0(str(dbUserObject(), "partnerID")), transNumberGenerate(), now, 1, transUid, 0,
                status == null ? 1 : status, 0, 0, "0", 0.0, "Farmer", String.valueOf(quantity), weight,
                intOr0(getSupplyChainId()), 0, intOr0(farmerId), payment, new ArrayList<>(), "", "",
                isSync, "0", 0, photos == null ? farmerEventUid : photos);
    }

    /**
     * A purchase detail of the older flow, built from the detail form. Weights are in kg,
     * amounts in the active currency.
     */
    public FgCtTransDetail transDetailBuilder(String packageTypeId, String uidTrans, String uidDetail, String seaweedTypeId,
                                              String packageCount, String totalWeight, String totalPayment, Integer grade,
                                              String pricePerKg, String packageCode, String date, String weight, int transDetailId,
                                              List<com.quatalia.farmxtension.data.model.setting.AddQualityItem> quality,
                                              String techNumber, int farmId) {
        // An unknown package id yields the empty package item from settingPackageByid.
        FgCtSettingPackageItem pkg = settingPackageByid(intOr0(packageTypeId));
        BigDecimal count = big(packageCount);
        BigDecimal packWeight = BigDecimal.valueOf(pkg.packageWeight());
        BigDecimal gross = big(weight);
        BigDecimal nett = big(totalWeight);
        // Cutting is gross minus net, never below zero: weight "105" with totalWeight "100" gives
        // 5, and 100 with 105 gives 0.
        FgCtTransPackage transPackage = FgCtTransPackage.create(count.toPlainString(), gross.subtract(nett).max(BigDecimal.ZERO),
                packWeight, BigDecimal.valueOf(pkg.packageID()));
        // Uses the first configured unit, or FgCtSettingUnitItem.empty() when none is configured.
        FgCtSettingUnitItem unit = settingUnitType().isEmpty() ? FgCtSettingUnitItem.empty() : settingUnitType().get(0);
        FgCtTransUnit transUnit = FgCtTransUnit.create(unit.unitID(), count.toPlainString(), unit.unitName());
        // Total package weight is packWeight times count: 0.2 per package times 50 packages gives
        // 10.0.
        FgCtTransWeight transWeight = FgCtTransWeight.create(gross, gross.subtract(nett).max(BigDecimal.ZERO), packWeight.multiply(count), nett);
        // An empty uidDetail gets a newly generated code; passing the existing uid keeps the
        // detail's identity when it is edited.
        return FgCtTransDetail.create(pricePerKg, TextUtils.isEmpty(uidDetail) ? CodeGenerator.generateCode() : uidDetail,
                uidTrans, intOr0(seaweedTypeId), "0", 0, transDetailId, 0, 0, "0", "0",
                quality, totalPayment, totalPayment, "0", transPackage, transUnit, transWeight, nett, 0.0,
                packageCode, "", date, "0", techNumber, farmId);
    }

    /**
     * A purchase recorded on reception of a delivery (or batch): the payment and package state
     * stored by the reception form plus the delivery and unit given.
     */
    public FgCtTrans transReceiptBuilder(int supplyId, int transType, String receiverType, String transDate,
                                         Integer beanTypeId, String transUid, FgCtSettingUnitItem unitItem) {
        com.quatalia.farmxtension.ui.transaction.model.FgCtPackage pack =
                prefObject(FgCtConstant.CT_TRANS_WEIGHTPACK, com.quatalia.farmxtension.ui.transaction.model.FgCtPackage.class);
        com.quatalia.farmxtension.ui.transaction.model.FgCtPayment pay =
                prefObject(FgCtConstant.CT_TRANS_PAYMENT, com.quatalia.farmxtension.ui.transaction.model.FgCtPayment.class);
        String now = FgCtUtils.getCurrentDatetime();
        // Each form value defaults to zero when the form state or the value is missing.
        BigDecimal packTotal = pack != null && pack.getPackageTotal() != null ? pack.getPackageTotal() : BigDecimal.ZERO;
        BigDecimal packWeight = pack != null && pack.getPackageWeight() != null ? pack.getPackageWeight() : BigDecimal.ZERO;
        BigDecimal cutting = pack != null && pack.getCuttingWeight() != null ? pack.getCuttingWeight() : BigDecimal.ZERO;
        FgCtTransPackage transPackage = FgCtTransPackage.create(packTotal.toPlainString(), cutting, packWeight,
                pack != null && pack.getPackageID() != null ? BigDecimal.valueOf(pack.getPackageID()) : BigDecimal.ZERO);
        // Gross is the package count times the package weight: 40 packages of 25 give 1000. Net
        // subtracts the cutting and never drops below zero.
        BigDecimal gross = packTotal.multiply(packWeight);
        FgCtTransWeight weight = FgCtTransWeight.create(gross, cutting, packWeight, gross.subtract(cutting).max(BigDecimal.ZERO));
        // Prefers the form's totalUnit, then the package count.
        String unitTotal = pay != null && pay.getTotalUnit() != null ? String.valueOf(pay.getTotalUnit()) : packTotal.toPlainString();
        FgCtTransUnit transUnit = FgCtTransUnit.create(unitItem == null ? 0 : unitItem.unitID(), unitTotal,
                unitItem == null ? "" : unitItem.unitName());
        FgCtTransFarmer farmer = FgCtTransFarmer.create(String.valueOf(supplyId), 0, "", supplyId, "", "");
        String price = pay != null && pay.getPrice() != null ? pay.getPrice().toPlainString() : "0";
        FgCtTransPayment payment = FgCtTransPayment.create(price,
                pay != null && pay.getPaymentBy() != null ? pay.getPaymentBy() : userIdInt(), price,
                pay != null && pay.getPaymentTime() != null ? pay.getPaymentTime() : now,
                pay != null && pay.getInvoiceNumber() != null ? pay.getInvoiceNumber() : transInvoiceGenerate(),
                pay != null && pay.getTotalPayment() != null ? pay.getTotalPayment().toPlainString() : "0",
                price, unitTotal, transUid, CodeGenerator.generateCode());
        // Unlike transBuilder, the sync value is the text "false" and the bean type id, 0 when
        // null, takes the place where transBuilder passes 0.
        return FgCtTrans.create(transDate, userIdInt(), transUnit, userIdInt(), farmer, now, transPackage,
                intOr0(str(dbUserObject(), "partnerID")), transNumberGenerate(), now, 2, transUid, 0,
                transType, 0, 0, "0", 0.0, receiverType, unitTotal, weight, intOr0(getSupplyChainId()), 0,
                supplyId, payment, new ArrayList<>(), "", "", "false", "0", beanTypeId == null ? 0 : beanTypeId, "");
    }

    /** Purchase details flagged as picked for processing (PurchaseSelect = 1), not yet processed. */
    public List<FgCtTransDetail> transPurchaseDetailList() {
        // IFNULL counts a missing isProcess as not processed.
        return transListDetail("where PurchaseSelect = '1' and IFNULL(isProcess, 0) = 0");
    }

    /** Flags one purchase detail as picked ("1") or not ("0"); true when a row was written. */
    public boolean purchaseSelect(FgCtTransDetail detail, String select) {
        if (detail == null) return false;
        ContentValues v = new ContentValues();
        v.put("PurchaseSelect", select);
        // True only when a detail with that uid exists; a null uid becomes "" and matches nothing.
        return update("ktv_ct_trans_detail", v, "uid = ?", nz(detail.uid())) > 0;
    }

    public void purchaseSelectAll(List<FgCtTransDetail> details, String select) {
        if (details == null) return;
        // One update per detail, so observers are notified once per row; null entries make
        // purchaseSelect return false.
        for (FgCtTransDetail d : details) purchaseSelect(d, select);
    }

    /** Net weight of the purchase details matching the WHERE clause. */
    public BigDecimal purchaseSumWeight(String where) {
        // IFNULL makes an empty match read 0.
        return big(sum("select IFNULL(sum(WeightNett), 0) from ktv_ct_trans_detail " + nz(where)));
    }

    // ------------------------------------------------------------------------------------------
    // Palm-oil batches and storage (ktv_ct_batch_download, ktv_ct_batch_trans)
    // ------------------------------------------------------------------------------------------

    public Observable<List<FgCtBatchNewResponse.Data>> batchListResponse(String where, int offset, int limit,
                                                                         String order, String descAsc) {
        // Same clause and paging rules as transListResponse, over the downloaded batches.
        String sql = "select * from ktv_ct_batch_download " + nz(where) + " " + nz(order) + " " + nz(descAsc)
                + " limit " + Math.max(offset, 0) + ", " + Math.max(limit, 0);
        return Observable.fromCallable(() -> batchRows(sql));
    }

    public List<FgCtBatchNewResponse.Data> batchListResponseUnsyced(String where) {
        return batchRows("select * from ktv_ct_batch_download " + nz(where));
    }

    public FgCtBatchNewResponse.Data getDataBatchWithUid(String uid) {
        List<FgCtBatchNewResponse.Data> list = batchRows("select * from ktv_ct_batch_download where uid = ?", nz(uid));
        return list.isEmpty() ? null : list.get(0);
    }

    public List<FgCtBatchNewResponse.Data> getDbAllBatchId(String batchId) {
        return batchRows("select * from ktv_ct_batch_download where SupplyBatchID = ?", nz(batchId));
    }

    /** Open storage batches. */
    public List<FgCtBatchNewResponse.Data> getDbAllBatchOpenStorage() {
        // lower() lets "Open" and "OPEN" match; only batches saved as storage batches carry
        // IsStorage "1".
        return batchRows("select * from ktv_ct_batch_download where lower(SupplyBatchStatus) = 'open' and IsStorage = '1'");
    }

    public int countBatch(String uid) {
        return count("select count(*) from ktv_ct_batch_download where uid = ?", nz(uid));
    }

    public int getBatchDownload() {
        return count("select count(*) from ktv_ct_batch_download");
    }

    public int getBatchDownloadOpen() {
        // A batch whose status is neither open nor closed is counted only by getBatchDownload.
        return count("select count(*) from ktv_ct_batch_download where lower(SupplyBatchStatus) = 'open'");
    }

    public int getBatchDownloadClosed() {
        return count("select count(*) from ktv_ct_batch_download where lower(SupplyBatchStatus) = 'closed'");
    }

    /** Purchases put into the batch with the given server id. */
    public List<FgCtTransResponse.DataTrans> getDbListTransBatch(String supplyBatchId) {
        // Matches on SupplyBatchID, which holds the local batch uid until a server id is written
        // back.
        return transRows("select * from ktv_ct_batch_trans where SupplyBatchID = ?", nz(supplyBatchId));
    }

    /** Every purchase linked to the batch with the given server id, batched or still open. */
    public List<FgCtTransResponse.DataTrans> getDbListTransBatchAll(String supplyBatchId) {
        return transRows("select * from ktv_ct_trans_download where SupplyBatchID = ?", nz(supplyBatchId));
    }

    public List<FgCtTransResponse.DataTrans> getDbListTransUidBatch(String uidBatch) {
        return transRows("select * from ktv_ct_batch_trans where uidBatch = ?", nz(uidBatch));
    }

    /** Gross FFB and brondolan weight of a batch's purchases (one row). */
    public ArrayList<HashMap<String, String>> queryWeightBatch(String uidBatch) {
        // Aggregates without GROUP BY give one row even when nothing matches, and IFNULL makes its
        // values 0; only a failed query gives an empty list.
        return rowMaps("select IFNULL(sum(BrondolanGrossWeight), 0) as brondolanGrossWeight, "
                + "IFNULL(sum(FfbGrossWeight), 0) as ffbGrossWeight from ktv_ct_batch_trans where uidBatch = ?", nz(uidBatch));
    }

    /** Remaining FFB and brondolan weight of the open batches (one row). */
    public ArrayList<HashMap<String, String>> queryTotalBatch() {
        // new String[0] selects the bound-argument overload of rowMaps, so the values come back as
        // cursor text. The keys follow the aliases as spelt.
        return rowMaps("select IFNULL(sum(RemainingFFBWeight), 0) as remaingffbweight, "
                + "IFNULL(sum(RemainingBrondolanWeight), 0) as remainingbrondolanweight, "
                + "IFNULL(sum(RemainingWeight), 0) as remainingweight "
                + "from ktv_ct_batch_download where lower(SupplyBatchStatus) = 'open'", new String[0]);
    }

    public ArrayList<HashMap<String, String>> getRemainingFfbBrondolanBatch() {
        return queryTotalBatch();
    }

    /** FFB and brondolan gross weight of a batch's purchases: keys "ffb" and "brondolan". */
    public HashMap<String, String> getSumWeightBatch(String uidBatch) {
        // Renames the keys for callers; a missing row or value gives "0".
        HashMap<String, String> map = new HashMap<>();
        ArrayList<HashMap<String, String>> rows = queryWeightBatch(uidBatch);
        HashMap<String, String> row = rows.isEmpty() ? new HashMap<>() : rows.get(0);
        map.put("ffb", row.get("ffbGrossWeight") == null ? "0" : row.get("ffbGrossWeight"));
        map.put("brondolan", row.get("brondolanGrossWeight") == null ? "0" : row.get("brondolanGrossWeight"));
        return map;
    }

    public void saveDataBuildeBatch(FgCtBatchRequest request, String isSync, String batchNumber, String batchId) {
        if (request == null) return;
        // Argument order differs from updateBatch, but both hand createContentValuesSaving
        // (isSync, batchNumber, batchId). The insert replaces a row on a key clash.
        insert("ktv_ct_batch_download", FgCtBatchNewResponse.Companion.createContentValuesSaving(request, nz(isSync), nz(batchNumber), nz(batchId)));
    }

    public void updateBatch(FgCtBatchRequest request, String isSync, String batchId, String batchNumber) {
        if (request == null) return;
        // Rewrites the batch row with all values built from the request, matched by its local uid.
        update("ktv_ct_batch_download", FgCtBatchNewResponse.Companion.createContentValuesSaving(request, nz(isSync), nz(batchNumber), nz(batchId)),
                "uid = ?", nz(request.getUid()));
    }

    public void updateBatchContentValues(ContentValues values, String uidBatch) {
        update("ktv_ct_batch_download", values, "uid = ?", nz(uidBatch));
    }

    /**
     * Stores a batch created for one purchase (auto batch) and links the purchases to it: the
     * batch row, a copy of each purchase in ktv_ct_batch_trans and the batch id on the purchase.
     */
    public void dbAddDataBuilderAutoBatch(FgCtBatchRequest request, String isSync, String batchId, String batchNumber,
                                          String supplyTransId, List<FgCtTransRequest> transList) {
        saveAutoBatch(request, isSync, batchId, batchNumber, supplyTransId, transList, false);
    }

    /** As dbAddDataBuilderAutoBatch, for the open storage batch. */
    public void dbAddDataBuilderAutoBatchStorage(FgCtBatchRequest request, String isSync, String batchId, String batchNumber,
                                                 String supplyTransId, List<FgCtTransRequest> transList) {
        saveAutoBatch(request, isSync, batchId, batchNumber, supplyTransId, transList, true);
    }

    /** Writes the server's batch id and number back onto an auto batch and its purchases. */
    public void dbEditDataBuilderAutoBatch(FgCtBatchRequest request, String isSync, String batchId, String batchNumber,
                                           String supplyTransId, List<FgCtTransRequest> transList) {
        if (request == null) return;
        ContentValues v = new ContentValues();
        // Only non-empty ids, number and sync flag are written, so an empty server reply keeps the
        // local values. Status and update time are written every time.
        if (!TextUtils.isEmpty(batchId)) v.put("SupplyBatchID", batchId);
        if (!TextUtils.isEmpty(batchNumber)) v.put("SupplyBatchNumber", batchNumber);
        if (!TextUtils.isEmpty(isSync)) v.put("IsSync", isSync);
        v.put("SupplyBatchStatus", request.getSupplyBatchStatus());
        v.put("DateUpdated", FgCtUtils.getCurrentDatetime());
        // No row updated means the batch was never stored locally. It is then saved in full as a
        // non-storage batch, the purchases are linked, and the method returns.
        if (update("ktv_ct_batch_download", v, "uid = ?", nz(request.getUid())) <= 0) {
            saveAutoBatch(request, isSync, batchId, batchNumber, supplyTransId, transList, false);
            return;
        }
        linkTrans(request, isSync, batchId, supplyTransId, transList);
    }

    private void saveAutoBatch(FgCtBatchRequest request, String isSync, String batchId, String batchNumber,
                               String supplyTransId, List<FgCtTransRequest> transList, boolean storage) {
        if (request == null) return;
        // Delete then insert gives one row per uid even when the table has no unique key on uid.
        ContentValues v = FgCtBatchNewResponse.Companion.createContentValuesSaving(request, nz(isSync), nz(batchNumber), nz(batchId));
        // getDbAllBatchOpenStorage selects batches by this "1".
        if (storage) v.put("IsStorage", "1");
        mDatabaseHelper.getBriteDb().delete("ktv_ct_batch_download", "uid = ?", nz(request.getUid()));
        insert("ktv_ct_batch_download", v);
        linkTrans(request, isSync, batchId, supplyTransId, transList);
    }

    private void linkTrans(FgCtBatchRequest request, String isSync, String batchId, String supplyTransId, List<FgCtTransRequest> transList) {
        // A null list stores the batch without linking any purchase.
        if (transList == null) return;
        String uidBatch = nz(request.getUid());
        for (FgCtTransRequest t : transList) {
            if (t == null) continue;
            // An empty isSync is stored as "0".
            ContentValues tv = transValues(t, supplyTransId, t.getTransNumber(), TextUtils.isEmpty(isSync) ? "0" : isSync);
            tv.put("uidBatch", uidBatch);
            // As in addBatchTrans, the local batch uid stands as SupplyBatchID until a server id
            // is known.
            tv.put("SupplyBatchID", TextUtils.isEmpty(batchId) ? uidBatch : batchId);
            tv.put("StatusBatch", request.getSupplyBatchStatus());
            // The delete matches the purchase uid alone, so a purchase in another batch is moved
            // out of it.
            mDatabaseHelper.getBriteDb().delete("ktv_ct_batch_trans", "uid = ?", nz(t.getUid()));
            insert("ktv_ct_batch_trans", tv);
            ContentValues link = new ContentValues();
            link.put("SupplyBatchID", tv.getAsString("SupplyBatchID"));
            // The server transaction id is copied onto the purchase rows only when given.
            if (!TextUtils.isEmpty(supplyTransId)) link.put("SupplyTransID", supplyTransId);
            update("ktv_ct_trans_download", link, "uid = ?", nz(t.getUid()));
            update("ktv_ct_batch_pick_trans", link, "uid = ?", nz(t.getUid()));
        }
    }

    // ------------------------------------------------------------------------------------------
    // Processing batches of the older flow (ktv_ct_batch, ktv_ct_batch_process)
    // ------------------------------------------------------------------------------------------

    public Observable<List<FgCtBatch>> batchList(String where, int offset, int limit, String orderBy, String sort) {
        return mDatabaseHelper.getBatchList(nz(where), offset, limit, nz(orderBy), nz(sort));
    }

    public FgCtBatch batchDetail(String where) {
        return queryOne("select * from ktv_ct_batch " + nz(where), FgCtBatch::parseCursor);
    }

    public int processingCount() {
        return count("select count(*) from ktv_ct_batch");
    }

    public List<FgCtBatchTransaction> batchTransList(String where) {
        // Reads the same ktv_ct_batch_trans rows as the palm-oil methods, through
        // FgCtBatchTransaction's parser.
        return queryList("select * from ktv_ct_batch_trans " + nz(where), FgCtBatchTransaction::parseCursor);
    }

    public List<FgCtBatchTransaction> batchTransactionList(String uidBatch) {
        return queryList("select * from ktv_ct_batch_trans where uidBatch = ?", FgCtBatchTransaction::parseCursor, nz(uidBatch));
    }

    public List<FgCtBatchProcess> batchProcessList(String uidBatch) {
        return queryList("select * from ktv_ct_batch_process where uidBatch = ?", FgCtBatchProcess::parseCursor, nz(uidBatch));
    }

    /** A page of process steps under the callers' where clause, as processingStepCount counts them. */
    public Observable<List<FgCtBatchProcess>> batchProcessList(String where, int offset, int limit, String orderBy, String sort) {
        return mDatabaseHelper.getBatchProcessList(nz(where), offset, limit, nz(orderBy), nz(sort));
    }

    public List<FgCtBatchProcess> processStepList(String uidBatch) {
        return batchProcessList(uidBatch);
    }

    public int processingStepCount(String where) {
        return count("select count(*) from ktv_ct_batch_process " + nz(where));
    }

    public void batchDeleteProcess(String uid) {
        // Removes every step row with that uid; the batch row itself is untouched.
        mDatabaseHelper.getBriteDb().delete("ktv_ct_batch_process", "uid = ?", nz(uid));
    }

    /** A process step with its step name filled from the processing-step settings. */
    public FgCtBatchProcess batchbuildTolist(FgCtBatchProcess process) {
        // Copies the listed fields and replaces only the step name with the current name from the
        // processing-step settings. An unknown step id gives the empty item's name.
        if (process == null) return null;
        return FgCtBatchProcess.builder()
                .processingStepID(process.processingStepID())
                .processingStepName(settingBatchProcessStepByid(process.processingStepID()).StepName())
                .processorID(process.processorID())
                .lastModifiedBy(process.lastModifiedBy())
                .createdBy(process.createdBy())
                .dateUpdated(process.dateUpdated())
                .dateCreated(process.dateCreated())
                .remark(process.remark())
                .processStartDate(process.processStartDate())
                .processEndDate(process.processEndDate())
                .uid(process.uid())
                .uidBatch(process.uidBatch())
                .weightBefore(process.weightBefore())
                .weightAfter(process.weightAfter())
                .supplyBatchProcessingID(process.supplyBatchProcessingID())
                .supplyBatchID(process.supplyBatchID())
                .unitBefore(process.unitBefore())
                .unitAfter(process.unitAfter())
                .build();
    }

    /** A process step from the step form (keys ProcessStepValue, ProcessorID, weights, dates, ...). */
    public FgCtBatchProcess batchProcessBuilder(HashMap<String, String> map) {
        String now = FgCtUtils.getCurrentDatetime();
        // Missing or non-numeric ids become 0 through intOr0.
        int stepId = intOr0(map.get("ProcessStepValue"));
        // Both dates are now, and both user fields the current userID. A form without UidProcess
        // gets a new uid; a form with one keeps the step's identity.
        return FgCtBatchProcess.builder()
                .processingStepID(stepId)
                .processingStepName(settingBatchProcessStepByid(stepId).StepName())
                .processorID(intOr0(map.get("ProcessorID")))
                .lastModifiedBy(userIdInt())
                .createdBy(userIdInt())
                .dateUpdated(now)
                .dateCreated(now)
                .remark(nz(map.get("Remark")))
                .processStartDate(nz(map.get("StartDate")))
                .processEndDate(nz(map.get("EndDate")))
                .uid(TextUtils.isEmpty(map.get("UidProcess")) ? CodeGenerator.generateCode() : map.get("UidProcess"))
                .uidBatch(map.get("UidBatch"))
                .weightBefore(nz(map.get("BeforeWeight")))
                .weightAfter(nz(map.get("AfterWeight")))
                .supplyBatchProcessingID(0)
                .supplyBatchID(intOr0(map.get("SupplyBatchId")))
                .unitBefore("")
                .unitAfter("")
                .build();
    }

    /** Saves the final-product part of a processing batch (date, weight, remark, quality). */
    public void batchUpdateFinal(String uidBatch, HashMap<String, String> map) {
        // Map values go in as given, and a missing key stores NULL in its column. The
        // final-product flag is set to "1" on each call.
        ContentValues v = new ContentValues();
        v.put(FgCtBatch.COL_FINISH_DATE, map.get("finalDate"));
        v.put(FgCtBatch.COL_FINAL_WEIGHT, map.get("finalWeight"));
        v.put(FgCtBatch.COL_REMARK, map.get("finalRemark"));
        v.put(FgCtBatch.COL_QUALITY_TYPE_ID, map.get("finalQuality"));
        v.put(FgCtBatch.COL_ISFINAL_PRODUCT, "1");
        v.put(FgCtBatch.COL_DATE_UPDATE, FgCtUtils.getCurrentDatetime());
        update("ktv_ct_batch", v, "uid = ?", nz(uidBatch));
    }

    /**
     * The submit document of a processing batch: its ktv_ct_batch row with the process steps
     * ("Processing"), the picked purchases ("Transaction"), the delivery type and the quality.
     */
    public JsonObject batchDataSubmit(String uidBatch, int deliveryType, JsonArray quality) {
        // Starts from the stored batch row, or an empty object when there is none. Then uid, type,
        // quality and the two child arrays are set on it; a null quality is sent as [].
        JsonArray batch = rows("select * from ktv_ct_batch where uid = ?", nz(uidBatch));
        JsonObject jo = batch.size() > 0 ? batch.get(0).getAsJsonObject() : new JsonObject();
        jo.addProperty(FgCtBatch.COL_UID, uidBatch);
        jo.addProperty(FgCtBatch.BATCH_TYPE_ID, deliveryType);
        jo.add(FgCtBatch.COL_QUALITY_TYPE_ID, quality == null ? new JsonArray() : quality);
        jo.add("Processing", rows("select * from ktv_ct_batch_process where uidBatch = ?", nz(uidBatch)));
        jo.add("Transaction", rows("select * from ktv_ct_batch_trans where uidBatch = ?", nz(uidBatch)));
        return jo;
    }

    /** The submit document of a processing batch built from the picked purchase details. */
    public JsonObject processingDataSubmit(List<FgCtTransDetail> details, String uidBatch) {
        // Reuses batchDataSubmit with type 0, then replaces its "Transaction" array with the given
        // details serialised by Gson; the result is wrapped as {"data": ...}.
        JsonObject data = batchDataSubmit(uidBatch, 0, null);
        JsonArray trans = new JsonArray();
        if (details != null) {
            for (FgCtTransDetail d : details) trans.add(mGson.toJsonTree(d));
        }
        data.add("Transaction", trans);
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    /** A new batch code: BCH + date/time + random digits. */
    public String processingBatchCode() {
        return numberCode("BCH");
    }

    /** A new shipment/processing number: SHP + date/time + random digits. */
    public String processingShipmentCode() {
        return numberCode("SHP");
    }

    // ------------------------------------------------------------------------------------------
    // Deliveries (ktv_ct_delivery_download, ktv_ct_delivery_detail)
    // ------------------------------------------------------------------------------------------

    public Observable<List<FgCtDelivery>> deliveryList(String where, int offset, int limit, String orderBy, String sort) {
        return mDatabaseHelper.getDeliveryList(nz(where), offset, limit, nz(orderBy), nz(sort));
    }

    public Observable<List<FgCtDelivery>> deliveryListUnsyced(String where, String orderBy) {
        // Adds a leading space when missing: "where x" becomes " where x", and null gives " ".
        String w = nz(where);
        if (!w.startsWith(" ")) w = " " + w;
        return mDatabaseHelper.getDeliveryListUnsyced(w, nz(orderBy));
    }

    /** Batches offered to (or held by) a delivery; the query comes from the delivery screen. */
    public Observable<List<FgCtDeliveryBatch>> deliveryListBatch(String sql) {
        return mDatabaseHelper.getDeliveryListBatch(nz(sql));
    }

    public int deliveryCount() {
        return count("select count(*) from ktv_ct_delivery_download");
    }

    public FgCtDelivery getDeliveryData(String uid) {
        // null when no delivery has the uid.
        return queryOne("select * from ktv_ct_delivery_download where uid = ?", FgCtDelivery::parseCursor, nz(uid));
    }

    public List<FgCtDeliveryDetail> deliveryDetails(String where) {
        return queryList("select * from ktv_ct_delivery_detail " + nz(where), FgCtDeliveryDetail::parseCursor);
    }

    /** Weight totals of a delivery's batches: Weight, FFBWeight, BrondolanWeight and count_id. */
    public HashMap<String, String> deliveryDetailSum(String uidDelivery) {
        // One row of totals keyed by the SQL aliases; count(id) counts the detail rows with a
        // non-null id. A failed query gives an empty map.
        ArrayList<HashMap<String, String>> rows = rowMaps("select IFNULL(sum(Weight), 0) as Weight, "
                + "IFNULL(sum(FFBWeight), 0) as FFBWeight, IFNULL(sum(BrondolanWeight), 0) as BrondolanWeight, "
                + "count(id) as count_id from ktv_ct_delivery_detail where uidParent = ?", nz(uidDelivery));
        return rows.isEmpty() ? new HashMap<>() : rows.get(0);
    }

    public int totalDeliveryDetail(String uidDelivery) {
        return count("select count(*) from ktv_ct_delivery_detail where uidParent = ?", nz(uidDelivery));
    }

    /**
     * Weight this delivery already picked from a batch (its detail rows for the batch): the pick
     * dialog adds the newly entered weight to it, the purchase list shows it as the weight.
     */
    public String getRemainingPickBatch(String uidBatch, String uidDelivery) {
        // Rounded to a whole number: 12.5 gives "13" and 12.4 gives "12".
        double picked = sum("select IFNULL(sum(Weight), 0) from ktv_ct_delivery_detail where uidBatch = ? and uidParent = ?",
                nz(uidBatch), nz(uidDelivery));
        return String.valueOf(Math.round(picked));
    }

    public void updateConfirmDelivery(ContentValues values, String uidDelivery) {
        // updateConfirmDelivery and updateEmisiDelivery write the given values the same way; only
        // the caller's values differ.
        update("ktv_ct_delivery_download", values, "uid = ?", nz(uidDelivery));
    }

    public void updateEmisiDelivery(ContentValues values, String uidDelivery) {
        update("ktv_ct_delivery_download", values, "uid = ?", nz(uidDelivery));
    }

    /** Delivery totals for the dashboard: all, sent and delivered weight. */
    public HashMap<String, String> queryDeliverySum() {
        // cast(... as real) reads weights stored as text. Statuses are compared in lower case, so
        // "Delivered" and "RECEIVED" both count as delivered. Each weight is in the total and in
        // at most one of sent or delivered.
        ArrayList<HashMap<String, String>> rows = rowMaps("select "
                + "IFNULL(sum(cast(DestWeight as real)), 0) as total_weight_total, "
                + "IFNULL(sum(case when lower(StatusDelivery) = 'sent' then cast(DestWeight as real) else 0 end), 0) as total_weight_sent, "
                + "IFNULL(sum(case when lower(StatusDelivery) in ('delivered', 'close', 'closed', 'received') then cast(DestWeight as real) else 0 end), 0) as total_weight_delivered "
                + "from ktv_ct_delivery_download", new String[0]);
        return rows.isEmpty() ? new HashMap<>() : rows.get(0);
    }

    // ------------------------------------------------------------------------------------------
    // Receptions (ktv_ct_receipt, ktv_ct_receipt_detail, ktv_ct_receive_detail)
    // ------------------------------------------------------------------------------------------

    public Observable<List<FgCtReceipt>> receiptList(String where, int offset, int limit, String orderBy, String sort) {
        return mDatabaseHelper.getReceiptList(nz(where), offset, limit, nz(orderBy), nz(sort));
    }

    public int receiptCount() {
        return count("select count(*) from ktv_ct_receipt");
    }

    /** Every stored receipt, with the delivery details downloaded with them. */
    public void receiptDeleteAll() {
        // Two separate deletes, not one transaction; each notifies the sqlbrite observers of its
        // own table.
        mDatabaseHelper.getBriteDb().delete("ktv_ct_receipt", null);
        mDatabaseHelper.getBriteDb().delete("ktv_ct_receipt_detail", null);
    }

    public List<FgCtReceiptDetail> receiptDetails(String where) {
        return queryList("select * from ktv_ct_receipt_detail " + nz(where), FgCtReceiptDetail::parseCursor);
    }

    public List<FgCtReceiveDetail> receiveDetails(String where) {
        return queryList("select * from ktv_ct_receive_detail " + nz(where), FgCtReceiveDetail::parseCursor);
    }

    /** Totals of received packages: total_pay, total_pack, total_moisture, total_weight. */
    @SuppressWarnings("unchecked")
    public HashMap<String, Object> receiveDetailSum(String where) {
        ArrayList rows = DatabaseHelper.queryReceiveDetailSum(nz(where));
        // The first row of the helper's sums, with Object values; an empty map when it returns no
        // rows.
        return rows.isEmpty() ? new HashMap<>() : (HashMap<String, Object>) rows.get(0);
    }

    /** Stores the payment entered for a received package. */
    public void receiveUpdatePayment(String uid, String totalPayment) {
        ContentValues v = new ContentValues();
        v.put(FgCtReceiveDetail.COL_TOTAL_PAYMENT, totalPayment);
        // Only the payment column changes; a missing uid leaves every row untouched.
        update("ktv_ct_receive_detail", v, "uid = ?", nz(uid));
    }

    /** The submit document of a reception: the receipt with its delivery details and received packages. */
    public JsonObject receiptJsonToSubmit(FgCtReceipt receipt) {
        JsonObject data = mGson.toJsonTree(receipt).getAsJsonObject();
        if (receipt != null) {
            // A detail linked by the receipt's uid or by its delivery id is included.
            data.add("DeliveryDetail", rows("select * from ktv_ct_receipt_detail where uidParent = ? or DeliveryID = ?",
                    nz(receipt.uid()), String.valueOf(receipt.deliveryID())));
            data.add("ReceiveDetail", rows("select * from ktv_ct_receive_detail where uidReceipt = ?", nz(receipt.uid())));
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    /** The submit document of a purchase recorded on reception. */
    public JsonObject receiptDownloadJsonToSubmit(FgCtTrans trans) {
        JsonObject body = new JsonObject();
        // Wraps the Gson tree of the purchase as {"data": ...}.
        body.add("data", mGson.toJsonTree(trans));
        return body;
    }

    // ------------------------------------------------------------------------------------------
    // Farmers, SMEs, plantations and collecting points (DHIS event tables)
    // ------------------------------------------------------------------------------------------

    public List<FgFarmerDetailDb> getDbDetailFarmer(String where) {
        return mDatabaseHelper.getDetailFarmerDb(nz(where));
    }

    /** The data element deUid of a farmer's detail rows; an empty element when it is missing. */
    public FgFarmerDetailDb getFarmerElement(List<FgFarmerDetailDb> details, String deUid) {
        if (details != null) {
            for (FgFarmerDetailDb d : details) {
                // Returns the first row with that data element. A miss gives a blank element
                // carrying the asked deUid, so callers can read its value without a null check.
                if (d != null && deUid != null && deUid.equals(d.getDeuid())) return d;
            }
        }
        FgFarmerDetailDb empty = new FgFarmerDetailDb();
        empty.setDeuid(deUid);
        empty.setDename("");
        empty.setValue("");
        return empty;
    }

    /**
     * Events of a program as list entries (one per event, newest last unless order is "desc").
     * filter is appended to the query (e.g. "where eventuid in (...)").
     */
    public List<ReportEntity> farmerdb(String programUid, String order, String filter) {
        List<ReportEntity> entities = new ArrayList<>();
        ArrayList rows = DatabaseHelper.queryFarmer(nz(programUid), nz(order), nz(filter));
        for (Object o : rows) {
            try {
                @SuppressWarnings("unchecked")
                HashMap<String, Object> row = (HashMap<String, Object>) o;
                // Each column goes through "" + value, so a missing column becomes the text
                // "null". A row whose status conversion throws is skipped.
                ReportEntity entity = new ReportEntity("" + row.get("programuid"), "" + row.get("eventuid"),
                        "" + row.get("lastUpdated"), "" + row.get("id"),
                        ReportEntity.Status.fromString("" + row.get("action")),
                        Event.EventStatus.fromString("" + row.get("status")));
                entity.setData("" + row.get("data"));
                entities.add(entity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return entities;
    }

    /** Farmers (uid = event, name = farmer name) for the purchase form. */
    public List<FgCtNameFarmer> getListFarmerName() {
        List<FgCtNameFarmer> list = new ArrayList<>();
        // The left join keeps farmers without a name value, whose name is then null. SQLite sorts
        // NULL first in ascending order.
        for (HashMap<String, String> row : rowMaps("select e.uId as uid, v.value as name from EventFlow e "
                + "left join TrackedEntityDataValueFlow v on v.event = e.uId and v.dataElement = ? "
                + "where e.program = ? order by v.value", FgCtConstant.FIELD_UID_FARMER_NAME, FgCtConstant.PROGRAM_FARMER_UID)) {
            list.add(new FgCtNameFarmer(row.get("uid"), row.get("name")));
        }
        return list;
    }

    /** Plantations of a farmer, looked up by the farmer's event uid or farmer id. */
    public List<FgCtPlantation> getListPlantationFarmer(String farmer) {
        List<FgCtPlantation> list = new ArrayList<>();
        // A plantation matches when either of two data elements holds the given value, so both
        // forms of farmer reference find it. Rows without a name are left out, and a missing
        // location becomes "".
        for (HashMap<String, String> row : rowMaps("select e.uId as uid, n.value as name, l.value as location from EventFlow e "
                + "left join TrackedEntityDataValueFlow n on n.event = e.uId and n.dataElement = 'JWNChiKMf6J' "
                + "left join TrackedEntityDataValueFlow l on l.event = e.uId and l.dataElement = 'bAZC8rl3pnN' "
                + "where e.program = ? and e.uId in (select event from TrackedEntityDataValueFlow "
                + "where (dataElement = 'UaGtgyPm2MH' or dataElement = ?) and value = ?) order by n.value",
                FgCtConstant.PROGRAM_PLANTATION_UID, FgCtConstant.FIELD_UID_FARMER_ID, nz(farmer))) {
            if (TextUtils.isEmpty(row.get("name"))) continue;
            list.add(new FgCtPlantation(row.get("uid"), row.get("name"), nz(row.get("location"))));
        }
        return list;
    }

    public List<FgCtPlantation> getListPlantationSME(String smeEventUid) {
        return QueryPlantation.Companion.getPlantationSME(nz(smeEventUid));
    }

    public List<FgCtPlantation> getUidPlantationFarmerWithUidFarmerAndPlotNumber(String farmerUid, String plotNumber) {
        return new UidAndId().getUidPlantationFarmerWithUidAndPlot(nz(farmerUid), nz(plotNumber));
    }

    public List<FgCtPlantation> getUidPlantationSmeWithUidSmeAndPlotNumber(String smeUid, String plotNumber) {
        return new UidAndId().getUidPlantationSmeWithUidAndPlot(nz(smeUid), nz(plotNumber));
    }

    /** Provinces with their districts and sub-districts, from the region option sets. */
    public List<com.quatalia.farmxtension.ui.farmer.model.CtFarmerWorkArea> workAreaList(String where) {
        List<com.quatalia.farmxtension.ui.farmer.model.CtFarmerWorkArea> out = new ArrayList<>();
        ArrayList rows = DatabaseHelper.queryWorkArea(nz(where));
        // The district column packs each district in brackets: "[code~name:subcode~subname,...]".
        // Example: "[31~North:311~A,312~B][32~South]" gives North with sub-districts A and B, and
        // South with none.
        java.util.regex.Pattern districtPattern = java.util.regex.Pattern.compile("\\[([^\\]]*)\\]");
        for (Object o : rows) {
            try {
                @SuppressWarnings("unchecked")
                HashMap<String, Object> row = (HashMap<String, Object>) o;
                JsonObject province = new JsonObject();
                province.addProperty("code", String.valueOf(row.get("code")));
                province.addProperty("name", String.valueOf(row.get("province")));
                JsonArray districts = new JsonArray();
                // A district value that is not a String throws ClassCastException; the catch then
                // skips the whole province.
                java.util.regex.Matcher m = districtPattern.matcher(nz((String) row.get("district")));
                while (m.find()) {
                    String body = m.group(1);
                    int colon = body.indexOf(':');
                    // No colon means a district without sub-districts.
                    String head = colon < 0 ? body : body.substring(0, colon);
                    // A split limit of 2 keeps any further '~' inside the name.
                    String[] hd = head.split("~", 2);
                    JsonObject district = new JsonObject();
                    district.addProperty("code", hd[0]);
                    district.addProperty("name", hd.length > 1 ? hd[1] : "");
                    JsonArray subs = new JsonArray();
                    if (colon >= 0) {
                        for (String sub : body.substring(colon + 1).split(",")) {
                            // Blank items from doubled or trailing commas are skipped.
                            if (sub.trim().isEmpty()) continue;
                            String[] sd = sub.split("~", 2);
                            JsonObject s = new JsonObject();
                            s.addProperty("code", sd[0]);
                            s.addProperty("name", sd.length > 1 ? sd[1] : "");
                            subs.add(s);
                        }
                    }
                    district.add("fgsubdistrict", subs);
                    districts.add(district);
                }
                province.add("fgdistrict", districts);
                // The built JSON uses the model's field names fgdistrict and fgsubdistrict, so
                // Gson can fill CtFarmerWorkArea.
                out.add(mGson.fromJson(province, com.quatalia.farmxtension.ui.farmer.model.CtFarmerWorkArea.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return out;
    }

    /** Names of the bean/seaweed types coded in a farmer event (element e7V6Wz5z7Ot). */
    public ArrayList<String> SeaweedTypeArray(ReportEntity entity) {
        ArrayList<String> out = new ArrayList<>();
        if (entity == null) return out;
        for (int i = 0; i < entity.getDataSize(); i++) {
            if (FgCtConstant.FIELD_UID_FARMER_BEANTYPE.equals(entity.getDataelementUid(i))) {
                String value = entity.getDataValue(i);
                if (TextUtils.isEmpty(value)) continue;
                // Brackets and quotes are removed, so a JSON-style list and plain comma text read
                // alike: ["3","5"] and 3,5 both give "3" and "5". Values of several matching
                // entries are added in order.
                for (String v : value.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
                    if (!v.trim().isEmpty()) out.add(v.trim());
                }
            }
        }
        return out;
    }

    private String beanName(String code) {
        if (TextUtils.isEmpty(code)) return "";
        // The settings name first, then the option-set name from the database, then the code
        // itself: code "4" with no match anywhere shows "4".
        FgCtSettingBeanTypeItem item = beanTypeByCode(code);
        if (!TextUtils.isEmpty(item.beanTypeName())) return item.beanTypeName();
        ArrayList<String> names = DatabaseHelper.categoryName(FgCtConstant.OPTSET_BEANTYPE, code);
        return names.isEmpty() ? code : names.get(0);
    }

    private void addBeanChip(Context context, ViewGroup layout, String name) {
        TextView chip = new TextView(context);
        chip.setText(name);
        chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        chip.setTextColor(Color.WHITE);
        chip.setBackgroundColor(Color.parseColor("#4CAF50"));
        // (int) truncates: 6 dp at density 1.5 gives 9 px, and at 2.75 gives 16 (16.5 truncated).
        // Padding is that value sideways and half of it vertically.
        int pad = (int) pxFromDp(6, context);
        chip.setPadding(pad, pad / 2, pad, pad / 2);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The right and bottom margins keep neighbouring chips apart.
        lp.setMargins(0, 0, pad, pad / 2);
        layout.addView(chip, lp);
    }

    /** Shows the bean/seaweed types of a purchase or farmer as labels in the given layout. */
    public void setLayoutBean(Context context, ViewGroup layout, List<String> beanTypes) {
        if (layout == null) return;
        // The layout is cleared before the null check on the list, so a null list leaves it empty
        // rather than stale.
        layout.removeAllViews();
        if (beanTypes == null) return;
        for (String code : beanTypes) {
            String name = beanName(code);
            // beanName returns the code itself when no name is found, so only an empty code, or an
            // empty option-set name, shows no chip.
            if (!TextUtils.isEmpty(name)) addBeanChip(context, layout, name);
        }
    }

    public void setLayoutBean(Context context, ViewGroup layout, String beanTypeIds) {
        List<String> codes = new ArrayList<>();
        // The text "null", as String.valueOf(null) gives it, counts as empty; "3, 5" gives the
        // codes "3" and "5".
        if (!TextUtils.isEmpty(beanTypeIds) && !"null".equals(beanTypeIds)) {
            for (String s : beanTypeIds.split(",")) codes.add(s.trim());
        }
        setLayoutBean(context, layout, codes);
    }

    /** As setLayoutBean, for a farmer's list of bean type names (already readable). */
    public void setLayoutBeanB(Context context, ViewGroup layout, List<String> beanTypes) {
        // Shows the names as given, without any lookup.
        if (layout == null) return;
        layout.removeAllViews();
        if (beanTypes == null) return;
        for (String name : beanTypes) {
            if (!TextUtils.isEmpty(name)) addBeanChip(context, layout, name);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Printing
    // ------------------------------------------------------------------------------------------

    /** Pairs each label with the value at the same position: [{label0: value0}, ...]. */
    public JsonArray getFgResource(String[] labels, JsonArray values) {
        JsonArray out = new JsonArray();
        if (labels == null) return out;
        for (int i = 0; i < labels.length; i++) {
            JsonObject jo = new JsonObject();
            // Positions that are missing or JSON null print "-". Labels A, B, C with values "1"
            // and null give {A:"1"}, {B:"-"}, {C:"-"}. Values beyond the last label are ignored.
            JsonElement v = values != null && i < values.size() ? values.get(i) : null;
            jo.addProperty(labels[i], v == null || v.isJsonNull() ? "-" : v.getAsString());
            out.add(jo);
        }
        return out;
    }

    private static long num(HashMap<String, String> row, String key) {
        try {
            String v = row.get(key);
            // Rounded to the nearest whole number: "12.5" gives 13. Missing, "", "null" or
            // non-numeric text give 0.
            return TextUtils.isEmpty(v) || "null".equals(v) ? 0 : Math.round(Double.parseDouble(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Receipt body of a purchase: type, farmer name (or batch number), farmer id (or destination),
     * grade, gross weight, deduction, net weight, price per kg and total, as stored for the purchase.
     */
    public JsonArray getDataPrintTrans(FgCtTransResponse.DataTrans trans, String transactionType,
                                       String batchDirection, List<String> transDirection) {
        JsonArray out = new JsonArray();
        String uid = trans == null ? "" : String.valueOf(trans.getUid());
        // Looks in the purchase list first, then in the batch copies.
        ArrayList<HashMap<String, String>> found = rowMaps("select * from ktv_ct_trans_download where uid = ?", uid);
        if (found.isEmpty()) found = rowMaps("select * from ktv_ct_batch_trans where uid = ?", uid);
        HashMap<String, String> row = found.isEmpty() ? new HashMap<>() : found.get(0);
        // SupplyType "Batch", in any case, prints the batch number and the joined directions; any
        // other type prints the farmer's name and id. The array always has nine entries, in print
        // order.
        boolean batch = "Batch".equalsIgnoreCase(row.get("SupplyType"));
        out.add(nz(transactionType));
        if (batch) {
            // Matches the batch by server id or by local uid, and falls back to the transaction
            // number.
            String number = value("select SupplyBatchNumber from ktv_ct_batch_download where SupplyBatchID = ? or uid = ? limit 1",
                    nz(row.get("SupplyBatchID")), nz(row.get("uidBatch")));
            out.add(TextUtils.isEmpty(number) ? nz(row.get("TransNumber")) : number);
            // Example: batchDirection "Mill A" with the directions "" and "Dock 2" gives "Mill A /
            // Dock 2".
            StringBuilder dest = new StringBuilder(nz(batchDirection));
            if (transDirection != null) {
                for (String d : transDirection) {
                    if (TextUtils.isEmpty(d)) continue;
                    if (dest.length() > 0) dest.append(" / ");
                    dest.append(d);
                }
            }
            out.add(dest.toString());
        } else {
            String supplyId = nz(row.get("SupplyID")).split("\\.")[0];
            // The name may be stored under either of two data elements. The supply id is both the
            // event looked up and the id printed, and also stands in for the name when none is
            // found.
            String name = value("select value from TrackedEntityDataValueFlow where event = ? and dataElement in (?, 'R93uJuISWP5') limit 1",
                    supplyId, FgCtConstant.FIELD_UID_FARMER_NAME);
            out.add(TextUtils.isEmpty(name) ? supplyId : name);
            out.add(supplyId);
        }
        out.add(nz(row.get("PalmTypeID")));
        // Each part is rounded before adding: FFB 100.4 and brondolan 20.4 print 120.
        long gross = num(row, "FfbGrossWeight") + num(row, "BrondolanGrossWeight");
        long net = num(row, "FfbNetWeight") + num(row, "BrondonlanNetWeight");
        out.add(String.valueOf(gross));
        String pct = nz(row.get("DeductionPercentage"));
        // Prints as "weight (pct%)", for example "5 (2.5%)", or the weight alone when no
        // percentage is stored.
        out.add(num(row, "DeductionWeight") + (TextUtils.isEmpty(pct) || "null".equals(pct) ? "" : " (" + pct + "%)"));
        out.add(String.valueOf(net));
        // The FFB price when positive, otherwise the brondolan price.
        long price = num(row, "FfbPrice") > 0 ? num(row, "FfbPrice") : num(row, "BrondolanPrice");
        out.add(String.valueOf(price));
        out.add(String.valueOf(num(row, "TotalPayment")));
        return out;
    }

    /**
     * Delivery note body: delivery number, PO number, invoice (external code), destination,
     * driver, vehicle number and the total weight of the delivery's batches.
     */
    public JsonArray getDataPrintDelivery(FgCtDelivery delivery, String uidDelivery) {
        JsonArray out = new JsonArray();
        // A null delivery is loaded by uid. If that finds nothing too, an empty array is returned.
        if (delivery == null) delivery = getDeliveryData(uidDelivery);
        if (delivery == null) return out;
        out.add(nz(delivery.DeliveryNumber()));
        out.add(nz(delivery.DestPo()));
        out.add(nz(delivery.ExternalCode()));
        // Destination is the mill organisation's name, then the organisation's name, then the
        // free-text mill name.
        String dest = getOrgListName(delivery.SupplyDestMillOrgID());
        if (TextUtils.isEmpty(dest)) dest = getOrgListName(delivery.SupplyDestOrgID());
        if (TextUtils.isEmpty(dest)) dest = nz(delivery.SupplyDestMillOtherName());
        out.add(dest);
        out.add(nz(delivery.DestDriver()));
        out.add(nz(delivery.DestTransportNumber()));
        HashMap<String, String> sum = deliveryDetailSum(uidDelivery);
        String weight = sum.get("Weight");
        // The summed detail weight when there is one; the delivery's own DestWeight when the sum
        // is missing or exactly "0".
        out.add(TextUtils.isEmpty(weight) || "0".equals(weight) ? nz(delivery.DestWeight()) : weight);
        return out;
    }

    // ------------------------------------------------------------------------------------------
    // Dashboard totals
    // ------------------------------------------------------------------------------------------

    public Observable<List<FgCtSummary>> getSummaryBean() {
        return mDatabaseHelper.getSummaryBean();
    }

    private int eventCount(String program) {
        // Counts every event of the program, whatever its sync state.
        return count("select count(*) from EventFlow where program = ?", program);
    }

    public int getTotalCollections() {
        return eventCount(FgCtConstant.PROGRAM_COLLECTING_POINT_UID);
    }

    /** Collecting points of one type: 1 farmer, 2 collective, 3 agent (element Vub8gr3XM5N). */
    public int getTotalCollectionsType(String type) {
        // count(distinct) keeps an event that has the element stored twice from counting twice.
        return count("select count(distinct e.uId) from EventFlow e join TrackedEntityDataValueFlow v on v.event = e.uId "
                + "where e.program = ? and v.dataElement = 'Vub8gr3XM5N' and v.value = ?",
                FgCtConstant.PROGRAM_COLLECTING_POINT_UID, nz(type));
    }

    public int getTotfarmer() {
        return eventCount(FgCtConstant.PROGRAM_FARMER_UID);
    }

    /** Farmers with (1) or without (0) certification. */
    public int getTotalFarmerCert(int certified) {
        // "1" or "true", in any case, count as certified. The uncertified count is the rest of all
        // farmer events, never below zero. Example: 120 farmers, 45 certified: 1 gives 45, any
        // other value gives 75.
        int withCert = count("select count(distinct e.uId) from EventFlow e join TrackedEntityDataValueFlow v on v.event = e.uId "
                        + "where e.program = ? and v.dataElement = ? and (v.value = '1' or lower(v.value) = 'true')",
                FgCtConstant.PROGRAM_FARMER_UID, FgCtConstant.FIELD_UID_FARMER_ISCERTIFIED);
        return certified == 1 ? withCert : Math.max(getTotfarmer() - withCert, 0);
    }

    public int getTotalFarms() {
        return eventCount(FgCtConstant.PROGRAM_PLANTATION_UID);
    }

    /** Total plantation area in hectares (element oAXtDalvOSJ). */
    public double getTotalAreaGarden() {
        // SQLite casts text that is not a number to 0.0, so such values add nothing.
        return sum("select IFNULL(sum(cast(v.value as real)), 0) from EventFlow e join TrackedEntityDataValueFlow v on v.event = e.uId "
                + "where e.program = ? and v.dataElement = 'oAXtDalvOSJ'", FgCtConstant.PROGRAM_PLANTATION_UID);
    }

    /** Purchase totals: total_payment, ffbweight, brondolanweight. */
    public HashMap<String, String> queryTransactionSum() {
        // as text: a cursor reads a REAL column as "%g" ("2.5e+06"); the callers split at the '.'
        ArrayList<HashMap<String, String>> rows = rowMaps("select cast(IFNULL(sum(cast(TotalPayment as real)), 0) as text) as total_payment, "
                + "cast(IFNULL(sum(cast(FfbGrossWeight as real)), 0) as text) as ffbweight, "
                + "cast(IFNULL(sum(cast(BrondolanGrossWeight as real)), 0) as text) as brondolanweight from ktv_ct_trans_download", new String[0]);
        return rows.isEmpty() ? new HashMap<>() : rows.get(0);
    }

    /** Purchase details summed for one seaweed/bean type: id, total_pay, total_weight, count_pay. */
    public static ArrayList querySeaweedSum(String where) {
        try {
            // Static, so it can be used without an injected instance. where is appended as it
            // stands; without a GROUP BY the result is one row over all matches.
            return KtvDbHelper.getInstance().execSql2("select SeaweedTypeID as id, IFNULL(sum(TotalPayment), 0) as total_pay, "
                    + "IFNULL(sum(WeightNett), 0) as total_weight, count(id) as count_pay from ktv_ct_trans_detail " + (where == null ? "" : where));
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    // ------------------------------------------------------------------------------------------
    // Backup / restore of the local database, data wipe
    // ------------------------------------------------------------------------------------------

    public boolean doBackupPoint(RestoreDatabaseRepository repository) {
        // The backup and restore methods only delegate to the repository passed in; this class
        // keeps no backup state.
        return repository.doBackupPoint();
    }

    public boolean doDeleteFileBackup(RestoreDatabaseRepository repository, String path, String name) {
        return repository.doDeleteFileBackup(path, name);
    }

    public boolean doImportFile(RestoreDatabaseRepository repository, String path, String name) {
        return repository.doImportFile(path, name);
    }

    public List<RestoreFile> getBackupFileList(RestoreDatabaseRepository repository) {
        return repository.getBackupFileList();
    }

    /** Empties the synced trading tables (before a fresh metadata download) and the caches. */
    public void clearAllData() {
        try {
            // The application's custom module empties the tables. A failure there is logged, and
            // the in-memory lists are still cleared.
            BoilerplateApplication.get(BoilerplateApplication.mContext).getCustomModule().clearTable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        clearNews();
        clearManuals();
        clearVideos();
    }

    /** clearAllData plus the downloaded loan data and the signed-in user. */
    public void clearAllDataV2() {
        clearAllData();
        // Also clears the cached user, so getUser reads the "user" preference again; the
        // preference itself is not touched here.
        LoanDbHelper loans = LoanDbHelper.getInstance();
        loans.clearListLoan();
        loans.clearLoanPackage();
        loans.clearLoanProduct();
        loans.clearLoanListBank();
        loans.clearLoanListValue();
        mUser = null;
    }

    public void triggerMigration() {
        mDatabaseHelper.triggerMigration();
    }

    // ------------------------------------------------------------------------------------------
    // Loans (gateway api/traceabilityx/loan/*, local tables through LoanDbHelper)
    // ------------------------------------------------------------------------------------------

    /** Stored loan applications, newest first, optionally narrowed to lender names. */
    public Observable<ArrayList> getLoanApplication(ArrayList<String> filter, int limit, int offset) {
        // The helper takes offset before limit, the reverse of this method's order.
        return LoanDbHelper.getListLoanApplication(filter, offset, limit);
    }

    public Observable<JsonObject> requestListLoan(String username) {
        // Every loan call sends userHeader: the bearer token, plus UserID and SupplychainID when
        // known.
        return mPalmOilService.getListLoan(userHeader(), nz(username));
    }

    public Observable<JsonObject> requestListLoanStatus(String username) {
        return mPalmOilService.getListLoanStatus(userHeader(), nz(username));
    }

    public Observable<JsonObject> requestLoanPackage(String orgId) {
        return mPalmOilService.getLoanPackage(userHeader(), nz(orgId));
    }

    public Observable<JsonObject> requestListOfValue() {
        return mPalmOilService.getLoanListOfValue(userHeader());
    }

    public Observable<JsonObject> requestListOfBank() {
        return mPalmOilService.getLoanListOfBank(userHeader());
    }

    public Observable<JsonObject> addLoanApplication(String request) {
        return mPalmOilService.submitLoanApplication(userHeader(), nz(request));
    }

    public Observable<JsonObject> reSubmitLoanApplication(String request) {
        return mPalmOilService.resubmitLoanApplication(userHeader(), nz(request));
    }

    public Observable<JsonObject> requestStatusLoan(String loanId) {
        return mPalmOilService.getLoanStatus(userHeader(), nz(loanId));
    }

    public Observable<JsonObject> requestDetailLoan(String loanId) {
        return mPalmOilService.getLoanDetail(userHeader(), nz(loanId));
    }

    /** The farmer's profile from the account service (farmer accounts only). */
    public Observable<JsonObject> requestProfilPetani(String personExtId, String partnerId) {
        // Both query values are URL-encoded. No token is sent, as with every centralGet.
        return centralGet("profile/farmer?person_ext_id=" + android.net.Uri.encode(nz(personExtId))
                + "&partner_id=" + android.net.Uri.encode(nz(partnerId)));
    }
}
