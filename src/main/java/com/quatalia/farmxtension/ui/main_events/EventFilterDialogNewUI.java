/*
 * Builds a full-height bottom sheet of filter inputs for one program's events, with one row per
 * data element of that program marked displayInReports, read from the local database through
 * KtvDbHelper. onCreateView adds exactly one view to filterView and one uid to filterDataElement
 * per row, so position i in both lists describes the same filter. On Apply, each position's tag (a
 * picked code or event uid) or, failing that, its typed text is sent to the listener and stored in
 * the static currFilter under the key "i". The next time the view is built, the input at that
 * position is prefilled from currFilter. Each constructor clears currFilter, and a listener must
 * be set before Apply does anything.
 */
package com.quatalia.farmxtension.ui.main_events;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.util.DisplayMetrics;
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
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

/**
 * Both constructors clear the shared currFilter, so a new instance starts with no remembered
 * values; only a rebuild of the view on the same instance gets prefilled.
 */
public class EventFilterDialogNewUI extends BottomSheetDialogFragment {

    public static String TAG = EventFilterDialog.class.getSimpleName();
    /**
     * Input views in display order; index i pairs with filterDataElement index i and with the
     * currFilter key String.valueOf(i).
     */
    public ArrayList<TextView> filterView;
    /**
     * Data element uids in the same order as filterView, or a single "" when the program has no
     * reportable data element.
     */
    public ArrayList<String> filterDataElement;
    public String programUid;
    /**
     * While this is null, Apply neither sends values nor dismisses.
     */
    private OnFilterAppliedListener mFilterListener;
    /**
     * Static, so it is shared by every instance of the dialog; values are picker tags (option
     * codes or event uids) or raw typed text, keyed by row position as a decimal string.
     */
    public static HashMap<String, String> currFilter = new HashMap<>();
    /**
     * Option-picker views by data element uid, so a dependent picker can read the code its parent
     * currently holds.
     */
    private HashMap<String, TextView> filterMap = new HashMap<>();
    /**
     * Each option data element's displayFormName, keyed by uid; the click handler below declares a
     * local variable of the same name.
     */
    private HashMap<String, String> filterCode = new HashMap<>();

    /**
     * Doubles each single quote so the value stays inside a quoted SQL literal, e.g. O'Neil
     * becomes O''Neil; null returns null, which string concatenation turns into the text null.
     */
    private static String sqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Casts the context to Activity, so the fragment must be attached to an Activity host when
     * this runs.
     */
    private int getWindowHeight() {
        // Calculate window height for fullscreen use
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }


    /**
     * Sets the material sheet container to the full display height and expands it, so the sheet
     * opens at full height rather than at its peek height; when the layout params are null, the
     * height is left as it was.
     */
    private void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight = getWindowHeight();
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments win over the value set in the constructor, which lets a fragment recreated
        // through the empty constructor recover programUid.
        if (getArguments() != null) programUid = getArguments().getString("programUid");
        filterView = new ArrayList<>();
        filterDataElement = new ArrayList<>();
        // Fresh lists per instance; onCreateView clears them again before it refills them.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    public EventFilterDialogNewUI() {
        currFilter.clear();
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use BottomSheetDialog for custom Dialog.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The sheet container can only be resized once the dialog is showing, hence the show
        // listener instead of doing it here.
        dialog.setOnShowListener(new DialogInterface.OnShowListener(){

            @Override
            public void onShow(DialogInterface dialogInterface) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
                setupFullHeight(bottomSheetDialog);
            }
        });
        return dialog;

    }


    /**
     * @inheritDoc
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container,savedInstanceState);
        // Every filter row is added at run time into the tvSearch container; the layout itself
        // supplies only that container and the buttons.
        View view = inflater.inflate(R.layout.dialog_event_filter_new_ui, container, false);
        ImageButton ibClose = (ImageButton) view.findViewById(R.id.ibClose);

        LinearLayout lyFilterView = (LinearLayout) view.findViewById(R.id.tvSearch);
        lyFilterView.setOrientation(LinearLayout.VERTICAL);

        Button btnApply = (Button) view.findViewById(R.id.btnApply);
        Button btnReset = (Button) view.findViewById(R.id.btnReset);
        try {

            filterView.clear();
            filterDataElement.clear();

            // Walks program, stages, stage data elements and data elements, adds the name
            // translated into the language stored under the ktv_setting key lang, keeps only
            // displayInReports = 1, drops coordinate, polygon and image types, and orders by
            // sortOrder; the code column is displayFormName.
            ArrayList<HashMap<String, Object>> dataElement = (ArrayList<HashMap<String, Object>>) KtvDbHelper.getInstance().execSql2("\n" +
                    "select def.uid deUid, def.name label_untranslate, kt.value label, def.valueType type, def.optionset, def.formName, def.displayFormName code from ProgramFlow pf \n" +
                    "left join ProgramStageFlow psf on pf.uid = psf.program \n" +
                    "left join ProgramStageDataElementFlow psdef on psdef.programStage =psf.uid\n" +
                    "left join DataElementFlow def on def.uid = psdef.dataElement \n" +
                    "left join ktv_translation kt on kt.objectuid = def.uid and kt.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang') and kt.objectproperty = 'name'\n" +
                    "where pf.uid = '" + sqlLiteral(this.programUid) + "' and psdef.displayInReports  = 1 and type <> 'COORDINATE' and type <> 'POLYGON' and type <> 'IMAGE'\n" +
                    "order by psdef.sortOrder  asc\n");
            // No reportable data elements: a single generic text box, paired with the uid "", so
            // Apply sends [""] and whatever text was typed; it is prefilled from the key "0".
            if (dataElement.size() == 0) {
                String tvFilterName = getString(R.string.filter);
                TextView tvLabel = new TextView(getContext());
                String tempFilter = currFilter.get("0");

                tvLabel.setText(tvFilterName);
                tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tvLabel.setTextColor(Color.parseColor("#7f8fa4"));
                lyFilterView.addView(tvLabel);

                EditText etBox = new EditText(getContext());
                etBox.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
                etBox.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                etBox.setHint(R.string.enter_text);
                etBox.setBackground(getResources().getDrawable(R.drawable.bg_edit_text));
                etBox.setTextColor(getResources().getColor(R.color.primary_text));
                etBox.setHintTextColor(Color.parseColor("#5c5c5c"));
                if (tempFilter != null) {
                    etBox.setText(tempFilter);
                }
                lyFilterView.addView(etBox);
                filterView.add(etBox);
                filterDataElement.add("");


            }
            for (int i = 0; i < dataElement.size(); i++) {

                HashMap<String, Object> obj = dataElement.get(i);
                // Uses the translation when it is present and non-empty, otherwise the
                // untranslated name in braces, e.g. {Crop}.
                String label = obj.get("label") == null || ("" + obj.get("label")).length() == 0 ? "{" + obj.get("label_untranslate") + "}" : obj.get("label") + "";
                String type = obj.get("type") + "";
                String optionId = obj.get("optionset") + "";
                String formName = obj.get("formName") + "";
                String deUid = obj.get("deUid") + "";
                String code = obj.get("code") + "";
                // Value remembered for this same row position from the last Apply, if any.
                String tempFilter = currFilter.get(i + "");
                // Added before the view branches, and every branch below adds exactly one view,
                // which keeps the two lists aligned.
                filterDataElement.add(deUid);

                // Create text label
                TextView tvLabel = new TextView(getContext());
                tvLabel.setText(label);
                tvLabel.setTypeface(tvLabel.getTypeface(), Typeface.BOLD);
                tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                tvLabel.setTextColor(Color.parseColor("#121314"));
                tvLabel.setPadding(0,40,0, 20);
                if (!"IMAGE".equals(type)) {
                    lyFilterView.addView(tvLabel);
                }

                // Create filter
                if ("TEXT".equals(type) || "LONG_TEXT".equals(type)) {
                    // CASE: if have optionSet
                    if (optionId.length() > 0) {
                        // Option picker: the text shows the option name and the tag holds the
                        // option code, and Apply prefers the tag.
                        TextView listOptionView = new TextView(getContext());
                        listOptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        listOptionView.setHint(R.string.select);

                        Drawable icon = getResources().getDrawable(R.drawable.ic_drop_down);
                        int heightIcon = icon.getIntrinsicHeight();
                        int widthIcon = icon.getIntrinsicWidth();
                        icon.setBounds(0, 0, widthIcon, heightIcon);
                        listOptionView.setCompoundDrawables(null, null, icon, null);
                        listOptionView.setBackground(getResources().getDrawable(R.drawable.bg_edit_text));
                        listOptionView.setTextColor(Color.parseColor("#121314"));
                        listOptionView.setPadding(20,20,20,20);
                        lyFilterView.addView(listOptionView);
                        filterView.add(listOptionView);

                        // Registering the view by uid lets an LO-coded picker read this picker's
                        // selected code as its parent.
                        filterMap.put(deUid, listOptionView);
                        filterCode.put(deUid, code);
                        if (tempFilter != null) {
                            // Restores the display name for the remembered code, using the
                            // translation when present and otherwise the option's raw name.
                            String nameOption = KtvDbHelper.getInstance().getValue("select IFNULL(kt.value, of2.name) name from OptionFlow of2 \n" +
                                    "left join ktv_translation kt on kt.objectuid = of2.uid and kt.language = (select setting_value from ktv_setting where setting_key = 'lang') and kt.objectproperty = 'name'\n" +
                                    "where of2.optionSet  = '" + sqlLiteral(optionId) + "' AND of2.code = '" + sqlLiteral(tempFilter) + "'");

                            listOptionView.setText(nameOption);
                            listOptionView.setTag(tempFilter);
                        }

                        listOptionView.setOnClickListener(new View.OnClickListener(){
                            @Override
                            public void onClick(View view) {
                                try {
                                    String lastCode = "";
                                    // An LO code lists parent uids after '='; the tag of the last
                                    // parent found in filterMap wins. Example: "LO=abc,def", where
                                    // def's picker holds tag "01", gives lastCode "01". A code
                                    // without '=' makes index [1] throw, and the catch ends the
                                    // click with no picker.
                                    if(code.startsWith("LO")){
                                        String[] parentList = code.split("=")[1].split(",");
                                        for (String uid : parentList) {
                                            TextView tv = filterMap.get(uid);
                                            if(tv != null){
                                                lastCode = (String) tv.getTag();

                                            }
                                        }
                                    }
                                    String filterCode = "";
                                    if(!TextUtils.isEmpty(lastCode)){
                                        // Restricts the options to codes that start with the
                                        // parent's code, e.g. lastCode "01" keeps 0101 and 0102.
                                        filterCode = "and of2.code like '"+ sqlLiteral(lastCode) + "%'";
                                    }
                                    // First tries only the options whose codes actually occur as
                                    // values of this data element in events of this program,
                                    // sorted by display name.
                                    ArrayList<HashMap<String, Object>> dataList = (ArrayList<HashMap<String, Object>>)
                                            KtvDbHelper.getInstance().execSql2("select of2.code code, IFNULL(kt.value, '{' || of2.name || '}') name from OptionFlow of2 \n" +
                                                    "left join ktv_translation kt on kt.objectuid = of2.uid and kt.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang') and kt.objectproperty = 'name'\n" +
                                                    "where of2.optionSet  = '" + sqlLiteral(optionId) + "'  \n" +
                                                    "and of2.code in (\n" +
                                                    "select DISTINCT value from TrackedEntityDataValueFlow tedvf left join EventFlow ef on ef.uid = tedvf.event \n" +
                                                    "where dataElement = '" + sqlLiteral(deUid) + "' and ef.program = '" + sqlLiteral(EventFilterDialogNewUI.this.programUid) + "'" +
                                                    ")" + filterCode + " order by name ASC ");
                                    // When no recorded value matches, falls back to the whole
                                    // option set, still under the parent prefix.
                                    if(dataList.size() <= 0){
                                        dataList = (ArrayList<HashMap<String, Object>>)
                                                KtvDbHelper.getInstance().execSql2("select of2.code code, IFNULL(kt.value, '{' || of2.name || '}') name from OptionFlow of2 \n" +
                                                "left join ktv_translation kt on kt.objectuid = of2.uid and kt.\"language\" = (select setting_value from ktv_setting where setting_key = 'lang') and kt.objectproperty = 'name'\n" +
                                                "where of2.optionSet  = '" + sqlLiteral(optionId) + "'  \n" +filterCode +" order by name ASC ");
                                    }

                                    // The chosen picker item's name becomes the visible text and
                                    // its id becomes the tag, which is the code that Apply sends.
                                    DialogFactory.showFilterableDialogFragment(getChildFragmentManager(),
                                            deUid,
                                            label,
                                            (List) dataList,
                                            new OnPickerItemClickListener() {
                                            @Override
                                            public void onPickerItemClickListener(Picker picker) {
                                                listOptionView.setText(picker.getName());
                                                listOptionView.setTag(picker.getId());
                                            }
                                        });

                                } catch (Exception e) {

                                }

                            }
                        });

                    } else {
                        // Free text without an option set; the typed text is sent as is, including
                        // "" when left empty.
                        EditText etBox = new EditText(getContext());
                        etBox.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT);
                        etBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                        etBox.setHint(R.string.enter_text);
                        etBox.setBackground(getResources().getDrawable(R.drawable.bg_edit_text));
                        etBox.setTextColor(getResources().getColor(R.color.primary_text));
                        etBox.setTextColor(Color.parseColor("#121314"));
                        if (tempFilter != null) {
                            etBox.setText(tempFilter);

                        }
                        lyFilterView.addView(etBox);
                        filterView.add(etBox);
                    }
                } else if ("INTEGER".equals(type) || "NUMBER".equals(type)) {
                    // INTEGER and NUMBER share one numeric-keyboard input; the typed text is sent
                    // unchanged.
                    EditText etBox = new EditText(getContext());
                    etBox.setInputType(InputType.TYPE_CLASS_NUMBER);
                    etBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    etBox.setHint(R.string.enter_number);
                    etBox.setBackground(getResources().getDrawable(R.drawable.bg_edit_text));
                    etBox.setTextColor(Color.parseColor("#121314"));
                    if (tempFilter != null) {
                        etBox.setText(tempFilter);

                    }
                    lyFilterView.addView(etBox);
                    filterView.add(etBox);

                } else if ("PHONE_NUMBER".equals(type)) {
                    EditText etBox = new EditText(getContext());
                    etBox.setInputType(InputType.TYPE_CLASS_PHONE);
                    etBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    etBox.setHint(R.string.hint_enter_phone);
                    etBox.setBackground(getResources().getDrawable(R.drawable.bg_edit_text));
                    etBox.setTextColor(Color.parseColor("#121314"));
                    etBox.setHintTextColor(Color.parseColor("#5c5c5c"));
                    if (tempFilter != null) {
                        etBox.setText(tempFilter);

                    }
                    lyFilterView.addView(etBox);
                    filterView.add(etBox);

                } else if ("SEARCH_EVENT".equals(type)) {
                    // SEARCH_EVENT treats the data element's formName as another program's uid and
                    // picks one of that program's events; the tag holds the event uid, and the
                    // text shows that event's value for the first displayInReports data element by
                    // sortOrder.
                    TextView listOptionView = new TextView(getContext());
                    listOptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                    listOptionView.setHint(R.string.select);

                    Drawable icon = getResources().getDrawable(R.drawable.ic_drop_down);
                    int heightIcon = icon.getIntrinsicHeight();
                    int widthIcon = icon.getIntrinsicWidth();
                    icon.setBounds(0, 0, widthIcon, heightIcon);
                    listOptionView.setCompoundDrawables(null, null, icon, null);
                    listOptionView.setBackground(getResources().getDrawable(R.drawable.bg_edit_text));
                    listOptionView.setTextColor(Color.parseColor("#121314"));
                    lyFilterView.addView(listOptionView);
                    filterView.add(listOptionView);

                    if (tempFilter != null) {

                        // Looks up the display value of the remembered event uid, using the same
                        // first-data-element rule as the picker list.
                        String nameOption = KtvDbHelper.getInstance().getValue("select tedvf2.value name from EventFlow ef2 \n" +
                                "left join TrackedEntityDataValueFlow tedvf2 on tedvf2.event = ef2.uid\n" +
                                "where ef2.program = (select formName from DataElementFlow def  where def.uid = '" + sqlLiteral(deUid) + "') \n" +
                                "and tedvf2.dataElement = (\n" +
                                "\tselect psdef.dataElement from ProgramFlow pf \n" +
                                "\tleft join ProgramStageFlow psf on pf.uid = psf.program \n" +
                                "\tleft join ProgramStageDataElementFlow psdef on psdef.programStage =psf.uid\n" +
                                "\twhere pf.uid = (select formName from DataElementFlow def  where def.uid = '" + sqlLiteral(deUid) + "') and psdef.displayInReports  = 1\n" +
                                "\torder by psdef.sortOrder  asc limit 1\n" +
                                "\n" +
                                ") and ef2.uid = '" + sqlLiteral(tempFilter) + "'");
                        listOptionView.setText(nameOption);
                        listOptionView.setTag(tempFilter);
                    }
                    listOptionView.setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View view) {
                            try {
                                // Search in program
                                ArrayList<HashMap<String, Object>> dataList = (ArrayList<HashMap<String, Object>>) KtvDbHelper.getInstance().execSql2("select ef2.uid code, tedvf2.value name from EventFlow ef2 \n" +
                                        "left join TrackedEntityDataValueFlow tedvf2 on tedvf2.event = ef2.uid\n" +
                                        "where ef2.program = (select formName from DataElementFlow def  where def.uid = '" + sqlLiteral(deUid) + "') \n" +
                                        "and tedvf2.dataElement = (\n" +
                                        "\tselect psdef.dataElement from ProgramFlow pf \n" +
                                        "\tleft join ProgramStageFlow psf on pf.uid = psf.program \n" +
                                        "\tleft join ProgramStageDataElementFlow psdef on psdef.programStage =psf.uid\n" +
                                        "\twhere pf.uid = (select formName from DataElementFlow def  where def.uid = '" + sqlLiteral(deUid) + "') and psdef.displayInReports  = 1\n" +
                                        "\torder by psdef.sortOrder  asc limit 1\n" +
                                        "\n" +
                                        ")");


                                DialogFactory.showFilterableDialogFragment(getChildFragmentManager(), label, (List) dataList, new OnPickerItemClickListener() {
                                    @Override
                                    public void onPickerItemClickListener(Picker picker) {
                                        listOptionView.setText(picker.getName());
                                        listOptionView.setTag(picker.getId());
                                    }
                                });

                            } catch (Exception e) {

                            }

                        }
                    });
                } else {
                    // Any type not matched above gets a hidden view, so the row still occupies its
                    // position; Apply then sends its empty text.
                    TextView temp = new TextView(getContext());
                    temp.setVisibility(View.GONE);
                    lyFilterView.addView(temp);
                    filterView.add(temp);

                }
            }

        } catch (Exception e) {

        }


        // Sends one value per position: the tag for pickers, the text for boxes. Example: rows
        // [deA, deB], where deA's picker holds tag "01" and the deB box holds "12", give values
        // ["01","12"] and currFilter {"0":"01","1":"12"}.
        btnApply.setOnClickListener(view1 -> {
            if (mFilterListener != null) {
                currFilter.clear();
                ArrayList<String> sValue = new ArrayList<>();
                for (int i = 0; i < filterView.size(); i++) {
                    if (filterView.get(i).getTag() != null) {
                        sValue.add(filterView.get(i).getTag().toString());
                        currFilter.put(i + "", filterView.get(i).getTag().toString());
                    } else {
                        sValue.add(filterView.get(i).getText().toString());
                        currFilter.put(i + "", filterView.get(i).getText().toString());

                    }
                }
                mFilterListener.onFilterApplied(filterDataElement, sValue);
                // Dismisses only after the listener has run, and only when a listener is set.
                dismiss();
            }
        });

        // Clears every input and the remembered values, then tells the listener with two null
        // lists; the sheet stays open.
        btnReset.setOnClickListener(view1 -> {
            currFilter.clear();
            for (int i = 0; i < filterView.size(); i++) {
                filterView.get(i).setText("");
                filterView.get(i).setTag(null);
            }
            if (mFilterListener != null) {
                mFilterListener.onFilterApplied(null, null);
            }
        });

        // Closing does not notify the listener, and currFilter keeps whatever was last applied.
        ibClose.setOnClickListener(view2 -> dismiss());

        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the dialog window to the full display width and to match-parent height,
        // anchored bottom right.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            Point size = new Point();
            Display display = window.getWindowManager().getDefaultDisplay();
            display.getSize(size);

            int width = size.x;
            int height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setLayout(width * 1, height);
            window.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        }
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the rows built at run time are already part of the view
        // passed to TranslationUtil.
        TranslationUtil.setUpTranslation(view);
    }

    /**
     * The listener is not stored in the arguments, so a fragment recreated by the system has none
     * until this is called again.
     */
    public void setFilterListener(OnFilterAppliedListener mFilterListener) {
        this.mFilterListener = mFilterListener;
    }

    /**
     * programUid must be set before onCreateView, because the main query reads it. It is also kept
     * in the arguments, so a fragment recreated through the empty constructor reads it back in
     * onCreate.
     */
    public EventFilterDialogNewUI(String programUid) {
        this();
        this.programUid = programUid;
        currFilter.clear();
        Bundle args = new Bundle();
        args.putString("programUid", programUid);
        setArguments(args);
    }

    /**
     * keys are data element uids, or [""] for the generic box, and values are in the same order;
     * both are null after Reset.
     */
    public interface OnFilterAppliedListener {
        void onFilterApplied(List<String> keys, List<String> values);
    }

}
