/*
 * Shows one coordinate field of a data-entry form as a list row, with a label, latitude and
 * longitude fields, an embedded map and a capture button. A tap sends a location request on a
 * shared event bus. When the matching response arrives, the row updates its fields and map and
 * saves the point. It then runs checkRule, which evaluates program rules with JEXL and records
 * their outcomes in the static KtvData maps. It also recomputes program indicators that use this
 * data element and writes them back to the database. update() must run before the first tap,
 * because it supplies the entity and ids the tap handler and checkRule read.
 */
package org.hisp.dhis.client.sdk.ui.rows;

import android.app.Activity;
import android.content.Context;
import android.database.DatabaseUtils;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.LocaleHelper;
import com.quatalia.farmxtension.util.MapUtil;
import com.quatalia.farmxtension.util.Preconditions;
import com.quatalia.farmxtension.util.StringUtils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import ktv.persistence.KtvData;
import ktv.persistence.KtvMapContext;
import ktv.persistence.PickLocationRequestEvent;
import ktv.persistence.PickLocationResponseEvent;
import ktv.persistence.RxBus;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlExpression;
import org.apache.commons.lang3.StringEscapeUtils;
import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.adapters.FormSectionAdapter;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityCharSequence;
import org.hisp.dhis.client.sdk.ui.models.FormEntityCoordinate;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.hisp.dhis.client.sdk.ui.models.FormSection;
import org.hisp.dhis.client.sdk.ui.models.Picker;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Row renderer for FormEntityCoordinate entries: onCreateViewHolder builds a
 * CoordinateRowViewHolder and onBindViewHolder rebinds it, while sectionAdapter is only touched at
 * the end of checkRule when a HIDESECTION rule has run and the section list must be rebuilt.
 */
public class CoordinateRowView implements RowView {
    private final FragmentManager fragmentManager;
    private final RowViewAdapter adapter;
    private final FormSectionAdapter sectionAdapter;
    /**
     * One engine shared by every row. cache(512) keeps up to 512 parsed expressions. strict(true)
     * makes unknown variables and null operands raise errors instead of yielding null.
     * silent(false) lets those errors surface as exceptions. The catch blocks in checkRule rely on
     * that to report a broken rule or indicator instead of silently getting a null result.
     */
    private static final JexlEngine jexl = new JexlBuilder().cache(512).strict(true).silent(false).create();

    public CoordinateRowView(FragmentManager fragmentManager, FormSectionAdapter sectionAdapter, RowViewAdapter adapter) {
        // The fragment manager goes through Preconditions.isNull with a not-null message and its
        // returned value is stored; the two adapters are stored as given.
        this.fragmentManager = Preconditions.isNull(fragmentManager, "fragmentManager must not be null");
        this.sectionAdapter = sectionAdapter;
        this.adapter = adapter;
    }

    /**
     * Casts the generic holder and entity to the coordinate types, so this view must only be
     * registered for FormEntityCoordinate rows; any other entity type fails with a
     * ClassCastException at the first cast.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, FormEntity formEntity) {
        FormEntityCoordinate dataEntity = (FormEntityCoordinate) formEntity;
        // Debug trace: stripping the package prefix from Class.toString leaves the bare class
        // name, and the input type and value parts print "-" when the entity is not an edit-text
        // or char-sequence entity.
        Log.d("onbindviewholder==", CoordinateRowView.class.toString().replace("class org.hisp.dhis.client.sdk.ui.rows.", "") + " ID: " + formEntity.getId() + " NAME: " + KtvDbHelper.getUidtoName(formEntity.getId()) + " TYPE: " + formEntity.getType() + " INPUT_TYPE: " +
                (formEntity instanceof FormEntityEditText ? ((FormEntityEditText) formEntity).getInputType() : "-") + " VALUE: " +
                (formEntity instanceof FormEntityCharSequence ? ((FormEntityCharSequence) formEntity).getValue() : "-"));
        CoordinateRowViewHolder coordinateRowViewHolder = (CoordinateRowViewHolder) holder;
        // Holders are reused across rows, so every bind must push the new entity into the holder
        // and its listener, or a tap would act on the previous row's data value.
        coordinateRowViewHolder.update(dataEntity);
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the holder wires
        // all child views and starts the map in its constructor.
        return new CoordinateRowViewHolder(inflater.inflate(R.layout.recyclerview_row_coordinate, container, false), adapter);
    }

    /**
     * Nothing is set up on attach; the bus subscription is created lazily by the first tap on the
     * capture controls.
     */
    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {

    }

    /**
     * A row that leaves the screen (scrolled away, or its form closed) stops listening for picked
     * locations; the next tap on its capture button listens again.
     */
    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        // Clearing subs after unsubscribing matters: onClick only subscribes when subs is null, so
        // leaving a dead subscription here would stop the row from ever hearing a response again.
        OnCaptureCoordinatesListener listener = ((CoordinateRowViewHolder) holder).onCaptureCoordinatesListener;
        if (listener.subs != null) {
            listener.subs.unsubscribe();
            listener.subs = null;
        }
    }

    /**
     * Recycling needs no cleanup here because detach already released the subscription and
     * update() overwrites every bound value.
     */
    @Override
    public void onViewRecycled(ViewHolder holder) {

    }

    /**
     * Holds the views of one coordinate row plus its map, and receives the map through onMapReady;
     * the map reference is copied into the click listener so the bus response handler can draw the
     * picked point.
     */
    public class CoordinateRowViewHolder extends ViewHolder implements OnMapReadyCallback {

        public final TextView textViewLabel;
        public final TextInputLayout latitudeTextInputLayout;
        public final TextInputLayout longitudeTextInputLayout;
        public final EditText latitudeEditText;
        public final EditText longitudeEditText;
        public final ImageButton captureCoordinateButton;
        public final OnCaptureCoordinatesListener onCaptureCoordinatesListener;
        public final LinearLayout layoutCoordinateButton;
        private final RowViewAdapter adapter;
        private MapView mapFrag;
        private GoogleMap mMap;

        public CoordinateRowViewHolder(View itemView, RowViewAdapter adapter) {
            super(itemView);
            // The MapView is driven by hand: onCreate with no saved state and an immediate
            // onResume let it render inside a list row. getMapAsync calls onMapReady later, so
            // mMap stays null until then.
            this.mapFrag = (MapView) itemView.findViewById(com.qiscus.sdk.R.id.map);
            this.mapFrag.onCreate(null);
            this.mapFrag.onResume();
            this.mapFrag.getMapAsync(this);
            this.adapter = adapter;
            textViewLabel = (TextView) itemView.findViewById(R.id.textview_row_label);
            latitudeTextInputLayout = (TextInputLayout) itemView.findViewById(R.id.coordinate_row_latitude_textinputlayout);
            longitudeTextInputLayout = (TextInputLayout) itemView.findViewById(R.id.coordinate_row_longitude_textinputlayout);
            latitudeEditText = (EditText) itemView.findViewById(R.id.coordinate_row_latitude_edittext);
            longitudeEditText = (EditText) itemView.findViewById(R.id.coordinate_row_longitude_edittext);
            captureCoordinateButton = (ImageButton) itemView.findViewById(R.id.capture_coordinate_button_picker_view);
            // Signed decimal number input, so negative coordinates such as -6.2 can be typed.
            latitudeEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            longitudeEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // Selecting all text on focus lets a new value overwrite the old one in a single
            // typing pass.
            latitudeEditText.setSelectAllOnFocus(true);
            longitudeEditText.setSelectAllOnFocus(true);
            latitudeTextInputLayout.setHint(itemView.getContext().getString(R.string.enter_latitude));
            longitudeTextInputLayout.setHint(itemView.getContext().getString(R.string.enter_longitude));
            // One listener per holder, attached to both the surrounding layout and the button
            // below, so either target shares the same subscription and entity state.
            onCaptureCoordinatesListener = new OnCaptureCoordinatesListener(itemView.getContext(), latitudeEditText, longitudeEditText, adapter);
            layoutCoordinateButton = (LinearLayout) itemView.findViewById(R.id.layout_coordinate_button_picker_view);
            layoutCoordinateButton.setOnClickListener(onCaptureCoordinatesListener);
            captureCoordinateButton.setOnClickListener(onCaptureCoordinatesListener);
            captureCoordinateButton.setVisibility(View.VISIBLE);
        }

        /**
         * Parses a stored value of the form POINT(lat lon). For "point(-6.2 106.8)" the
         * upper-casing and removal of POINT and both parentheses leave "-6.2 106.8". Splitting on
         * a single space then gives latitude "-6.2" and longitude "106.8", and the point is drawn
         * on the map. getValue() must not be null because toString is called on it. A value
         * without two space-separated parts leaves the text fields and map untouched.
         */
        public void update(final FormEntityCoordinate dataElementModel) {
            onCaptureCoordinatesListener.setDataEntity(dataElementModel);
            textViewLabel.setText(dataElementModel.getLabel());
            String gis = dataElementModel.getValue().toString().toUpperCase();
            gis = gis.replaceAll("POINT", "")
                    .replaceAll("\\(", "")
                    .replaceAll("\\)", "");
            String[] latlong = gis.trim().split(" ");
            if (latlong.length > 1) {
                latitudeEditText.setText(latlong[0]);
                longitudeEditText.setText(latlong[1]);
                MapUtil.geometryToMap(mMap, "", gis, true);
            }
            // Both branches set all four controls, because a reused holder may still carry the
            // enabled state of the row it showed before.
            if (dataElementModel.isReadOnly()) {
                latitudeEditText.setEnabled(false);
                longitudeEditText.setEnabled(false);
                layoutCoordinateButton.setEnabled(false);
                captureCoordinateButton.setEnabled(false);
            } else {
                latitudeEditText.setEnabled(true);
                longitudeEditText.setEnabled(true);
                layoutCoordinateButton.setEnabled(true);
                captureCoordinateButton.setEnabled(true);
            }
        }

        /**
         * Puts an error icon at the end of the label when required, and a click shows the message
         * stored in KtvData.actionError. The lookup key is "translated name-uid", the same shape
         * checkRule builds for SHOWERROR entries. The key therefore matches only when the language
         * stored under the 'lang' setting equals the one checkRule used. Without a stored message
         * the generic mandatory text is shown.
         */
        public void notifyRequired(final boolean required, final String uid, final Activity activity) {
            textViewLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, (required ? R.drawable.ic_error_black_24dp : 0), 0);

            // The listener is replaced on every call, so a row that is no longer required keeps a
            // listener that does nothing.
            textViewLabel.setOnClickListener(v -> {
                if (required) {
                    String uid2 = KtvDbHelper.getInstance().getValue("select value from ktv_translation where objectuid = '" + uid + "' and objectproperty = 'name' and language = (select setting_value from ktv_setting where setting_key = 'lang')")
                            + "-" + uid;
                    DialogFactory.createGenericInfoDialog(activity, (!KtvData.actionError.containsKey(uid2) ? activity.getString(R.string.mandatory_is_empty) : KtvData.actionError.get(uid2))).show();
                }
            });
        }

        /**
         * Tints the row red only when both strings are non-empty; if either is empty or null the
         * normal form background is restored.
         */
        public void setErrorRule(String name, String name1) {
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(name1)) {
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_material_red_dark));
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.form_background));
            }
        }

        /**
         * Rows are hidden by shrinking them to zero size rather than changing visibility: En gives
         * full width with wrapped height and Di gives 0 by 0. update() must have run first, since
         * dataEntity is read here. A read-only entity stays disabled whatever enable says.
         */
        public void setEnabled(boolean enable) {
            ViewGroup.LayoutParams En = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup.LayoutParams Di = new ViewGroup.LayoutParams(0, 0);
            itemView.setLayoutParams(enable ? En : Di);

            if (onCaptureCoordinatesListener.dataEntity.isReadOnly()) {
                latitudeEditText.setEnabled(false);
                longitudeEditText.setEnabled(false);
                layoutCoordinateButton.setEnabled(false);
                captureCoordinateButton.setEnabled(false);
            } else {
                layoutCoordinateButton.setEnabled(enable);
                captureCoordinateButton.setEnabled(enable);
                latitudeEditText.setEnabled(enable);
                longitudeEditText.setEnabled(enable);
            }
        }

        /**
         * Runs once the map is available. It hands the map to the listener, switches to hybrid
         * tiles and clears old drawings. It then draws whatever coordinates the fields hold now.
         * If update() ran earlier, the saved point appears at once; with empty fields the geometry
         * string is "POINT( )".
         */
        @Override
        public void onMapReady(GoogleMap googleMap) {
            mMap = googleMap;
            onCaptureCoordinatesListener.mMap = googleMap;
            mMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            mMap.clear();
            String gis = "POINT(" + latitudeEditText.getText().toString() + " " + longitudeEditText.getText().toString() +")";
            // MapUtil gets the application context before drawing, since the holder has no context
            // of its own here.
            MapUtil.setContext(BoilerplateApplication.mContext);
            MapUtil.geometryToMap(mMap, "", gis, true);
        }
    }

    /**
     * Per-holder tap handler that owns the bus subscription and the ids of the bound data value.
     * dataEntity and the three uids change on every bind, while subs survives binds until the row
     * detaches.
     */
    private class OnCaptureCoordinatesListener implements View.OnClickListener {

        private final EditText latitudeEditText;
        private final EditText longitudeEditText;
        private final RowViewAdapter adapter;
        /**
         * Null means not listening; set by the first tap and cleared in onViewDetachedFromWindow.
         */
        private Subscription subs;
        private GoogleMap mMap;
        private Context context;
        private FormEntityCoordinate dataEntity;
        /**
         * These ids come from setDataEntity and are spliced into the SQL of checkRule. They are
         * only overwritten when the new tag is a TrackedEntityDataValue, and the event-based two
         * only when it has an event.
         */
        private String dataElementUid;
        private String eventUid;
        private String programUid;

        public OnCaptureCoordinatesListener(final Context context, EditText latitudeEditText, EditText longitudeEditText, RowViewAdapter adapter) {
            this.context = context;
            this.latitudeEditText = latitudeEditText;
            this.longitudeEditText = longitudeEditText;
            this.adapter = adapter;
        }

        @Override
        public void onClick(View v) {

            // The bound entity's tag must be a TrackedEntityDataValue with an event, because the
            // request sent at the end of this method reads its data element and event uid.
            TrackedEntityDataValue dataValue = (TrackedEntityDataValue) dataEntity.getTag();

            RxBus bus = RxBus.getRxBus();

            // Subscribing only when subs is null means repeated taps reuse one observer, so each
            // response is handled once per row instead of once per tap.
            if (subs == null) {
                Action1<Object> busObserver = new Action1<Object>() {
                    @Override
                    public void call(Object bevent) {
                        // The bus carries every kind of event, so only location responses are
                        // handled here.
                        if (bevent instanceof PickLocationResponseEvent) {
                            PickLocationResponseEvent event = (PickLocationResponseEvent) bevent;

                            // The tag is read again at response time, not captured at tap time. If
                            // the holder was rebound to another row meanwhile, the response is
                            // applied only when both its event uid and data element match the row
                            // now shown.
                            TrackedEntityDataValue current = (TrackedEntityDataValue) OnCaptureCoordinatesListener.this.dataEntity.getTag();
                            if (current != null && (current.getEvent().getUId().equals(event.eventUid)) && current.getDataElement().equals(event.dataelement)) {
                                // Builds the same POINT(lat lon) text that update() parses back;
                                // lat "-6.2" and lon "106.8" give "POINT(-6.2 106.8)".
                                String gis = "POINT(" + event.lat + " " + event.lon + ")";
                                MapUtil.geometryToMap(mMap, "", gis, true);

                                OnCaptureCoordinatesListener.this.latitudeEditText.setText(event.lat);
                                OnCaptureCoordinatesListener.this.longitudeEditText.setText(event.lon);

                                if ((OnCaptureCoordinatesListener.this.dataEntity != null
                                        && OnCaptureCoordinatesListener.this.dataEntity.getTag() != null
                                )) {
                                    // When the response equals the stored value nothing is written
                                    // and no rules run, so picking the same spot twice costs no
                                    // database work.
                                    if (!OnCaptureCoordinatesListener.this.dataEntity.getValue().toString().equals(gis)) {

                                        // Persists the new point on the bound data value through
                                        // KtvDbHelper before any rule is evaluated, so the rule
                                        // queries below read the new value from the database.
                                        KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(OnCaptureCoordinatesListener.this.dataEntity.getTag(), gis);

                                        // Saves the response's altitude as a second value on the
                                        // same event, under a fixed data element id and the same
                                        // storedBy. A failure here is only printed and does not
                                        // stop the coordinate update.
                                        try{
                                            TrackedEntityDataValue trackDetail = new TrackedEntityDataValue();
                                            trackDetail.setEvent(((TrackedEntityDataValue) OnCaptureCoordinatesListener.this.dataEntity.getTag()).getEvent());
                                            trackDetail.setStoredBy(((TrackedEntityDataValue) OnCaptureCoordinatesListener.this.dataEntity.getTag()).getStoredBy());
                                            trackDetail.setDataElement("YPyRAK21nkE");
                                            KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(trackDetail, event.alt);
                                        }catch (Exception e){
                                            System.out.println(e);
                                            //kalau gagal save pesan ke log nya
                                        }


                                        // Reads the numbers back from the fields just filled; any
                                        // text that Double.parseDouble rejects, including an empty
                                        // string, leaves that coordinate at 0.
                                        double latitude = 0;
                                        double longitude = 0;
                                        try {
                                            latitude = Double.parseDouble(latitudeEditText.getText().toString());
                                        } catch (Exception ex) {

                                        }
                                        try {
                                            longitude = Double.parseDouble(longitudeEditText.getText().toString());
                                        } catch (Exception ex) {

                                        }
                                        OnCaptureCoordinatesListener.this.dataEntity.setLatitude(latitude);
                                        OnCaptureCoordinatesListener.this.dataEntity.setLongitude(longitude);
                                        OnCaptureCoordinatesListener.this.dataEntity.setValue(gis);

                                        // The tag's own value is updated too, so the in-memory
                                        // data value agrees with what was saved and with the
                                        // entity's value.
                                        if (OnCaptureCoordinatesListener.this.dataEntity.getTag() != null) {
                                            TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) OnCaptureCoordinatesListener.this.dataEntity.getTag();
                                            trackedEntityDataValue.setValue(gis);
                                            OnCaptureCoordinatesListener.this.dataEntity.setTag(trackedEntityDataValue);
                                        }

                                        // dynamic is true here, so besides the rules, indicators
                                        // that use this data element are recomputed.
                                        checkRule(dataElementUid, gis, true);
                                    }
                                }
                            }
                        }
                    }
                };
                // The subscription is kept so onViewDetachedFromWindow can end it.
                subs = bus.toObserverable().subscribe(busObserver);
            }

            // The request carries the current field text and the ids that the response handler
            // above compares against.
            bus.send(new PickLocationRequestEvent(latitudeEditText.getText().toString(), longitudeEditText.getText().toString(), dataValue.getDataElement(), dataValue.getEvent().getUId()));
        }

        /**
         * Stores the entity and derives the uids used by checkRule. A tag that is not a
         * TrackedEntityDataValue leaves all three ids as they were from the previous bind, and a
         * data value without an event updates only dataElementUid.
         */
        public void setDataEntity(FormEntityCoordinate dataEntity) {
            this.dataEntity = dataEntity;
            if (dataEntity.getTag() != null && this.dataEntity.getTag() instanceof TrackedEntityDataValue) {
                TrackedEntityDataValue dataValue = (TrackedEntityDataValue) this.dataEntity.getTag();
                dataElementUid = dataValue.getDataElement();
                if (dataValue.getEvent() != null) {
                    eventUid = dataValue.getEvent().getUId();
                    programUid = dataValue.getEvent().getProgram();
                }
            }
            Log.e("COORDINATE", "DATAELEMENT: " + dataElementUid);
            Log.e("COORDINATE", "EVENT: " + eventUid);
            Log.e("COORDINATE", "PROGRAM: " + programUid);
        }

        // Resolves every result[...] sub-formula of an indicator expression and substitutes its value.
        private String checkResult(String[] results, DateFormat dateFormat, String varPrefix, String varSuffix,
                                   KtvDbHelper dbAdapter, String value, String dataElementUid, String formula) {
            // Each entry in results is the text inside one result[...] token. It is reduced in a
            // fixed order: YEAR_DIFF, count, bobot, split, then plain #{stage.uid} variables. The
            // remainder is evaluated and the token is replaced by its value. Example: formula
            // "result[#{s.a}*2] + 1" with a stored as 3 gives sub-formula "a*2" and value 6.0. The
            // formula becomes "6.0 + 1". Exceptions are not caught here and propagate to the
            // indicator loop in checkRule.
            DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String finalFormula = formula;
            for (String result : results) {
                Log.e("CTR", "FORMULA SUB: " + result);
                // A fresh context per sub-formula, together with splitIndex being reset below,
                // keeps split_N names and variable bindings from one sub-formula out of the next.
                JexlContext jexlContext = new KtvMapContext();
                int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                Log.e("CTR", "YEARNOW: " + yearNow);
                String replacedFormula = finalFormula.replace("yearNow", String.valueOf(yearNow));
                String subFormula = result;

                // YEAR_DIFF takes each date from the value just entered when the uid is the
                // current element, otherwise from this event's stored value. It is parsed with the
                // caller's format, which is yyyy-MM-dd. Whatever DateUtils.yearsBetween returns up
                // to now is truncated by the int cast, and an unparseable or missing date counts
                // as 0.
                String[] yearDiffs = StringUtils.substringsBetween(result, "YEAR_DIFF(", ")");
                if (yearDiffs != null) {
                    for (String yearDiff : yearDiffs) {
                        String[] uids = StringUtils.substringsBetween(yearDiff, varPrefix, varSuffix);
                        if (uids != null) {
                            for (String uid : uids) {
                                String date;
                                if (uid.equals(dataElementUid)) {
                                    date = value;
                                } else {
                                    date = dbAdapter.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + uid + "' and event = '" + eventUid + "'");
                                }
                                Log.e("CTR", "DATE: " + date);
                                float year = 0;
                                try {
                                    year = DateUtils.yearsBetween(dateFormat.parse(date), Calendar.getInstance().getTime());
                                } catch (Exception ex) {
                                }
                                Log.e("CTR", "YEAR: " + year);
                                subFormula = subFormula.replace("YEAR_DIFF(" + yearDiff + ")", String.valueOf((int) year));
                            }
                        }
                    }
                }

                // count(...) becomes the number of comma-separated items: "a,b,c" gives "3.0" and
                // an empty value gives "0.0".
                String[] counts = StringUtils.substringsBetween(subFormula, "count(", ")");
                if (counts != null) {
                    for (String count : counts) {
                        String[] uids = StringUtils.substringsBetween(count, varPrefix, varSuffix);
                        if (uids != null) {
                            for (String uid : uids) {
                                String data;
                                if (uid.equals(dataElementUid)) {
                                    data = value;
                                } else {
                                    data = dbAdapter.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + uid + "' and event = '" + eventUid + "'");
                                }
                                Log.e("CTR", "COUNT: " + data);
                                subFormula = subFormula.replace("count(" + count + ")",
                                        TextUtils.isEmpty(data) ? "0.0" : data.split(",").length + ".0");
                            }
                        }
                    }
                }

                // bobot takes "condition&whenTrue&whenFalse" with no parentheses inside, because
                // the search stops at the first ")". Variables are bound as raw strings in a
                // separate context. The condition must evaluate to a Boolean, and the call is
                // replaced by the chosen text. For example "#{s.a} == 'yes'&2&0" becomes "2" when
                // a is stored as "yes". Fewer than three parts throws.
                String[] weights = StringUtils.substringsBetween(subFormula, "bobot(", ")");
                if (weights != null) {
                    for (String weight : weights) {
                        String[] weightParts = weight.split("&");
                        String weightExpression = weightParts[0];
                        String valTrue = weightParts[1];
                        String valFalse = weightParts[2];
                        Log.e("CTR", "EXPRESSION: " + weightExpression);
                        Log.e("CTR", "VALTRUE: " + valTrue);
                        Log.e("CTR", "VALFALSE: " + valFalse);
                        JexlContext conditionContext = new KtvMapContext();
                        String[] uids = StringUtils.substringsBetween(weightExpression, varPrefix, varSuffix);
                        if (uids != null) {
                            for (String uid : uids) {
                                String data;
                                if (uid.equals(dataElementUid)) {
                                    data = value;
                                } else {
                                    data = dbAdapter.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + uid + "' and event = '" + eventUid + "'");
                                }
                                Log.e("CTR", "CONDITION: " + uid + " - " + data);
                                conditionContext.set(uid, data);
                            }
                        }
                        String condition = weightExpression.replace(varPrefix, "").replace(varSuffix, "");
                        boolean conditionResult = (Boolean) jexl.createExpression(condition).evaluate(conditionContext);
                        Log.e("CTR", "CONDITION: " + conditionResult);
                        subFormula = subFormula.replace("bobot(" + weight + ")", conditionResult ? valTrue : valFalse);
                    }
                }

                // split takes "element&separator&index". The separator is used as a regular
                // expression, and a missing part yields "0". The chosen part is bound as split_0,
                // split_1 and so on, and the call is replaced by that name. With a stored as
                // "3-7", "split(#{s.a}&-&1)" binds split_0 to the converted "7".
                int splitIndex = 0;
                String[] splits = StringUtils.substringsBetween(subFormula, "split(", ")");
                if (splits != null) {
                    for (String split : splits) {
                        String[] splitParts = split.split("&");
                        String splitDataElement = splitParts[0];
                        String splitBy = splitParts[1];
                        int index = Integer.parseInt(splitParts[2]);
                        Log.e("CTR", "DATAELEMENT: " + splitDataElement);
                        Log.e("CTR", "SPLITBY: " + splitBy);
                        Log.e("CTR", "INDEX: " + index);
                        String[] uids = StringUtils.substringsBetween(splitDataElement, varPrefix, varSuffix);
                        if (uids != null) {
                            for (String uid : uids) {
                                String data;
                                if (uid.equals(dataElementUid)) {
                                    data = value;
                                } else {
                                    data = dbAdapter.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + uid + "' and event = '" + eventUid + "'");
                                }
                                Log.e("CTR", "VAR: " + uid + " - " + data);
                                String part = "0";
                                try {
                                    part = data.split(splitBy)[index];
                                } catch (Exception ex) {
                                }
                                String splitVar = "split_" + (splitIndex++);
                                jexlContext.set(splitVar, EditTextRowView.toJexlValue(part));
                                subFormula = subFormula.replace("split(" + split + ")", splitVar);
                            }
                        }
                    }
                }

                // Remaining variables are bound as doubles, with an empty value counting as 0; a
                // non-numeric value throws here, unlike the main indicator path, which binds it as
                // a string instead.
                String[] varUids = StringUtils.substringsBetween(subFormula, varPrefix, varSuffix);
                if (varUids != null) {
                    for (String uid : varUids) {
                        String data;
                        if (uid.equals(dataElementUid)) {
                            data = value;
                        } else {
                            data = dbAdapter.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + uid + "' and event = '" + eventUid + "'");
                        }
                        if (TextUtils.isEmpty(data)) {
                            data = "0";
                        }
                        double parseDouble = Double.parseDouble(data);
                        Log.e("CTR", "VAR: " + uid + " - " + parseDouble);
                        jexlContext.set(uid, parseDouble);
                    }
                }

                // Removing the prefix and the closing brace turns "#{stage.abc}" into "abc", the
                // key the context was filled with.
                String cleanFormula = subFormula.replace(varPrefix, "").replace(varSuffix, "");
                String resultValue;
                // The keywords emptyString and currentDate bypass JEXL. Any other result is read
                // first as a Number and, if that cast fails, evaluated again as a String.
                if (TextUtils.isEmpty(cleanFormula) || cleanFormula.toLowerCase().equalsIgnoreCase("emptyString")) {
                    resultValue = "";
                } else if (cleanFormula.equalsIgnoreCase("currentDate")) {
                    resultValue = df1.format(new Date());
                } else {
                    Log.e("CTR", "EXPRESSION: " + cleanFormula);
                    JexlExpression jexlResult = jexl.createExpression(cleanFormula);
                    try {
                        Number r1 = (Number) jexlResult.evaluate(jexlContext);
                        Log.e("CTR", "RESULT: " + r1);
                        resultValue = String.valueOf(r1);
                    } catch (Exception ex) {
                        resultValue = (String) jexlResult.evaluate(jexlContext);
                    }
                }
                // Substitutions accumulate: replacedFormula was derived from the formula as left
                // by earlier entries, and only the current result[...] token is replaced.
                finalFormula = replacedFormula.replace("result[" + result + "]", resultValue);
            }
            return finalFormula;
        }

        /**
         * Runs the program rules that involve one data element of the current event and stores
         * their outcomes in the static KtvData maps. When dynamic is true it also recomputes
         * indicators that reference the element, writes them to the database and re-runs the rules
         * for each target. The finally block always closes the database and refreshes the rows. It
         * rebuilds the section list when a HIDESECTION action ran.
         */
        private void checkRule(String dataElementUid, String value, boolean dynamic) {
            // Set only by a HIDESECTION action; it triggers the section rebuild in the finally
            // block.
            boolean isExecute = false;
            String lang = LocaleHelper.getLanguage(context);
            // df0 parses plain dates for YEAR_DIFF and DAY; df1 formats the currentDate keyword as
            // a timestamp.
            DateFormat df0 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            DateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            KtvDbHelper dbAdapter = KtvDbHelper.getInstance();
            // Lists every rule variable of the program with this event's stored value ('' when
            // none) and the value type of its data element; the loop below caches these in
            // KtvData.var and KtvData.type.
            String sqlVar = "select prv.name, ifnull(td.value, '') value, ifnull(de.valueType, '') valueType from ProgramRuleVariableFlow prv\n" +
                    "\tleft join TrackedEntityDataValueFlow td on td.dataElement = prv.dataElement and td.event = '" + eventUid + "'\n" +
                    "\tleft join DataElementFlow de on de.uId = prv.dataElement\n" +
                    "where prv.program = '" + programUid + "'";
            // One row per combination of a variable bound to this data element, a rule of the
            // program whose condition text contains the variable name or element uid (a substring
            // match), and an action of that rule. Rows whose action type is empty or missing are
            // dropped, and rows follow the stage's data element sort order.
            String sqlRule = "select ef.uid event,\n" +
                    "\tef.program program,\n" +
                    "\tprv.dataElement dataElement,\n" +
                    "\tifnull(de.name, '') nameDataElement,\n" +
                    "\tifnull(de.displayName, '') nameDisplayDataElement,\n" +
                    "\tifnull(td.value, '') value,\n" +
                    "\tifnull(prv.name, '') variabelRule,\n" +
                    "\tifnull(pr.\"condition\", '') condition,\n" +
                    "\tifnull(pr.name, '') description,\n" +
                    "\tifnull(pra.programRuleActionType, '') actionType,\n" +
                    "\tifnull(pra.programStageSection, '') actionSection,\n" +
                    "\tifnull(pra.dataElement, '') actionDataElement,\n" +
                    "\tifnull(dea.displayName, '') actionNameDataElement,\n" +
                    "\tifnull(pra.content, '') messageError\n" +
                    "from EventFlow ef\n" +
                    "\tleft join ProgramRuleVariableFlow prv on prv.program = ef.program\n" +
                    "\tleft join TrackedEntityDataValueFlow td on td.dataElement = prv.dataElement and td.event = ef.uId\n" +
                    "\tleft join DataElementFlow de on de.uId = prv.dataElement\n" +
                    "\tleft join ProgramStageDataElementFlow psd on psd.dataElement = prv.dataElement and psd.programStage = ef.programStage\n" +
                    "\tleft join ProgramRuleFlow pr on (pr.condition like '%'||prv.name||'%' or pr.condition like '%'||prv.dataElement||'%') and pr.program = ef.program\n" +
                    "\tleft join ProgramRuleActionFlow pra on pra.programRule = pr.uId\n" +
                    "\tleft join DataElementFlow dea on dea.uId = pra.dataElement\n" +
                    "where ef.uid = '" + eventUid + "' and pra.programRuleActionType <> '' and prv.dataElement = '" + dataElementUid + "'\n" +
                    "order by psd.sortOrder";
            // Indicators of this program whose expression mentions the element uid, skipping
            // expressions that start with FilterableQuery and those without a displayDescription,
            // which names the target element or holds a crossProgram spec.
            String sqlProgramIndicator = "select name, displayDescription, expression from ProgramIndicatorFlow \n" +
                    "where expression like '%" + dataElementUid + "%' AND expression not LIKE 'FilterableQuery%'\n" +
                    "\tand program = '" + programUid + "' \n" +
                    "\tand displayDescription != ''";
            // Only the single value getValue returns is used, as the stage part of #{stage.uid}
            // references in indicator expressions.
            String sqlProgramStage = "select uid from ProgramStageFlow where program = '" + programUid + "'";
            try {
                Log.e("VAR", "SQL: " + sqlVar);
                // KtvData.var and KtvData.type are static, shared by all rows and keyed by
                // variable name with "/" removed. They are refreshed from the database on every
                // call, so a value saved just before this call is already visible.
                ArrayList<HashMap<String, String>> varRule = dbAdapter.execSql2(sqlVar);
                for (HashMap<String, String> mapVar : varRule) {
                    Log.e("VAR", "MAP: " + mapVar.toString());
                    String name = mapVar.get("name").replaceAll("/", "");
                    String dataVar = mapVar.get("value");
                    String dataValueType = mapVar.get("valueType");
                    KtvData.var.put(name, dataVar);
                    KtvData.type.put(name, dataValueType);
                }

                Log.e("RULE", "SQL: " + sqlRule);
                Log.e("RULE", "===============================================================");
                ArrayList<HashMap<String, String>> data = dbAdapter.execSql2(sqlRule);
                for (HashMap<String, String> map : data) {
                    String ruleDataElement = map.get("dataElement");
                    String desc = map.get("description");
                    String conditionRule = map.get("condition").replaceAll("#", "").replaceAll("&&", "and");
                    String actionType = map.get("actionType");
                    String hideSection = map.get("actionSection");
                    String hideDataElement = map.get("actionDataElement");
                    String dataElement = map.get("actionNameDataElement");
                    // The stored message content is passed through KtvDbHelper.getKeyNametoName
                    // before use.
                    String errormessage = KtvDbHelper.getKeyNametoName(map.get("messageError"));

                    Log.e("RULE", "DATA ELEMENT: " + ruleDataElement);
                    Log.e("RULE", "ACTION SECTION: " + hideSection);
                    Log.e("RULE", "ACTION DATA ELEMENT: " + hideDataElement);
                    Log.e("RULE", "ACTION NAME DATA ELEMENT: " + dataElement);
                    Log.e("RULE", "ACTION TYPE: " + actionType);
                    Log.e("RULE", "MESSAGE ERROR: " + errormessage);
                    Log.e("RULE", "DESCRIPTION: " + desc);
                    Log.e("RULE", "CONDITION: " + conditionRule);
                    String variabelRule = map.get("variabelRule");
                    Log.e("RULE", "VARIABEL RULE: " + variabelRule);

                    if (conditionRule.startsWith("check[")) {
                        // check[${...}]condition: resolves values from the latest completed event matching the keys
                        String[] condTemp = conditionRule.split("]");
                        String data1 = condTemp[0];
                        conditionRule = condTemp[1];
                        String[] vars = StringUtils.substringsBetween(data1, "${", "}");

                        String sqlData = "";
                        String joinSqlData = "";
                        for (int i = 0; i < vars.length; i++) {
                            String var = vars[i];
                            String resultData = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + var + "'");
                            if (TextUtils.isEmpty(resultData))
                                resultData = "empty";

                            if (i == 0) {
                                joinSqlData = "and tedv.value = " + DatabaseUtils.sqlEscapeString(resultData) + " ";
                                sqlData = "select tedv.event from TrackedEntityDataValueFlow tedv left join EventFlow ef on ef.uid = tedv.event left join StateFlow sf on sf.eventuid = ef.uid ";
                            } else {
                                String aliasName = "t" + i;
                                sqlData += "left join TrackedEntityDataValueFlow " + aliasName + " on " + aliasName + ".event = ef.uid and " + aliasName + ".dataElement = '" + var + "' ";
                                joinSqlData += aliasName + ".value = " + DatabaseUtils.sqlEscapeString(resultData) + " ";
                            }
                            if (i < vars.length - 1) {
                                joinSqlData += "and ";
                            }
                        }
                        // Each {program.element} reference is replaced by that element's value in
                        // the latest completed, not-deleted event of that program matching the
                        // keys. References without a dot are skipped. If any reference finds no
                        // such event, the whole condition becomes "false" and the search stops.
                        String[] condition = StringUtils.substringsBetween(conditionRule, "{", "}");
                        String formula = "";
                        for (String uid : condition) {
                            if (formula.contains(uid)) {
                                continue;
                            }
                            String[] cntProgStageTempElement = uid.split("\\.");
                            if (cntProgStageTempElement.length <= 1) {
                                continue;
                            }
                            String sqlSearch = "select de.valueType type, val.value value from DataElementFlow de join EventFlow ev on ev.uid = ("
                                    + sqlData + " where ef.program = '" + cntProgStageTempElement[0] + "' " + joinSqlData
                                    + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) left join TrackedEntityDataValueFlow val on val.dataElement = de.uid and val.event = ev.uid where de.uid = '"
                                    + cntProgStageTempElement[1] + "'";
                            ArrayList<HashMap<String, String>> searchResult = KtvDbHelper.getInstance().execSql2(sqlSearch);
                            if (searchResult.size() == 0) {
                                conditionRule = "false";
                                break;
                            }
                            HashMap<String, String> row = searchResult.get(0);
                            String res = row.get("value");
                            String type = row.get("type");
                            // An empty value gets a type default: 0 for number, -1 for integer,
                            // and the placeholder text ktv_kosong for anything else, the same
                            // defaults used for plain variables further down.
                            if (TextUtils.isEmpty(res)) {
                                if (type.equals("number")) {
                                    res = "0";
                                } else if (type.equals("integer")) {
                                    res = "-1";
                                } else {
                                    res = "ktv_kosong";
                                }
                            }
                            conditionRule = conditionRule.replace("{" + uid + "}", res);

                            formula = formula + uid;
                        }
                        Log.e("RULE", "CONDIDTION: " + conditionRule);
                    }

                    // searchEvent(name) becomes the number of "$"-separated entries cached for
                    // that variable; a cached "e1$e2$e3" gives 3 and an empty value gives 0.
                    // replaceAll substitutes every occurrence at once, so repeats need no second
                    // pass.
                    String[] substringsBetween = StringUtils.substringsBetween(conditionRule, "searchEvent(", ")");
                    if (null != substringsBetween) {
                        String prevVar = "none";
                        for (String var : substringsBetween) {
                            if (!prevVar.equals(var)) {
                                String events = KtvData.var.get(var.replaceAll("\'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                                int eventCount = TextUtils.isEmpty(events) ? 0 : events.split(Pattern.quote("$")).length;
                                conditionRule = conditionRule.replaceAll(Pattern.quote("searchEvent(" + var + ")"), String.valueOf(eventCount));
                                Log.e("RULE", "SEARCH EVENT: " + conditionRule);
                                prevVar = var;
                            }
                        }
                    }
                    // listEvent(name) becomes a count of completed events in the program named by
                    // the formName of the variable's data element. Only events whose value for the
                    // element given by a fixed program indicator equals this event's value for it
                    // are counted.
                    substringsBetween = StringUtils.substringsBetween(conditionRule, "listEvent(", ")");
                    if (null != substringsBetween) {
                        String prevVar = "none";
                        for (String var : substringsBetween) {
                            if (!prevVar.equals(var)) {
                                String sqlVariabel = "select count(*) from EventFlow ef \n" +
                                        "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = (\n" +
                                        "\tselect displayDescription from ProgramIndicatorFlow pi \n" +
                                        "\twhere pi.program = '" + programUid + "' and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                        ") and tedv.event = ef.uId \n" +
                                        "left join StateFlow sf on sf.eventUid = ef.uId\n" +
                                        "where ef.program = (select formName from DataElementFlow where uId = (select dataElement from ProgramRuleVariableFlow where name = '" + var.replaceAll("\'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "") + "'))\n" +
                                        "and tedv.value = (\n" +
                                        "\tselect tedv.value from TrackedEntityDataValueFlow tedv \n" +
                                        "\twhere tedv.dataElement = (\n" +
                                        "\t\tselect displayDescription from ProgramIndicatorFlow pi where pi.program = '" + programUid + "' and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                        "\t) and tedv.event = '" + eventUid + "') \n" +
                                        "and ef.status = 'COMPLETED'";
                                String jml = dbAdapter.getValue(sqlVariabel);
                                conditionRule = conditionRule.replaceAll(Pattern.quote("listEvent(" + var + ")"), jml);
                                Log.e("RULE", "LIST EVENT: " + conditionRule);
                                prevVar = var;
                            }
                        }
                    }
                    // In rule conditions YEAR_DIFF keeps the float from DateUtils.yearsBetween
                    // rather than truncating it as the indicator path does; a missing or
                    // unparseable cached date gives 0.
                    String[] checkNumberBracket = StringUtils.substringsBetween(conditionRule, "YEAR_DIFF(", ")");
                    if (null != checkNumberBracket) {
                        String prevVar = "none";
                        for (String vars : checkNumberBracket) {
                            if (!prevVar.equals(vars)) {
                                String var = KtvData.var.get(vars.replaceAll("\'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                                float year = 0;
                                try {
                                    year = DateUtils.yearsBetween(df0.parse(var), Calendar.getInstance().getTime());
                                } catch (Exception ex) {
                                }
                                conditionRule = conditionRule.replaceAll(Pattern.quote("YEAR_DIFF(" + vars + ")"), String.valueOf(year));
                                Log.e("RULE", "YEAR DIFF: " + year);
                                prevVar = vars;
                            }
                        }
                    }

                    // isNaN(x) is replaced by true when the value looks numeric: it starts with
                    // "+" or a digit and ends with a digit, or is a single digit, or is exactly
                    // "-". So "12.5" gives true and "-3" gives false. The current element's own
                    // variable uses the value just entered.
                    checkNumberBracket = StringUtils.substringsBetween(conditionRule, "isNaN(", ")");
                    if (null != checkNumberBracket) {
                        String prevVar = "none";
                        for (String vars : checkNumberBracket) {
                            if (!prevVar.equals(vars)) {
                                String val;
                                String numKey = vars.replaceAll("\'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                                if (ruleDataElement.equals(dataElementUid) && variabelRule.equals(numKey)) {
                                    val = value;
                                } else {
                                    val = KtvData.var.get(numKey);
                                }
                                boolean resultIsNum = Pattern.matches("^(?:[+\\d].*\\d|\\d)$", val);
                                if (resultIsNum == false) resultIsNum = val.equals("-");
                                conditionRule = conditionRule.replaceAll(Pattern.quote("isNaN(" + vars + ")"), String.valueOf(resultIsNum));
                                Log.e("RULE", "IS NUM: " + conditionRule);
                                prevVar = vars;
                            }
                        }
                    }
                    // IsHidden(name) becomes true when an earlier HIDEFIELD action hid the
                    // variable's data element. In that case the stored value of this rule's action
                    // element is deleted for this event before the condition is evaluated.
                    checkNumberBracket = StringUtils.substringsBetween(conditionRule, "IsHidden(", ")");
                    if (null != checkNumberBracket) {
                        String prevVar = "none";
                        for (String vars : checkNumberBracket) {
                            if (!prevVar.equals(vars)) {
                                String sqlVariabel = dbAdapter.getValue("select dataElement from ProgramRuleVariableFlow where name = '" + vars.replaceAll("\'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "") + "'");
                                boolean val = false;
                                if (KtvData.actionHide.containsKey(sqlVariabel)) {
                                    val = KtvData.actionHide.get(sqlVariabel);
                                }
                                if (val == true) {
                                    sqlVariabel = "delete from TrackedEntityDataValueFlow where dataElement IN ('" + hideDataElement + "') and event = '" + eventUid + "'";
                                    Log.e("RULE", "isHidden: " + sqlVariabel);
                                    dbAdapter.execSql(sqlVariabel);
                                }
                                conditionRule = conditionRule.replaceAll(Pattern.quote("IsHidden(" + vars + ")"), String.valueOf(val));
                                Log.e("RULE", "isHidden: " + conditionRule);
                                prevVar = vars;
                            }
                        }
                    }
                    conditionRule = conditionRule.replaceAll("&", ",");
                    boolean result;
                    try {
                        JexlContext jexlContext = new KtvMapContext();
                        // isNotMatches is rewritten to JEXL's "!~" operator.
                        conditionRule = conditionRule.replaceAll("isNotMatches", "!~");
                        // var(name=value) binds name to the Java-unescaped text after the first
                        // "=", then leaves only the name in the condition, so "var(lim=10)" binds
                        // lim to the string "10".
                        checkNumberBracket = StringUtils.substringsBetween(conditionRule, "var(", ")");
                        if (null != checkNumberBracket) {
                            for (String var : checkNumberBracket) {
                                String[] dataSplit = var.split("=");
                                jexlContext.set(dataSplit[0], StringEscapeUtils.unescapeJava(dataSplit[1]));
                                conditionRule = conditionRule.replaceAll(Pattern.quote("var(" + var + ")"), dataSplit[0]);
                            }
                        }
                        // Each {name} is bound under its bare name, and quoted '{name}' forms lose
                        // their quotes so JEXL reads the variable. Empty values get type defaults.
                        // A number ending in "." loses its dots ("12." becomes "12"), and integers
                        // lose commas ("1,000" becomes "1000"). A name with no cached type throws
                        // and is reported as a rule error below.
                        checkNumberBracket = StringUtils.substringsBetween(conditionRule, "{", "}");
                        if (null != checkNumberBracket) {
                            String prevVar = "none";
                            for (String vars : checkNumberBracket) {
                                String var = vars.replaceAll("/", "");
                                if (prevVar.equals(var)) {
                                    continue;
                                }
                                String type = KtvData.type.get(var);
                                Log.e("RULE", "TYPE: " + type);
                                conditionRule = conditionRule.replaceAll(Pattern.quote("'{" + var + "}'"), var);
                                String dat = KtvData.var.get(var);
                                if (TextUtils.isEmpty(dat)) {
                                    if (type.equalsIgnoreCase("number") || type.equalsIgnoreCase("integer_positive")) {
                                        dat = "0";
                                    } else if (type.equalsIgnoreCase("integer")) {
                                        dat = "-1";
                                    } else {
                                        dat = "ktv_kosong";
                                    }
                                } else {
                                    if (type.equalsIgnoreCase("number")) {
                                        int i = (dat.length() - 1);
                                        if (dat.charAt(i) == '.') {
                                            dat = dat.replaceAll(Pattern.quote("."), "");
                                        }
                                    } else {
                                        if (type.equalsIgnoreCase("integer")) {
                                            dat = dat.replaceAll(",", "");
                                        }
                                    }
                                }
                                // The rule's own variable takes the value just entered instead of
                                // the cached one, bound as a string after the same defaulting and
                                // cleanup.
                                if (ruleDataElement.equals(dataElementUid) && variabelRule.equals(var)) {
                                    String ruleValue = value;
                                    if (TextUtils.isEmpty(ruleValue)) {
                                        if (type.equalsIgnoreCase("number") || type.equalsIgnoreCase("integer_positive")) {
                                            ruleValue = "0";
                                        } else {
                                            if (type.equalsIgnoreCase("integer")) {
                                                ruleValue = "-1";
                                            } else {
                                                ruleValue = "ktv_kosong";
                                            }
                                        }
                                    } else {
                                        if (type.equalsIgnoreCase("number")) {
                                            int i = (ruleValue.length() - 1);
                                            if (ruleValue.charAt(i) == '.') {
                                                ruleValue = ruleValue.replaceAll(Pattern.quote("."), "");
                                            }
                                        } else {
                                            if (type.equalsIgnoreCase("integer")) {
                                                ruleValue = ruleValue.replaceAll(",", "");
                                            }
                                        }
                                    }
                                    jexlContext.set(var, ruleValue);
                                    Log.e("RULE", var + " Data: " + ruleValue);
                                    prevVar = var;
                                } else {
                                    // Numeric variables are bound as doubles, except when the
                                    // condition calls a method on them, such as "{code}.length",
                                    // in which case they stay strings so that "code.length()"
                                    // works.
                                    if (type.equalsIgnoreCase("number") || type.equalsIgnoreCase("integer")) {
                                        if (conditionRule.contains(var + ".")) {
                                            jexlContext.set(var, dat);
                                        } else {
                                            jexlContext.set(var, Double.parseDouble(dat));
                                        }
                                    } else {
                                        jexlContext.set(var, dat);
                                    }

                                    Log.e("RULE", var + ": " + dat);
                                    prevVar = var;
                                }
                            }
                        }
                        // Strips the remaining braces and slashes and turns ".length" into a
                        // method call, so "{code}.length == 4" is evaluated as "code.length() ==
                        // 4".
                        conditionRule = conditionRule.replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "").replaceAll(Pattern.quote(".length"), ".length()").replaceAll("/", "");
                        JexlExpression jexlExpression = jexl.createExpression(conditionRule);
                        // A non-Boolean result throws and is handled as a rule error. A successful
                        // evaluation clears any error earlier recorded for this action element.
                        result = (Boolean) jexlExpression.evaluate(jexlContext);
                        Log.e("RULE", "RESULT: " + result);
                        KtvData.desc.remove(hideDataElement);
                        KtvData.msg.remove(hideDataElement);
                    } catch (Exception e) {
                        // A failing rule counts as false. The user sees the rule name with the
                        // target's translated name, and the description and exception message are
                        // kept in KtvData.desc and KtvData.msg under the action element.
                        result = false;
                        String title = dbAdapter.getValue("select value from ktv_translation where objectproperty = 'name' and language = '" + lang + "' and objectuid = '" + hideDataElement + "'");
                        if (TextUtils.isEmpty(title) || title.equalsIgnoreCase("null")) {
                            title = dataElement;
                        }
                        Toast.makeText(context, "Error Rule: " + desc + " - " + title, Toast.LENGTH_SHORT).show();

                        KtvData.desc.put(hideDataElement, desc);
                        KtvData.msg.put(hideDataElement, e.getMessage());
                        Log.e("RULE", "ERROR: " + KtvData.desc.size() + " - " + hideDataElement + " - " + desc + " - " + e.getMessage());
                    }
                    Log.e("RULE", "===============================================================");
                    // Outcomes are stored per action element: HIDEFIELD and DISABLEFIELD store the
                    // result itself, SHOWERROR and SHOWWARNING add or remove a message, and
                    // HIDESECTION flags the section and requests the rebuild. Any other action
                    // type is ignored.
                    if (!TextUtils.isEmpty(actionType)) {
                        if (actionType.equalsIgnoreCase("HIDEFIELD")) {
                            KtvData.actionHide.put(hideDataElement, result);
                        } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("DISABLEFIELD")) {
                            KtvData.actionDisable.put(hideDataElement, result);
                        } else if (!TextUtils.isEmpty(actionType) && (actionType.equalsIgnoreCase("SHOWERROR") || actionType.equalsIgnoreCase("SHOWWARNING"))) {
                            // The message key is "translated name-uid", for example "Age-abc123",
                            // falling back to the untranslated display name; notifyRequired looks
                            // messages up with the same key shape.
                            String title = dbAdapter.getValue("select value  || '-' || objectuid from ktv_translation where objectproperty = 'name' and language = '" + lang + "' and objectuid = '" + hideDataElement + "'");
                            if (TextUtils.isEmpty(title) || title.equalsIgnoreCase("null")) {
                                title = dataElement + "-" + hideDataElement;
                            }
                            if (actionType.equalsIgnoreCase("SHOWERROR")) {
                                if (result) {
                                    KtvData.actionError.put(title, errormessage);
                                } else {
                                    KtvData.actionError.remove(title);
                                }
                            } else if (actionType.equalsIgnoreCase("SHOWWARNING")) {
                                if (result) {
                                    KtvData.actionWarning.put(title, errormessage);
                                } else {
                                    KtvData.actionWarning.remove(title);
                                }
                            }
                        } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDESECTION")) {
                            KtvData.actionSection.put(hideSection, result);
                            isExecute = true;
                        }
                    }
                }

                // Only the top-level call recomputes indicators. The recursive call at the end
                // passes false, so indicators that depend on an indicator's target are not
                // recomputed in the same pass.
                if (dynamic) {
                    Log.e("INC", "SQL: " + sqlProgramIndicator);
                    String currUser = AppHelper.getCurrUser();
                    String programStage = dbAdapter.getValue(sqlProgramStage);
                    ArrayList<HashMap<String, String>> indicators = dbAdapter.execSql2(sqlProgramIndicator);
                    for (HashMap<String, String> map : indicators) {
                        Log.e("INC", "MAP: " + map.toString());
                        // With stage "st1" the prefix is "#{st1." and the suffix is "}", so
                        // "#{st1.abc}" yields uid "abc".
                        String varPrefix = "#{" + programStage + ".";
                        String indicatorName = map.get("name");
                        String varTarget = map.get("displayDescription");
                        String expression = map.get("expression");
                        Log.e("CTR", "NAME: " + indicatorName);
                        Log.e("CTR", "TARGET: " + varTarget);
                        Log.e("CTR", "FORMULA: " + expression);
                        Log.e("CTR", "BETWEEN: " + varPrefix + " }");

                        if (varTarget.startsWith("crossProgram(")) {
                            // crossProgram(program.dataElement): writes the result into the latest completed event of another program
                            String[] target = varTarget.replace("crossProgram(", "").replace(")", "").split("\\.");
                            String targetProgram = target[0];
                            String targetDataElement = target[1];
                            String[] formulaParts = expression.split("]");
                            String keyPart = formulaParts[0];
                            String formula = formulaParts[1];
                            // The indicator is skipped when E is not placed in any section of P's
                            // stages.
                            String exist = dbAdapter.getValue("select count(*) from ProgramStageFlow ps\n" +
                                    "left join ProgramStageSectionFlow pss on pss.programStage = ps.uId\n" +
                                    "left join ProgramStageDataElementFlow psde on psde.programStageSection = pss.uId\n" +
                                    "left join DataElementFlow de on de.uId = psde.dataElement\n" +
                                    "where ps.program = '" + targetProgram + "' and de.uId = '" + targetDataElement + "'\n" +
                                    "order by pss.sortOrder, psde.sortOrder");
                            if (exist.equals("0")) {
                                continue;
                            }
                            String[] keys = StringUtils.substringsBetween(keyPart, "${", "}");
                            String sqlData = "";
                            String whereSqlData = "";
                            String joinSqlData = "";
                            for (int i = 0; i < keys.length; i++) {
                                String var = keys[i];
                                String resultData = KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + var + "'");
                                if (TextUtils.isEmpty(resultData))
                                    resultData = "empty";

                                if (i == 0) {
                                    whereSqlData = "where ef.program = '" + targetProgram + "' ";
                                    joinSqlData = "and tedv.value = " + DatabaseUtils.sqlEscapeString(resultData) + " ";
                                    sqlData = "select tedv.event from TrackedEntityDataValueFlow tedv left join EventFlow ef on ef.uid = tedv.event left join StateFlow sf on sf.eventuid = ef.uid ";
                                } else {
                                    String aliasName = "t" + i;
                                    sqlData += "left join TrackedEntityDataValueFlow " + aliasName + " on " + aliasName + ".event = ef.uid and " + aliasName + ".dataElement = '" + var + "' ";
                                    joinSqlData += aliasName + ".value = " + DatabaseUtils.sqlEscapeString(resultData) + " ";
                                }
                                if (i < keys.length - 1) {
                                    joinSqlData += "and ";
                                }
                            }
                            String sqlEventData = sqlData + whereSqlData + joinSqlData + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1";
                            String targetEvent;
                            // For another program the target is the latest completed, not-deleted
                            // event matching the keys, and the indicator is skipped when there is
                            // none. For the same program the target stays empty and the current
                            // event is written.
                            if (!programUid.equals(target[0])) {
                                targetEvent = KtvDbHelper.getInstance().getValue(sqlEventData);
                                if (TextUtils.isEmpty(targetEvent)) {
                                    continue;
                                }
                            } else {
                                targetEvent = "";
                            }
                            // Each #{program.element} is read from the latest matching event of
                            // that program, or from the current event for this program, with a
                            // missing value as "0". Because the context is null, the formula must
                            // be a plain numeric expression once every reference is replaced.
                            String[] formulaVars = StringUtils.substringsBetween(formula, "#{", "}");
                            String usedVars = "";
                            for (String uid : formulaVars) {
                                if (usedVars.contains(uid)) {
                                    continue;
                                }
                                String[] uidParts = uid.split("\\.");
                                String uidProgram = uidParts[0];
                                String uidDataElement = uidParts[1];
                                String sqlSearch;
                                if (!programUid.equals(uidProgram)) {
                                    sqlSearch = "select value from TrackedEntityDataValueFlow where event = (" + sqlData + " where ef.program = '" + uidProgram + "' " + joinSqlData
                                            + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) and dataElement = '" + uidDataElement + "'";
                                } else {
                                    sqlSearch = "select value from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + uidDataElement + "'";
                                }
                                String res = KtvDbHelper.getInstance().getValue(sqlSearch);

                                String var = "#{" + uid + "}";
                                if (TextUtils.isEmpty(res))
                                    res = "0";

                                formula = formula.replace(var, res);

                                usedVars = usedVars + uid;
                            }
                            Log.e("CTR", "FORMULA: " + formula);
                            Number crossResult = (Number) jexl.createExpression(formula).evaluate(null);
                            Log.e("CTR", "RESULT: " + crossResult.toString());
                            String sqlCross;
                            // The target value is updated when exactly one row exists, otherwise
                            // inserted. Writes to another program's event also mark that event
                            // TO_UPDATE. All statements go through execMultiSql as one
                            // ";"-separated batch.
                            if (!TextUtils.isEmpty(targetEvent)) {
                                sqlCross = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '" + targetEvent + "' and dataElement = '" + targetDataElement + "'"))
                                        ? "update TrackedEntityDataValueFlow set value = '" + crossResult.toString() + "' where event = '" + targetEvent + "' and dataElement = '" + targetDataElement + "'"
                                        + ";update stateFlow set action = 'TO_UPDATE' where eventuid = '" + targetEvent + "'"
                                        : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + targetEvent + "', '" + targetDataElement + "', '" + AppHelper.getCurrUser() + "', '" + crossResult.toString()
                                        + "');update stateFlow set action = 'TO_UPDATE' where eventuid = '" + targetEvent + "'";
                            } else {
                                sqlCross = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + targetDataElement + "'"))
                                        ? "update TrackedEntityDataValueFlow set value = '" + crossResult.toString() + "' where event = '" + eventUid + "' and dataElement = '" + targetDataElement + "'"
                                        : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + eventUid + "', '" + targetDataElement + "', '" + AppHelper.getCurrUser() + "', '" + crossResult.toString() + "');";
                            }
                            KtvDbHelper.getInstance().execMultiSql(sqlCross);
                            continue;
                        }

                        // jml decides update versus insert further down, optionSet turns a result
                        // of "0" into an empty value, and valueType selects the rounding of
                        // positive results.
                        String jml = dbAdapter.getValue("select count(*) from TrackedEntityDataValueFlow where dataElement = '" + varTarget + "' and event = '" + eventUid + "'");
                        String optionSet = dbAdapter.getValue("select optionset from DataElementFlow where uid = '" + varTarget + "'");
                        String valueType = dbAdapter.getValue("select valueType from DataElementFlow where uid = '" + varTarget + "'");
                        Log.e("CTR", "CHECK: " + jml);
                        Log.e("CTR", "OPTION: " + optionSet);
                        Log.e("CTR", "VALUE TYPE: " + valueType);
                        String resultData;
                        try {
                            JexlContext jexlContext = new KtvMapContext();
                            int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                            Log.e("CTR", "YEARNOW: " + yearNow);
                            // yearNow is replaced with the current calendar year before anything
                            // else, so it can appear inside result[...] sub-formulas too.
                            String formula = expression.replace("yearNow", String.valueOf(yearNow));
                            String[] results = StringUtils.substringsBetween(formula, "result[", "]");
                            if (results != null) {
                                // result[...] tokens are reduced first, so the passes below only
                                // see what remains of the main formula; any exception from
                                // checkResult lands in the catch of this indicator.
                                formula = checkResult(results, df0, varPrefix, "}", dbAdapter, value, dataElementUid, formula);
                            }

                            // Same YEAR_DIFF, count, bobot and split passes as in checkResult,
                            // except that split values are bound into this indicator's own
                            // context.
                            String[] yearDiffs = StringUtils.substringsBetween(formula, "YEAR_DIFF(", ")");
                            if (yearDiffs != null) {
                                for (String yearDiff : yearDiffs) {
                                    String[] uids = StringUtils.substringsBetween(yearDiff, varPrefix, "}");
                                    if (uids == null) {
                                        continue;
                                    }
                                    for (String uid : uids) {
                                        String date;
                                        if (uid.equals(dataElementUid)) {
                                            date = value;
                                        } else {
                                            date = dbAdapter.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + uid + "' and event = '" + eventUid + "'");
                                        }
                                        Log.e("CTR", "DATE: " + date);
                                        float year;
                                        try {
                                            year = DateUtils.yearsBetween(df0.parse(date), Calendar.getInstance().getTime());
                                        } catch (Exception ex) {
                                            year = 0;
                                        }
                                        Log.e("CTR", "YEAR: " + year);
                                        formula = formula.replace("YEAR_DIFF(" + yearDiff + ")", String.valueOf((int) year));
                                    }
                                }
                            }

                            String[] counts = StringUtils.substringsBetween(formula, "count(", ")");
                            if (counts != null) {
                                for (String count : counts) {
                                    String[] uids = StringUtils.substringsBetween(count, varPrefix, "}");
                                    if (uids == null) {
                                        continue;
                                    }
                                    for (String uid : uids) {
                                        String countData;
                                        if (uid.equals(dataElementUid)) {
                                            countData = value;
                                        } else {
                                            countData = dbAdapter.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + uid + "' and event = '" + eventUid + "'");
                                        }
                                        Log.e("CTR", "COUNT: " + countData);
                                        formula = formula.replace("count(" + count + ")",
                                                TextUtils.isEmpty(countData) ? "0.0" : countData.split(",").length + ".0");
                                    }
                                }
                            }

                            String[] weights = StringUtils.substringsBetween(formula, "bobot(", ")");
                            if (weights != null) {
                                for (String weight : weights) {
                                    String[] weightParts = weight.split("&");
                                    String weightExpression = weightParts[0];
                                    String valTrue = weightParts[1];
                                    String valFalse = weightParts[2];
                                    Log.e("CTR", "EXPRESSION: " + weightExpression);
                                    Log.e("CTR", "VALTRUE: " + valTrue);
                                    Log.e("CTR", "VALFALSE: " + valFalse);
                                    JexlContext conditionContext = new KtvMapContext();
                                    String[] uids = StringUtils.substringsBetween(weightExpression, varPrefix, "}");
                                    if (uids != null) {
                                        for (String uid : uids) {
                                            String conditionData;
                                            if (uid.equals(dataElementUid)) {
                                                conditionData = value;
                                            } else {
                                                conditionData = dbAdapter.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + uid + "' and event = '" + eventUid + "'");
                                            }
                                            Log.e("CTR", "CONDITION: " + uid + " - " + conditionData);
                                            conditionContext.set(uid, conditionData);
                                        }
                                    }
                                    String condition = weightExpression.replace(varPrefix, "").replace("}", "");
                                    boolean conditionResult = (Boolean) jexl.createExpression(condition).evaluate(conditionContext);
                                    Log.e("CTR", "CONDITION: " + conditionResult);
                                    formula = formula.replace("bobot(" + weight + ")", conditionResult ? valTrue : valFalse);
                                }
                            }

                            int splitIndex = 0;
                            String[] splits = StringUtils.substringsBetween(formula, "split(", ")");
                            if (splits != null) {
                                for (String split : splits) {
                                    String[] splitParts = split.split("&");
                                    String splitDataElement = splitParts[0];
                                    String splitBy = splitParts[1];
                                    int index = Integer.parseInt(splitParts[2]);
                                    Log.e("CTR", "DATAELEMENT: " + splitDataElement);
                                    Log.e("CTR", "SPLITBY: " + splitBy);
                                    Log.e("CTR", "INDEX: " + index);
                                    String[] uids = StringUtils.substringsBetween(splitDataElement, varPrefix, "}");
                                    if (uids == null) {
                                        continue;
                                    }
                                    for (String uid : uids) {
                                        String splitData;
                                        if (uid.equals(dataElementUid)) {
                                            splitData = value;
                                        } else {
                                            splitData = dbAdapter.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + uid + "' and event = '" + eventUid + "'");
                                        }
                                        Log.e("CTR", "VAR: " + uid + " - " + splitData);
                                        String part = "0";
                                        try {
                                            part = splitData.split(splitBy)[index];
                                        } catch (Exception ex) {
                                        }
                                        String splitVar = "split_" + (splitIndex++);
                                        jexlContext.set(splitVar, EditTextRowView.toJexlValue(part));
                                        formula = formula.replace("split(" + split + ")", splitVar);
                                    }
                                }
                            }

                            // DAY(start - end): number of days between two dates, inclusive when positive
                            String[] days = StringUtils.substringsBetween(formula, "DAY(", ")");
                            if (days != null) {
                                for (String day : days) {
                                    String[] uids = StringUtils.substringsBetween(day, varPrefix, "}");
                                    if (uids == null) {
                                        continue;
                                    }
                                    String dayRange = day;
                                    for (String uid : uids) {
                                        String dayData;
                                        if (uid.equals(dataElementUid)) {
                                            dayData = value;
                                        } else {
                                            dayData = dbAdapter.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + uid + "' and event = '" + eventUid + "'");
                                        }
                                        dayRange = dayRange.replace(varPrefix + uid + "}", dayData);
                                    }
                                    // The range must be written "start - end" with spaces around
                                    // the minus. With start 10 days after end, diff is 10 days of
                                    // milliseconds and the result is 10 + 1 = 11. With start 10
                                    // days before end the result is -10. If either date fails to
                                    // parse, the count stays 0.
                                    String[] dates = dayRange.split(" - ");
                                    long dayCount = 0L;
                                    long startTime;
                                    try {
                                        startTime = df0.parse(dates[0]).getTime();
                                    } catch (Exception ex) {
                                        startTime = 0L;
                                    }
                                    long endTime = 0L;
                                    try {
                                        endTime = df0.parse(dates[1]).getTime();
                                    } catch (Exception ex) {
                                    }
                                    long diff = startTime - endTime;
                                    if (startTime != 0L && endTime != 0L) {
                                        dayCount = diff < 0L ? diff / 86400000L : diff / 86400000L + 1L;
                                    }
                                    formula = formula.replace("DAY(" + day + ")", String.valueOf(dayCount));
                                }
                            }

                            // Remaining "&" separators become commas, and each variable is bound
                            // as a double when it parses or otherwise as its raw string.
                            String formulaVars = formula.replaceAll("&", ",");
                            String[] varUids = StringUtils.substringsBetween(formulaVars, varPrefix, "}");
                            if (varUids != null) {
                                for (String uid : varUids) {
                                    String varData;
                                    if (uid.equals(dataElementUid)) {
                                        varData = value;
                                    } else {
                                        varData = dbAdapter.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + uid + "' and event = '" + eventUid + "'");
                                    }
                                    if (TextUtils.isEmpty(varData)) {
                                        varData = "0";
                                    }
                                    try {
                                        double parseDouble = Double.parseDouble(varData);
                                        Log.e("CTR", "VAR: " + uid + " - " + parseDouble);
                                        jexlContext.set(uid, parseDouble);
                                    } catch (Exception ex) {
                                        Log.e("CTR", "VAR: " + uid + " - " + varData);
                                        jexlContext.set(uid, varData);
                                    }
                                }
                            }

                            // As in checkResult, emptyString and currentDate bypass JEXL; any
                            // other result must be a Number here.
                            String resultRule = formulaVars.replace(varPrefix, "").replace("}", "");
                            if (TextUtils.isEmpty(resultRule) || resultRule.toLowerCase().equalsIgnoreCase("emptyString")) {
                                resultData = "";
                            } else if (resultRule.equalsIgnoreCase("currentDate")) {
                                resultData = df1.format(new Date());
                            } else {
                                Log.e("CTR", "EXPRESSION: " + resultRule);
                                Number r1 = (Number) jexl.createExpression(resultRule).evaluate(jexlContext);
                                Log.e("CTR", "RESULT: " + r1);
                                Log.e("CTR", "USER: " + currUser);
                                // Zero, negative and NaN results keep only the integer part: -2.7
                                // gives "-2" and NaN gives "0". Positive results lose trailing
                                // zeros: 12.50 gives "12.5" and 3.0 gives "3", where the missing
                                // fraction throws and is ignored. More than five decimals are cut
                                // to five, so 1.23456789 gives "1.23457". INTEGER_POSITIVE targets
                                // are rounded, so 2.5 gives 3.
                                if (!(r1.doubleValue() > 0)) {
                                    resultData = String.valueOf(r1.intValue());
                                } else {
                                    if (!valueType.equalsIgnoreCase("INTEGER_POSITIVE")) {
                                        String input = String.valueOf(r1);
                                        resultData = new BigDecimal(input).stripTrailingZeros().toPlainString();
                                        try {
                                            String[] values = resultData.split("\\.");
                                            if (values[1].equals("0")) {
                                                resultData = String.valueOf(r1.intValue());
                                            } else if (values[1].length() > 5) {
                                                Double dbl = (r1.doubleValue());
                                                String doubleAsString = String.format("%.5f", dbl);
                                                resultData = doubleAsString.replace(",", ".");
                                            }
                                        } catch (Exception ex) {
                                        }
                                    } else {
                                        double dbl = (r1.doubleValue());
                                        resultData = String.valueOf(Math.round(dbl));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any failure clears the target value; a toast names the indicator
                            // unless the message contains "/ error".
                            Log.e("CTR", "ERROR: " + e.getMessage());
                            if (!e.getMessage().contains("/ error")) {
                                Toast.makeText(context, "Error Indicator: " + indicatorName, Toast.LENGTH_SHORT).show();
                            }
                            resultData = "";
                        }
                        // The event is marked TO_UPDATE in the same batch as the value write.
                        String sqlEvent = "update StateFlow set action = 'TO_UPDATE' where eventUid = '" + eventUid + "'";
                        if (!TextUtils.isEmpty(optionSet)) {
                            if (resultData.equals("0")) {
                                resultData = "";
                            }
                        }
                        String sqlVariabel;
                        // The result is escaped with sqlEscapeString, and the row is updated when
                        // one already exists, otherwise inserted with the current user as
                        // storedBy.
                        if (!jml.equals("0")) {
                            sqlVariabel = "update TrackedEntityDataValueFlow set value = " + DatabaseUtils.sqlEscapeString(resultData) + " where dataElement = '" + varTarget + "' and event = '" + eventUid + "'";
                        } else {
                            sqlVariabel = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + eventUid + "', '" + varTarget + "', '" + currUser + "', " + DatabaseUtils.sqlEscapeString(resultData) + ")";
                        }
                        Log.e("CTR", "VALUE: " + sqlVariabel);
                        Log.e("CTR", "STATE: " + sqlEvent);
                        String sql = sqlVariabel + ";" + sqlEvent;
                        dbAdapter.execMultiSql(sql);

                        // Updates the matching entity among the adapter's modified entities so the
                        // next rebind shows the new value. Char-sequence entities take the value
                        // directly, and others take it through their data value tag.
                        for (FormEntity e : adapter.getModifiedDataEntities()) {
                            if (e.getId().equals(varTarget)) {
                                if (e instanceof FormEntityCharSequence) {
                                    ((FormEntityCharSequence) e).setValue(resultData);
                                } else {
                                    ((TrackedEntityDataValue) e.getTag()).setValue(resultData);
                                }
                                break;
                            }
                        }

                        // Re-runs rules for the target with the computed value; this call runs its
                        // own finally block, closing the database and refreshing the rows before
                        // the loop continues.
                        checkRule(varTarget, resultData, false);
                    }
                }
            } catch (Exception e) {
                // Any uncaught failure ends the remaining rules and indicators for this call; the
                // finally block still runs.
                Log.e("RISET", "ERROR: " + e.getMessage());
            } finally {
                dbAdapter.closeDb();
                // Every row is rebound so hide, disable and message outcomes stored in KtvData
                // take effect on screen.
                adapter.notifyDataSetChanged();

                if (isExecute) {
                    // Rebuilds the section list from the defaults, dropping every section
                    // KtvData.actionSection marks hidden. The picker at the same index is dropped
                    // too, so pickers must line up one-to-one with sections. For sections A, B, C
                    // with B hidden, the result is A, C, and the second picker is removed. i stays
                    // put after a removal so the shifted entry is checked next.
                    Picker pickerDefault = Picker.create(sectionAdapter.getPickerDefault().getId(),
                            sectionAdapter.getPickerDefault().getName());
                    List<Picker> pickers = new ArrayList<>(sectionAdapter.getPickerDefault().getChildren());
                    List<FormSection> formSections = new ArrayList<>(sectionAdapter.getSectionDefault());

                    int i = 0;
                    while (i < formSections.size()) {
                        FormSection section = formSections.get(i);
                        Boolean isSectionHide = KtvData.actionSection.get(section.getId());
                        if (null != isSectionHide && isSectionHide) {
                            formSections.remove(i);
                            pickers.remove(i);
                            continue;
                        }
                        i++;
                    }
                    pickerDefault.setChildren(pickers);
                    sectionAdapter.setFilterSection(pickerDefault);
                    sectionAdapter.updateData(formSections);
                }
            }
        }
    }
}
