/*
 * Builds a side-panel filter form for the events of one program and returns the entered values to
 * a listener, with one input per reportable data element read from the local database.
 * onCreateView queries the program's data elements in sort order and, for each one, adds a label,
 * one input view and two spacers; the input goes into filterView and the data element uid into
 * filterDataElement at the same index. Option-set and SEARCH_EVENT inputs open a picker whose
 * chosen id is stored in the view's tag. Apply turns the two parallel lists into the listener call
 * and records the values in currFilter by index, which is read back as defaults the next time the
 * view is built.
 */
package com.quatalia.farmxtension.ui.main_events;

import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.TranslationUtil;

import cz.msebera.android.httpclient.util.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.hisp.dhis.client.sdk.ui.adapters.OnPickerItemClickListener;
import org.hisp.dhis.client.sdk.ui.models.Picker;

public class EventFilterDialog extends DialogFragment {

    public static String TAG = EventFilterDialog.class.getSimpleName();

    /**
     * Uid of the program whose data elements form the filter; it is quoted into the queries
     * through sqlLiteral.
     */
    public String programUid;
    /**
     * Data element uid for each input in filterView, at the same index; it holds a single empty
     * string when the program has no matching data elements.
     */
    public ArrayList<String> filterDataElement;
    private OnFilterAppliedListener mFilterListener;

    /**
     * Input views in display order; the listener receives their tag or text in this order.
     */
    public ArrayList<TextView> filterView;

    /**
     * Last applied values keyed by position as a decimal string ("0", "1", ...); it survives
     * rebuilding the view in the same instance and supplies each input's starting value.
     */
    public HashMap<String, String> currFilter = new HashMap<String, String>();

    /**
     * Option picker views by data element uid, so that an LO lookup code can read the tag of a
     * linked filter.
     */
    private HashMap<String, TextView> filterMap = new HashMap<>();
    /**
     * Value of the displayFormName column, read under the alias code, by data element uid for
     * option picker rows.
     */
    private HashMap<String, String> filterCode = new HashMap<>();

    public EventFilterDialog() {
        super();
        currFilter.clear();
    }

    /**
     * programUid is also kept in the arguments, so a fragment recreated through the empty
     * constructor reads it back in onCreate.
     */
    public EventFilterDialog(String programUid) {
        this();
        this.programUid = programUid;
        currFilter.clear();
        Bundle args = new Bundle();
        args.putString("programUid", programUid);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the uid stored by the one-argument constructor; without arguments, programUid
        // keeps whatever value the field already holds.
        if (getArguments() != null) programUid = getArguments().getString("programUid");

        // Fresh lists are created on each creation; onCreateView clears them again before
        // rebuilding.
        filterView = new ArrayList<TextView>();
        filterDataElement  = new ArrayList<>();

        // Full-screen style; onStart then narrows the window and anchors it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.dialog_event_filter, container, false);

        ImageButton close = (ImageButton) view.findViewById(R.id.ibClose);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.tvSearch);
        ll.setOrientation(LinearLayout.VERTICAL);
        Button btnApply = (Button) view.findViewById(R.id.btnApply);
        Button btnReset = (Button) view.findViewById(R.id.btnReset);

        // Any exception from the queries or from view building is caught below, leaving whatever
        // rows were already added.
        try {
            // Clearing both lists first keeps their indexes aligned when onCreateView runs again
            // on the same instance.
            filterView.clear();
            filterDataElement.clear();

            // Selects the program's stage data elements marked displayInReports, except the
            // COORDINATE, POLYGON and IMAGE types, in stage sortOrder. Each name is translated
            // into the language stored under the 'lang' setting when a translation exists.
            ArrayList<HashMap<String, String>> listTei =
                    KtvDbHelper.getInstance().execSql2("\n" +
                            "select def.uid deUid, def.name label_untranslate, kt.value label, def.valueType type, def.optionset, def.formName, def.displayFormName code \n" +
                            "from ProgramFlow pf \n" +
                            "left join ProgramStageFlow psf on pf.uid = psf.program \n" +
                            "left join ProgramStageDataElementFlow psdef on psdef.programStage =psf.uid\n" +
                            "left join DataElementFlow def on def.uid = psdef.dataElement \n" +
                            "left join ktv_translation kt on kt.objectuid = def.uid and kt.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang') and kt.objectproperty = 'name'\n" +
                            "where pf.uid = " + sqlLiteral(programUid) + " and psdef.displayInReports  = 1 and type <> 'COORDINATE' and type <> 'POLYGON' and type <> 'IMAGE'\n" +
                            "order by psdef.sortOrder  asc\n" +
                            "");

            // With no rows, a single free-text field is shown and paired with an empty data
            // element uid, so the listener still receives one value.
            if (listTei.size() == 0) {
                String strAttr = this.getString(R.string.filter);
                // The starting value is the text applied last time at position 0.
                String defValue = currFilter.get("0");

                TextView textView = new TextView(getContext());
                textView.setText(strAttr);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setTextColor(Color.parseColor("#7f8fa4"));
                ll.addView(textView);

                EditText editText = new EditText(getContext());
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
                editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                editText.setHint(R.string.enter_text);
                editText.setBackground(getResources().getDrawable(R.drawable.bg_edit_text));
                editText.setTextColor(getResources().getColor(R.color.primary_text));
                editText.setHintTextColor(Color.parseColor("#5c5c5c"));
                if (defValue != null)
                    editText.setText(defValue);

                ll.addView(editText);
                filterView.add(editText);

                filterDataElement.add("");
            } else {
                for (int i = 0; i < listTei.size(); i++) {
                    HashMap<String, String> stringStringHashMap = listTei.get(i);
                    String value;
                    // A non-empty translated label wins; otherwise the untranslated name is used.
                    // Braces are added and then stripped, so label_untranslate Village gives
                    // {Village} and then Village; the stripping also removes any braces in a
                    // translated label.
                    if (stringStringHashMap.get("label") != null && (stringStringHashMap.get("label") + "").length() != 0) {
                        value = stringStringHashMap.get("label") + "";
                    } else {
                        value = "{" + stringStringHashMap.get("label_untranslate") + "}";
                    }
                    value = value.replace("{", "");
                    value = value.replace("}", "");
                    final String label = value;
                    // Concatenating with an empty string turns a missing column into the text null
                    // instead of a null reference.
                    String valueType = stringStringHashMap.get("type") + "";
                    String optionSet = stringStringHashMap.get("optionset") + "";
                    String formName = stringStringHashMap.get("formName") + "";
                    String deUid = stringStringHashMap.get("deUid") + "";
                    String code = stringStringHashMap.get("code") + "";

                    // This is the default from the last Apply at this position; it matches only
                    // while the query returns the same rows in the same order.
                    String defValue = currFilter.get(i + "");

                    // Each pass adds exactly one uid here and one input to filterView below, in
                    // every branch, which keeps the two lists parallel.
                    filterDataElement.add(deUid);

                    TextView textView = new TextView(getContext());
                    textView.setText(value);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    textView.setTextColor(Color.parseColor("#7f8fa4"));
                    ll.addView(textView);

                    // Only TEXT and LONG_TEXT can carry an option set here; other types are
                    // matched below by exact value type name.
                    if ("TEXT".equals(valueType) || "LONG_TEXT".equals(valueType)) {
                        // A non-empty optionset value gets a picker whose selected option code is
                        // kept in the tag; otherwise the row gets a free-text field.
                        if (optionSet.length() > 0) {
                            final TextView textView2 = new TextView(getContext());
                            textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            textView2.setHint(R.string.select);
                            Drawable icon = getResources().getDrawable(R.drawable.ic_drop_down);
                            int mIntrinsicHeight = icon.getIntrinsicHeight();
                            int mIntrinsicWidth = icon.getIntrinsicWidth();
                            icon.setBounds(0, 0, mIntrinsicWidth, mIntrinsicHeight);
                            textView2.setCompoundDrawables(null, null, icon, null);
                            textView2.setBackground(getResources().getDrawable(R.drawable.bg_edit_text));
                            textView2.setTextColor(getResources().getColor(R.color.primary_text));
                            ll.addView(textView2);
                            filterView.add(textView2);

                            // Registered so that a later picker whose lookup code names this uid
                            // can narrow its options by this row's selection.
                            filterMap.put(deUid, textView2);
                            filterCode.put(deUid, code);

                            if (defValue != null) {
                                // Shows the translated option name, or the raw name, for the
                                // remembered code, and keeps the code in the tag so that Apply
                                // resends the code rather than the name.
                                String sql = "select IFNULL(kt.value, of2.name) name from OptionFlow of2 \n" +
                                        "left join ktv_translation kt on kt.objectuid = of2.uid and kt.language = (select setting_value from ktv_setting where setting_key = 'lang') and kt.objectproperty = 'name'\n" +
                                        "where of2.optionSet  = " + sqlLiteral(optionSet) + " AND of2.code = " +
                                        sqlLiteral(defValue);
                                String strAttrOsVal = KtvDbHelper.getInstance().getValue(sql);
                                textView2.setText(strAttrOsVal);

                                textView2.setTag(defValue);
                            }

                            // The lookup and option queries run on each click, so they reflect the
                            // current tags of linked filters.
                            textView2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    try {
                                        // A "LO=uid1,uid2" code narrows the options by the tag of a linked filter
                                        String tagValue = "";
                                        // For code LO=abc,def, the split on = gives abc,def and
                                        // the split on , gives abc and def. Every uid that has a
                                        // registered picker overwrites tagValue, so the last one
                                        // found decides. With tag 01, the extra clause becomes and
                                        // of2.code like '01%'.
                                        if(code.startsWith("LO")){
                                            String[] deUids = code.split("=");
                                            deUids = deUids[1].split(",");
                                            for(String deUid : deUids){
                                                TextView tv = filterMap.get(deUid);
                                                if(tv != null)
                                                    tagValue = (String) tv.getTag();
                                            }
                                        }
                                        String pendambahLookupFilter = "";
                                        if(!TextUtils.isEmpty(tagValue))
                                            pendambahLookupFilter = "and of2.code like " + sqlLiteral(tagValue + "%");

                                        // Lists only options of this set whose code already
                                        // appears as a stored value of this data element in events
                                        // of this program, optionally narrowed by the lookup
                                        // clause. Untranslated names come back wrapped in braces.
                                        ArrayList<HashMap<String, String>> optionCustomList = KtvDbHelper.getInstance()
                                                .execSql2("select of2.code code, IFNULL(kt.value, '{' || of2.name || '}') name from OptionFlow of2 \n" +
                                                        "left join ktv_translation kt on kt.objectuid = of2.uid and kt.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang') and kt.objectproperty = 'name'\n" +
                                                        "where of2.optionSet  = " + sqlLiteral(optionSet) + "  \n" +
                                                        "and of2.code in (\n" +
                                                        "select DISTINCT value from TrackedEntityDataValueFlow tedvf left join EventFlow ef on ef.uid = tedvf.event \n" +
                                                        "where dataElement = " + sqlLiteral(deUid) + " and ef.program = " + sqlLiteral(programUid) + ")" + pendambahLookupFilter + " order by name ASC ");

                                        // If no stored value matches, the query falls back to
                                        // every option of the set, still under the lookup clause.
                                        if(optionCustomList.size() <= 0){
                                            optionCustomList = KtvDbHelper.getInstance()
                                                    .execSql2("select of2.code code, IFNULL(kt.value, '{' || of2.name || '}') name from OptionFlow of2 \n" +
                                                            "left join ktv_translation kt on kt.objectuid = of2.uid and kt.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang') and kt.objectproperty = 'name'\n" +
                                                            "where of2.optionSet  = " + sqlLiteral(optionSet) + "  \n" + pendambahLookupFilter + " order by name ASC ");
                                        }

                                        // The chosen picker's id becomes the tag, so Apply sends
                                        // the option code while the view shows the name.
                                        DialogFactory.showFilterableDialogFragment(getChildFragmentManager(),
                                                deUid, label,
                                                (List) optionCustomList, new OnPickerItemClickListener() {

                                                    @Override
                                                    public void onPickerItemClickListener(@NonNull Picker picker) {
                                                        textView2.setText(picker.getName());
                                                        textView2.setTag(picker.getId());
                                                    }
                                                });
                                    }catch (Exception e){
                                        
                                    }
                                }
                            });
                        } else {
                            // Free-text filter; Apply sends its text, since nothing sets its tag.
                            EditText editText = new EditText(getContext());
                            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
                            editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                            editText.setHint(R.string.enter_text);
                            editText.setBackground(getResources().getDrawable(R.drawable.bg_edit_text));
                            editText.setTextColor(getResources().getColor(R.color.primary_text));
                            editText.setHintTextColor(Color.parseColor("#5c5c5c"));

                            if (defValue != null)
                                editText.setText(defValue);

                            ll.addView(editText);
                            filterView.add(editText);
                        }
                    } else if ("INTEGER".equals(valueType) || "NUMBER".equals(valueType)) {
                        // Numeric keyboard for INTEGER and NUMBER; TYPE_CLASS_NUMBER without the
                        // signed or decimal flags allows neither a sign nor a decimal point.
                        EditText editText = new EditText(getContext());
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                        editText.setHint(R.string.enter_number);
                        editText.setBackground(getResources().getDrawable(R.drawable.bg_edit_text));
                        editText.setTextColor(getResources().getColor(R.color.primary_text));
                        editText.setHintTextColor(Color.parseColor("#5c5c5c"));

                        if (defValue != null)
                            editText.setText(defValue);

                        ll.addView(editText);
                        filterView.add(editText);
                    } else if ("PHONE_NUMBER".equals(valueType)) {
                        EditText editText = new EditText(getContext());
                        // Phone keyboard; the value is sent exactly as typed.
                        editText.setInputType(InputType.TYPE_CLASS_PHONE);
                        editText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                        editText.setHint(R.string.hint_enter_phone);
                        editText.setBackground(getResources().getDrawable(R.drawable.bg_edit_text));
                        editText.setTextColor(getResources().getColor(R.color.primary_text));
                        editText.setHintTextColor(Color.parseColor("#5c5c5c"));

                        if (defValue != null)
                            editText.setText(defValue);

                        ll.addView(editText);
                        filterView.add(editText);
                    }
                    else if ("SEARCH_EVENT".equals(valueType)) {
                        // SEARCH_EVENT elements pick an event of another program, and the selected
                        // event uid goes into the tag.
                        final TextView textView2 = new TextView(getContext());
                        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                        textView2.setHint(R.string.select);
                        Drawable icon = getResources().getDrawable(R.drawable.ic_drop_down);
                        int mIntrinsicHeight = icon.getIntrinsicHeight();
                        int mIntrinsicWidth = icon.getIntrinsicWidth();
                        icon.setBounds(0, 0, mIntrinsicWidth, mIntrinsicHeight);
                        textView2.setCompoundDrawables(null, null, icon, null);
                        textView2.setBackground(getResources().getDrawable(R.drawable.bg_edit_text));
                        textView2.setTextColor(getResources().getColor(R.color.primary_text));
                        ll.addView(textView2);
                        filterView.add(textView2);

                        // The part of this element's formName before the first # is taken as the
                        // uid of the program whose events are offered.
                        String[] formNameUids = KtvDbHelper.getInstance().getValue("select formName from DataElementFlow def " +
                                " where def.uid = " + sqlLiteral(deUid) +
                                "").split("#");

                        String uid;
                        if(formNameUids.length >= 1)
                            uid = formNameUids[0];
                        else
                            uid = "";

                        if (defValue != null) {
                            // Resolves the remembered event uid to the value of that program's
                            // first displayInReports data element by sortOrder, which serves as
                            // the event's display name.
                            String sql = "select tedvf2.value name from EventFlow ef2 \n" +
                                    "left join TrackedEntityDataValueFlow tedvf2 on tedvf2.event = ef2.uid\n" +
                                    "where ef2.program = " + sqlLiteral(uid) + " \n" +
                                    "and tedvf2.dataElement = (\n" +
                                    "\tselect psdef.dataElement from ProgramFlow pf \n" +
                                    "\tleft join ProgramStageFlow psf on pf.uid = psf.program \n" +
                                    "\tleft join ProgramStageDataElementFlow psdef on psdef.programStage =psf.uid\n" +
                                    "\twhere pf.uid = " + sqlLiteral(uid) + " and psdef.displayInReports  = 1\n" +
                                    "\torder by psdef.sortOrder  asc limit 1\n" +
                                    "\n" +
                                    ") and ef2.uid = " +
                                    sqlLiteral(defValue);
                            String strAttrSearch = KtvDbHelper.getInstance().getValue(sql);
                            textView2.setText(strAttrSearch);

                            // Keeps the event uid so that Apply resends it unchanged.
                            textView2.setTag(defValue);
                        }

                        textView2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // Offers events of the linked program that are already
                                    // referenced by a stored value of this data element, each
                                    // named by the same first reportable data element.
                                    ArrayList<HashMap<String, String>> listTeiEvent = KtvDbHelper.getInstance()
                                            .execSql2("select ef2.uid code, tedvf2.value name from EventFlow ef2 \n" +
                                                    "left join TrackedEntityDataValueFlow tedvf2 on tedvf2.event = ef2.uid\n" +
                                                    "where ef2.program = " + sqlLiteral(uid) + " \n" +
                                                    "and tedvf2.dataElement = (\n" +
                                                    "\tselect psdef.dataElement from ProgramFlow pf \n" +
                                                    "\tleft join ProgramStageFlow psf on pf.uid = psf.program \n" +
                                                    "\tleft join ProgramStageDataElementFlow psdef on psdef.programStage =psf.uid\n" +
                                                    "\twhere pf.uid = " + sqlLiteral(uid) + " and psdef.displayInReports  = 1\n" +
                                                    "\torder by psdef.sortOrder  asc limit 1\n" +
                                                    "\n" +
                                                    ")\n" +
                                                    "AND ef2.uid in (\n" +
                                                    "SELECT DISTINCT t.value\n" +
                                                    "FROM TrackedEntityDataValueFlow t \n" +
                                                    "WHERE t.dataElement = " + sqlLiteral(deUid) + ")");

                                    // Picking sets the visible text to the event's name and the
                                    // tag to its uid.
                                    DialogFactory.showFilterableDialogFragment(getChildFragmentManager(), label,
                                            (List) listTeiEvent, new OnPickerItemClickListener() {

                                                @Override
                                                public void onPickerItemClickListener(@NonNull Picker picker) {
                                                    textView2.setText(picker.getName());
                                                    textView2.setTag(picker.getId());
                                                }
                                            });
                                }catch (Exception e){

                                }
                            }
                        });
                    } else {
                        // Other types get a hidden placeholder, so each data element keeps the
                        // input at its own position. The placeholder sends an empty string on Apply.
                        TextView textView2 = new TextView(getContext());
                        textView2.setVisibility(View.GONE);
                        ll.addView(textView2);
                        filterView.add(textView2);
                    }

                    // Two empty spacer views, 10 and 20 px high, separate this row from the next;
                    // these heights are in pixels, not dp.
                    View vb = new View(getContext());
                    LinearLayout.LayoutParams lparam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10);
                    vb.setLayoutParams(lparam);
                    vb.setPadding(0, 5, 0, 15);
                    ll.addView(vb);

                    View vb2 = new View(getContext());
                    LinearLayout.LayoutParams lparam2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 20);
                    vb2.setLayoutParams(lparam2);
                    vb2.setPadding(0, 5, 0, 15);
                    ll.addView(vb2);
                }
            }
        }catch (Exception e){

        }

        // Nothing happens, and the dialog stays open, while no listener is set.
        btnApply.setOnClickListener(v -> {
            if (mFilterListener != null) {
                currFilter.clear();
                ArrayList<String> data = new ArrayList<>();

                for (int i = 0; i < filterView.size(); i++) {
                    // A tag, set by a picker or by a restored default, takes precedence over the
                    // visible text. Picker rows therefore send a code or event uid, and text rows
                    // send their typed text.
                    if(filterView.get(i).getTag() != null) {
                        data.add(filterView.get(i).getTag().toString());
                        // Stored by position so that onCreateView can restore it as defValue.
                        currFilter.put(i + "", filterView.get(i).getTag().toString());
                    }else{
                        data.add(filterView.get(i).getText().toString());
                        currFilter.put(i + "", filterView.get(i).getText().toString());
                    }
                }
                // Both lists have the same length, with value i belonging to data element i.
                mFilterListener.onFilterApplied(filterDataElement, data);
                this.dismiss();
            }
        });

        // Clears every input and the remembered values and reports a call with two nulls, without
        // closing the dialog.
        btnReset.setOnClickListener(v -> {
            currFilter.clear();
            for (int i = 0; i < filterView.size(); i++) {
                filterView.get(i).setText("");
                filterView.get(i).setTag(null);
            }

            if (mFilterListener != null) {
                mFilterListener.onFilterApplied(null, null);
            }
        });

        // Closing without Apply leaves currFilter and the listener untouched.
        close.setOnClickListener(v -> this.dismiss());

        TranslationUtil.setUpTranslation(view);

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is shown as an embedded view rather than as a
        // dialog.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            Point size = new Point();
            Display display = window.getWindowManager().getDefaultDisplay();
            display.getSize(size);
            // Width is 75% of the display width, so 1080 px gives 810 px, with full height, placed
            // at the bottom right.
            int width = (int) (size.x * 0.75);
            window.setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        }
    }

    /**
     * Must be set before Apply or Reset can report anything.
     */
    public void setFilterListener(OnFilterAppliedListener listener) {
        this.mFilterListener = listener;
    }

    /**
     * Builds a quoted SQL string literal: sqlEscapeString wraps the value in single quotes and
     * doubles inner ones, so O'Brien becomes 'O''Brien'. String.valueOf turns null into the text
     * null, which is then quoted like any other value.
     */
    private static String sqlLiteral(String value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    /**
     * Called on Apply with the data element uids and their values as parallel lists, and on Reset
     * with two nulls.
     */
    public interface OnFilterAppliedListener {
        public void onFilterApplied(List<String> dataElements, List<String> value);
    }
}
