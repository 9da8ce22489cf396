package org.hisp.dhis.client.sdk.ui.rows;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.questioner.FormSectionPresenterImpl;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.Preconditions;
import com.quatalia.farmxtension.util.StringUtils;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import ktv.persistence.KtvMapContext;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.JexlEngine;
import org.apache.commons.jexl3.JexlExpression;
import org.hisp.dhis.client.sdk.models.optionset.Option;
import org.hisp.dhis.client.sdk.models.trackedentity.TrackedEntityDataValue;
import org.hisp.dhis.client.sdk.ui.adapters.FormSectionAdapter;
import org.hisp.dhis.client.sdk.ui.adapters.OnPickerItemClickListener;
import org.hisp.dhis.client.sdk.ui.fragments.FilterableDialogFragment;
import org.hisp.dhis.client.sdk.ui.fragments.FilterableMultipleDialogFragment;
import org.hisp.dhis.client.sdk.ui.models.FormEntity;
import org.hisp.dhis.client.sdk.ui.models.FormEntityCharSequence;
import org.hisp.dhis.client.sdk.ui.models.FormEntityEditText;
import org.hisp.dhis.client.sdk.ui.models.FormEntityFilter;
import org.hisp.dhis.client.sdk.ui.models.Picker;

import rx.Subscription;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.database.DatabaseUtils;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import com.quatalia.farmxtension.ui.questioner.FormSectionActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.LocaleHelper;
import com.quatalia.farmxtension.util.ViewUtil;
import com.vipulasri.ticketview.Utils;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Pattern;
import ktv.persistence.HttpRespSqlViewEvent;
import ktv.persistence.KtvData;
import ktv.persistence.RxBus;
import org.apache.commons.lang3.StringEscapeUtils;
import org.hisp.dhis.client.sdk.ui.models.FormSection;
import org.hisp.dhis.client.sdk.ui.models.OnFormEntityChangeListener;
import org.json.JSONArray;
import org.json.JSONObject;
import rx.functions.Action1;

/**
 * Row view for option fields: it creates and binds FilterViewHolder rows and keeps in sendRequest
 * the bus subscription most recently made by any of its holders, cancelling it when a holder is
 * detached.
 */
public class UOMFilterableRowView implements RowView {

    /**
     * One engine serves every expression evaluated in this file. strict(true) makes unknown
     * variables and null operands raise errors instead of resolving to null, and silent(false)
     * makes those errors throw, so a rule or formula with an unbound name ends in the catch blocks
     * of checkRule or in the caller of checkResult. cache(512) keeps up to 512 parsed expressions,
     * so the same rule text parsed again on a later change can come from the cache.
     */
    private static final JexlEngine jexl = new JexlBuilder()
            .cache(512)
            .strict(true)
            .silent(false).create();

    /**
     * Section list adapter; checkRule reads its default picker and default sections, and pushes a
     * filtered copy back when a HIDESECTION rule has run.
     */
    private final FormSectionAdapter sectionAdapter;
    /**
     * Row adapter shared with the other row views; checkRule uses it to find a visible holder by
     * data element, to reach the modified entities and to redraw the list.
     */
    private final RowViewAdapter adapter;
    /**
     * Used by every holder to show the picker dialogs and to find a dialog already shown under
     * FilterableDialogFragment.TAG.
     */
    private final FragmentManager fragmentManager;
    /**
     * Written by subscribeRx of any holder, so it holds the latest subscription only;
     * onViewDetachedFromWindow cancels whatever it holds.
     */
    public Subscription sendRequest;


    /**
     * The fragment manager goes through Preconditions.isNull with a must-not-be-null message; the
     * two adapters are stored as given.
     */
    public UOMFilterableRowView(FragmentManager fragmentManager, FormSectionAdapter sectionAdapter,
            RowViewAdapter adapter) {
        this.fragmentManager = Preconditions.isNull(fragmentManager, "fragmentManager must not be null");
        this.sectionAdapter = sectionAdapter;
        this.adapter = adapter;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, FormEntity entity) {
        // The cast assumes the adapter only routes FormEntityFilter entities to this row view; any
        // other entity type throws ClassCastException here.
        FormEntityFilter formEntity = (FormEntityFilter) entity;


        // dataelementUid is set from the tag before subscribeRx runs, because the bus callback
        // compares every incoming response with this field.
        if (entity.getTag() != null) {
            TrackedEntityDataValue value = (TrackedEntityDataValue) entity.getTag();
            ((FilterViewHolder) holder).dataelementUid = value.getDataElement();

            if (value.getEvent() != null) {
                value.getEvent().getProgram();
            }
        }

        FilterViewHolder ho = (FilterViewHolder) holder;
        // Each bind cancels the holder's previous bus subscription and starts a new one, so a
        // recycled holder does not keep two subscriptions alive.
        ho.subscribeRx();

        // The entity is kept as the item view's tag, next to the holder state that update sets
        // below.
        holder.itemView.setTag(entity);
        // Debug trace of the bound row, with the class name shortened by removing the package
        // prefix.
        Log.d("onbindviewholder==",
                UOMFilterableRowView.class.toString().replace("class org.hisp.dhis.client.sdk.ui.rows.", "")
                        + " ID: " + entity.getId()
                        + " NAME: " + KtvDbHelper.getUidtoName(entity.getId())
                        + " TYPE: " + entity.getType()
                        + " INPUT_TYPE: " + (entity instanceof FormEntityEditText
                        ? ((FormEntityEditText) entity).getInputType() : "-")
                        + " VALUE: " + (entity instanceof FormEntityCharSequence
                        ? ((FormEntityCharSequence) entity).getValue() : "-"));

        // update fills texts, listeners and read-only state, and sets the holder's formEntity
        // field, which setEnabled later reads.
        ho.update(formEntity);


        // Rows whose name ends in _HIDE are collapsed to zero width and height instead of being
        // made GONE; every other row gets full width and wrapped height. Fresh params are built on
        // every bind, so a collapse made by an earlier setEnabled call on a reused holder does not
        // carry over to the next entity.
        ViewGroup.LayoutParams layoutParams = null;
        if (entity.getName().endsWith("_HIDE")) {
            layoutParams = new ViewGroup.LayoutParams(0, 0);
        }else{
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        // The row layout is inflated without attaching it to the parent, because RecyclerView
        // attaches the holder's view itself.
        return new FilterViewHolder(layoutInflater.inflate(
                R.layout.recyclerview_row_filter_uom, parent, false),
                adapter, fragmentManager);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    /**
     * Cancels the subscription stored in sendRequest, which is the one most recently created by
     * any holder, whichever holder is being detached.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof FilterViewHolder) {
            FilterViewHolder h = (FilterViewHolder) holder;

            if (sendRequest != null && !sendRequest.isUnsubscribed()) {
                sendRequest.unsubscribe();
            }

        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

    }

    /**
     * Holder for one option row. update copies the event, program and data element uids from the
     * bound entity into fields that the dialog builder, the clear action, the bus callback and
     * checkRule all read, and hands the entity to the three listener objects, which are created
     * once per holder and retargeted at every bind.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder {
        /**
         * Result of a formula that is empty or reads emptyString in checkResult.
         */
        private static final String EMPTY_STRING = "";

        private final TextView textViewLabel;
        private final TextView textDescription;
        private final EditText filterEditText;
        private final ImageButton clearButton;
        private final ImageButton buttonDropDown;
        private final OnClickListener onClickListener;
        private final OnItemClickListener onItemClickListener;
        private final OnItemClickListenerMultiple onItemClickListenerMultiple;
        private final RowViewAdapter iAdapter;
        private final FragmentManager iFragmentManager;


        /**
         * Last entity whose tag was a TrackedEntityDataValue; set only by update and read by
         * setEnabled, isGroupHeader, isToggleView and the listeners' owner methods.
         */
        private FormEntityFilter formEntity;
        /**
         * Program of the bound event, copied from the tag in update; the queries built in this
         * holder use it to scope rules, indicators and option filters.
         */
        private String programUid;
        /**
         * Uid of the bound event, copied from the tag in update; every value lookup and write in
         * this holder is scoped to it.
         */
        private String eventUid;

        private LinearLayout linearLayoutFilterableRow;

        /**
         * Options received over the Rx bus, keyed by data element uid; the dialog reads them when
         * an online_filterablerowview setting exists for the field.
         */
        private HashMap<String, List<Option>> optionSet;
        /**
         * Uid of the bound data element; also the key matched against bus responses and the key
         * checked in actionColor before painting.
         */
        private String dataelementUid;
        /**
         * HTML text shown by the info icon; setButtonInfoText resets it and setErrorRule appends
         * rule errors to it.
         */
        private String info;
        private TextView textViewInfo;
        /**
         * Read-only state taken from the entity or from the _ONCE check in update; setEnabled
         * never enables a row while this is true.
         */
        private boolean isReadOnly = false;
        private RelativeLayout relativeLayoutContainer;
        /**
         * This holder's own bus subscription, cancelled and replaced at each subscribeRx.
         */
        private Subscription rxSubscription;

        /**
         * Looks up the row's views and wires a single OnClickListener to the text field, the clear
         * button and the dropdown; its onClick tells them apart by view id. The two picker
         * listeners are created here too and receive the entity later, in update.
         */
        public FilterViewHolder(View itemView, RowViewAdapter iAdapter, FragmentManager fragmentManager) {
            super(itemView);
            // Default info text until setButtonInfoText or setErrorRule replaces it.
            this.info = itemView.getContext().getString(R.string.form_info_not_available);
            this.iAdapter = iAdapter;
            this.iFragmentManager = fragmentManager;
            // row layout
            this.textDescription = (TextView) itemView.findViewById(R.id.recyclerview_row_filter_description);
            this.textViewLabel = (TextView) itemView.findViewById(R.id.textview_row_label);
            this.filterEditText = (EditText) itemView.findViewById(R.id.recyclerview_row_filter_edittext);
            this.buttonDropDown = (ImageButton) itemView.findViewById(R.id.button_dropdown);
            this.clearButton = (ImageButton) itemView.findViewById(R.id.button_clear);
            this.linearLayoutFilterableRow = (LinearLayout) itemView.findViewById(R.id.linearLayoutRowFilter);
            this.linearLayoutFilterableRow.setBackgroundColor(Color.TRANSPARENT);

            this.relativeLayoutContainer = (RelativeLayout) itemView.findViewById(R.id.relativeLayoutContainer);
            this.relativeLayoutContainer.setBackgroundColor(Color.TRANSPARENT);

            this.onClickListener = new OnClickListener(filterEditText);
            this.onItemClickListener = new OnItemClickListener(filterEditText);
            this.onItemClickListenerMultiple = new OnItemClickListenerMultiple(filterEditText);
            this.textViewInfo = (TextView) itemView.findViewById(R.id.txt_info);
            // info is read when the icon is tapped, so the dialog shows whatever setButtonInfoText
            // or setErrorRule stored last.
            this.textViewInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogFactory.createGenericInfoDialog(v.getContext(), info).show();
                }
            });
            filterEditText.setOnClickListener(onClickListener);

            //button to clear content of filterEditText
            clearButton.setOnClickListener(onClickListener);

            // button to simulate click on filterEditText
            buttonDropDown.setOnClickListener(onClickListener);
            // The hint is the localized filter_options text followed by " UOM".
            filterEditText.setHint((itemView.getContext().getString(R.string.filter_options)) + " UOM");
            // Starts empty; the bus callback adds one list per data element as responses arrive.
            optionSet = new HashMap<String, List<Option>>();

        }

        /**
         * Listener for the multiple-choice dialog. It only changes the picker and the shown text;
         * the database write and the rule check run in the dialog's OK and Cancel handler set up
         * in showFilterableDialogFragment.
         */
        private class OnItemClickListenerMultiple implements OnPickerItemClickListener {
            private final EditText formEditText;
            private FormEntityFilter formEntityFilter;
            public String dataElementUid;
            public String eventUid;

            public OnItemClickListenerMultiple(EditText formEditText) {
                this.formEditText = formEditText;
            }

            @Override
            public void onPickerItemClickListener(Picker picker) {
                if (picker.getParent() != null) {

                    Picker pickerParent = picker.getParent();

                    // The picked child goes into the parent's multiple selection, and the parent
                    // is stored back on the entity so a later bind shows the same selection.
                    pickerParent.setSelectedChildMultiple(picker);

                    if (formEntityFilter != null) {
                        formEntityFilter.setPicker(pickerParent);
                    }
                }
                // The field shows the combined name of all selected children.
                formEditText.setText(picker.getParent().getSelectedChildMultipleName());
            }

            /**
             * Called from update, so the listener always works on the entity last bound to its
             * holder.
             */
            public void setFormEntityFilter(FormEntityFilter formEntityFilter) {
                this.formEntityFilter = formEntityFilter;
            }
        }

        /**
         * A dialog rebuilt by the FragmentManager, for example after the activity is re-created,
         * keeps its arguments but loses the listener set in code. When the dialog found under
         * FilterableDialogFragment.TAG carries a picker equal to this row's picker, the matching
         * listener is attached again. The multiple-choice dialog is shown under the same tag, so
         * both dialog types are found here.
         */
        private void attachListenerToExistingFragment(Picker picker) {
            AppCompatDialogFragment fragment = (AppCompatDialogFragment)
                    iFragmentManager.findFragmentByTag(FilterableDialogFragment.TAG);

            if (fragment == null) {
                return; // fragment has not been shown previously
            }

            Bundle arguments = fragment.getArguments();
            if (arguments == null || !arguments.containsKey("args:picker")) {
                return; // fragment does not know what to show
            }

            // The picker stored in the dialog's arguments is compared with the row's current
            // picker to decide whether the dialog belongs to this row.
            Picker serializablePicker = (Picker) arguments.getSerializable("args:picker");
            if (picker.equals(serializablePicker)) {
                // fragment exist and it shows current picker. we need to attach
                // itemClick listener
                if (fragment instanceof FilterableDialogFragment) {
                    ((FilterableDialogFragment) fragment).
                            setOnPickerItemClickListener(onItemClickListener);
                } else if (fragment instanceof FilterableMultipleDialogFragment) {
                    ((FilterableMultipleDialogFragment) fragment).
                            setOnPickerItemClickListener(onItemClickListenerMultiple);


                }
            }
        }

        /**
         * Accepts an optional minus sign, digits and an optional fraction: "12" and "-3.5" pass,
         * while "+1", ".5", "1e3" and "1,200" do not. Values that pass are pasted into expression
         * text; others are bound as variables, since a pasted word would be read by JEXL as a
         * name.
         */
        private boolean isNumericLiteral(String s) {
            return s != null && s.matches("-?\\d+(\\.\\d+)?");
        }

        private String checkHidden(String pre, String subfix, String result) {
            JexlContext jc = new KtvMapContext();
            return "";
        }

        /**
         * Replaces each calcSubProgram argument with the value
         * FormSectionPresenterImpl.doCalcSubProgram returns for this holder's event and data
         * element. attr holds the arguments found between pre and subfix, and each whole call text
         * is replaced. With pre "calcSubProgram(", subfix ")" and a returned "5" for argument x,
         * "calcSubProgram(x) > 2" becomes "5 > 2". yearNow is turned into the current year first,
         * and counter is passed through as given.
         */
        private String calculateSubProgram(String[] attr, String pre, String subfix, KtvDbHelper dbHelper, String result, boolean counter) throws Exception {
            JexlContext jc = new KtvMapContext();

            String yearNow = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
            result = result.replace("yearNow", yearNow);

            if (attr != null && attr.length > 0) {
                for (String X : attr) {
                    Log.e("CTR-SUB", "FORMULA SUB: " + X);
                    String valuez = FormSectionPresenterImpl.doCalcSubProgram(eventUid, X, dataelementUid, counter);

                    result = result.replace(pre + X + subfix, valuez);
                }
            }

            Log.e("CTR-SUB", "RUMUS:" + result);
            return result;

        }

        /**
         * Evaluates every inner formula named in a result[...] placeholder and pastes its value
         * into result. For each one the helpers YEAR_DIFF, count, INRANGE, bobot and split are
         * expanded in that order, the remaining pre...subfix references are bound as variables,
         * and the text is run through JEXL. pre is the "#{stage." prefix and subfix is "}". A
         * reference equal to uidCurrent takes valueCurrent, the value being entered; any other
         * reference is read from the database for this event. Errors in bobot, in the split index
         * or in the final evaluation leave the method and reach the caller.
         */
        private String checkResult(String[] arr_formula, DateFormat dtFormat, String pre, String subfix, KtvDbHelper dbHelper, String valueCurrent, String uidCurrent, String result) {
            // Timestamp format used when an inner formula is just currentDate.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            for (String X : arr_formula) {
                Log.e("CTR", "FORMULA SUB: " + X);
                // the untouched formula names the "result[...]" placeholder to replace
                String formula = X;
                // A fresh context per inner formula holds its bound references and its _split
                // variables.
                JexlContext jc = new KtvMapContext();

                String yearNow = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                Log.e("CTR", "YEARNOW: " + yearNow);
                // yearNow in the outer formula becomes the current year as a plain number.
                result = result.replace("yearNow", yearNow);

                // YEAR_DIFF(ref) becomes the whole number of years from the referenced date,
                // parsed with dtFormat, to now. A date 10.7 years back gives "10"; a missing or
                // unparsable date leaves YEAR at 0 and gives "0".
                String[] attr = StringUtils.substringsBetween(X, "YEAR_DIFF(", ")");
                String year_diff = "";
                if (attr != null) {
                    for (String a : attr) {
                        String[] attrVar = StringUtils.substringsBetween(a, pre, subfix);
                        if (attrVar != null) {
                            for (String v : attrVar) {
                                String dateStr = "";
                                if(v.equals(uidCurrent)) {
                                    dateStr = valueCurrent;
                                } else {
                                    dateStr = dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + v + "' and event = '" + eventUid + "'");
                                }
                                Log.e("CTR", "DATE: " + dateStr);

                                float YEAR = 0.0F;
                                try {
                                    YEAR = DateUtils.yearsBetween(dtFormat.parse(dateStr), Calendar.getInstance().getTime());
                                } catch (Exception e) {
                                }
                                Log.e("CTR", "YEAR: " + YEAR);
                                // Boxing to Float and calling intValue drops the fraction, so 10.7
                                // becomes 10.
                                year_diff = String.valueOf(((Number) YEAR).intValue());

                                X = X.replace("YEAR_DIFF(" + a + ")", year_diff);
                            }
                        }
                    }

                }

                String valueCount = "";
                // count(ref) becomes the number of comma-separated parts of the value, written
                // with ".0" so arithmetic stays decimal: "a,b,c" gives "3.0" and an empty value
                // "0.0".
                attr = StringUtils.substringsBetween(X, "count(", ")");
                if (attr != null) {
                    for (String a : attr) {
                        String[] attrVar = StringUtils.substringsBetween(a, pre, subfix);
                        if (attrVar != null) {
                            for (String v : attrVar) {
                                String dataC = "";
                                if(v.equals(uidCurrent)) {
                                    dataC = valueCurrent;
                                } else {
                                    dataC = dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + v + "' and event = '" + eventUid + "'");
                                }
                                Log.e("CTR", "COUNT: " + dataC);

                                valueCount = "0.0";
                                if (!TextUtils.isEmpty(dataC)) {
                                    valueCount = dataC.split(",").length + ".0";
                                }

                                X = X.replace("count(" + a + ")", valueCount);

                            }
                        }
                    }
                }


                String valueInRange = "";
                // Before the INRANGE calls are evaluated, every ^ in the formula becomes a comma,
                // so INRANGE arguments may be written with ^ and still reach JEXL as separate
                // arguments. The argument strings were captured before that swap, so origExpress
                // is rebuilt with commas to match the rewritten formula.
                attr = StringUtils.substringsBetween(X, "INRANGE(", ")");
                if (attr != null) {
                    X = X.replaceAll("\\^", ",");
                    for (String a : attr) {
                        JexlContext jcInRange = new KtvMapContext();
                        String[] attrVarInRange = StringUtils.substringsBetween(a, pre, subfix);
                        if (attrVarInRange != null) {
                            String origExpress = "INRANGE(" + a.replaceAll("\\^", ",") + ")";

                            // express drops the reference markers, leaving bare element uids as
                            // the variable names.
                            String express = origExpress.replace(pre, "").replace(subfix, "");
                            for (String v : attrVarInRange) {
                                String dataC = "";

                                if(v.equals(uidCurrent)) {
                                    dataC = valueCurrent;
                                } else {
                                    dataC = dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + v + "' and event = '" + eventUid + "'");
                                }
                                Log.e("CTR", "VAR: " + v + " - " + dataC);

                                try {
                                    String varExpress = express;
                                    // A numeric value is pasted over the uid in the text; any
                                    // other value is bound under the uid in jcInRange.
                                    if (isNumericLiteral(dataC)) {
                                        varExpress = express.replace(v, dataC);
                                    } else {
                                        jcInRange.set(v, dataC);
                                    }
                                    JexlExpression expressVarInRange = jexl.createExpression(varExpress);
                                    // The call must yield a Boolean; its text in the formula is
                                    // then replaced with "true" or "false". On any error the stack
                                    // trace is printed and the call text stays in the formula.
                                    boolean BOOL = (Boolean) expressVarInRange.evaluate(jcInRange);
                                    Log.e("CTR", "EXPRESS: " + origExpress + " = " + BOOL);
                                    X = X.replace(origExpress, String.valueOf(BOOL));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                }


                String valueBoboot = "";
                // bobot(cond&a&b) becomes a when cond is true and b otherwise. The references in
                // cond are bound as raw strings, not numbers: with #{ps.x} holding "3",
                // bobot(#{ps.x} == '3'&10&0) becomes "10". Fewer than three &-separated parts
                // throw ArrayIndexOutOfBoundsException out of this method.
                attr = StringUtils.substringsBetween(X, "bobot(", ")");
                if (attr != null) {
                    for (String a : attr) {
                        String atr[] = a.split("&");
                        String expression = atr[0];
                        String valueA = atr[1];
                        String valueB = atr[2];

                        Log.e("CTR", "EXPRESSION: " + expression);
                        Log.e("CTR", "VALTRUE: " + valueA);
                        Log.e("CTR", "VALFALSE: " + valueB);


                        JexlContext jcExpr = new KtvMapContext();
                        String[] attrExpr = StringUtils.substringsBetween(expression, pre, subfix);

                        if (attrExpr != null) {
                            for (String v : attrExpr) {
                                String dataC = "";
                                if(v.equals(uidCurrent)) {
                                    dataC = valueCurrent;
                                } else {
                                    dataC = dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + v + "' and event = '" + eventUid + "'");
                                }
                                Log.e("CTR", "CONDITION: " + v + " - " + dataC);

                                jcExpr.set(v, dataC);
                            }
                        }

                        // The markers are stripped so each reference reads as the uid bound in
                        // jcExpr.
                        expression = expression.replace(pre, "").replace(subfix, "");

                        JexlExpression expressX = jexl.createExpression(expression);
                        // A non-Boolean condition fails the cast and the exception leaves the
                        // method.
                        boolean BOOL = (Boolean) expressX.evaluate(jcExpr);

                        Log.e("CTR", "CONDITION: " + BOOL);

                        valueBoboot = BOOL ? valueA : valueB;

                        X = X.replace("bobot(" + a + ")", valueBoboot);
                    }
                }


                String valueRes = "";
                int splitVarIndex = 0;
                // split(ref&sep&i) becomes part i of the value split by sep, where sep is a
                // regular expression because String.split is used. With the value "a-7",
                // split(#{ps.x}&-&1) gives "7", pasted as text; a non-numeric part such as "a" is
                // bound as _split0, _split1 and so on in jc. A missing value or an index out of
                // range gives "0".
                attr = StringUtils.substringsBetween(X, "split(", ")");
                if (attr != null) {
                    for (String a : attr) {
                        String atr[] = a.split("&");
                        String dataSplit = atr[0];
                        String splitBy = atr[1];
                        // A non-numeric index throws NumberFormatException out of the method.
                        int index = Integer.parseInt(atr[2]);
                        Log.e("CTR", "DATAELEMENT: " + dataSplit);
                        Log.e("CTR", "SPLITBY: " + splitBy);
                        Log.e("CTR", "INDEX: " + index);

                        String[] attrVal = StringUtils.substringsBetween(dataSplit, pre, subfix);
                        if (attrVal != null) {
                            for (String v : attrVal) {
                                String dataC = "";
                                if(v.equals(uidCurrent)) {
                                    dataC = valueCurrent;
                                } else {
                                    dataC = dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + v + "' and event = '" + eventUid + "'");
                                }
                                Log.e("CTR", "VAR: " + v + " - " + dataC);

                                valueRes = "0";
                                try {
                                    valueRes = dataC.split(splitBy)[index];
                                } catch (Exception e) {

                                }
                                if (isNumericLiteral(valueRes)) {
                                    X = X.replace("split(" + a + ")", valueRes);
                                } else {
                                    String splitVar = "_split" + (splitVarIndex++);
                                    jc.set(splitVar, valueRes);
                                    X = X.replace("split(" + a + ")", splitVar);
                                }
                            }

                        }
                    }
                }

                // Remaining references are bound in jc under their bare uid. An empty value
                // becomes 0, a value that parses is bound as a double, and anything else as its
                // text, so "4" binds 4.0 while "yes" binds "yes".
                String[] attrVal = StringUtils.substringsBetween(X, pre, subfix);
                if (attrVal != null) {
                    for (String v : attrVal) {

                        String dataValue = "";

                        if (v.equals(uidCurrent)) {
                            dataValue = valueCurrent;
                        } else {
                            dataValue = dbHelper.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + v + "' and event = '" + eventUid + "'");
                        }

                        if (TextUtils.isEmpty(dataValue)) {
                            dataValue = "0";
                        }
                        try {
                            double valueDouble = Double.parseDouble(dataValue);
                            Log.e("CTR", "VAR: " + v + " - " + valueDouble);
                            jc.set(v, valueDouble);
                        } catch (Exception e) {
                            jc.set(v, String.valueOf(dataValue));
                        }
                    }
                }


                // With the markers gone, each reference is a plain variable name present in jc.
                String express = X.replace(pre, "").replace(subfix, "");

                Object result1 = "";
                // An empty formula or the word emptyString gives an empty result, and currentDate
                // gives the present time; neither reaches JEXL.
                if (TextUtils.isEmpty(express) || express.toLowerCase().equalsIgnoreCase("emptyString")) {
                    result1 = EMPTY_STRING;
                } else if (express.equalsIgnoreCase("currentDate")) {
                    result1 = format.format(new Date());
                } else {
                    Log.e("CTR", "EXPRESSION: " + express);
                    JexlExpression expressX = jexl.createExpression(express);
                    // Numeric results become text directly. A non-numeric result fails the cast,
                    // and the catch evaluates the expression a second time and keeps its string
                    // form, so a formula built with concat still yields text.
                    try {
                        Number n = (Number) expressX.evaluate(jc);
                        Log.e("CTR", "RESULT: " + n);
                        result1 = String.valueOf(n);
                    } catch (Exception e) {
                        Object o = expressX.evaluate(jc);
                        Log.e("CTR", "RESULT: OBJ=" + o.toString());
                        result1 = String.valueOf(o);
                    }
                }
                // Only this placeholder changes; other result[...] placeholders are filled in
                // their own pass of the loop.
                result = result.replace("result[" + formula + "]", String.valueOf(result1));
            }

            // With an empty arr_formula the outer formula comes back unchanged.
            return result;
        }


        /**
         * Doubles each single quote for use inside a quoted SQL literal, so it's becomes it''s;
         * null passes through as null.
         */
        private String escapeSqlString(String text) {
            return text == null ? null : text.replace("'", "''");
        }


        /**
         * Re-evaluates the program rules tied to dataElement after it changes to value and, when
         * isProgramIndicator is set, recomputes the indicators that mention it. isIndicator limits
         * the rules to those whose condition contains IsHidden. Results go to the static KtvData
         * maps and, for indicators, to the database; each indicator result runs checkRule for its
         * own target with indicator recomputation off. The finally block closes the database
         * helper and redraws the list, even after an error.
         */
        private void checkRule(String dataElement, String value, boolean isProgramIndicator, boolean isIndicator) {
            try {
                // The UI language selects the translated field names used in the error toast and
                // in the message keys.
                String language = LocaleHelper.getLanguage(itemView.getContext());

                // dFormat parses stored dates for YEAR_DIFF and DAY; dTimeFormat formats
                // currentDate results of indicators.
                DateFormat dFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                DateFormat dTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                KtvDbHelper db = KtvDbHelper.getInstance();

                // Populate Variable
                String getVariable = "select prv.name, ifnull(td.value, '') value, ifnull(de.valueType, '') valueType from ProgramRuleVariableFlow prv" +
                        "\n\tleft join TrackedEntityDataValueFlow td on td.dataElement = prv.dataElement and td.event = '" + eventUid + "'" +
                        "\n\tleft join DataElementFlow de on de.uId = prv.dataElement\n" +
                        "where prv.program = '" + programUid + "'";


                // Program stage uid of this program; it forms the "#{stage." prefix of indicator
                // references.
                String getFormName = "select uid from ProgramStageFlow where program = '" + programUid + "'";

                // Indicators of this program whose expression mentions the changed data element
                // and whose displayDescription is non-empty; that field holds the target, either a
                // data element uid or crossProgram(program.dataElement). Expressions starting with
                // FilterableQuery are left out.
                String getIncrement = "select name, displayDescription, expression from ProgramIndicatorFlow \n" +
                        "where expression like '%" + dataElement + "%' AND expression not LIKE 'FilterableQuery%'\n" +
                        "\tand program = '" + programUid + "' \n" +
                        "\tand displayDescription != ''";


                // With isIndicator set, only rules whose condition mentions IsHidden are fetched.
                String programRuleActionType = "";
                if (isIndicator) {
                    programRuleActionType = "AND pr.condition LIKE '%IsHidden%'\n";
                } else {
                    programRuleActionType = "";
                }


                // One row per combination of rule variable, rule and action for this event,
                // limited to variables bound to the changed data element and to actions with a
                // type. A rule matches a variable when its condition contains the variable name or
                // its data element uid, so one rule can appear on several rows. Rows follow the
                // stage's data element order.
                String getRuleIncrement = "select ef.uid event,\n" +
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
                        "where ef.uid = '" + eventUid + "' and pra.programRuleActionType <> '' and prv.dataElement = '" + dataElement + "'\n" +
                        programRuleActionType +
                        "order by psd.sortOrder";

                // Set when a HIDESECTION action runs, so the finally block rebuilds the visible
                // section list.
                boolean isHide = false;
                try {
                    String dataelement_var = "";
                    String value_var = "";
                    String name_var = "";

                    // Populate Variable
                    Log.e("VAR", "SQL: " + getVariable);
                    // KtvData.var maps each variable name, with '/' removed, to its stored value,
                    // and KtvData.type maps it to its value type. These static maps are shared
                    // with other rows and only overwritten here, never cleared, so a name seen
                    // earlier keeps its last value until it is read again.
                    List resultSetVar = db.execSql2(getVariable);
                    Iterator itr = resultSetVar.iterator();
                    while (itr.hasNext()) {
                        HashMap data = (HashMap) itr.next();
                        Log.e("VAR", "MAP: " + data.toString());
                        name_var = (String) data.get("name");
                        dataelement_var = (String) data.get("value");
                        value_var = (String) data.get("valueType");

                        name_var = name_var.replaceAll("/", "");
                        KtvData.var.put(name_var, dataelement_var);
                        KtvData.type.put(name_var, value_var);
                    }

                    Log.e("RULE", "SQL: " + getRuleIncrement);
                    Log.e("RULE", "===============================================================");
                    // Each rule row is rewritten step by step into a JEXL condition: special calls
                    // are replaced with literal values, then the remaining {name} references are
                    // bound as variables.
                    List resultSet = db.execSql2(getRuleIncrement);
                    itr = resultSet.iterator();
                    while (itr.hasNext()) {
                        HashMap data = (HashMap) itr.next();
                        String mDataElement = (String) data.get("dataElement");
                        String mDesc = (String) data.get("description");
                        String mCond = (String) data.get("condition");
                        Calendar cal = Calendar.getInstance();
                        int year = cal.get(Calendar.YEAR);
                        Log.e("CTR", "YEARNOW: " + year);
                        // yearNow becomes the current year and every '#' is dropped, so #{name}
                        // references turn into {name}.
                        String mCondition = mCond.replace("yearNow", String.valueOf(year)).replaceAll("#", "");

                        String actionType = (String) data.get("actionType");
                        String actionSection = (String) data.get("actionSection");
                        String actionDataElement = (String) data.get("actionDataElement");
                        String actionNameDataElement = (String) data.get("actionNameDataElement");
                        String mMessage = (String) data.get("messageError");
                        mMessage = KtvDbHelper.getKeyNametoName(mMessage);

                        Log.e("RULE", "DATA ELEMENT: " + mDataElement);
                        Log.e("RULE", "ACTION SECTION: " + actionSection);
                        Log.e("RULE", "ACTION DATA ELEMENT: " + actionDataElement);
                        Log.e("RULE", "ACTION NAME DATA ELEMENT: " + actionNameDataElement);
                        Log.e("RULE", "ACTION TYPE: " + actionType);
                        Log.e("RULE", "MESSAGE ERROR: " + mMessage);
                        Log.e("RULE", "DESCRIPTION: " + mDesc);
                        Log.e("RULE", "CONDITION: " + mCondition);

                        // && becomes the JEXL word operator and before any single & is turned into
                        // a comma further down; in the other order && would become two commas.
                        mCondition = mCondition.replaceAll("&&", "and");
                        Log.e("RULE", "CONDITION REP: " + mCondition);

                        String varRule = (String) data.get("variabelRule");
                        Log.e("RULE", "VARIABEL RULE: " + varRule);

                        // check[${k1}${k2}]rest: the listed data elements' values in this event
                        // act as keys. A query is built that finds events with the same key
                        // values, and each {program.dataElement} reference in rest is replaced
                        // with that element's value from the latest completed, not-to-delete event
                        // of that program matching the keys. Only rest is kept as the condition.
                        if (mCondition.startsWith("check[")) {
                            String[] subSplit = mCondition.split("]");
                            String conditionMust = subSplit[0];
                            mCondition = subSplit[1];
                            String[] dataMust = StringUtils.substringsBetween(conditionMust, "${", "}");
                            String condition = "";
                            String whr = "";
                            for (int i = 0; i < dataMust.length; i++) {
                                String dataElementCondition = dataMust[i];
                                // An empty key value is searched for as the text "empty".
                                String selElementCondition = "select value from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + dataElementCondition + "'";
                                String valCheck = escapeSqlString(KtvDbHelper.getInstance().getValue(selElementCondition));
                                if (TextUtils.isEmpty(valCheck)) {
                                    valCheck = "empty";
                                }
                                // The first key is matched on the base tedv table; each further
                                // key i joins a table aliased ti on its data element. With two
                                // keys the filter reads "and tedv.value = 'v0' and t1.value = 'v1'
                                // ".
                                if (i == 0) {
                                    condition = "select tedv.event from TrackedEntityDataValueFlow tedv left join EventFlow ef on ef.uid = tedv.event left join StateFlow sf on sf.eventuid = ef.uid ";
                                    whr = "and tedv.value = '" + valCheck + "' ";
                                } else {
                                    String tt = "t" + i;
                                    condition += "left join TrackedEntityDataValueFlow " + tt + " on " + tt + ".event = ef.uid and " + tt + ".dataElement = '" + dataElementCondition + "' ";
                                    whr += tt + ".value = '" + valCheck + "' ";
                                }
                                if (i < dataMust.length - 1) {
                                    whr += "and ";
                                }
                            }

                            // {program.dataElement} takes the value of the latest completed event with the same key values
                            String[] eventValueList = StringUtils.substringsBetween(mCondition, "{", "}");
                            String fullName = "";
                            for (String eventValue : eventValueList) {
                                if (fullName.contains(eventValue)) {
                                    continue;
                                }
                                String[] subIncrement = eventValue.split("\\.");
                                // References without a program part are left untouched.
                                if (subIncrement.length <= 1) {
                                    continue;
                                }
                                String selElementCondition = "select de.valueType type, val.value value from DataElementFlow de join EventFlow ev on ev.uid = (" + condition + " where ef.program = '" + subIncrement[0] + "' " + whr + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) left join TrackedEntityDataValueFlow val on val.dataElement = de.uid and val.event = ev.uid where de.uid = '" + subIncrement[1] + "'";
                                List eventResult = KtvDbHelper.getInstance().execSql2(selElementCondition);
                                // If the data element has no row, the whole condition becomes
                                // false and later references are not resolved.
                                if (eventResult.size() == 0) {
                                    mCondition = "false";
                                    break;
                                }
                                HashMap eventData = (HashMap) eventResult.get(0);
                                String eventVal = (String) eventData.get("value");
                                String eventType = (String) eventData.get("type");
                                // An empty value becomes 0 for number, -1 for integer and the
                                // marker ktv_kosong for other types, so the condition still has an
                                // operand.
                                if (TextUtils.isEmpty(eventVal)) {
                                    if (eventType.equals("number")) {
                                        eventVal = "0";
                                    } else if (eventType.equals("integer")) {
                                        eventVal = "-1";
                                    } else {
                                        eventVal = "ktv_kosong";
                                    }
                                }
                                mCondition = mCondition.replace("{" + eventValue + "}", eventVal);
                                fullName += eventValue;
                            }
                            Log.e("RULE", "CONDIDTION: " + mCondition);
                        }

                        // searchEvent({name}) becomes the number of $-separated parts in the
                        // variable's value: "e1$e2$e3" gives 3 and an empty value gives 0.
                        // replaceAll replaces every occurrence at once; checkSearch only skips an
                        // argument repeated right after itself.
                        String[] searchEvent = StringUtils.substringsBetween(mCondition, "searchEvent(", ")");
                        if (searchEvent != null) {
                            String checkSearch = "none";
                            for (String s : searchEvent) {
                                if (checkSearch.equals(s)) {
                                    continue;
                                }
                                String eventList = KtvData.var.get(s.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                                int countEvent = TextUtils.isEmpty(eventList) ? 0 : eventList.split(Pattern.quote("$")).length;
                                mCondition = mCondition.replaceAll(Pattern.quote("searchEvent(" + s + ")"), String.valueOf(countEvent));
                                Log.e("RULE", "SEARCH EVENT: " + mCondition);
                                checkSearch = s;
                            }
                        }

                        // listEvent({name}) becomes the number of completed events in the program
                        // given by the formName of the variable's data element, whose value for a
                        // data element chosen through a fixed ProgramIndicatorFlow expression of
                        // this program equals this event's value for the same element.
                        String[] listEvent = StringUtils.substringsBetween(mCondition, "listEvent(", ")");
                        if (listEvent != null) {
                            String checkEvent = "none";
                            for (String s : listEvent) {
                                if (checkEvent.equals(s)) {
                                    continue;
                                }
                                String query = "select count(*) from EventFlow ef \n" +
                                        "left join TrackedEntityDataValueFlow tedv on tedv.dataElement = (\n" +
                                        "\tselect displayDescription from ProgramIndicatorFlow pi \n" +
                                        "\twhere pi.program = '" + programUid + "' and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                        ") and tedv.event = ef.uId \n" +
                                        "left join StateFlow sf on sf.eventUid = ef.uId\n" +
                                        "where ef.program = (select formName from DataElementFlow where uId = (select dataElement from ProgramRuleVariableFlow where name = '" + s.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "") + "'))\n" +
                                        "and tedv.value = (\n" +
                                        "\tselect tedv.value from TrackedEntityDataValueFlow tedv \n" +
                                        "\twhere tedv.dataElement = (\n" +
                                        "\t\tselect displayDescription from ProgramIndicatorFlow pi where pi.program = '" + programUid + "' and pi.expression = 'C{iEykQdDyO3G}'\n" +
                                        "\t) and tedv.event = '" + eventUid + "') \n" +
                                        "and ef.status = 'COMPLETED'";

                                String countRes = db.getValue(query);
                                mCondition = mCondition.replaceAll(Pattern.quote("listEvent(" + s + ")"), countRes);
                                Log.e("RULE", "LIST EVENT: " + mCondition);
                                checkEvent = s;
                            }
                        }

                        // YEAR_DIFF({name}) becomes the years from the variable's yyyy-MM-dd value
                        // to now as a float that keeps its fraction, such as "10.7"; unlike the
                        // indicator formulas it is not truncated. A missing or unparsable date
                        // gives "0.0".
                        String[] yearDif = StringUtils.substringsBetween(mCondition, "YEAR_DIFF(", ")");
                        if (yearDif != null) {
                            String checkYear = "none";
                            for (String y : yearDif) {
                                if (checkYear.equals(y)) {
                                    continue;
                                }

                                String getValDiff = KtvData.var.get(y.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), ""));
                                float countSum = 0;
                                try {
                                    countSum = DateUtils.yearsBetween(dFormat.parse(getValDiff), Calendar.getInstance().getTime());
                                } catch (Exception e) {
                                    countSum = 0;
                                }
                                mCondition = mCondition.replaceAll(Pattern.quote("YEAR_DIFF(" + y + ")"), String.valueOf(countSum));
                                Log.e("RULE", "YEAR DIFF: " + countSum);
                                checkYear = y;
                            }
                        }

                        // isNaN({name}) becomes true when the value looks numeric: a single digit,
                        // or text that starts with + or a digit and ends with a digit. "7", "+3.5"
                        // and "1,200" give true, while "abc" and "-5" give false; the lone text
                        // "-" also counts as true. The changed element's own variable uses the
                        // value being entered.
                        String[] calcValid = StringUtils.substringsBetween(mCondition, "isNaN(", ")");
                        if (calcValid != null) {
                            String validCheck = "none";
                            for (String t : calcValid) {
                                if (!validCheck.equals(t)) {
                                    String valNum;
                                    String numKey = t.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                                    if (mDataElement.equals(dataElement) && varRule.equals(numKey)) {
                                        valNum = value;
                                    } else {
                                        valNum = KtvData.var.get(numKey);
                                    }

                                    String patternIsNum = "^(?:[+\\d].*\\d|\\d)$";
                                    boolean isNum = Pattern.matches(patternIsNum, valNum);
                                    if (!isNum) {
                                        isNum = valNum.equals("-");
                                    }
                                    mCondition = mCondition.replaceAll(Pattern.quote("isNaN(" + t + ")"), String.valueOf(isNum));
                                    Log.e("RULE", "IS NUM: " + mCondition);
                                    validCheck = t;
                                }
                            }
                        }

                        // IsHidden({name}) becomes the actionHide flag of the variable's data
                        // element, false when none is recorded. When it is true, this event's
                        // stored value for the rule's action data element is deleted first.
                        String[] isHiddenList = StringUtils.substringsBetween(mCondition, "IsHidden(", ")");
                        if (isHiddenList != null) {
                            String hiddenCheck = "none";
                            for (String h : isHiddenList) {
                                if (!hiddenCheck.equals(h)) {
                                    String hiddenElement = db.getValue("select dataElement from ProgramRuleVariableFlow where name = '" + h.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "") + "'");
                                    boolean isHidden;
                                    if (KtvData.actionHide.containsKey(hiddenElement)) {
                                        isHidden = KtvData.actionHide.get(hiddenElement).booleanValue();
                                    } else {
                                        isHidden = false;
                                    }
                                    if (isHidden) {
                                        db.execSql("delete from TrackedEntityDataValueFlow where dataElement IN ('" + actionDataElement + "') and event = '" + eventUid + "'");
                                    }
                                    mCondition = mCondition.replaceAll(Pattern.quote("IsHidden(" + h + ")"), String.valueOf(isHidden));
                                    Log.e("RULE", "isHidden: " + mCondition);
                                    hiddenCheck = h;
                                }
                            }
                        }

                        // calcSubProgram calls are resolved by calculateSubProgram, with the
                        // closing parenthesis as the suffix.
                        String[] subProgram = StringUtils.substringsBetween(mCondition, "calcSubProgram(", ")");
                        if (subProgram != null && subProgram.length > 0) {
                            mCondition = calculateSubProgram(subProgram, "calcSubProgram(", ")", db, mCondition, true);
                        }

                        // isValueExist({name}) becomes true when another completed event of the
                        // same program, synced or carrying a due date, already stores the
                        // variable's current value, compared exactly and non-empty, for the same
                        // data element.
                        String[] dataSum = StringUtils.substringsBetween(mCondition, "isValueExist(", ")");
                        if (dataSum != null && dataSum.length > 0) {
                            String pro = KtvDbHelper.getInstance().getValue("SELECT program FROM EventFlow WHERE uId = '" + eventUid + "'");

                            String check = "none";
                            for (String s : dataSum) {
                                if (check.equals(s)) {
                                    continue;
                                }
                                String varName = s.replaceAll("'", "").replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "");
                                String datael = KtvDbHelper.getInstance().getValue("select dataElement from ProgramRuleVariableFlow where name = '" + varName + "'");
                                String val = KtvData.var.get(varName);

                                String sumQuery = "SELECT COUNT(*) FROM TrackedEntityDataValueFlow t\n" +
                                        "JOIN EventFlow e ON e.uId = t.event\n" +
                                        "JOIN StateFlow s ON s.eventUid = e.uId\n" +
                                        "WHERE t.dataElement = '" + datael + "' AND e.program = '" + pro + "' AND (s.`action` = 'SYNCED' OR e.dueDate IS NOT NULL) AND e.`status` = 'COMPLETED' AND e.uId <> '" + eventUid + "' AND t.value <> '' AND (t.value) = ('" + escapeSqlString(val) + "') ";

                                boolean isExist = false;
                                // The count is parsed as an int; any count above 0 means the value
                                // exists.
                                if (Integer.parseInt(KtvDbHelper.getInstance().getValue(sumQuery)) > 0) {
                                    isExist = true;
                                }
                                mCondition = mCondition.replaceAll(Pattern.quote("isValueExist(" + s + ")"), String.valueOf(isExist));
                                Log.e("RULE", "isValueExist: " + isExist);
                                check = s;
                            }
                        }

                        // The remaining single & act as argument separators and become commas.
                        mCondition = mCondition.replaceAll("&", ",");

                        // Stays false when evaluation fails, so the actions below record the rule
                        // as not firing.
                        boolean result = false;
                        try {
                            JexlContext dataContext = new KtvMapContext();
                            // isNotMatches becomes JEXL's !~ operator, the negated pattern match.
                            String expression = mCondition.replaceAll("isNotMatches", "!~");

                            // var(name=value) defines a literal variable for the expression
                            String[] varList = StringUtils.substringsBetween(expression, "var(", ")");
                            if (varList != null) {
                                for (String v : varList) {
                                    // var(x=abc) binds x to abc with Java escapes undone and
                                    // leaves just x in the expression.
                                    String[] varSplit = v.split("=");
                                    dataContext.set(varSplit[0], StringEscapeUtils.unescapeJava(varSplit[1]));
                                    expression = expression.replaceAll(Pattern.quote("var(" + v + ")"), varSplit[0]);
                                }
                            }

                            // Each {name} reference is bound as a variable; a quoted '{name}' also
                            // loses its quotes, so a string literal becomes a variable reference.
                            // checkVar skips only a name repeated right after itself.
                            String[] varNames = StringUtils.substringsBetween(expression, "{", "}");
                            if (varNames != null) {
                                String checkVar = "none";
                                for (String n : varNames) {
                                    String varName = n.replaceAll("/", "");
                                    if (checkVar.equals(varName)) {
                                        continue;
                                    }
                                    String varType = KtvData.type.get(varName);
                                    Log.e("RULE", "TYPE: " + varType);
                                    expression = expression.replaceAll(Pattern.quote("'{" + varName + "}'"), varName);
                                    String varValue = KtvData.var.get(varName);
                                    if (!TextUtils.isEmpty(varValue)) {
                                        // Stored values are cleaned by type: a number ending in
                                        // '.' loses its dots ("12." gives "12") and an integer
                                        // loses its commas ("1,200" gives "1200"). An empty value
                                        // becomes "0" for number and integer_positive, "-1" for
                                        // integer and ktv_kosong for anything else.
                                        if (varType.equalsIgnoreCase("number")) {
                                            if (varValue.charAt(varValue.length() - 1) == '.') {
                                                varValue = varValue.replaceAll(Pattern.quote("."), "");
                                            }
                                        } else if (varType.equalsIgnoreCase("integer")) {
                                            varValue = varValue.replaceAll(",", "");
                                        }
                                    } else if (!varType.equalsIgnoreCase("number") && !varType.equalsIgnoreCase("integer_positive")) {
                                        varValue = varType.equalsIgnoreCase("integer") ? "-1" : "ktv_kosong";
                                    } else {
                                        varValue = "0";
                                    }

                                    // the variable of the changed field takes the value being entered
                                    if (mDataElement.equals(dataElement) && varRule.equals(varName)) {
                                        String ruleValue = value;
                                        if (TextUtils.isEmpty(ruleValue)) {
                                            if (!varType.equalsIgnoreCase("number") && !varType.equalsIgnoreCase("integer_positive")) {
                                                ruleValue = varType.equalsIgnoreCase("integer") ? "-1" : "ktv_kosong";
                                            } else {
                                                ruleValue = "0";
                                            }
                                        } else if (varType.equalsIgnoreCase("number")) {
                                            if (ruleValue.charAt(ruleValue.length() - 1) == '.') {
                                                ruleValue = ruleValue.replaceAll(Pattern.quote("."), "");
                                            }
                                        } else if (varType.equalsIgnoreCase("integer")) {
                                            ruleValue = ruleValue.replaceAll(",", "");
                                        }
                                        dataContext.set(varName, ruleValue);
                                        Log.e("RULE", varName + " Data: " + ruleValue);
                                        checkVar = varName;
                                        continue;
                                    }

                                    // Text types are bound as strings, and integer_positive falls
                                    // in this branch too. number and integer are bound as doubles
                                    // unless the expression calls a method on the name, such as
                                    // {age}.length, in which case the string is kept. With type
                                    // number and value "20", {age} > 17 evaluates 20.0 > 17.
                                    if (!"number".equalsIgnoreCase(varType) && !"integer".equalsIgnoreCase(varType)) {
                                        dataContext.set(varName, varValue);
                                    } else if (expression.contains(varName + ".")) {
                                        dataContext.set(varName, varValue);
                                    } else {
                                        dataContext.set(varName, Double.parseDouble(varValue));
                                    }
                                    Log.e("RULE", varName + ": " + varValue);
                                    checkVar = varName;
                                }
                            }

                            // Braces are removed so each reference reads as its bound name, and
                            // .length becomes .length() so JEXL calls the String method. A
                            // non-Boolean result fails the cast and lands in the catch. On success
                            // the recorded error for the action's data element is cleared.
                            result = (Boolean) jexl.createExpression(expression.replaceAll(Pattern.quote("{"), "").replaceAll(Pattern.quote("}"), "").replaceAll(Pattern.quote(".length"), ".length()")).evaluate(dataContext);
                            Log.e("RULE", "RESULT: " + result);
                            KtvData.desc.remove(actionDataElement);
                            KtvData.msg.remove(actionDataElement);
                        } catch (Exception e) {
                            // Errors whose message contains "/ error" are passed over silently.
                            // Any other error shows a toast with the rule name and the translated
                            // field name, falling back to the action element's display name, and
                            // records the rule name and message in KtvData.desc and KtvData.msg
                            // under the action data element.
                            if (!e.getMessage().contains("/ error")) {
                                String fieldName = db.getValue("select value from ktv_translation where objectproperty = 'name' and language = '" + language + "' and objectuid = '" + actionDataElement + "'");
                                if (TextUtils.isEmpty(fieldName) || fieldName.equalsIgnoreCase("null")) {
                                    fieldName = actionNameDataElement;
                                }
                                Toast.makeText(itemView.getContext(), "Error Rule: " + mDesc + " - " + fieldName, Toast.LENGTH_SHORT).show();
                                KtvData.desc.put(actionDataElement, mDesc);
                                KtvData.msg.put(actionDataElement, e.getMessage());
                                Log.e("RULE", "ERROR: " + KtvData.desc.size() + " - " + actionDataElement + " - " + mDesc + " - " + e.getMessage());
                            }
                        }

                        Log.e("RULE", "===============================================================");
                        // The action type decides where result goes: HIDEFIELD and DISABLEFIELD
                        // store it per action data element, SHOWERROR and SHOWWARNING add or
                        // remove a message, HIDESECTION stores it per section, and SETCOLOR stores
                        // a colour and repaints a visible row.
                        if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDEFIELD")) {
                            KtvData.actionHide.put(actionDataElement, result);
                        } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("DISABLEFIELD")) {
                            KtvData.actionDisable.put(actionDataElement, result);
                        } else if (!TextUtils.isEmpty(actionType) && (actionType.equalsIgnoreCase("SHOWERROR") || actionType.equalsIgnoreCase("SHOWWARNING"))) {
                            // Message keys read "<translated name>-<uid>", the same shape
                            // notifyRequired builds when it looks up actionError; without a
                            // translation the display name is used.
                            String messageKey = db.getValue("select value || '-' || objectuid from ktv_translation where objectproperty = 'name' and language = '" + language + "' and objectuid = '" + actionDataElement + "'");
                            if (TextUtils.isEmpty(messageKey) || messageKey.equalsIgnoreCase("null")) {
                                messageKey = actionNameDataElement + "-" + actionDataElement;
                            }
                            if (actionType.equalsIgnoreCase("SHOWERROR")) {
                                if (result) {
                                    KtvData.actionError.put(messageKey, mMessage);
                                } else {
                                    KtvData.actionError.remove(messageKey);
                                }
                            } else if (actionType.equalsIgnoreCase("SHOWWARNING")) {
                                if (result) {
                                    KtvData.actionWarning.put(messageKey, mMessage);
                                } else {
                                    KtvData.actionWarning.remove(messageKey);
                                }
                            }
                        } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("HIDESECTION")) {
                            KtvData.actionSection.put(actionSection, result);
                            isHide = true;
                        } else if (!TextUtils.isEmpty(actionType) && actionType.equalsIgnoreCase("SETCOLOR")) {
                            // The colour is stored before the repaint, because the holders'
                            // setBackgroundColor only paints when actionColor holds the data
                            // element. Only text and option rows are repainted here; the other
                            // holder types are only logged. When the rule is false the entry is
                            // removed and nothing is repainted here.
                            Object holderView = adapter.getItemView(actionDataElement);
                            if (result) {
                                KtvData.actionColor.put(actionDataElement, mMessage);
                            } else {
                                KtvData.actionColor.remove(actionDataElement);
                            }
                            if (holderView != null && result) {
                                if (holderView instanceof EditTextRowView.EditTextRowViewHolder) {
                                    Log.e("CHECK", "EDITTEXT: " + actionDataElement + " - " + !result);
                                    ((EditTextRowView.EditTextRowViewHolder) holderView).setBackgroundColor(mMessage);
                                } else if (holderView instanceof FilterViewHolder) {
                                    Log.e("CHECK", "FILTER: " + actionDataElement + " - " + !result);
                                    ((FilterViewHolder) holderView).setBackgroundColor(mMessage);
                                } else if (holderView instanceof CheckBoxRowView.CheckBoxRowViewHolder) {
                                    Log.e("CHECK", "CHECKBOX: " + actionDataElement + " - " + !result);
                                    CheckBoxRowView.CheckBoxRowViewHolder holder = (CheckBoxRowView.CheckBoxRowViewHolder) holderView;
                                } else if (holderView instanceof CoordinateRowView.CoordinateRowViewHolder) {
                                    Log.e("CHECK", "COORDINATE: " + actionDataElement + " - " + !result);
                                    CoordinateRowView.CoordinateRowViewHolder holder = (CoordinateRowView.CoordinateRowViewHolder) holderView;
                                } else if (holderView instanceof DatePickerRowView.DatePickerRowViewHolder) {
                                    Log.e("CHECK", "DATEPICKER: " + actionDataElement + " - " + !result);
                                    DatePickerRowView.DatePickerRowViewHolder holder = (DatePickerRowView.DatePickerRowViewHolder) holderView;
                                } else if (holderView instanceof TimePickerRowView.TimePickerRowViewHolder) {
                                    Log.e("CHECK", "TIMEPICKER: " + actionDataElement + " - " + !result);
                                    TimePickerRowView.TimePickerRowViewHolder holder = (TimePickerRowView.TimePickerRowViewHolder) holderView;
                                } else if (holderView instanceof PhoneRowView.PhoneViewHolder) {
                                    Log.e("CHECK", "PHONE: " + actionDataElement + " - " + !result);
                                    PhoneRowView.PhoneViewHolder holder = (PhoneRowView.PhoneViewHolder) holderView;
                                } else if (holderView instanceof RadioButtonRowView.RadioButtonRowViewHolder) {
                                    Log.e("CHECK", "RADIO: " + actionDataElement + " - " + !result);
                                    RadioButtonRowView.RadioButtonRowViewHolder holder = (RadioButtonRowView.RadioButtonRowViewHolder) holderView;
                                }
                            }
                        }
                    }

                    // Indicator pass: for each indicator mentioning the changed element, the
                    // formula is resolved against this event and the result stored in its target
                    // data element.
                    if (isProgramIndicator) {
                        Log.e("INC", "SQL: " + getIncrement);
                        String currUser = AppHelper.getCurrUser();
                        String formName = db.getValue(getFormName);
                        List resultSetInc = db.execSql2(getIncrement);
                        Iterator itrInc = resultSetInc.iterator();
                        while (itrInc.hasNext()) {
                            HashMap data = (HashMap) itrInc.next();
                            Log.e("INC", "MAP: " + data.toString());
                            // programName is the "#{stage." prefix of references such as
                            // #{stage.dataElement} in indicator formulas.
                            String programName = "#{" + formName + ".";
                            String mName = (String) data.get("name");
                            String mTarget = (String) data.get("displayDescription");
                            String mFormula = (String) data.get("expression");
                            Log.e("CTR", "NAME: " + mName);
                            Log.e("CTR", "TARGET: " + mTarget);
                            Log.e("CTR", "FORMULA: " + mFormula);
                            // && is turned into and here, so the later & to comma swap leaves it
                            // alone.
                            String mCondition = mFormula.replaceAll("&&", "and");
                            Log.e("CTR", "BETWEEN: " + programName + " }");

                            // crossProgram(program.dataElement) targets read the expression as
                            // "${k1}${k2}]formula". The keys' values in this event select the
                            // latest completed, not-to-delete event of the target program with the
                            // same values, and the result is written there and that event is
                            // marked TO_UPDATE. When the target program is this program the result
                            // goes to this event instead. Indicators whose target element is not
                            // in the target program's sections, or that find no matching event,
                            // are skipped.
                            if (mTarget.startsWith("crossProgram(")) {
                                // the result is written to a data element of another program
                                String[] target = mTarget.replace("crossProgram(", "").replace(")", "").split("\\.");
                                String targetProgram = target[0];
                                String targetDataElement = target[1];
                                String[] eventConditionList = mCondition.split("]");
                                String eV = eventConditionList[0];
                                String formula = eventConditionList[1];
                                if (db.getValue("select count(*) from ProgramStageFlow ps\n" +
                                        "left join ProgramStageSectionFlow pss on pss.programStage = ps.uId\n" +
                                        "left join ProgramStageDataElementFlow psde on psde.programStageSection = pss.uId\n" +
                                        "left join DataElementFlow de on de.uId = psde.dataElement\n" +
                                        "where ps.program = '" + targetProgram + "' and de.uId = '" + targetDataElement + "'\n" +
                                        "order by pss.sortOrder, psde.sortOrder").equals("0")) {
                                    continue;
                                }
                                String[] dataMust = StringUtils.substringsBetween(eV, "${", "}");
                                String where = "";
                                String condition = "";
                                String whr = "";
                                // Same key-join construction as the check[...] rule prefix; here
                                // where also fixes the target program for lastEvent.
                                for (int i = 0; i < dataMust.length; i++) {
                                    String dataElementCondition = dataMust[i];
                                    String valCheck = escapeSqlString(KtvDbHelper.getInstance().getValue("select value from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + dataElementCondition + "'"));
                                    if (TextUtils.isEmpty(valCheck)) {
                                        valCheck = "empty";
                                    }
                                    if (i == 0) {
                                        where = "where ef.program = '" + targetProgram + "' ";
                                        whr = "and tedv.value = '" + valCheck + "' ";
                                        condition = "select tedv.event from TrackedEntityDataValueFlow tedv left join EventFlow ef on ef.uid = tedv.event left join StateFlow sf on sf.eventuid = ef.uid ";
                                    } else {
                                        String tt = "t" + i;
                                        condition += "left join TrackedEntityDataValueFlow " + tt + " on " + tt + ".event = ef.uid and " + tt + ".dataElement = '" + dataElementCondition + "' ";
                                        whr += tt + ".value = '" + valCheck + "' ";
                                    }
                                    if (i < dataMust.length - 1) {
                                        whr += "and ";
                                    }
                                }
                                String lastEvent = condition + where + whr + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1";

                                String check;
                                if (!programUid.equals(target[0])) {
                                    check = KtvDbHelper.getInstance().getValue(lastEvent);
                                    if (TextUtils.isEmpty(check)) {
                                        continue;
                                    }
                                } else {
                                    check = "";
                                }

                                // Each #{program.dataElement} reference is replaced with its
                                // value, taken from the latest matching event when program is
                                // another program or from this event otherwise; an empty value
                                // counts as "0".
                                String[] dataElementList = StringUtils.substringsBetween(formula, "#{", "}");
                                String fullName = "";
                                for (String dataElementCondition : dataElementList) {
                                    if (fullName.contains(dataElementCondition)) {
                                        continue;
                                    }
                                    String[] subIncrement = dataElementCondition.split("\\.");
                                    String programRef = subIncrement[0];
                                    String dataElementName = subIncrement[1];
                                    String selElementCondition;
                                    if (!programUid.equals(programRef)) {
                                        selElementCondition = "select value from TrackedEntityDataValueFlow where event = (" + condition + " where ef.program = '" + programRef + "' " + whr + "and ef.status = 'COMPLETED' and sf.action != 'TO_DELETE' order by ef.lastUpdated desc limit 1) and dataElement = '" + dataElementName + "'";
                                    } else {
                                        selElementCondition = "select value from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + dataElementName + "'";
                                    }

                                    String sumDataname = KtvDbHelper.getInstance().getValue(selElementCondition);
                                    String valueKey = "#{" + dataElementCondition + "}";
                                    if (TextUtils.isEmpty(sumDataname)) {
                                        sumDataname = "0";
                                    }
                                    formula = formula.replace(valueKey, sumDataname);
                                    fullName += dataElementCondition;
                                }

                                Log.e("CTR", "FORMULA: " + formula);
                                // No variables are bound, so the formula must be numeric text by
                                // now; a failure or a non-numeric result ends the indicator pass
                                // in the outer catch.
                                Number number = (Number) jexl.createExpression(formula).evaluate(null);
                                Log.e("CTR", "RESULT: " + number.toString());
                                String sqlMulti;
                                if (!TextUtils.isEmpty(check)) {
                                    // A target value counted as exactly one row is updated;
                                    // otherwise a row is inserted. Writing into another event also
                                    // marks that event TO_UPDATE.
                                    sqlMulti = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '" + check + "' and dataElement = '" + targetDataElement + "'"))
                                            ? "update TrackedEntityDataValueFlow set value = '" + number.toString() + "' where event = '" + check + "' and dataElement = '" + targetDataElement + "'" + ";update stateFlow set action = 'TO_UPDATE' where eventuid = '" + check + "'"
                                            : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + check + "', '" + targetDataElement + "', '" + AppHelper.getCurrUser() + "', '" + number.toString() + "');update stateFlow set action = 'TO_UPDATE' where eventuid = '" + check + "'";
                                } else {
                                    sqlMulti = "1".equals(KtvDbHelper.getInstance().getValue("select count(*) from TrackedEntityDataValueFlow where event = '" + eventUid + "' and dataElement = '" + targetDataElement + "'"))
                                            ? "update TrackedEntityDataValueFlow set value = '" + number.toString() + "' where event = '" + eventUid + "' and dataElement = '" + targetDataElement + "'"
                                            : "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + eventUid + "', '" + targetDataElement + "', '" + AppHelper.getCurrUser() + "', '" + number.toString() + "');";
                                }
                                KtvDbHelper.getInstance().execMultiSql(sqlMulti);
                                continue;
                            }

                            // The number of stored rows for the target decides between update and
                            // insert further down.
                            String checkIncrement = "select count(*) from TrackedEntityDataValueFlow where dataElement = '" + mTarget + "' and event = '" + eventUid + "'";
                            String valCheck = db.getValue(checkIncrement);
                            // optSet and valType shape the result: zero is blanked for option set
                            // targets and INTEGER_POSITIVE results are rounded.
                            String optSet = db.getValue("select optionset from DataElementFlow where uid = '" + mTarget + "'");
                            String valType = db.getValue("select valueType from DataElementFlow where uid = '" + mTarget + "'");
                            Log.e("CTR", "CHECK: " + valCheck);
                            Log.e("CTR", "OPTION: " + optSet);
                            Log.e("CTR", "VALUE TYPE: " + valType);

                            String result;
                            try {
                                JexlContext dataContext = new KtvMapContext();
                                int yearNow = Calendar.getInstance().get(Calendar.YEAR);
                                Log.e("CTR", "YEARNOW: " + yearNow);
                                String formula = mCondition.replace("yearNow", String.valueOf(yearNow));

                                // Inner result[...] formulas are evaluated first by checkResult,
                                // with this formula's stage prefix and with the value being
                                // entered for the changed element.
                                String[] resultList = StringUtils.substringsBetween(formula, "result[", "]");
                                if (resultList != null) {
                                    formula = checkResult(resultList, dFormat, programName, "}", db, value, dataElement, formula);
                                }

                                // YEAR_DIFF(ref) becomes whole years, truncated by the int cast: a
                                // date 10.7 years back gives "10".
                                String[] yearDif = StringUtils.substringsBetween(formula, "YEAR_DIFF(", ")");
                                if (yearDif != null) {
                                    for (String y : yearDif) {
                                        String[] dataYear = StringUtils.substringsBetween(y, programName, "}");
                                        if (dataYear == null) {
                                            continue;
                                        }
                                        for (String t : dataYear) {
                                            String valDate;
                                            if (t.equals(dataElement)) {
                                                valDate = value;
                                            } else {
                                                valDate = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + t + "' and event = '" + eventUid + "'");
                                            }
                                            Log.e("CTR", "DATE: " + valDate);
                                            float countYear = 0;
                                            try {
                                                countYear = DateUtils.yearsBetween(dFormat.parse(valDate), Calendar.getInstance().getTime());
                                            } catch (Exception e) {
                                                // unparsable date counts as 0 years
                                            }
                                            Log.e("CTR", "YEAR: " + countYear);
                                            formula = formula.replace("YEAR_DIFF(" + y + ")", String.valueOf((int) countYear));
                                        }
                                    }
                                }

                                // count(ref) becomes the number of comma-separated parts, as "3.0"
                                // for "a,b,c" and "0.0" when empty.
                                String[] eventProgram = StringUtils.substringsBetween(formula, "count(", ")");
                                if (eventProgram != null) {
                                    for (String eProgram : eventProgram) {
                                        String[] dataCnt = StringUtils.substringsBetween(eProgram, programName, "}");
                                        if (dataCnt == null) {
                                            continue;
                                        }
                                        for (String t : dataCnt) {
                                            String getValChild;
                                            if (t.equals(dataElement)) {
                                                getValChild = value;
                                            } else {
                                                getValChild = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + t + "' and event = '" + eventUid + "'");
                                            }
                                            Log.e("CTR", "COUNT: " + getValChild);
                                            String countVal;
                                            if (TextUtils.isEmpty(getValChild)) {
                                                countVal = "0.0";
                                            } else {
                                                countVal = getValChild.split(",").length + ".0";
                                            }
                                            formula = formula.replace("count(" + eProgram + ")", countVal);
                                        }
                                    }
                                }

                                // bobot(cond&a&b) picks a or b after evaluating cond with its
                                // references bound as raw strings, as in checkResult.
                                String[] dataChild = StringUtils.substringsBetween(formula, "bobot(", ")");
                                if (dataChild != null) {
                                    for (String sel : dataChild) {
                                        String[] conditionBobot = sel.split("&");
                                        String condt = conditionBobot[0];
                                        String valTrue = conditionBobot[1];
                                        String valFalse = conditionBobot[2];

                                        Log.e("CTR", "EXPRESSION: " + condt);
                                        Log.e("CTR", "VALTRUE: " + valTrue);
                                        Log.e("CTR", "VALFALSE: " + valFalse);

                                        JexlContext dataBobot = new KtvMapContext();
                                        String[] dataElementList = StringUtils.substringsBetween(condt, programName, "}");
                                        if (dataElementList != null) {
                                            for (String tt : dataElementList) {
                                                String valTemp;
                                                if (tt.equals(dataElement)) {
                                                    valTemp = value;
                                                } else {
                                                    valTemp = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + tt + "' and event = '" + eventUid + "'");
                                                }

                                                Log.e("CTR", "CONDITION: " + tt + " - " + valTemp);
                                                dataBobot.set(tt, valTemp);
                                            }
                                        }

                                        condt = condt.replace(programName, "").replace("}", "");
                                        boolean isTrue = (Boolean) jexl.createExpression(condt).evaluate(dataBobot);
                                        Log.e("CTR", "CONDITION: " + isTrue);
                                        formula = formula.replace("bobot(" + sel + ")", isTrue ? valTrue : valFalse);
                                    }
                                }

                                // split(ref&sep&i) takes part i after splitting by the regular
                                // expression sep; numeric parts are pasted in, others are bound as
                                // _split0, _split1 and so on, and any failure pastes "0".
                                int splitVarIndex = 0;
                                String[] dataOptVal = StringUtils.substringsBetween(formula, "split(", ")");
                                if (dataOptVal != null) {
                                    for (String optVal : dataOptVal) {
                                        String[] optValList = optVal.split("&");
                                        String dataElTemp = optValList[0];
                                        String splitBy = optValList[1];
                                        int indexGet = Integer.parseInt(optValList[2]);

                                        Log.e("CTR", "DATAELEMENT: " + dataElTemp);
                                        Log.e("CTR", "SPLITBY: " + splitBy);
                                        Log.e("CTR", "INDEX: " + indexGet);

                                        String[] dataElementList = StringUtils.substringsBetween(dataElTemp, programName, "}");
                                        if (dataElementList != null) {
                                            for (String tt : dataElementList) {
                                                String valTemp;
                                                if (tt.equals(dataElement)) {
                                                    valTemp = value;
                                                } else {
                                                    valTemp = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + tt + "' and event = '" + eventUid + "'");
                                                }

                                                Log.e("CTR", "VAR: " + tt + " - " + valTemp);
                                                try {
                                                    String sel = valTemp.split(splitBy)[indexGet];
                                                    if (isNumericLiteral(sel)) {
                                                        formula = formula.replace("split(" + optVal + ")", sel);
                                                    } else {
                                                        String splitVar = "_split" + (splitVarIndex++);
                                                        dataContext.set(splitVar, sel);
                                                        formula = formula.replace("split(" + optVal + ")", splitVar);
                                                    }
                                                } catch (Exception e) {
                                                    formula = formula.replace("split(" + optVal + ")", "0");
                                                }
                                            }
                                        }
                                    }
                                }

                                // DAY(from - to) becomes the whole days between the two referenced
                                // dates, with references replaced by their raw values before
                                // parsing.
                                String[] dayDiff = StringUtils.substringsBetween(formula, "DAY(", ")");
                                if (dayDiff != null) {
                                    for (String temp : dayDiff) {
                                        String[] dataDay = StringUtils.substringsBetween(temp, programName, "}");
                                        if (dataDay == null) {
                                            continue;
                                        }
                                        String day = temp;
                                        for (String t : dataDay) {
                                            String valTemp;
                                            if (t.equals(dataElement)) {
                                                valTemp = value;
                                            } else {
                                                valTemp = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + t + "' and event = '" + eventUid + "'");
                                            }
                                            day = day.replace(programName + t + "}", valTemp);
                                        }

                                        // "from - to" in days, counting both ends when positive
                                        String[] split = day.split(" - ");
                                        long dayDiff0 = 0;

                                        long from;
                                        try {
                                            from = dFormat.parse(split[0]).getTime();
                                        } catch (Exception e) {
                                            from = 0;
                                        }
                                        long to = 0;
                                        try {
                                            to = dFormat.parse(split[1]).getTime();
                                        } catch (Exception e) {
                                            // missing or unparsable end date leaves 0
                                        }

                                        // With from ten days after to, the difference is 10 days
                                        // and the result 10 + 1 = 11; with from ten days before
                                        // to, it is -10. Integer division drops partial days, and
                                        // when either date failed to parse the result stays 0.
                                        long different = from - to;

                                        if (!(from == 0 || to == 0)) {
                                            dayDiff0 = different < 0 ? different / (24 * 60 * 60 * 1000) : different / (24 * 60 * 60 * 1000) + 1;
                                        }
                                        formula = formula.replace("DAY(" + temp + ")", String.valueOf(dayDiff0));
                                    }
                                }

                                // OptValue(x&optionSet) becomes the first option code of that
                                // option set starting with the value being entered; the part
                                // before & is not read. Arguments without exactly two parts are
                                // left in place.
                                String[] optName = StringUtils.substringsBetween(formula, "OptValue(", ")");
                                if (optName != null) {
                                    for (String temp : optName) {
                                        String[] optList = temp.split("&");
                                        if (optList.length == 2) {
                                            String optNameVal = db.getValue("SELECT code FROM OptionFlow WHERE code LIKE '" + escapeSqlString(value) + "%' AND optionSet = '" + escapeSqlString(optList[1].trim()) + "' LIMIT 1");
                                            formula = formula.replace("OptValue(" + temp + ")", optNameVal);
                                        }
                                    }
                                }

                                String[] subProgram = StringUtils.substringsBetween(formula, "calcSubProgram(", ")");
                                if (subProgram != null && subProgram.length > 0) {
                                    formula = calculateSubProgram(subProgram, "calcSubProgram(", ")", db, formula, true);
                                }

                                // Single & become commas for function arguments; && was already
                                // turned into and when mCondition was built.
                                formula = formula.replaceAll("&", ",");
                                // Remaining references are bound under their uid. An empty value
                                // is "" in concat formulas and "0" otherwise; parseable values are
                                // bound as doubles and the rest as text.
                                String[] dataElementList = StringUtils.substringsBetween(formula, programName, "}");
                                if (dataElementList != null) {
                                    for (String tt : dataElementList) {
                                        String valTemp;
                                        if (tt.equals(dataElement)) {
                                            valTemp = value;
                                        } else {
                                            valTemp = db.getValue("select value from TrackedEntityDataValueFlow where dataElement = '" + tt + "' and event = '" + eventUid + "'");
                                        }

                                        if (TextUtils.isEmpty(valTemp)) {
                                            if (formula.contains(".concat")) {
                                                valTemp = "";
                                            } else {
                                                valTemp = "0";
                                            }
                                        }
                                        try {
                                            double dunb = Double.parseDouble(valTemp);
                                            Log.e("CTR", "VAR: " + tt + " - [" + dunb + "]");
                                            dataContext.set(tt, dunb);
                                        } catch (Exception e) {
                                            Log.e("CTR", "VAR: " + tt + " - [" + valTemp + "]" + " EXCEPTION!");
                                            dataContext.set(tt, valTemp);
                                        }
                                    }
                                }

                                // Stripping the prefix and } leaves bare uids matching the bound
                                // names.
                                String expression = formula.replace(programName, "").replace("}", "");
                                if (TextUtils.isEmpty(expression) || expression.toLowerCase().equalsIgnoreCase("emptyString")) {
                                    result = "";
                                } else if (expression.equalsIgnoreCase("currentDate")) {
                                    result = dTimeFormat.format(new Date());
                                } else {
                                    Log.e("CTR", "EXPRESSION: " + expression);
                                    JexlExpression jexlExpressionCond = jexl.createExpression(expression);
                                    // Formulas using .concat must return a String; all others must
                                    // return a Number, or the cast throws into the catch below.
                                    if (formula.contains(".concat")) {
                                        result = (String) jexlExpressionCond.evaluate(dataContext);
                                    } else {
                                        Number count = (Number) jexlExpressionCond.evaluate(dataContext);
                                        Log.e("CTR", "RESULT: " + count);
                                        Log.e("CTR", "USER: " + currUser);

                                        // Positive numbers are formatted by type. INTEGER_POSITIVE
                                        // targets are rounded half up, so 2.5 gives "3". Other
                                        // targets lose trailing zeros, "2.50" giving "2.5" and
                                        // "3.0" giving "3", and more than five decimals are cut to
                                        // five, so 1/3 gives "0.33333". Zero and negatives keep
                                        // only the integer part: -2.7 gives "-2".
                                        if (count.doubleValue() > 0) {
                                            if (!valType.equalsIgnoreCase("INTEGER_POSITIVE")) { //Integer positive dibulatkan
                                                String getDecimal = String.valueOf(count);
                                                result = new BigDecimal(getDecimal).stripTrailingZeros().toPlainString();
                                                try {
                                                    String[] decimal = result.split("\\.");
                                                    if (decimal[1].equals("0")) {
                                                        result = String.valueOf(count.intValue());
                                                    } else if (decimal[1].length() > 5) {
                                                        // String.format uses the default locale, so a
                                                        // decimal comma is turned back into a dot.
                                                        result = String.format("%.5f", count.doubleValue()).replace(",", ".");
                                                    }
                                                } catch (Exception e) {
                                                    // whole numbers have no decimal part
                                                }
                                            } else {
                                                result = String.valueOf(Math.round(count.doubleValue()));
                                            }
                                        } else {
                                            result = String.valueOf(count.intValue());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("CTR", "ERROR: " + e.getMessage());
                                // Errors whose message contains "/ error", or that mention an
                                // unsolvable concat or substring, show no toast. Every error
                                // empties the result, so the target value is cleared.
                                if (!e.getMessage().contains("/ error")) {
                                    if (!e.getMessage().contains("unsolvable function/method 'concat'") && !e.getMessage().contains("substring")) {
                                        Toast.makeText(itemView.getContext(), "Error Indicator: " + mName, Toast.LENGTH_SHORT).show();
                                    }
                                }
                                result = "";
                            }

                            // The event is marked TO_UPDATE and its description emptied together
                            // with the value write.
                            String updateState = "update StateFlow set action = 'TO_UPDATE', description=''  where eventUid = '" + eventUid + "'";
                            // Targets with an option set never store "0"; it becomes empty text.
                            if (!TextUtils.isEmpty(optSet)) {
                                if (result.equals("0")) result = "";
                            }
                            // Quotes are doubled so the result fits inside the quoted SQL literals
                            // below; this same text is also set on the entity and passed on to
                            // checkRule.
                            String resultValue = result.replace("'", "''");
                            String sqlMulti;
                            // A non-zero count means the target already has a row, which is
                            // updated; otherwise a new row is inserted, stored by the current
                            // user.
                            if (!valCheck.equals("0")) {
                                sqlMulti = "update TrackedEntityDataValueFlow set value = '" + resultValue + "' where dataElement = '" + mTarget + "' and event = '" + eventUid + "'";
                            } else {
                                sqlMulti = "insert into TrackedEntityDataValueFlow (event, dataElement, storedBy, value) values ('" + eventUid + "', '" + mTarget + "', '" + currUser + "', '" + resultValue + "')";
                            }
                            Log.e("CTR", "VALUE: " + sqlMulti);
                            Log.e("CTR", "STATE: " + updateState);
                            String queryExec = sqlMulti + ";" + updateState;

                            db.execMultiSql(queryExec);
                            // The matching modified entity gets the new value too, so the next
                            // bind shows it without reloading; only the first match is changed.
                            for (FormEntity entity : adapter.getModifiedDataEntities()) {
                                if (entity.getId().equals(mTarget)) {
                                    if (entity instanceof FormEntityCharSequence) {
                                        ((FormEntityCharSequence) entity).setValue(resultValue);
                                    } else {
                                        TrackedEntityDataValue tdb = (TrackedEntityDataValue) entity.getTag();
                                        tdb.setValue(resultValue);
                                    }
                                    break;
                                }
                            }
                            FormSectionPresenterImpl.checkRelatedIndicator(adapter.getActivityContext(), programUid, eventUid, mTarget, resultValue, true);

                            // Rules that depend on the target run with its new value; false for
                            // isProgramIndicator keeps this call from recomputing indicators
                            // again.
                            checkRule(mTarget, resultValue, false, false);
                        }
                    }
                } catch (Exception ex) {
                    // An error that escapes the per-rule and per-indicator handling ends the whole
                    // pass and is only logged.
                    Log.e("RISET", "ERROR: " + ex.getMessage());
                } finally {
                    // Runs even after an error: the helper is closed and the whole list is
                    // redrawn, so visible rows are bound again after the hide, disable, colour and
                    // error maps have changed.
                    db.closeDb();
                    adapter.notifyDataSetChanged();

                    if (isHide) {
                        // The section list is rebuilt from the adapter's defaults on every such
                        // run, dropping each section whose id is marked hidden in actionSection.
                        // Sections and picker children are removed at the same index, so the
                        // default picker's children must line up one-to-one with the default
                        // sections.
                        Picker picker = Picker.create(sectionAdapter.getPickerDefault().getId(), sectionAdapter.getPickerDefault().getName());
                        List<Picker> pkList = new ArrayList<>(sectionAdapter.getPickerDefault().getChildren());
                        List<FormSection> fList = new ArrayList<>(sectionAdapter.getSectionDefault());

                        int i = 0;
                        while (i < fList.size()) {
                            FormSection sect = fList.get(i);
                            Boolean hid = KtvData.actionSection.get(sect.getId());
                            if (hid != null && hid) {
                                // The loop continues without i++ because the next item has shifted
                                // into index i.
                                fList.remove(i);
                                pkList.remove(i);
                                continue;
                            }
                            i++;
                        }

                        picker.setChildren(pkList);
                        sectionAdapter.setFilterSection(picker);
                        sectionAdapter.updateData(fList);
                    }
                }
            } catch (Throwable th) {
                throw th;
            }
        }


        /**
         * Resets info to the data element's description; update calls it on every bind and
         * setErrorRule calls it before appending error text.
         */
        private void setButtonInfoText() {
            TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) formEntity.getTag();
            // Falls back to the not-available text when the description lookup is empty.
            if (TextUtils.isEmpty(info = KtvDbHelper.getUidtoDesc(dataelementUid))) {
                if (TextUtils.isEmpty(info = KtvDbHelper.getUidtoDesc(dataelementUid)) || info.equalsIgnoreCase("null")) {
                    info = itemView.getContext().getString(R.string.form_info_not_available);
                }
            }
        }


        public boolean isGroupHeader(){
            // A row is a group header when its code contains GROUPHEADER anywhere.
            if(formEntity.getCode() !=null && formEntity.getCode().contains("GROUPHEADER")){
                return  true;
            }
            return false;
        }


        public boolean isToggleView(){
            // isToggleView() reads the last bound formEntity; update() uses it for container
            // styling.
            if(formEntity.getCode() !=null && formEntity.getCode().contains("TOGGLE_VIEW")){
                return  true;
            }
            return false;
        }



        /**
         * Each call replaces the label's click listener. When not required, the icon is cleared
         * and clicks do nothing.
         */
        public void notifyRequired(boolean required, String field_id, Activity context) {
            final boolean required_new = required;
            // Only the end drawable changes: the error icon when required, none otherwise.
            int right = 0, bottom = 0;
            if (required_new) {
                right = R.drawable.ic_error_black_24dp;
            }
            textViewLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, right, bottom);

            textViewLabel.setOnClickListener(v -> {
                if (required_new) {
                    // The translated name is read in the language stored under the lang setting;
                    // field_id goes through sqlString so any quote in it is doubled.
                    String sql = "select value from ktv_translation where objectuid = " + sqlString(field_id) + " and objectproperty = 'name' and language = (select setting_value from ktv_setting where setting_key = 'lang')";
                    String tx=KtvDbHelper.getInstance().getValue(sql);
                    String ix =tx+"-"+field_id;
                    // The message key is "<translated name>-<field id>". A name "Age" and id "f1"
                    // give "Age-f1". With no entry, the generic mandatory text is shown.
                    String message = KtvData.actionError.containsKey(ix)?KtvData.actionError.get(ix) : v.getContext().getString(R.string.mandatory_is_empty);
                    String image = KtvDbHelper.getInstance().getValue("SELECT value FROM TrackedEntityDataValueFlow WHERE event = " + sqlString(eventUid) + " AND dataElement = 'UaGtgyPm2MH' ");
                    // The image is the first non-empty value among three data elements of this
                    // event, checked in this order.
                    if(TextUtils.isEmpty(image)){
                        image = KtvDbHelper.getInstance().getValue("SELECT value FROM TrackedEntityDataValueFlow WHERE event = " + sqlString(eventUid) + " AND dataElement = 'jU6z5gS32p1' ");

                    }
                    if(TextUtils.isEmpty(image)){
                        image = KtvDbHelper.getInstance().getValue("SELECT value FROM TrackedEntityDataValueFlow WHERE event = " + sqlString(eventUid) + " AND dataElement = 'dyJsyaRCMOt' ");

                    }
                    // The redirect flag is set before the dialog is shown.
                    if (context instanceof FormSectionActivity) {
                        ((FormSectionActivity) context).setRedirect(true);
                    }
                    // The dialog gets an empty title, the chosen message and the image value found
                    // above, which may be empty.
                    DialogFactory.createGenericInfoDialog(context, "", message, image, null).show();
                }
            });
        }


        /**
         * Nothing changes unless actionColor has an entry for this data element. Color.parseColor
         * throws on a malformed string.
         */
        public void setBackgroundColor(String color) {
            // API 24 and up keeps the drawable and tints it. Older levels, including M, replace
            // the background with a flat colour and restore 8dp/4dp padding.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (KtvData.actionColor.containsKey(dataelementUid)) {
                    filterEditText.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(color)));
                }
            } else {
                if (KtvData.actionColor.containsKey(dataelementUid)) {
                    int padding = Utils.dpToPx(8.0F,filterEditText.getContext());
                    int pad = Utils.dpToPx(4.0F,filterEditText.getContext());
                    filterEditText.setPadding(padding, pad, padding, pad);
                    filterEditText.setBackgroundColor(Color.parseColor(color));
                }
            }
        }


        /**
         * Shorthand that keeps the row visible, unless its name ends in _HIDE, and logs DEFAULT as
         * the caller.
         */
        public void setEnabled(boolean status) {
            setEnabled(status, false, "DEFAULT");
        }


        /**
         * The current colour is kept only if the background is a plain ColorDrawable; otherwise
         * form_background is used.
         */
        public void setErrorRule(String errorRuleDescription, String errorRuleMessage) {
            int color = ContextCompat.getColor(itemView.getContext(), R.color.form_background);
            Drawable background = itemView.getBackground();
            if (background instanceof ColorDrawable) {
                color = ((ColorDrawable) background).getColor();
            }
            // info is rebuilt first, so error text from an earlier call is not appended twice.
            setButtonInfoText();
            // Both texts must be non-empty to mark the row red. The info text is HTML.
            if (!TextUtils.isEmpty(errorRuleDescription) && !TextUtils.isEmpty(errorRuleMessage)) {
                info = info + "<br/><br/><b>Error Rule</b><br/><ul><li><b>Description</b>: " + errorRuleDescription + "</li><li><b>Message</b>: " + errorRuleMessage + "</li></ul>";
                itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_material_red_dark));
            } else {
                itemView.setBackgroundColor(color);
            }
        }


        public void subscribeRx() {
            // distinct() passes each equal event only once per subscription. The outer field keeps
            // only the latest subscription made by any holder of this row view.
            if (rxSubscription != null && !rxSubscription.isUnsubscribed()) {
                rxSubscription.unsubscribe();
            }
            // The callback runs for every bus event and reads dataelementUid when each event
            // arrives, not when subscribing, so it follows the latest bind.
            sendRequest = rxSubscription = RxBus.getRxBus().toObserverable().distinct().subscribe(new Action1<Object>() {
                @Override
                public void call(Object o) {
                    if (o instanceof HttpRespSqlViewEvent) {
                        HttpRespSqlViewEvent sqlViewEvents = (HttpRespSqlViewEvent) o;
                        Log.e("TAG-FILTER", "[" + dataelementUid + "] got Respon sqlViewEvent for " + sqlViewEvents.dataElementUid);

                        // Responses for other data elements are ignored. The match ignores case.
                        if (sqlViewEvents.dataElementUid.equalsIgnoreCase(dataelementUid)) {
                            String response = sqlViewEvents.response;
                            Log.e("TAG", response);


                            try {
                                // The response must be an object with a "rows" array of arrays.
                                // Only column 0 is read, and it fills uid, code, name and display
                                // name alike. {"rows":[["a"],["b"]]} gives two options, "a" and
                                // "b".
                                JSONArray jsonArray = new JSONObject(response)
                                        .getJSONArray("rows");

                                List<Option> options = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONArray json = jsonArray.getJSONArray(i);
                                    Option v = new Option();
                                    v.setUId(json.getString(0));
                                    v.setCode(json.getString(0));
                                    v.setName(json.getString(0));
                                    v.setDisplayName(json.getString(0));

                                    options.add(v);
                                }

                                if (optionSet == null) {
                                    optionSet = new HashMap<>();
                                }
                                // Replaces any earlier list for this data element. On a parse
                                // error the catch below leaves the map unchanged.
                                optionSet.put(dataelementUid, options);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }


                    }
                }
            });


        }


        /**
         * Rebinds the holder. this.formEntity and the uids change only when the tag is a
         * TrackedEntityDataValue; otherwise the previous bind's values stay.
         */
        public void update(FormEntityFilter formEntity) {

            // formEntity.getPicker() must be non-null here, since its description is read before
            // any null check on the picker.
            String desc_form = formEntity.getPicker().getDescription();
            String theText = "";
            if(desc_form!=null)
            {
                // '*' is stripped before the description is rendered as HTML.
                textDescription.setText(Html.fromHtml(formEntity.getPicker().getDescription().replace("*","")));
                textDescription.setVisibility(View.VISIBLE);
            } else {
                textDescription.setText("");
                textDescription.setVisibility(View.GONE);
            }



            // The listeners get the new entity before the tag check, even when the holder's own
            // fields are not updated.
            onItemClickListenerMultiple.setFormEntityFilter(formEntity);
            onClickListener.setFormEntityFilter(formEntity);
            onItemClickListener.setFormEntityFilter(formEntity);
            // setting label
            textViewLabel.setText(formEntity.getLabel() == null ? "" : Html.fromHtml(formEntity.getLabel()));
            if (formEntity.getTag() != null && (formEntity.getTag() instanceof TrackedEntityDataValue)) {
                this.formEntity = formEntity;

                TrackedEntityDataValue tag = (TrackedEntityDataValue) formEntity.getTag();

                if (tag.getEvent() != null) {
                    eventUid = tag.getEvent().getUId();

                     // With no event on the tag, eventUid and programUid keep their previous
                     // values.
                     programUid = tag.getEvent().getProgram();
                }
                dataelementUid = tag.getDataElement();
                onItemClickListener.eventUid=eventUid;
                onItemClickListenerMultiple.eventUid=eventUid;
                onItemClickListener.dataElementUid=dataelementUid;
                onItemClickListenerMultiple.dataElementUid=dataelementUid;

            }

            // Runs after dataelementUid is refreshed, so the info text belongs to the bound
            // element.
            setButtonInfoText();

            // The shown text is chosen in order: the combined multiple selection, then the single
            // selected child's name, then the stored value mapped through the option set.
            Picker picker = formEntity.getPicker();
            String name = "";
            if (picker != null) {
                if (picker.getSelectedChild() != null) {
                    name = picker.getSelectedChild().getName();
                }
            }
            // A multiple selection's combined name overrides the single selected child.
            if (picker != null && picker.getSelectedChildMultiple().size() > 0) {
                name = picker.getSelectedChildMultipleName();
            }



            if (formEntity.getTag() instanceof TrackedEntityDataValue) {
                TrackedEntityDataValue tag = (TrackedEntityDataValue) formEntity.getTag();
                if (!TextUtils.isEmpty(tag.getValue())) {
                    // With no picked name, the stored value is mapped to option names. "a,b" is
                    // mapped part by part and rejoined with commas. An unmapped single value is
                    // shown raw.
                    if(name==null || name.length()<=0) {

                        if(tag.getValue().contains(","))
                        {
                            StringBuilder result=new StringBuilder();
                            String [] resy = tag.getValue().split(",");

                            for(int i=0; i<resy.length;i++){
                                // Each comma part is looked up on its own through the option set
                                // of the tag's data element.
                                theText = KtvDbHelper.getInstance().getOptionSetValue(tag.getDataElement(), resy[i]);
                                result.append(theText);
                                if (i < resy.length - 1) {
                                    result.append(",");
                                }
                            }
                            theText = result.toString();

                        } else {
                            theText = KtvDbHelper.getInstance().getOptionSetValue(tag.getDataElement(), tag.getValue());

                            if (theText.length() <= 0) {
                                theText = tag.getValue();
                            }
                        }

                    } else {
                        theText=name;
                    }

                }
            } else {
                theText=name;
            }

            filterEditText.setText(theText);


            isReadOnly = formEntity.isReadOnly();
            String nameField = formEntity.getName();
            if (!isReadOnly) {
                // A _ONCE field becomes read-only once its event state is "synced" or the event
                // has a due date.
                if (nameField.contains("_ONCE-") || nameField.contains("_ONCE")) {
                    String stateval = KtvDbHelper.getInstance()
                            .getValue("select ifnull(action, '') from StateFlow where eventUid = " + sqlString(eventUid));

                    String dueDate = KtvDbHelper.getInstance()
                            .getValue("select ifnull(dueDate, '') from EventFlow where uId = " + sqlString(eventUid));
                    isReadOnly = stateval.equalsIgnoreCase("synced") || !TextUtils.isEmpty(dueDate)? true : false;
                }
            }
            filterEditText.setEnabled(!isReadOnly);
            buttonDropDown.setEnabled(!isReadOnly);
            clearButton.setEnabled(!isReadOnly);
            // The grey or white colour only shows for data elements listed in actionColor.
            if(isReadOnly){
                // Grey marks read-only rows and white editable ones.
                setBackgroundColor("#d5dfe7");
            } else {
                setBackgroundColor("#ffffff");
            }
            // The _MULTILINE match ignores case. It allows 3 to 10 lines; other fields are single
            // line.
            if (nameField != null && nameField.toUpperCase().contains("_MULTILINE")) {
                filterEditText.setSingleLine(false);
                filterEditText.setMinLines(3);
                filterEditText.setMaxLines(10);
            } else {
                filterEditText.setSingleLine(true);
                filterEditText.setMinLines(1);
                filterEditText.setMaxLines(1);
            }
            // Toggle views get a bordered background with 10dp on all sides; other rows get 10dp
            // top and bottom only.
            int pad = ViewUtil.dpToPx(10);
            if(isToggleView()){
                relativeLayoutContainer.setBackgroundResource(R.drawable.bg_rowview_border_sides);
                relativeLayoutContainer.setPadding(pad, pad, pad, pad);
            } else {
                relativeLayoutContainer.setBackgroundColor(0);
                relativeLayoutContainer.setPadding(0, pad, 0, pad);
            }

            // Rebinds the listener of a dialog that survived a re-creation and still shows this
            // picker.
            attachListenerToExistingFragment(picker);
        }


        /**
         * Needs formEntity bound by update(). Hiding works by zero width and height, not
         * visibility.
         */
        public void setEnabled(boolean status, boolean isGoneHide, String sourceCall) {
            Log.e("FILTERABLE", "SETENABLED status: " + status + ", hide: " + isGoneHide + ", caller: " + sourceCall);
            Log.e("FILTERABLE", "LP: " + itemView.getLayoutParams().getClass().getName());
            // The params object set in onBindViewHolder is changed in place and set again so the
            // new size takes effect.
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            String fieldName = formEntity.getName();
            // A field whose name ends in _HIDE is always collapsed, whatever the caller passes.
            if (isGoneHide || fieldName.endsWith("_HIDE")) {
                params.width = 0;
                params.height = 0;
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            itemView.setLayoutParams(params);
            // requestLayout is posted so it runs after the current layout pass.
            itemView.post(itemView::requestLayout);

            // Read-only fields stay disabled whatever status is passed.
            if (!isReadOnly) {
                filterEditText.setEnabled(status);
                buttonDropDown.setEnabled(status);
                clearButton.setEnabled(status);
            }
        }


        /**
         * Listener for the single-choice dialog: it stores the picked id for the field, re-runs
         * rules and indicators, and updates the description and the shown text.
         */
        private class OnItemClickListener implements OnPickerItemClickListener {
            private final EditText formEditText;
            private FormEntityFilter formEntityFilter;

            public String dataElementUid;
            public String eventUid;

            public OnItemClickListener(EditText formEditText) {
                this.formEditText = formEditText;
            }

            @Override
            public void onPickerItemClickListener(Picker picker) {
                // srv is the text after the first '=' in the first comma-separated part of the
                // tag's string. "a=x1,b=y" gives "x1". That first part must contain '='.
                String srv = formEntityFilter.getTag() != null? formEntityFilter.getTag().toString().split(",")[0].split("=")[1] : "";

                if (picker.getParent() != null) {
                    Picker parent = picker.getParent();
                    // The parent picker remembers the choice and is stored back on the entity, so
                    // update shows it after a rebind.
                    parent.setSelectedChild(picker);
                    if (formEntityFilter != null) {
                        formEntityFilter.setPicker(parent);
                    }
                }
                // Persisting and rule checking happen only when the picked name differs from the
                // shown text, ignoring case. Re-picking the same item does not write again.
                if (!formEditText.getText().toString().equalsIgnoreCase(picker.getName())) {
                    // The tag, the picked id, srv and the data element go to
                    // updateTrackedEntitiyDataValue; checkRule then runs with isProgramIndicator
                    // true, so indicators that use this element are recomputed.
                    KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(formEntityFilter.getTag(), picker.getId(), srv, dataElementUid);
                    checkRule(dataElementUid, picker.getId(), true, false);

                    if(picker.getDescription()!=null)
                    {
                        formEntityFilter.getPicker().setDescription(picker.getDescription());
                        textDescription.setText( Html.fromHtml(picker.getDescription().replace("*","")));
                        textDescription.setVisibility(View.VISIBLE);
                    } else {
                        textDescription.setText("");
                        textDescription.setVisibility(View.GONE);
                    }
                }
                if (formEntityFilter.getTag() != null) {

                    // Assumes the tag is a TrackedEntityDataValue. Its value becomes the picked
                    // item's id.
                    TrackedEntityDataValue trackedEntityDataValue = (TrackedEntityDataValue) formEntityFilter.getTag();
                    // The in-memory value follows the pick even when the name matched the shown
                    // text and nothing was written.
                    trackedEntityDataValue.setValue(picker.getId());
                    formEntityFilter.setTag(trackedEntityDataValue);
                }
                // The text is set last, because the comparison above must see the previously shown
                // name.
                this.formEditText.setText(picker.getName());
            }

            public void setFormEntityFilter(FormEntityFilter formEntity) {
                this.formEntityFilter = formEntity;
            }
        }


        /**
         * Click handler for the text field, the dropdown and the clear button; the first two build
         * the option list and open a dialog, the clear button empties the value.
         */
        public class OnClickListener implements View.OnClickListener {
            private final EditText formEditText;
            private FormEntityFilter formEntityFilter;

            public String dataElementUid;

            public OnClickListener(EditText formEditText) {
                this.formEditText = formEditText;
            }


            /**
             * Builds the option picker of the field and shows it in a dialog.
             */
            private void showFilterableDialogFragment() {

                // Code prefix the option codes must start with; only the LO branch fills it, and
                // empty lets every code through.
                String dataelement = "";
                if (formEntityFilter.getPicker() != null) {
                    TrackedEntityDataValue dataValue = ((TrackedEntityDataValue) formEntityFilter.getTag());

                    // The filter setting key is filter_opt_ plus the field name in lower case with
                    // spaces as underscores, so a field "Soil Type" reads filter_opt_soil_type.
                    // IMS_ID and names containing country, province or district read other
                    // settings instead, later ones winning.
                    String filtervalue = KtvDbHelper.getKtvSetting("filter_opt_" + formEntityFilter.getName().replace(" ", "_").toLowerCase());
                    if (formEntityFilter.getName().equals("IMS_ID")) {
                        filtervalue = KtvDbHelper.getKtvSetting("imsid");

                    }
                    if (formEntityFilter.getName().toLowerCase().indexOf("country") >= 0 || formEntityFilter.getName().toLowerCase().indexOf("province") >= 0 || formEntityFilter.getName().toLowerCase().indexOf("district") >= 0) {
                        filtervalue = KtvDbHelper.getKtvSetting("group_access");

                    }
                    boolean isFiltered = false;

                    // A non-empty setting switches filtering on; the leading # puts every allowed
                    // prefix right after a #.
                    if (filtervalue.length() > 0) {
                        isFiltered = true;
                        filtervalue = "#" + filtervalue;
                    }

                    String[] filteravalueArr = filtervalue.split("#");

                    // max is the longest allowed prefix. Each option code is cut to max characters
                    // and kept when "#" plus the cut occurs in the setting: with "#01#02", codes
                    // "0105" and "02" are kept and "0301" is dropped.
                    int max = 0;
                    for (int i = 0; i < filteravalueArr.length; i++) {
                        max = Math.max(max, filteravalueArr[i].length());
                    }


                    // Root picker named after the data element; options are added as its children.
                    Picker picker = Picker.create("" + KtvDbHelper.getUidtoName(dataelementUid));


                    String lastFilter = "";
                    // LO=uid1,uid2 lists candidate data elements. Those marked hidden in
                    // actionHide are dropped, and this event's value for the one among the rest
                    // that belongs to this program's stage becomes the code prefix, so only codes
                    // starting with that value are offered.
                    if (formEntityFilter.getCode().startsWith("LO")) {
                        String lo = "";
                        Log.d("formEntityFilter", formEntityFilter.getCode());
                        if (formEntityFilter.getCode().split("=").length > 1) {

                            lo = formEntityFilter.getCode().split("=")[1];
                            String[] loUids = lo.split(",");

                            StringBuilder sb = new StringBuilder();

                            for (String s : loUids) {
                                boolean allow = true;
                                if (KtvData.actionHide != null) {
                                    if (KtvData.actionHide.containsKey(s)) {
                                        if (KtvData.actionHide.get(s)) {
                                            allow = false;
                                        }
                                    }

                                }
                                if (allow) {
                                    // Each allowed uid is quoted and followed by a comma; the last
                                    // comma is cut when the IN list is built.
                                    sb.append("'").append(s.replace("'", "''")).append("',");
                                }
                            }

                            if (sb.length() > 0) {
                                KtvDbHelper.getInstance();
                                String sql = "select value from trackedentitydatavalueflow t,eventflow e,dataelementflow de where  t.event=e.uid and t.dataelement=de.uid and de.uid= (select dataElement from ProgramStageDataElementFlow where programStage = (select uId from ProgramStageFlow where program = '" + String.valueOf(programUid).replace("'", "''") + "')\n" +
                                        "and dataElement in (" + sb.substring(0, sb.length() - 1) + ")) and e.uid='" + String.valueOf(eventUid).replace("'", "''") + "'";
                                dataelement = KtvDbHelper.getInstance().getValue(sql);
                            }
                        }


                    } else if (formEntityFilter.getCode().startsWith("CO")) {

                        String prg = "";
                        String key = "";
                        String filter = "";
                        String[] keys = formEntityFilter.getCode().split("=")[1].split("_");
                        for (String s : keys) {
                            if (s.trim().startsWith("prg:")) {
                                prg = s.split(":")[1];
                            }
                            if (s.trim().startsWith("key:")) {
                                key = s.split(":")[1];
                            }
                            if (s.trim().startsWith("filter:")) {
                                filter = s.split(":")[1];
                            }
                        }
                        String targetProgram = "";


                        if ("SELF".equalsIgnoreCase(prg)) {
                            targetProgram = programUid;
                        } else {
                            targetProgram = KtvDbHelper.getInstance().getValue("SELECT parent_uid FROM ktv_programs WHERE programuid = '" + String.valueOf(programUid).replace("'", "''") + "'");
                        }

                        String event = KtvDbHelper.getInstance().getValue("SELECT t.value FROM EventFlow e\n" +
                                "JOIN TrackedEntityDataValueFlow t ON t.event = e.uId\n" +
                                "WHERE program = '" + String.valueOf(targetProgram).replace("'", "''") + "' -- prg:xx\n" +
                                "AND dataElement = '" + key.replace("'", "''") + "' -- key:yy");

                        StringBuilder sb = new StringBuilder();


                        String[] filters = filter.split(",");
                        if (!TextUtils.isEmpty(filter)) {
                            sb.append("SELECT group_concat(filterValue) FROM (\n");
                            sb.append("SELECT CASE\n");
                            // each filter reads dataElement#operator#expectedValue#returnValue
                            for (String f : filters) {
                                String[] parts = f.trim().split("#");
                                String filterDataElement = parts[0];
                                String filterExpression = parts[1];
                                String filterExpectedValue = parts[2];
                                String filterReturnValue = parts[3];
                                // Tokens are rewritten longest first, so NEQ, LTE and GTE become
                                // !=, <= and >= before EQ, LT and GT are replaced; replacing EQ
                                // first would turn NEQ into N=.
                                String comparator = filterExpression.replace("NEQ", "!=")
                                        .replace("LTE", "<=")
                                        .replace("GTE", ">=")
                                        .replace("EQ", "=")
                                        .replace("LT", "<")
                                        .replace("GT", ">");

                                // Each filter adds WHEN t.dataElement = 'de' AND t.value op
                                // expected THEN return. expected and return are pasted as raw SQL,
                                // so text needs its own quotes: abc#EQ#'1'#'C1' adds WHEN
                                // t.dataElement = 'abc' AND t.value = '1' THEN 'C1'. group_concat
                                // joins the non-null results with commas, and the list becomes
                                // code IN (...) in the option query.
                                sb.append("WHEN t.dataElement = ");
                                sb.append("'").append(filterDataElement.replace("'", "''")).append("'");
                                sb.append(" AND t.value ").append(comparator).append(" ");
                                sb.append(filterExpectedValue).append(" THEN ");
                                sb.append(filterReturnValue).append("\n");
                            }
                            sb.append("END filterValue\n");
                            sb.append("FROM TrackedEntityDataValueFlow t WHERE t.event = ");
                            sb.append("'").append(String.valueOf(event).replace("'", "''")).append("'");
                            sb.append("\n)");

                            lastFilter = KtvDbHelper.getInstance().getValue(sb.toString());
                        }


                    }

                    // ds is closed in the finally block whichever source supplies the options.
                    KtvDbHelper ds = KtvDbHelper.getInstance();
                    try {
                        List<Option> options = new ArrayList<>();

                        String customFilter = null;
                        try {

                            // A custom option query is looked up per #{stage.dataElement}. In its
                            // SQL " | " becomes a comma and _EVENT_UID_ becomes this event's uid,
                            // and its rows must provide opt_uid, opt_display and opt_description.
                            customFilter = KtvDbHelper.getCustomOptionset("#{" + dataValue.getEvent().getProgramStage() + "." + dataelementUid + "}");
                            if (customFilter != null && customFilter.length() > 0) {
                                String customSQL = customFilter.replace(" | ", ",").replace("_EVENT_UID_", eventUid);


                                ArrayList<HashMap<String, String>> items = ds.execSql2(customSQL);
                                for (int i = 0; i < items.size(); i++) {
                                    HashMap<String, String> row = items.get(i);
                                    Option option = new Option();
                                    option.setUId(row.get("opt_uid"));
                                    option.setCode(row.get("opt_uid"));
                                    option.setName(row.get("opt_display"));
                                    option.setDisplayName(row.get("opt_display"));
                                    options.add(option);
                                    Picker child;
                                    String label = KtvDbHelper.getUidtoName(option.getUId());
                                    // The label is the name found for the uid when one exists and
                                    // differs from the uid; otherwise the row's display text is
                                    // used.
                                    if (label != null && !label.equals(option.getUId())) {
                                        child = Picker.create(option.getCode(), "" + label, picker);
                                    } else {
                                        child = Picker.create(option.getCode(), option.getDisplayName(), null, picker);
                                    }
                                    child.setDescription(row.get("opt_description"));
                                    picker.addChild(child);


                                }
                            } else {
                                String customEventFilterValue = "";
                                // A setting online_filterablerowview_<program>_<dataElement>
                                // switches the field to the options received over the bus for this
                                // data element.
                                String gen = KtvDbHelper.getKtvSetting("online_filterablerowview_" + programUid + "_" + dataelementUid);
                                if (gen.length() > 0) {
                                    // options come from the loaded option set and the dialog is shown right here
                                    if(optionSet != null) {
                                        options.clear();
                                        // no response for this data element yet: the dialog opens without options
                                        if (optionSet.get(dataelementUid) != null)
                                            options.addAll(optionSet.get(dataelementUid));
                                        if (!options.isEmpty()) {

                                            for (Option o : options) {
                                                Picker child;
                                                String label = KtvDbHelper.getUidtoName(o.getUId());
                                                if (label != null) {
                                                    child = Picker.create(o.getCode(), "" + label, picker);
                                                } else {
                                                    child = Picker.create(o.getCode(), o.getDisplayName(), picker);
                                                }
                                                picker.addChild(child);
                                            }
                                        }

                                        OnFormEntityChangeListener onFormEntityChangeListener =
                                                formEntityFilter.getOnFormEntityChangeListener();

                                        formEntityFilter.setOnFormEntityChangeListener(null);
                                        formEntityFilter.setPicker(picker);
                                        formEntityFilter.setOnFormEntityChangeListener(onFormEntityChangeListener);

                                        FilterableDialogFragment fragmentDialog =
                                                FilterableDialogFragment.newInstance(formEntityFilter.getPicker());

                                        fragmentDialog.setOnPickerItemClickListener(onItemClickListener);

                                        fragmentDialog.show(iFragmentManager, FilterableDialogFragment.TAG);
                                    }
                                    // Returning here skips the multiple-choice handling below, so
                                    // the online list always opens the single-choice dialog.
                                    return;
                                } else {
                                    // Otherwise a stored query for this program and data element
                                    // may supply the options; the setting is unpacked with
                                    // StringUtils.decompressBase64, and its single value column
                                    // fills code, name and label.
                                    customEventFilterValue = KtvDbHelper.getKtvSetting("filterablerowview_" + programUid + "_" + dataelementUid);
                                    if (customEventFilterValue.length() > 0) {
                                        String sql = StringUtils.decompressBase64(customEventFilterValue);
                                        ArrayList<HashMap<String, String>> items = ds.execSql2(sql);
                                        for (int i = 0; i < items.size(); i++) {
                                            HashMap<String, String> row = items.get(i);

                                            Picker child;
                                            Option option = new Option();
                                            option.setUId(row.get("value"));
                                            option.setCode(row.get("value"));
                                            option.setName(row.get("value"));
                                            option.setDisplayName(row.get("value"));
                                            options.add(option);
                                            String label = KtvDbHelper.getUidtoName(option.getUId());
                                            if (label != null && !label.equals(option.getUId())) {
                                                child = Picker.create(option.getCode(), "" + label, option.getName(), picker);
                                            } else {
                                                child = Picker.create(option.getCode(), option.getDisplayName(), picker);
                                            }
                                            picker.addChild(child);

                                        }
                                    } else {
                                        // Default source: the field's option set, joined to
                                        // translations in the language from the lang setting,
                                        // limited to codes starting with the LO prefix and to the
                                        // CO filter list when they are set.
                                        String name = formEntity.getName();
                                        String codeFilter = TextUtils.isEmpty(lastFilter) ? "" : " AND code IN (" + lastFilter + ")";

                                        String sql = "";
                                        Option other = new Option();
                                        // Options whose display name is one of these three words
                                        // are held back in other; when several match, the last row
                                        // seen is the one kept.
                                        String[] otherOption = new String[]{"Others", "Other", "Lainnya"};
                                        // Names containing _bycode sort by code, descending when
                                        // the name also contains _desc; others sort by translated
                                        // name, with shorter codes first among ties.
                                        if (name.indexOf("_bycode") >= 0) {
                                            sql = "select * from (select IFNULL(kt.value, '' || OptionFlow.name || '') trans, DataElementFlow.name de_name, OptionFlow.uId, OptionFlow.code, OptionFlow.name, OptionFlow.displayName from OptionFlow \n" +
                                                    "left join DataElementFlow on DataElementFlow.optionset = OptionFlow.optionSet\n" +
                                                    "left join ktv_translation kt on kt.objectproperty = 'name' AND kt.objectuid  = OptionFlow.uid and kt.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang')\n" +
                                                    "where DataElementFlow.uid = '" + dataelementUid + "' " + codeFilter + " and code like '" + dataelement.replace("'", "''") + "%') order by code " + (name.toLowerCase().contains("_desc") ? "DESC" : "") + ", LENGTH(code)  asc\n";

                                        } else {
                                            sql = "select * from (select IFNULL(kt.value, '' || OptionFlow.name || '') trans, DataElementFlow.name de_name, OptionFlow.uId, OptionFlow.code, OptionFlow.name, OptionFlow.displayName from OptionFlow \n" +
                                                    "left join DataElementFlow on DataElementFlow.optionset = OptionFlow.optionSet\n" +
                                                    "left join ktv_translation kt on kt.objectproperty = 'name' AND kt.objectuid  = OptionFlow.uid and kt.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang')\n" +
                                                    "where DataElementFlow.uid = '" + dataelementUid + "' " + codeFilter + " and code like '" + dataelement.replace("'", "''") + "%') order by  trans, LENGTH(code)  asc\n";

                                        }

                                        try {
                                            ArrayList<HashMap<String, String>> items = ds.execSql2(sql);

                                            for (int i = 0; i < items.size(); i++) {
                                                HashMap<String, String> row = items.get(i);
                                                String displayName = row.get("displayName");

                                                if (Arrays.asList(otherOption).contains(displayName)) {

                                                    other.setUId(row.get("uId"));
                                                    other.setCode(row.get("code"));
                                                    other.setName(KtvDbHelper.getUidtoName(other.getUId()));
                                                    other.setDisplayName(displayName);
                                                } else {
                                                    boolean add = true;
                                                    Option option = new Option();
                                                    option.setUId(row.get("uId"));
                                                    option.setCode(row.get("code"));
                                                    option.setName(KtvDbHelper.getUidtoName(option.getUId()));
                                                    option.setDisplayName(displayName);
                                                    // With filtering on, only codes whose first max
                                                    // characters follow a # in the setting are added.
                                                    if (isFiltered) {
                                                        add = false;
                                                        if (filtervalue.indexOf("#" + option.getCode().substring(0, Math.min(option.getCode().length(), max))) >= 0) {
                                                            add = true;
                                                        }
                                                    }
                                                    if (add) {
                                                        options.add(option);

                                                        Picker child;
                                                        String label = KtvDbHelper.getUidtoName(option.getUId());
                                                        if (label != null && !label.equals(option.getUId())) {
                                                            child = Picker.create(option.getCode(), "" + label, option.getName(), picker);
                                                        } else {
                                                            child = Picker.create(option.getCode(), option.getDisplayName(), picker);
                                                        }
                                                        picker.addChild(child);
                                                    }
                                                }

                                            }

                                            // the "other" option is always put last
                                            if (!TextUtils.isEmpty(other.getCode())) {
                                                Picker child;
                                                String label = KtvDbHelper.getUidtoName(other.getUId());
                                                if (label != null && !label.equals(other.getUId())) {
                                                    child = Picker.create(other.getCode(), "" + label, other.getName(), picker);
                                                } else {
                                                    child = Picker.create(other.getCode(), other.getDisplayName(), picker);
                                                }
                                                picker.addChild(child);
                                            }
                                        } catch (Exception e) {
                                            // A failed query is printed, and the picker keeps
                                            // whatever children were added before the failure.
                                            System.out.println(e);
                                        }
                                    }


                                }
                            }

                            OnFormEntityChangeListener onFormEntityChangeListener =
                                    formEntityFilter.getOnFormEntityChangeListener();

                            // the listener is detached while the picker is replaced
                            formEntityFilter.setOnFormEntityChangeListener(null);
                            formEntityFilter.setPicker(picker);
                            formEntityFilter.setOnFormEntityChangeListener(onFormEntityChangeListener);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } finally {
                        ds.closeDb();
                    }

                    // If the field is set up for multiple choice under #{stage.dataElement},
                    // children whose ids occur in the stored comma-separated value are preselected
                    // and the multiple-choice dialog opens.
                    String multipleOptionset = KtvDbHelper.getMultipleOptionset("#{" + dataValue.getEvent().getProgramStage() + "." + dataelementUid + "}");
                    if (multipleOptionset != null && multipleOptionset.length() > 0) {
                        String value = ((TrackedEntityDataValue) formEntityFilter.getTag()).getValue();

                        Picker pp = formEntityFilter.getPicker();
                        for (int i = 0; i < pp.getChildren().size(); i++) {
                            Picker picker1 = pp.getChildren().get(i);

                            if (value != null) {
                                if (Arrays.asList(value.split(",")).contains(picker1.getId())) {
                                    pp.setSelectedChildMultiple(picker1);
                                }

                            }

                        }
                        FilterableMultipleDialogFragment fragmentDialog =
                                FilterableMultipleDialogFragment.newInstance(formEntityFilter.getId(), formEntityFilter.getPicker());

                        fragmentDialog.setOnPickerItemClickListener(onItemClickListenerMultiple);
                        // OK and Cancel are told apart by the view tag. Cancel restores the picker
                        // saved by the dialog; both paths store getIdMultiple, run checkRule with
                        // indicators and copy the same ids into the tag's value.
                        fragmentDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (formEntityFilter != null && v.getTag() instanceof String) {
                                    String tag = (String) v.getTag();
                                    if ("Cancel".equals(tag)) {
                                        formEntityFilter.setPicker(fragmentDialog.pickerBackup);
                                        formEditText.setText(fragmentDialog.pickerBackup.getSelectedChildMultipleName());
                                        KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(formEntityFilter.getTag(), formEntityFilter.getPicker().getIdMultiple(), eventUid, dataElementUid);

                                    } else {
                                        KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(formEntityFilter.getTag(), formEntityFilter.getPicker().getIdMultiple(), eventUid, dataElementUid);

                                    }
                                    checkRule(formEntityFilter.getId(), formEntityFilter.getPicker().getIdMultiple(), true, false);
                                    if (formEntityFilter != null && formEntityFilter.getTag() != null) {
                                        TrackedEntityDataValue dataValue = ((TrackedEntityDataValue) formEntityFilter.getTag());
                                        dataValue.setValue(formEntityFilter.getPicker().getIdMultiple());
                                        formEntityFilter.setTag(dataValue);
                                    }
                                }
                            }
                        });


                        // Shown under the single dialog's tag, so attachListenerToExistingFragment
                        // finds it as well.
                        fragmentDialog.show(iFragmentManager, FilterableDialogFragment.TAG);
                    } else {
                        FilterableDialogFragment fragmentDialog =
                                FilterableDialogFragment.newInstance(formEntityFilter.getPicker());

                        fragmentDialog.setOnPickerItemClickListener(onItemClickListener);

                        fragmentDialog.show(iFragmentManager, FilterableDialogFragment.TAG);
                    }
                }
            }


            public void setFormEntityFilter(FormEntityFilter formEntityFilter) {
                this.formEntityFilter = formEntityFilter;
            }


            @Override
            public void onClick(View view) {

                // The text field and the dropdown button open the same dialog, so either can start
                // a selection.
                if (view.getId() == R.id.recyclerview_row_filter_edittext) {
                    showFilterableDialogFragment();
                } else if (view.getId() == R.id.button_dropdown) {
                    showFilterableDialogFragment();
                } else if (view.getId() == R.id.button_clear
                        && !TextUtils.isEmpty(FilterViewHolder.this.filterEditText.getText())) {

                    // clear the stored value, then reset the picker and the shown text
                    KtvDbHelper.getInstance().updateTrackedEntitiyDataValue(formEntityFilter.getTag(),
                            "",
                            FilterViewHolder.this.eventUid, FilterViewHolder.this.dataelementUid);

                    if (formEntityFilter.getPicker() != null)
                        formEntityFilter.getPicker().setDescription(null);
                    FilterViewHolder.this.textDescription.setText("");
                    FilterViewHolder.this.textDescription.setVisibility(View.GONE);


                    FilterViewHolder.this.filterEditText.setText("");


                    if (formEntityFilter != null && formEntityFilter.getPicker() != null) {
                        formEntityFilter.getPicker().setSelectedChild(null);
                        formEntityFilter.setPicker(formEntityFilter.getPicker());
                    }


                    // The tag must be a TrackedEntityDataValue, or this cast throws
                    // ClassCastException.
                    if (formEntityFilter.getTag() != null) {
                        TrackedEntityDataValue trackedEntityDataValue =
                                (TrackedEntityDataValue) formEntityFilter.getTag();

                        // The in-memory value is emptied too, so it matches the empty string just
                        // written to the database.
                        trackedEntityDataValue.setValue("");

                        formEntityFilter.setTag(trackedEntityDataValue);
                    }

                    FilterViewHolder filterViewHolder = FilterViewHolder.this;
                    // Rules for this data element are re-run with the empty value, so dependent
                    // fields react to the clear.
                    filterViewHolder.checkRule(filterViewHolder.dataelementUid, "", true, false);
                }
            }


            /**
             * Gives code outside the listener access to the holder it belongs to.
             */
            final FilterViewHolder getFilterViewHolder() {
                return FilterViewHolder.this;
            }

        }
    }


    /**
     * String.valueOf turns null into the text "null", so a null value is matched as the quoted
     * literal 'null', not SQL NULL. Embedded quotes are doubled: O'Brien becomes 'O''Brien'.
     */
    private static String sqlString(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

}
