/*
 * readCode turns a scanned string into a farmer id through farmerIdOf, then tells the attached
 * view either showScanResult or showScanFailed. farmerIdOf is static and keeps no state. It trims
 * the text and tries JSON first for text starting with "{", then http or https links, and
 * otherwise returns the trimmed text itself.
 */
package com.quatalia.farmxtension.ui.barcode;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.injection.ConfigPersistent;
import com.quatalia.farmxtension.ui.base.BasePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Reads the farmer id out of a scanned QR code. A card code can be the bare id, a JSON object
 * with a FarmerId field, or a link to the farmer's certificate page (".../ApplicationFormID/<id>/...");
 * for any other link the last path segment is taken.
 */
@ConfigPersistent
public class BarcodePresenter extends BasePresenter<BarcodeMvpView> {

    /**
     * Tried in this order for both JSON keys and query parameters, and the first non-empty match
     * wins: a code holding both "FarmerId" and "id" yields the FarmerId value.
     */
    private static final String[] ID_KEYS = {"FarmerId", "farmerId", "farmerid", "farmer_id", "id"};
    private static final String FORM_ID_SEGMENT = "ApplicationFormID";

    private final DataManager mDataManager;

    @Inject
    public BarcodePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(BarcodeMvpView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void readCode(String text) {
        // Throws if no view is attached, for example when a scan arrives after onDestroy.
        checkViewAttached();
        String farmerId = farmerIdOf(text);
        // A null or empty id counts as a failed read.
        if (TextUtils.isEmpty(farmerId)) {
            getMvpView().showScanFailed(text);
        } else {
            getMvpView().showScanResult(farmerId, text);
        }
    }

    static String farmerIdOf(String text) {
        if (text == null) return null;
        String code = text.trim();
        if (code.isEmpty()) return null;

        // For example, {"farmerId":" 42 "} gives 42, trimmed. Malformed JSON, a non-object, or no
        // usable key all give null, so a code starting with "{" never falls back to the raw text.
        if (code.startsWith("{")) {
            try {
                JsonElement element = JsonParser.parseString(code);
                if (element.isJsonObject()) {
                    JsonObject object = element.getAsJsonObject();
                    for (String key : ID_KEYS) {
                        if (object.has(key) && !object.get(key).isJsonNull()) {
                            // getAsString also accepts numbers, so {"id":42} gives "42"; an object
                            // or array value throws, and the catch below turns that into a failed
                            // read.
                            String value = object.get(key).getAsString().trim();
                            if (!value.isEmpty()) return value;
                        }
                    }
                }
                return null;
            } catch (RuntimeException e) {
                return null;
            }
        }

        // Query parameters win over the path: a path of /ApplicationFormID/7/cert with id=9 in the
        // query gives 9. Without a parameter, the segment after ApplicationFormID is taken (7),
        // otherwise the last path segment; a link with no path gives null.
        if (code.startsWith("http://") || code.startsWith("https://")) {
            Uri uri = Uri.parse(code);
            for (String key : ID_KEYS) {
                String value = uri.getQueryParameter(key);
                if (!TextUtils.isEmpty(value)) return value;
            }
            List<String> segments = uri.getPathSegments();
            int formIndex = segments.indexOf(FORM_ID_SEGMENT);
            // The bound check matters when ApplicationFormID is the final segment: that case falls
            // through to the last-segment rule and returns "ApplicationFormID" itself. The segment
            // match is case-sensitive.
            if (formIndex >= 0 && formIndex + 1 < segments.size()) {
                return segments.get(formIndex + 1);
            }
            return segments.isEmpty() ? null : segments.get(segments.size() - 1);
        }
        // Any other text, such as a bare id, is returned trimmed.
        return code;
    }
}
