/*
 * Keeps the library's shared state and turns calls into e-money requests. Every stored value goes
 * through read and write. These add KEY_PREFIX to the key and use the SharedPreferences file named
 * by the static sPrefName, or a static in-memory map while no Context exists. Typed accessors,
 * put/get and the session helpers all sit on top of that pair. Request methods build a JSON string
 * with body() or withIdentity(), which fill in the stored person, application and trace ids unless
 * a value is given. PPOB and farm-retail calls also add memberHeader(), and each method returns
 * the KpEmoneyService Observable or Call without subscribing to it or running it. setPref and the
 * identity setters need to run before the values they affect are written or sent, or those values
 * land in another file or go out as "".
 */
package com.quatalia.koltipaylib.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.model.CommonReturnModel;
import com.quatalia.koltipaylib.model.KoltipayCommonResponse;
import com.quatalia.koltipaylib.model.KpPaymentMethodEmoney;
import com.quatalia.koltipaylib.model.KpSale;
import com.quatalia.koltipaylib.model.ListTransactionPpobModel;
import com.quatalia.koltipaylib.model.MemberInquiryModel;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.MemberRegisteredBankModel;
import com.quatalia.koltipaylib.model.MemberTopupInstructionModel;
import com.quatalia.koltipaylib.model.MemberTransferModel;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.MerchantTypesModel;
import com.quatalia.koltipaylib.model.PaymentMethodTrace;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.PpobPlnPrepaidModel;
import com.quatalia.koltipaylib.model.RegisteredBankModel;
import com.quatalia.koltipaylib.model.SettlementModel;
import com.quatalia.koltipaylib.model.TransactionHistoryModel;
import com.quatalia.koltipaylib.model.ppob.GuessOperatorResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.CheckAccountMemberRequest;
import com.quatalia.koltipaylib.model.transfermerchanttomember.CheckAccountMemberResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberHistoryRequest;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberHistoryResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberInquiryRequest;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberInquiryResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberRequest;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberResponse;
import com.quatalia.koltipaylib.ui.payment.bulky.model.KpEPaymentReference;
import com.quatalia.koltipaylib.ui.payment.model.KpEventItem;
import com.quatalia.koltipaylib.ui.payment.model.KpHeaderItem;
import com.quatalia.koltipaylib.ui.payment.model.KpListItem;
import com.quatalia.koltipaylib.ui.payment.model.KpPayment;
import com.quatalia.koltipaylib.ui.payment.model.KpPaymentRespons;
import com.quatalia.koltipaylib.ui.payment.model.reference.KpPaymentStatusItem;
import com.quatalia.koltipaylib.ui.payment.model.reference.KpReference;
import com.quatalia.koltipaylib.util.KpBackgroundManager;
import com.quatalia.koltipaylib.util.KpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import retrofit2.Call;

/**
 * Data manager of the KoltiPay library: every e-money request goes through here, and so does the
 * state the screens share (tokens, wallet choice, balance, host identity, payment session).
 *
 * <p>Requests are built as JSON bodies from the arguments plus the identity the host stored
 * (person ext id, application id, trace id) and sent through {@link KpEmoneyService}. PPOB and farm
 * retail calls carry the member token and the identity in their headers as well.
 *
 * <p>State is kept in the SharedPreferences file named by {@link #setPref(String)} under keys with
 * the prefix {@value #KEY_PREFIX}, so the host's and the library's manager instances see the same
 * values and {@link #clear()} removes only what the library wrote. The PIN is held in memory only.
 */
@Singleton
public class KoltipayManager {

    /**
     * Callers always pass keys without this prefix, and read/write add it, so put("x", v) lands
     * under "kplib_x". clear() removes only keys that start with it.
     */
    public static final String KEY_PREFIX = "kplib_";
    /**
     * The host writes the purchase with put(KEY_PAYLOAD_PAYMENT, json), so it is stored as
     * "kplib_payloadPayment" and getPayloadPayment reads it back from there.
     */
    public static final String KEY_PAYLOAD_PAYMENT = "payloadPayment";

    /**
     * File used until setPref receives a non-empty name.
     */
    private static final String DEFAULT_PREF_NAME = "koltipay_lib";
    /**
     * Symbol that getKpCurrency returns when no currency, or an empty one, is stored.
     */
    private static final String DEFAULT_CURRENCY = "Rp";

    /**
     * Logical keys of the typed accessors; none carries the prefix itself, and write adds it.
     */
    private static final String K_WALLET_ACTIVE = "wallet_active";
    private static final String K_SALDO = "saldo_koltipay";
    private static final String K_MERCHANT = "merchant_koltipay";
    private static final String K_PERSON_EXT_ID = "person_ext_id";
    private static final String K_PERSON_EXT_NAME = "person_ext_name";
    private static final String K_FCM_TOKEN = "fcm_token";
    private static final String K_PARENT_TOKEN = "parent_token";
    private static final String K_APPLICATION_ID = "application_id";
    private static final String K_APPLICATION_NAME = "application_name";
    private static final String K_TRACE_ID = "trace_id";
    private static final String K_BASIC_AUTH = "basic_auth_emoney";
    private static final String K_APP_MODE = "app_mode";
    private static final String K_CURRENCY = "currency";
    private static final String K_LANGUAGE = "language";
    private static final String K_CLASS_BACK = "class_activity_to_back";
    private static final String K_CLASS_BACK_ND = "class_activity_nd_to_back";
    private static final String K_RETURN_PAYMENT = "return_payment";
    private static final String K_PAYMENT_METHOD = "payment_method";
    private static final String K_PAYMENT_REFERENCE = "payment_reference";
    /**
     * Prefix, not a full key: setUrlPayTrace("payment_status", url) stores under
     * "kplib_url_pay_trace_payment_status", which checkPaymentStatus reads.
     */
    private static final String K_URL_PAY_TRACE = "url_pay_trace_";
    /**
     * Combined with the upper-case kind, e.g. "product_ppob_BPJS", as the fallback source in
     * getKpProductPpobId.
     */
    private static final String K_PRODUCT_PPOB = "product_ppob_";

    /** ktv_setting keys that may name the PPOB products that have no product list of their own. */
    private static final String SETTING_PRODUCT_PPOB = "kp_product_ppob_";

    /** Shared by every instance, so both managers (host's and library's) use the same file. */
    private static String sPrefName = DEFAULT_PREF_NAME;
    /** Used only while no Context is available yet. */
    private static final Map<String, String> sMemoryStore = new ConcurrentHashMap<>();
    /** The PIN entered last; never written to storage. */
    private static volatile String sKpPin;

    /**
     * Every request method delegates to this service and hands back what it returns, so when and
     * on which thread a request runs is up to the caller.
     */
    private final KpEmoneyService mEmoneyService;
    /**
     * Serialises the merchant and request objects and parses the session JSON (return payment,
     * methods, reference, payload).
     */
    private final Gson mGson = new Gson();

    /**
     * Injection constructor. The file name, memory store and PIN are static, so separate instances
     * built here still read and write the same state.
     */
    @Inject
    public KoltipayManager(KpEmoneyService emoneyService) {
        mEmoneyService = emoneyService;
    }

    //*================================*
    //*        Key-value store         *
    //*================================*

    /**
     * Names the SharedPreferences file the library keeps its state in; the host passes its own file
     * name so both sides share one store.
     */
    public void setPref(String prefName) {
        // A null or empty name is ignored and the current file stays in use. Because sPrefName is
        // static, the change applies to every instance, and values written before it stay in the
        // old file and are no longer read.
        if (!TextUtils.isEmpty(prefName)) {
            sPrefName = prefName;
        }
    }

    /**
     * Resolved on every call, so it follows the latest setPref and picks up a Context that becomes
     * available later.
     */
    private SharedPreferences prefs() {
        return prefs(sPrefName);
    }

    private static SharedPreferences prefs(String prefName) {
        // The stored context is preferred and the application is the fallback; when both are null,
        // read and write switch to sMemoryStore.
        Context context = KoltiPayApp.getmContext();
        if (context == null) {
            context = KoltiPayApp.getmApplication();
        }
        // Null here is the signal read, write and clear use to fall back to memory.
        return context == null ? null : context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    /**
     * A value the host keeps under its own key (no library prefix) in the preferences file
     * prefName, or defaultValue when it is unset or no Context is available yet.
     */
    public static String getHostPref(String prefName, String key, String defaultValue) {
        // Uses the given file and the bare key, so it can read the host's own entries, which carry
        // no library prefix.
        SharedPreferences p = prefs(prefName);
        return p == null ? defaultValue : p.getString(key, defaultValue);
    }

    /**
     * Once a Context exists, only the preferences file is consulted; values that went into
     * sMemoryStore earlier are not copied over and stop being visible.
     */
    private String read(String key, String def) {
        SharedPreferences p = prefs();
        if (p == null) {
            String v = sMemoryStore.get(KEY_PREFIX + key);
            return v != null ? v : def;
        }
        return p.getString(KEY_PREFIX + key, def);
    }

    /**
     * A null value removes the entry in both stores: from the map here, and in SharedPreferences
     * because putString with null acts as remove.
     */
    private void write(String key, String value) {
        SharedPreferences p = prefs();
        if (p == null) {
            if (value == null) {
                sMemoryStore.remove(KEY_PREFIX + key);
            } else {
                sMemoryStore.put(KEY_PREFIX + key, value);
            }
            return;
        }
        // apply updates the in-memory preferences at once and writes to disk later, so a read
        // right after this call already sees the new value.
        p.edit().putString(KEY_PREFIX + key, value).apply();
    }

    /**
     * Raw access to the same prefixed store the typed getters use; the key is given without the
     * prefix.
     */
    public String get(String key, String defaultValue) {
        return read(key, defaultValue);
    }

    /**
     * Stores the value as text (String.valueOf), so numbers put here come back from get() as their
     * decimal string.
     */
    public void put(String key, Object value) {
        // e.g. put("amount", 15000) stores "15000", and get("amount", "") returns that string;
        // put(key, null) removes the entry.
        write(key, value == null ? null : String.valueOf(value));
    }

    /**
     * Forgets everything the library stored (tokens, phones, wallet, balance, session data). Keys
     * of the host in the same file are left alone.
     */
    public void clear() {
        // The memory store and the PIN are cleared even when a preferences file exists, so no
        // value stays behind in either place.
        sMemoryStore.clear();
        sKpPin = null;
        SharedPreferences p = prefs();
        if (p == null) {
            return;
        }
        SharedPreferences.Editor editor = p.edit();
        // Collects every prefixed key of the file in one editor: "kplib_token_Member" goes, while
        // a host key such as "token" stays.
        for (String key : p.getAll().keySet()) {
            if (key.startsWith(KEY_PREFIX)) {
                editor.remove(key);
            }
        }
        // A single apply commits all the removals together.
        editor.apply();
    }

    //*================================*
    //*     Tokens, phone, wallet      *
    //*================================*

    /**
     * The token stored under key ("token_Member" or "token_Merchant"). When none is stored the key
     * itself is returned, which callers read as "not logged in"; logging out stores the key as its
     * own value.
     */
    public String getKoltipayToken(String key) {
        // The key doubles as the default: with nothing stored, getKoltipayToken("token_Member")
        // returns "token_Member", which getMemberProfile checks for.
        return read(key, key);
    }

    public void setKoltpayToken(String token, String key) {
        // Token first, key second. A null token removes the entry, after which the getter returns
        // the key again.
        write(key, token);
    }

    /**
     * The phone stored under key ("phone_Member" or "phone_Merchant"), or "" when none.
     */
    public String getPhoneKoltipay(String key) {
        // Empty string rather than null when unset, so callers can compare or display it directly.
        return read(key, "");
    }

    public void setPhoneKoltipay(String phone, String key) {
        write(key, phone);
    }

    /**
     * The wallet chosen on the dashboard: "beli" (member), "jual" (merchant) or "" (none yet).
     */
    public String getWalletActive() {
        // Default "" is what a fresh install reports before a wallet is picked.
        return read(K_WALLET_ACTIVE, "");
    }

    public void setWalletActive(String wallet) {
        write(K_WALLET_ACTIVE, wallet);
    }

    /**
     * The member balance last read from the server, as an integer string ("0" when unknown).
     */
    public String getSaldoKoltipay() {
        // Kept as text; the default "0" lets callers parse it without a null check.
        return read(K_SALDO, "0");
    }

    public void setSaldoKoltipay(String saldo) {
        write(K_SALDO, saldo);
    }

    public void setMerchantKoltipay(MerchantModel merchant) {
        // Stored as Gson JSON of the model; null removes the entry.
        write(K_MERCHANT, merchant == null ? null : mGson.toJson(merchant));
    }

    public void setKpPin(String pin) {
        // Held only in the static volatile field, shared by all instances. submitTransactionRetail
        // sends it and clear() resets it; it is never written to the preferences or the memory
        // store.
        sKpPin = pin;
    }

    //*================================*
    //*          Host identity         *
    //*================================*

    public String getpersonExtID() {
        // Unset ids read as "", and body(), withIdentity() and memberHeader() send that "" as they
        // are.
        return read(K_PERSON_EXT_ID, "");
    }

    public void setpersonExtID(String personExtID) {
        write(K_PERSON_EXT_ID, personExtID);
    }

    public String getpersonExtName() {
        return read(K_PERSON_EXT_NAME, "");
    }

    public void setpersonExtName(String personExtName) {
        write(K_PERSON_EXT_NAME, personExtName);
    }

    public String getFcmToken() {
        // Read by registerMember and registerMerchant, which send it as fcm_token.
        return read(K_FCM_TOKEN, "");
    }

    public void setFcmToken(String fcmToken) {
        write(K_FCM_TOKEN, fcmToken);
    }

    /**
     * The host user's own session token, used for the host's traceability endpoints.
     */
    public String getParentToken() {
        // getHeaderTrace(false) sends this as "Bearer " + token.
        return read(K_PARENT_TOKEN, "");
    }

    public void setParentToken(String parentToken) {
        write(K_PARENT_TOKEN, parentToken);
    }

    public String kpGetApplicationId() {
        // Sent both as application_id in request bodies and as the application-id header.
        return read(K_APPLICATION_ID, "");
    }

    public void setApplicationId(String applicationId) {
        write(K_APPLICATION_ID, applicationId);
    }

    public String kpGetApplicationName() {
        return read(K_APPLICATION_NAME, "");
    }

    public void setApplicationName(String applicationName) {
        write(K_APPLICATION_NAME, applicationName);
    }

    public String kpGetTraceId() {
        // Default trace id for bodies and headers; methods that take a traceId argument send that
        // one in its place.
        return read(K_TRACE_ID, "");
    }

    public void setTraceId(String traceId) {
        write(K_TRACE_ID, traceId);
    }

    public void setBasicAuthEmoney(String basicAuth) {
        // Stored and later sent verbatim as the Authorization value of getHeaderTrace(true); no
        // scheme is added here, unlike the "Bearer " prefix used for the parent token.
        write(K_BASIC_AUTH, basicAuth);
    }

    //*================================*
    //*          Environment           *
    //*================================*

    public String getKpAppMode() {
        return read(K_APP_MODE, "");
    }

    public void setKpAppMode(String appMode) {
        write(K_APP_MODE, appMode);
    }

    public String getKpCurrency() {
        // The read default covers a missing key, and the isEmpty check covers a stored "", so both
        // give "Rp".
        String currency = read(K_CURRENCY, DEFAULT_CURRENCY);
        return TextUtils.isEmpty(currency) ? DEFAULT_CURRENCY : currency;
    }

    public void setKpCurreency(String currency) {
        write(K_CURRENCY, currency);
    }

    /**
     * The host's language setting ("en", "in", ...), used to pick the payment language id.
     */
    public void setLanguage(String language) {
        write(K_LANGUAGE, language);
    }

    /**
     * Language id of the payment service matching the host's language setting, looked up in the
     * payment reference; falls back to the default id.
     */
    public Integer getLanguageId() {
        // Delegates entirely to the payment reference and does not read the language stored here.
        return KpEPaymentReference.findPaymentLanguageID();
    }

    /**
     * Language id for the language set with setLanguage (en 1, in 2, es 3, fr 4), or for the
     * device locale when none was set.
     */
    public int getLanguageDefaultId() {
        // Unset or empty defers to the reference's default id; otherwise the prefix decides.
        String language = read(K_LANGUAGE, "");
        if (TextUtils.isEmpty(language)) {
            return KpEPaymentReference.getLanguageDefaultId();
        }
        // Lower-casing with Locale.US keeps "IN" becoming "in" even under locales with special
        // casing rules, such as the dotless i.
        String lang = language.toLowerCase(Locale.US);
        if (lang.startsWith("en")) return 1;
        // Both "in" and "id" map to 2, e.g. "in_ID" becomes "in_id", which starts with "in",
        // giving 2.
        if (lang.startsWith("in") || lang.startsWith("id")) return 2;
        if (lang.startsWith("es")) return 3;
        if (lang.startsWith("fr")) return 4;
        // Any other language, e.g. "de", gets 1, the same as English.
        return 1;
    }

    /**
     * A fresh order id for a PPOB purchase: "KP", the time to the second and four random digits.
     */
    public String getKpOrderId() {
        // A new SimpleDateFormat per call, since instances are not safe to share between threads.
        // The id is "KP", the 14-digit local time, then kpGenerateCodeDigit(4), so two calls in
        // the same second differ only in that last part.
        return "KP" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date())
                + KpUtils.kpGenerateCodeDigit(4);
    }

    /**
     * Product ids of the PPOB kinds that are bought without picking from a product list: keys
     * "PLN_POSTPAID" and "BPJS". Each value comes from the ktv_setting row kp_product_ppob_&lt;key&gt;
     * (lower case), else from what was stored with the key, else the key itself.
     */
    public HashMap<String, String> getKpProductPpobId() {
        // A new map each call, so callers can change it freely.
        HashMap<String, String> products = new HashMap<>();
        for (String kind : new String[]{"PLN_POSTPAID", "BPJS"}) {
            String value = "";
            try {
                // The setting keys are "kp_product_ppob_pln_postpaid" and "kp_product_ppob_bpjs".
                // An exception thrown by the lookup leaves value at "".
                value = KpEPaymentReference.findSettingClient(SETTING_PRODUCT_PPOB + kind.toLowerCase(Locale.US));
            } catch (Exception e) {
                // no database: use the stored value or the default below
            }
            // An empty or null setting falls back to "kplib_product_ppob_PLN_POSTPAID" (or _BPJS),
            // and then to the kind itself, e.g. "BPJS".
            if (TextUtils.isEmpty(value)) {
                value = read(K_PRODUCT_PPOB + kind, kind);
            }
            products.put(kind, value);
        }
        return products;
    }

    //*================================*
    //*           Navigation           *
    //*================================*

    public Class<?> getClassActivityToBack() {
        return readClass(K_CLASS_BACK);
    }

    public void setClassActivityToBack(Class<?> classActivityToBack) {
        // Stored as the class name so it survives a restart; null removes it, and the getter then
        // returns null.
        write(K_CLASS_BACK, classActivityToBack == null ? null : classActivityToBack.getName());
    }

    public Class<?> getClassActivityndToBack() {
        return readClass(K_CLASS_BACK_ND);
    }

    public void setClassActivityndToBack(Class<?> classActivityndToBack) {
        write(K_CLASS_BACK_ND, classActivityndToBack == null ? null : classActivityndToBack.getName());
    }

    private Class<?> readClass(String key) {
        // A null default, so an unset key becomes null instead of a lookup of "".
        String name = read(key, null);
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            // If the stored name no longer matches a loadable class, the trace is printed and null
            // is returned, as if nothing were stored.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    //*================================*
    //*        Payment session         *
    //*================================*

    /**
     * The payment returned by the last submit or status check, or null when none is stored.
     */
    public KpPayment getReturnPayment() {
        // Missing and empty values both give null.
        String json = read(K_RETURN_PAYMENT, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Unlike getPayloadPayment, a parse failure of the stored text is not caught here and
        // reaches the caller.
        return mGson.fromJson(json, KpPayment.class);
    }

    public void setReturnPayment(String json) {
        // The JSON text is stored as given, without being parsed or checked.
        write(K_RETURN_PAYMENT, json);
    }

    /**
     * The purchase being paid, as the host stored it with put(KEY_PAYLOAD_PAYMENT, json): uid,
     * SupplyTransID, TransactionNumber, SupplierID, SupplierName, bank account fields and so on.
     * An empty object when nothing is stored.
     */
    public JsonObject getPayloadPayment() {
        // The payload is found only if the host stored it through this manager's put, which adds
        // the prefix.
        String json = read(KEY_PAYLOAD_PAYMENT, null);
        if (TextUtils.isEmpty(json)) {
            // Returns an empty JsonObject, not null, so lookups on it give null members instead of
            // failing.
            return new JsonObject();
        }
        try {
            // Stored text that is not a JSON object (e.g. an array or broken text) throws; the
            // catch below turns that into an empty object.
            return mGson.fromJson(json, JsonObject.class);
        } catch (Exception e) {
            e.printStackTrace();
            return new JsonObject();
        }
    }

    /**
     * The payment methods kept in the session with setPaymentMethod, or null when none.
     */
    public List<PaymentMethodTrace> getPaymentMethod() {
        String json = read(K_PAYMENT_METHOD, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The anonymous TypeToken keeps the element type at runtime; parsing with List.class would
        // give generic maps instead of PaymentMethodTrace objects.
        return mGson.fromJson(json, new TypeToken<List<PaymentMethodTrace>>() {
        }.getType());
    }

    public void setPaymentMethod(String json) {
        write(K_PAYMENT_METHOD, json);
    }

    /**
     * The payment reference kept in the session with setPaymentReference, or null when none.
     */
    public KpReference getPaymentReference() {
        String json = read(K_PAYMENT_REFERENCE, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Same null rules as getPaymentMethod.
        return mGson.fromJson(json, KpReference.class);
    }

    public void setPaymentReference(String json) {
        write(K_PAYMENT_REFERENCE, json);
    }

    /**
     * Name of a payment status: from the stored payment reference table, else from the session's
     * reference, else the id itself.
     */
    public String getStatusPayment(Integer statusId) {
        // A null id gives ""; otherwise the id is looked up as its decimal text, e.g. 3 becomes
        // "3".
        if (statusId == null) {
            return "";
        }
        return findStatusName(String.valueOf(statusId));
    }

    /**
     * Same lookup for an id that is already text; a null id gives "".
     */
    public String getPaymentStatusName(Context context, String statusId) {
        if (statusId == null) {
            return "";
        }
        return findStatusName(statusId);
    }

    /**
     * Three steps, e.g. for "3": the reference table, then the session reference's PaymentStatus
     * list, and when both give nothing, "3" itself.
     */
    private String findStatusName(String statusId) {
        String name = "";
        try {
            // A failing lookup (e.g. no database yet) is logged and treated as not found.
            name = KpEPaymentReference.findPaymentStatusName(statusId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(name)) {
            KpReference reference = getPaymentReference();
            if (reference != null && reference.getPaymentStatus() != null) {
                for (KpPaymentStatusItem item : reference.getPaymentStatus()) {
                    // Compared as text so an Integer id matches the string argument; items without
                    // an id are skipped, and the first match wins.
                    if (item.getPaymentStatusID() != null && statusId.equals(String.valueOf(item.getPaymentStatusID()))) {
                        name = item.getPaymentStatus();
                        break;
                    }
                }
            }
        }
        // A matching item with an empty or null name still falls back to the id.
        return TextUtils.isEmpty(name) ? statusId : name;
    }

    /**
     * Groups the methods by payment group, in the order the groups first appear: one header per
     * group followed by its methods. The header shows the group name from the payment reference
     * (label PaymentGroup), or the first method's name when the reference has none.
     */
    public List<KpListItem> getDataPayMethod(List<PaymentMethodTrace> methods) {
        List<KpListItem> items = new ArrayList<>();
        // A null list gives an empty list, not null.
        if (methods == null) {
            return items;
        }
        // LinkedHashMap keeps groups in first-appearance order: groups [2, 1, 2] give header 2,
        // methods 1 and 3, then header 1, method 2.
        Map<Integer, List<PaymentMethodTrace>> groups = new LinkedHashMap<>();
        for (PaymentMethodTrace method : methods) {
            // Methods without a group id are gathered under 0 and get one shared header.
            Integer group = method.getPaymentGroupID() != null ? method.getPaymentGroupID() : 0;
            List<PaymentMethodTrace> list = groups.get(group);
            if (list == null) {
                list = new ArrayList<>();
                groups.put(group, list);
            }
            list.add(method);
        }
        for (Map.Entry<Integer, List<PaymentMethodTrace>> entry : groups.entrySet()) {
            // Each group list holds at least one method, so get(0) is always present; that first
            // method supplies the fallback name.
            items.add(new KpHeaderItem(findGroupName(entry.getKey(), entry.getValue().get(0))));
            for (PaymentMethodTrace method : entry.getValue()) {
                items.add(new KpEventItem(method));
            }
        }
        return items;
    }

    private String findGroupName(Integer groupId, PaymentMethodTrace first) {
        String name = "";
        try {
            // The inner query finds the GroupIDRef whose PaymentGroupID row equals groupId, and
            // the outer one takes that entry's PaymentGroup label. Single quotes in the id are
            // doubled so it stays inside the SQL literal.
            name = KpDbHelper.getInstance().getValue(
                    "select ValueRef from ktv_lib_payment_reference where GroupRef = 'PaymentMethod' and LabelRef = 'PaymentGroup' "
                            + "and GroupIDRef in (select GroupIDRef from ktv_lib_payment_reference where GroupRef = 'PaymentMethod' "
                            + "and LabelRef = 'PaymentGroupID' and ValueRef = '" + String.valueOf(groupId).replace("'", "''") + "') limit 1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(name)) {
            // Used when the lookup is empty or threw; a null method name then ends as "".
            name = first.getPaymentMethod();
        }
        return name == null ? "" : name;
    }

    /**
     * Hands a payment result to the host: the background manager passes it to its listeners.
     */
    public void setDataListenerBackGround(JsonObject data) {
        // Initialises the background manager with the application when one is known, before get().
        // Without an application, get() relies on an earlier init.
        if (KoltiPayApp.getmApplication() != null) {
            KpBackgroundManager.init(KoltiPayApp.getmApplication());
        }
        KpBackgroundManager.get().setData(data);
    }

    public String getUrlPayTrace(String key) {
        // The key is the part after the prefix, e.g. "payment_status"; "" when nothing is stored.
        return read(K_URL_PAY_TRACE + key, "");
    }

    public void setUrlPayTrace(String key, String url) {
        write(K_URL_PAY_TRACE + key, url);
    }

    /**
     * Headers for the payment service. With auth, the e-money basic auth the host supplied plus
     * the application and trace ids; without, the host user's own token (for the host's
     * traceability endpoints).
     */
    public HashMap<String, String> getHeaderTrace(boolean withAuth) {
        // A new map each call; Accept is set in both modes.
        HashMap<String, String> header = new HashMap<>();
        header.put("Accept", "application/json");
        if (withAuth) {
            // The stored e-money basic auth, or "" when setBasicAuthEmoney was never called.
            header.put("Authorization", read(K_BASIC_AUTH, ""));
            header.put("application-id", kpGetApplicationId());
            header.put("trace-id", kpGetTraceId());
        } else {
            // With no parent token stored, this sends just "Bearer ".
            header.put("Authorization", "Bearer " + getParentToken());
        }
        return header;
    }

    public Observable<JsonObject> getPaymentTrace(String url, HashMap<String, String> header, HashMap<String, String> query) {
        // A null query is replaced by an empty map, so the service always receives a map.
        return mEmoneyService.getPayment(url, header, query != null ? query : new HashMap<>());
    }

    public Observable<JsonObject> postPaymentTrace(String url, HashMap<String, String> header, JsonObject body) {
        // String.valueOf gives the body's JSON text; a null body is sent as the text "null".
        return mEmoneyService.postPayment(url, header, String.valueOf(body));
    }

    public Observable<KpPaymentRespons> postPaymentSubmitTrace(String url, HashMap<String, String> header, JsonObject body) {
        return mEmoneyService.postSubmitPayment(url, header, String.valueOf(body));
    }

    public Observable<JsonObject> getPaymentReferenceTrace(String url, HashMap<String, String> header) {
        return mEmoneyService.getPaymentRefrence(url, header);
    }

    //*================================*
    //*         Request helpers        *
    //*================================*

    /**
     * A body of alternating key/value pairs plus the host identity (person_ext_id,
     * application_id, trace_id) when the pairs do not set them.
     */
    private String body(String... keyValues) {
        // Alternating key/value pairs; later duplicates replace earlier ones. e.g. body("page",
        // "2") gives {"page":"2","person_ext_id":…,"application_id":…,"trace_id":…}.
        JsonObject object = new JsonObject();
        // The bound i + 1 < length drops a trailing key that has no value.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // A null value is added as JSON null, and has() then reports the key. So an explicit
            // pair with null, e.g. personExtId == null, is sent as null and the stored id is not
            // filled in.
            object.addProperty(keyValues[i], keyValues[i + 1]);
        }
        // The stored identity fills only keys the pairs did not set, so an explicit argument
        // always wins.
        if (!object.has("person_ext_id")) object.addProperty("person_ext_id", getpersonExtID());
        if (!object.has("application_id")) object.addProperty("application_id", kpGetApplicationId());
        if (!object.has("trace_id")) object.addProperty("trace_id", kpGetTraceId());
        return object.toString();
    }

    /**
     * Headers of the PPOB and farm-retail calls: the member token and the host identity.
     */
    private Map<String, String> memberHeader() {
        // The bare member token, with no scheme; when logged out this is the literal
        // "token_Member" placeholder.
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", getKoltipayToken("token_Member"));
        header.put("person-ext-id", getpersonExtID());
        header.put("application-id", kpGetApplicationId());
        header.put("trace-id", kpGetTraceId());
        return header;
    }

    //*================================*
    //*        Password and login      *
    //*================================*

    public Observable<CommonReturnModel> changePasswordMember(String token, String phone, String oldPassword, String newPassword, String confirmPassword) {
        // Uses the token passed in, not the stored one, so the caller chooses which account is
        // changed.
        return mEmoneyService.changePasswordMember(body("token", token, "phone", phone, "old_password", oldPassword,
                "new_password", newPassword, "confirm_password", confirmPassword));
    }

    public Observable<CommonReturnModel> changePasswordMerchant(String token, String phone, String oldPassword, String newPassword, String confirmPassword) {
        return mEmoneyService.changePasswordMerchant(body("token", token, "phone", phone, "old_password", oldPassword,
                "new_password", newPassword, "confirm_password", confirmPassword));
    }

    public Observable<CommonReturnModel> resetPasswordMember(String phone, String otp, String password, String confirmPassword) {
        // The OTP comes from an earlier forgotPasswordMember request.
        return mEmoneyService.resetPasswordMember(body("phone", phone, "otp", otp, "password", password,
                "confirm_password", confirmPassword));
    }

    public Observable<CommonReturnModel> resetPasswordMerchant(String phone, String otp, String password, String confirmPassword) {
        return mEmoneyService.resetPasswordMerchant(body("phone", phone, "otp", otp, "password", password,
                "confirm_password", confirmPassword));
    }

    public Observable<CommonReturnModel> forgotPasswordMember(String phone) {
        return mEmoneyService.forgotPasswordMember(body("phone", phone));
    }

    public Observable<CommonReturnModel> forgotPasswordMerchant(String phone) {
        return mEmoneyService.forgotPasswordMerchant(body("phone", phone));
    }

    public Observable<JsonObject> loginMember(String phone, String password) {
        // Returns the raw response; nothing here stores the token it carries, and setKoltpayToken
        // is how callers keep it.
        return mEmoneyService.loginMember(body("phone", phone, "password", password));
    }

    public Observable<JsonObject> loginMerchant(String phone, String password) {
        return mEmoneyService.loginMerchant(body("phone", phone, "password", password));
    }

    public Observable<JsonObject> loginOtpMember(String phone, String password, String otp) {
        // The member OTP login goes through the service's loginOtpMyntMember.
        return mEmoneyService.loginOtpMyntMember(body("phone", phone, "password", password, "otp", otp));
    }

    public Observable<JsonObject> loginOtpMerchant(String phone, String password, String otp, String merchantId) {
        // The merchant variant also sends merchant_id to say which merchant account is logged in.
        return mEmoneyService.loginOtpMerchant(body("phone", phone, "password", password, "otp", otp,
                "merchant_id", merchantId));
    }

    //*================================*
    //*     Profile and registration   *
    //*================================*

    /**
     * Profile of the member logged in on this device (its stored token). Callers pass either that
     * token or the host's person id (the wallet settings screen); the stored token is what the
     * server knows the member by, and the argument stands in only when none is stored.
     */
    public Observable<MemberModel> getMemberProfile(String tokenOrPersonId) {
        // The token_Member placeholder means no member token is stored, so the argument is sent
        // instead. e.g. with nothing stored, getMemberProfile("p1") sends token "p1".
        String token = getKoltipayToken("token_Member");
        if ("token_Member".equals(token)) token = tokenOrPersonId;
        return mEmoneyService.getMemberProfile(body("token", token));
    }

    public Observable<MemberModel> getMemberProfile(String token, String personExtId, String applicationId, String traceId) {
        // The explicit identity replaces the stored one because body() only fills missing keys;
        // null arguments go out as JSON null.
        return mEmoneyService.getMemberProfile(body("token", token, "person_ext_id", personExtId,
                "application_id", applicationId, "trace_id", traceId));
    }

    /**
     * Profile of the merchant logged in on this device (its stored token).
     */
    public Observable<MerchantModel> getMerchantProfile() {
        // Always uses the stored merchant token; when none is stored, the literal "token_Merchant"
        // is sent.
        return mEmoneyService.getMerchantProfile(body("token", getKoltipayToken("token_Merchant")));
    }

    public Observable<MerchantModel> getMerchantProfile(String token, String personExtId, String applicationId, String traceId) {
        return mEmoneyService.getMerchantProfile(body("token", token, "person_ext_id", personExtId,
                "application_id", applicationId, "trace_id", traceId));
    }

    public Observable<JsonObject> checkKoltipayId(String koltipayId) {
        return mEmoneyService.checkKoltipayId(body("koltipay_id", koltipayId));
    }

    /**
     * Whether phone is already registered as type ("member" or "merchant").
     */
    public Observable<JsonObject> merchantIsRegistered(String type, String phone) {
        return mEmoneyService.merchantIsRegistered(body("type", type, "phone", phone));
    }

    public Observable<JsonObject> registerMember(String name, String password, String confirmPassword, String phone,
                                                 String koltipayId, String pin, String personExtId, String applicationId,
                                                 String traceId) {
        // fcm_token comes from the stored value, "" when setFcmToken was never called.
        return mEmoneyService.registerMemberEmoney(body("name", name, "password", password,
                "confirm_password", confirmPassword, "phone", phone, "koltipay_id", koltipayId, "pin", pin,
                "person_ext_id", personExtId, "application_id", applicationId, "trace_id", traceId,
                "fcm_token", getFcmToken()));
    }

    public Observable<CommonReturnModel> registerMerchant(String name, String password, String confirmPassword, String pin,
                                                          String phone, String koltipayId, String merchantType,
                                                          String personExtId, String applicationId, String traceId) {
        return mEmoneyService.registerMerchant(body("name", name, "password", password,
                "confirm_password", confirmPassword, "pin", pin, "phone", phone, "koltipay_id", koltipayId,
                "merchant_type", merchantType, "person_ext_id", personExtId, "application_id", applicationId,
                "trace_id", traceId, "fcm_token", getFcmToken()));
    }

    /**
     * Upgrade of a member with an ID card (MyntMember/upgradeAccount); idCardImage is the card
     * photo as base64 JPEG.
     */
    public Observable<JsonObject> memberUpgradeMember(String token, String idCardImage, String idCardNumber,
                                                      String occupation, String idCardExpiry, String gender,
                                                      String birthPlace, String birthDate, String province,
                                                      String address, String nationality, String country,
                                                      String idCardType, String district) {
        // Parameter names differ from the body keys: province is sent as province_code and
        // district as regency_code.
        return mEmoneyService.memberUpgradeMember(body("token", token, "id_card_image", idCardImage,
                "id_card_number", idCardNumber, "occupation", occupation, "id_card_expiry", idCardExpiry,
                "gender", gender, "birth_place", birthPlace, "birth_date", birthDate, "province_code", province,
                "address", address, "nationality", nationality, "country", country, "id_card_type", idCardType,
                "regency_code", district));
    }

    public Observable<MerchantTypesModel> getMerchantType() {
        // The only e-money call here that sends no body at all.
        return mEmoneyService.getMerchantType();
    }

    //*================================*
    //*              PIN               *
    //*================================*

    public Observable<CommonReturnModel> memberChangePin(String token, String oldPin, String newPin, String confirmPin) {
        return mEmoneyService.memberChangePin(body("token", token, "old_pin", oldPin, "new_pin", newPin,
                "confirm_pin", confirmPin));
    }

    public Observable<CommonReturnModel> merchantChangePin(String token, String oldPin, String newPin, String confirmPin) {
        return mEmoneyService.merchantChangePin(body("token", token, "old_pin", oldPin, "new_pin", newPin,
                "confirm_pin", confirmPin));
    }

    public Observable<CommonReturnModel> memberRequestForgotPin(String token) {
        // Uses the token passed in; the OTP for memberResetPin follows from this request.
        return mEmoneyService.memberRequestForgotPin(body("token", token));
    }

    public Observable<CommonReturnModel> merchantRequestForgotPin(String token) {
        return mEmoneyService.merchantRequestForgotPin(body("token", token));
    }

    public Observable<CommonReturnModel> memberResetPin(String token, String otp, String pin, String confirmPin) {
        return mEmoneyService.memberResetPin(body("token", token, "otp", otp, "pin", pin, "confirm_pin", confirmPin));
    }

    public Observable<CommonReturnModel> merchantResetPin(String token, String otp, String pin, String confirmPin) {
        return mEmoneyService.merchantResetPin(body("token", token, "otp", otp, "pin", pin, "confirm_pin", confirmPin));
    }

    //*================================*
    //*     Banks, identity, regions   *
    //*================================*

    public Observable<JsonObject> getListBankMember(String token) {
        return mEmoneyService.getListBankMember(body("token", token));
    }

    public Observable<JsonObject> getListBankMerchant(String token) {
        return mEmoneyService.getListBankMerchant(body("token", token));
    }

    public Observable<JsonObject> getListProvince() {
        // No pairs, so the body carries only the stored identity.
        return mEmoneyService.getListProvince(body());
    }

    public Observable<JsonObject> getListCity(String provinceCode) {
        return mEmoneyService.getListCity(body("province_code", provinceCode));
    }

    public Observable<MemberRegisteredBankModel> getMemberRegisteredBank(String token) {
        return mEmoneyService.getMemberRegisteredBank(body("token", token));
    }

    public Observable<RegisteredBankModel> getMerchantRegisteredBank(String token) {
        return mEmoneyService.getMerchantRegisteredBank(body("token", token));
    }

    public Observable<CommonReturnModel> memberRegisterBank(String token, String bankCode, String accountNumber,
                                                            String accountName, String relation) {
        // The registered account is tied to the given token's member.
        return mEmoneyService.memberRegisterBank(body("token", token, "bank_code", bankCode,
                "account_number", accountNumber, "account_name", accountName, "relation", relation));
    }

    public Observable<RegisteredBankModel> merchantRegisterBank(String token, String bankCode, String accountNumber,
                                                                String accountName, String relation, String regencyCode,
                                                                String provinceCode, String idCardNumber, String address) {
        return mEmoneyService.merchantRegisterBankAccount(body("token", token, "bank_code", bankCode,
                "account_number", accountNumber, "account_name", accountName, "relation", relation,
                "regency_code", regencyCode, "province_code", provinceCode, "id_card_number", idCardNumber,
                "address", address));
    }

    public Observable<RegisteredBankModel> memberUpdateIdentity(String token, String idName, String idNumber, String address,
                                                                String birthDate, String birthPlace, String occupation,
                                                                String fundSource, String provinceCode, String regencyCode) {
        // The member variant also carries province and regency codes, which merchantUpdateIdentity
        // does not send.
        return mEmoneyService.memberUpdateIdentity(body("token", token, "id_name", idName, "id_number", idNumber,
                "address", address, "birth_date", birthDate, "birth_place", birthPlace, "occupation", occupation,
                "fund_source", fundSource, "province_code", provinceCode, "regency_code", regencyCode));
    }

    public Observable<RegisteredBankModel> merchantUpdateIdentity(String token, String idName, String idNumber, String address,
                                                                  String birthDate, String birthPlace, String occupation,
                                                                  String fundSource) {
        return mEmoneyService.merchantUpdateIdentity(body("token", token, "id_name", idName, "id_number", idNumber,
                "address", address, "birth_date", birthDate, "birth_place", birthPlace, "occupation", occupation,
                "fund_source", fundSource));
    }

    //*================================*
    //*     Withdrawal and settlement  *
    //*================================*

    public Observable<CommonReturnModel> memberGetServiceCode(String amount) {
        // Uses the stored member token, not an argument; logged out, the placeholder
        // "token_Member" is sent.
        return mEmoneyService.memberGetServiceCode(body("token", getKoltipayToken("token_Member"), "amount", amount));
    }

    /**
     * Inquiry of a member withdrawal to a bank account (MyntMember/trfMyntToBank).
     */
    public Observable<MemberInquiryModel> memberGetInquiry(String token, String traceId, String customRef, String serviceCode,
                                                           String accountNumber, String accountName, String amount,
                                                           String inquiredAt, String bankCode, String bankName) {
        // The traceId argument replaces the stored trace id, so each withdrawal can carry its own.
        return mEmoneyService.memberGetInquiry(body("token", token, "trace_id", traceId, "custom_ref", customRef,
                "service_code", serviceCode, "account_number", accountNumber, "account_name", accountName,
                "amount", amount, "inquired_at", inquiredAt, "bank_code", bankCode, "bank_name", bankName));
    }

    /**
     * Commit of a member withdrawal after its inquiry (MyntMember/trfMyntToBankCommit).
     */
    public Observable<MemberTransferModel> memberGetTransferToBank(String token, String inquiryId, String traceId,
                                                                   String serviceCode, String serviceName, String accountNumber,
                                                                   String accountName, String bankCode, String bankName,
                                                                   String amount, String pin, String charge, String inquiredAt,
                                                                   String committedAt) {
        // The commit repeats the inquiry's fields and links them by inquiry_id; the PIN is the
        // argument, not the in-memory sKpPin.
        return mEmoneyService.memberGetTransferToBank(body("token", token, "inquiry_id", inquiryId, "trace_id", traceId,
                "service_code", serviceCode, "service_name", serviceName, "account_number", accountNumber,
                "account_name", accountName, "bank_code", bankCode, "bank_name", bankName, "amount", amount,
                "pin", pin, "charge", charge, "inquired_at", inquiredAt, "committed_at", committedAt));
    }

    public Observable<SettlementModel> getMerchantSettlement(String token, String amount, String traceId, String settledAt) {
        return mEmoneyService.getMerchantSettlement(body("token", token, "amount", amount, "trace_id", traceId,
                "settled_at", settledAt));
    }

    //*================================*
    //*       History and top-up       *
    //*================================*

    public Observable<TransactionHistoryModel> getMemberHistoryTransaction(String token, String page) {
        // Page is sent as a JSON string.
        return mEmoneyService.getMemberHistoryTransaction(body("token", token, "page", page));
    }

    public Observable<TransactionHistoryModel> getMerchantHistoryTransaction(String token, String page) {
        return mEmoneyService.getMerchantHistoryTransaction(body("token", token, "page", page));
    }

    public Observable<MemberTopupInstructionModel> getMemberTopupInstruction(String token, int languageId) {
        // The int is sent as text, e.g. 2 becomes "2".
        return mEmoneyService.getMemberTopupInstruction(body("token", token, "language_id", String.valueOf(languageId)));
    }

    public Call<Void> getEmoneyTerms() {
        // A Retrofit Call, not an Observable, so it runs only when the caller executes or enqueues
        // it.
        return mEmoneyService.getEmoneyTerms();
    }

    //*================================*
    //*          PPOB: products        *
    //*================================*

    public Observable<KoltipayCommonResponse<GuessOperatorResponse>> guessOperator(String phoneNumber) {
        // PPOB calls send the identity twice: in memberHeader() and in the body.
        return mEmoneyService.guessOperator(memberHeader(), body("phone_number", phoneNumber));
    }

    /**
     * Products of a PPOB kind, e.g. ("bpjs_kesehatan", "bpjs") or ("electricity_postpaid", "pln").
     */
    public Observable<PpobMobileModel> getListProduct(String productType, String productGroup) {
        return mEmoneyService.getListProduct(memberHeader(), body("product_type", productType, "product_group", productGroup));
    }

    /**
     * Phone credit and data packages of an operator ("telkomsel", "xl", ...).
     */
    public Observable<PpobMobileModel> getListProductPulsaPaketData(String operator) {
        // product_type is fixed to "mobile"; only the operator varies.
        return mEmoneyService.getListPulsaPPOB(memberHeader(), body("product_type", "mobile", "operator", operator));
    }

    public Observable<PpobMobileModel> getListProductMobilePostpaid(String operator) {
        return mEmoneyService.getListProductMobilePostpaid(memberHeader(), body("product_type", "mobile_postpaid", "operator", operator));
    }

    public Observable<PpobPlnPrepaidModel> getListProductPlnPrepaid(String type) {
        // type is sent as product_type, with product_group fixed to "pln".
        return mEmoneyService.getListPlnPrepaidPPOB(memberHeader(), body("product_type", type, "product_group", "pln"));
    }

    //*================================*
    //*         PPOB: inquiries        *
    //*================================*

    public Observable<JsonObject> inquiryBuyPulsaPaketData(String customerNumber, String productId) {
        // Inquiry for the customer number and product; the commitBuy methods below perform the
        // purchase.
        return mEmoneyService.inquiryBuyPulsaPaketData(memberHeader(), body("customer_number", customerNumber, "product_id", productId));
    }

    public Observable<JsonObject> getPpobPlnPostpaidInquiry(String customerNumber, String productId) {
        return mEmoneyService.getPpobPlnPostpaidInquiry(memberHeader(), body("customer_number", customerNumber, "product_id", productId));
    }

    public Observable<JsonObject> getPpobPlnPrepaidInquiry(String customerNumber, String productId) {
        return mEmoneyService.getPpobPlnPrepaidInquiry(memberHeader(), body("customer_number", customerNumber, "product_id", productId));
    }

    public Observable<JsonObject> getPpobBpjsInquiry(String customerNumber, String productId) {
        return mEmoneyService.getPpobBpjsInquiry(memberHeader(), body("customer_number", customerNumber, "product_id", productId));
    }

    //*================================*
    //*          PPOB: purchase        *
    //*================================*

    private String commitBody(String token, String accountNumber, String accountName, String amount, String fee,
                              String transactionDate, String pin, String personExtId, String fcmToken, String paymentType,
                              String customerNumber, String productId, String orderId) {
        // Shared body of four commits. The personExtId argument replaces the stored person_ext_id.
        return body("token", token, "account_number", accountNumber, "account_name", accountName, "amount", amount,
                "fee", fee, "transaction_date", transactionDate, "pin", pin, "person_ext_id", personExtId,
                "fcm_token", fcmToken, "payment_type", paymentType, "customer_number", customerNumber,
                "product_id", productId, "order_id", orderId);
    }

    public Observable<JsonObject> commitBuyPulsaPaketData(String token, String accountNumber, String accountName, String amount,
                                                          String fee, String transactionDate, String pin, String personExtId,
                                                          String fcmToken, String paymentType, String customerNumber,
                                                          String productId, String orderId) {
        // The four commits build identical bodies and differ only in the endpoint they call.
        return mEmoneyService.commitBuyPulsaPaketData(memberHeader(), commitBody(token, accountNumber, accountName, amount,
                fee, transactionDate, pin, personExtId, fcmToken, paymentType, customerNumber, productId, orderId));
    }

    public Observable<JsonObject> commitBuyMobilePostpaid(String token, String accountNumber, String accountName, String amount,
                                                          String fee, String transactionDate, String pin, String personExtId,
                                                          String fcmToken, String paymentType, String customerNumber,
                                                          String productId, String orderId) {
        return mEmoneyService.commitBuyMobilePostpaid(memberHeader(), commitBody(token, accountNumber, accountName, amount,
                fee, transactionDate, pin, personExtId, fcmToken, paymentType, customerNumber, productId, orderId));
    }

    public Observable<JsonObject> commitBuyPlnPrepaid(String token, String accountNumber, String accountName, String amount,
                                                      String fee, String transactionDate, String pin, String personExtId,
                                                      String fcmToken, String paymentType, String customerNumber,
                                                      String productId, String orderId) {
        return mEmoneyService.commitBuyPlnPrepaid(memberHeader(), commitBody(token, accountNumber, accountName, amount,
                fee, transactionDate, pin, personExtId, fcmToken, paymentType, customerNumber, productId, orderId));
    }

    public Observable<JsonObject> commitBuyPlnPostpaid(String token, String accountNumber, String accountName, String amount,
                                                       String fee, String transactionDate, String pin, String personExtId,
                                                       String fcmToken, String paymentType, String customerNumber,
                                                       String productId, String orderId) {
        return mEmoneyService.commitBuyPlnPostpaid(memberHeader(), commitBody(token, accountNumber, accountName, amount,
                fee, transactionDate, pin, personExtId, fcmToken, paymentType, customerNumber, productId, orderId));
    }

    /**
     * BPJS purchase; period is the number of months paid.
     */
    public Observable<JsonObject> commitBuyBpjs(String token, String accountNumber, String accountName, String amount,
                                                String fee, String transactionDate, String pin, String fcmToken,
                                                String paymentType, String customerNumber, String productId, String orderId,
                                                String period) {
        // Builds its own body because it adds period and takes no personExtId, so the stored
        // person_ext_id is filled in.
        return mEmoneyService.commitBuyBpjs(memberHeader(), body("token", token, "account_number", accountNumber,
                "account_name", accountName, "amount", amount, "fee", fee, "transaction_date", transactionDate,
                "pin", pin, "fcm_token", fcmToken, "payment_type", paymentType, "customer_number", customerNumber,
                "product_id", productId, "order_id", orderId, "period", period));
    }

    //*================================*
    //*      PPOB: history, detail     *
    //*================================*

    /** The callers pass the page's start first and its size second (the list screen: 0, 20). */
    public Observable<ListTransactionPpobModel> getListTransactionPpob(int offset, int limit) {
        // Sent as text, e.g. offset 0 and limit 20 give "limit":"20","offset":"0".
        return mEmoneyService.getListTransactionPpob(memberHeader(), body("limit", String.valueOf(limit),
                "offset", String.valueOf(offset)));
    }

    public Observable<JsonObject> getPpobDetail(String transactionId, String typePpob, String orderId) {
        return mEmoneyService.getPpobDetail(memberHeader(), body("transaction_id", transactionId, "type_ppob", typePpob,
                "order_id", orderId));
    }

    public Observable<JsonObject> getDetailPlnPrepaid(String orderId) {
        return mEmoneyService.getDetailPlnPrepaid(memberHeader(), body("order_id", orderId));
    }

    public Observable<JsonObject> getTokenPln(String customerNumber) {
        // type_ppob is fixed to "electricity".
        return mEmoneyService.getTokenPln(memberHeader(), body("customer_number", customerNumber, "type_ppob", "electricity"));
    }

    //*================================*
    //*     Transfer merchant → member *
    //*================================*

    public Observable<KoltipayCommonResponse<CheckAccountMemberResponse>> checkAccountMember(CheckAccountMemberRequest request) {
        // Typed request objects get the identity through withIdentity instead of body().
        return mEmoneyService.checkAccountMember(withIdentity(request));
    }

    public Observable<KoltipayCommonResponse<TransferMerchantToMemberInquiryResponse>> inquiryTransferMerchantToMember(
            TransferMerchantToMemberInquiryRequest request) {
        return mEmoneyService.inquiryTransferMerchantToMember(withIdentity(request));
    }

    public Observable<KoltipayCommonResponse<TransferMerchantToMemberResponse>> transferMerchantToMember(
            TransferMerchantToMemberRequest request) {
        return mEmoneyService.transferMerchantToMember(withIdentity(request));
    }

    public Observable<KoltipayCommonResponse<TransferMerchantToMemberHistoryResponse>> getTransactionDetailTransferMerchantToMember(
            TransferMerchantToMemberHistoryRequest request) {
        return mEmoneyService.getTransactionDetailTransferMerchantToMember(withIdentity(request));
    }

    private String withIdentity(Object request) {
        // Gson omits null fields by default, so a null id field is missing here and gets the
        // stored value, unlike body(). A null request serialises to JsonNull, and getAsJsonObject
        // throws for it.
        JsonObject object = mGson.toJsonTree(request).getAsJsonObject();
        if (!object.has("person_ext_id")) object.addProperty("person_ext_id", getpersonExtID());
        if (!object.has("application_id")) object.addProperty("application_id", kpGetApplicationId());
        if (!object.has("trace_id")) object.addProperty("trace_id", kpGetTraceId());
        return object.toString();
    }

    //*================================*
    //*           Farm retail          *
    //*================================*

    public Observable<JsonObject> inquiryTransactionRetail(String paymentMethodId, String transactionId, String customerId,
                                                           String customerName, String emoneyNumber, String qtyBuy,
                                                           String sellingPrice, String isRetail) {
        // The stored member token is passed as the service's first argument instead of the
        // memberHeader() map.
        return mEmoneyService.inquiryTransactionRetail(getKoltipayToken("token_Member"), body("payment_method_id", paymentMethodId,
                "transaction_id", transactionId, "customer_id", customerId, "customer_name", customerName,
                "emoney_number", emoneyNumber, "qty_buy", qtyBuy, "selling_price", sellingPrice, "is_retail", isRetail));
    }

    public Observable<JsonObject> submitTransactionRetail(String orderId, String cardId, String merchantMobileNo, String amount,
                                                          String personExtId, String applicationId, String traceId,
                                                          String phoneUser, String trxId, String paymentMode,
                                                          String otpPayment, String typePayment) {
        // The explicit identity arguments replace the stored ones. The PIN is the in-memory
        // sKpPin, sent as JSON null when setKpPin was never called or clear() ran.
        return mEmoneyService.submitTransactionRetail(getKoltipayToken("token_Member"), body("order_id", orderId,
                "card_id", cardId, "merchant_mobile_no", merchantMobileNo, "amount", amount,
                "person_ext_id", personExtId, "application_id", applicationId, "trace_id", traceId,
                "phone", phoneUser, "trx_id", trxId, "payment_mode", paymentMode, "otp", otpPayment,
                "payment_type", typePayment, "pin", sKpPin));
    }

    public Observable<KpPaymentMethodEmoney> getListPaymentMethod() {
        // Header only; no body is sent.
        return mEmoneyService.getListPaymentMethod(memberHeader());
    }

    public Observable<KpSale> getListTransactionFarmRetail() {
        return mEmoneyService.getListTransactionFarmRetail(memberHeader());
    }

    public Observable<JsonObject> submitSuccessEmoneyFR(String salesId, String tokenEmoney) {
        // Reports a successful e-money payment for sales_id, together with its token.
        return mEmoneyService.submitSuccessEmoneyFR(memberHeader(), body("sales_id", salesId, "token_emoney", tokenEmoney));
    }

    /**
     * Status of a QR retail payment, asked at the payment service's status URL.
     */
    public Observable<JsonObject> checkPaymentStatus(String qrMerchantId, String walletId, Integer languageId) {
        // Built by hand under "data" without body(), so no identity fields are added. LanguageID
        // is numeric, and a null Integer is sent as JSON null.
        JsonObject data = new JsonObject();
        data.addProperty("QRMerchantID", qrMerchantId);
        data.addProperty("WalletID", walletId);
        data.addProperty("LanguageID", languageId);
        JsonObject request = new JsonObject();
        request.add("data", data);
        // The URL is the stored "payment_status" trace URL ("" if never set), sent with the basic
        // auth and application and trace id headers.
        return mEmoneyService.checkPaymentStatus(getUrlPayTrace("payment_status"), getHeaderTrace(true), request.toString());
    }
}
