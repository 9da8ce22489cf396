/*
 * Full-screen dialog for choosing farmer search filters: a search text, a search-by mode, bean
 * types and work areas. It returns them as a four-string list through OnFilterAppliedListener.
 * Views are bound in onStart, where the required "KEY" argument decides whether the bean-type row
 * is shown. Clicks on the rows either open small popup dialogs or swap the main fields for a
 * work-area accordion, and these write into fields that onclick reads. Apply sends the list and
 * dismisses only when a listener is set; Reset clears the fields and sends null.
 */
package com.quatalia.farmxtension.ui.farmer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.ui.farmer.model.CtFarmerWorkArea;
import com.quatalia.farmxtension.util.FgAccordionAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SearchFarmerFilterDialog extends DialogFragment {

    public static String TAG = SearchFarmerFilterDialog.class.getSimpleName();

    /**
     * Bound only in onStart by ButterKnife.bind against the dialog, so these fields are null until
     * the first onStart.
     */
    @BindView(R.id.spinnerSearchBy)
    TextView spinnerSearchBy;
    @BindView(R.id.spinnerWorkArea)
    TextView spinnerWorkArea;
    @BindView(R.id.spinnerBeanType)
    TextView spinnerBeanType;

    @BindView(R.id.rl_workArea)
    RelativeLayout rl_workArea;
    @BindView(R.id.rl_searchBy)
    RelativeLayout rl_searchBy;
    @BindView(R.id.rl_beanType)
    RelativeLayout rl_beanType;

    @BindView(R.id.ll_accordion)
    LinearLayout ll_accordion;

    @BindView(R.id.ll_field)
    LinearLayout ll_field;
    @BindView(R.id.btnApply)
    Button btnApply;

    @BindView(R.id.btnReset)
    Button btnReset;

    @BindView(R.id.accordion)
    ExpandableListView expandableListView;

    @BindView(R.id.ibClose)
    ImageButton ibClose;

    @BindView(R.id.imgScan)
    ImageButton imgScan;

    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.vw1)
    View vw1;

    /**
     * Receives the results of Apply and Reset; when no listener is set, Apply does nothing and the
     * dialog stays open.
     */
    private OnFilterAppliedListener mFilterListener;
    private Unbinder unbinder;

    //    0 - no selection
    //    1 - farmerName
    //    2 - villageName
    //    3 - farmerId
    //    4 - farmerGroup
    private int searchBy = 0;

    private int beanType = 0;

    /**
     * Replaced on every setDataWorkArea call; the search watcher filters whichever adapter is
     * current when the text changes.
     */
    FgAccordionAdapter accordionAdapter;
    /**
     * Reloaded from dataManager.workAreaList("") each time the accordion opens and whenever the
     * search text becomes empty.
     */
    List<CtFarmerWorkArea> workAreas;
    DataManager dataManager;
    /**
     * Set in onStart from the KEY argument: false for "TRANS" in any letter case, true for any
     * other value.
     */
    private boolean isFarmer = false;

    //    true while the work area list is shown
    private boolean isWorkArea = false;
    private String whereCond = "";

    /**
     * The list holds, in order: searchBy as a decimal string, the bean-type code list as printed
     * by toString, the search text, and the selected work-area names as printed by toString. A
     * null list means the filter was reset.
     */
    public interface OnFilterAppliedListener {
        void onFilterApplied(List<String> workAreas);
    }

    public void setFilterListener(OnFilterAppliedListener listener) {
        mFilterListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must be called before the dialog is created, which is why it runs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
        // Taken from the application component, so dataManager is ready before any view exists.
        dataManager = BoilerplateApplication.get(getContext()).getComponent().dataManager();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fg_dialog_search, null);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Defaults the mode to 1 (farmer name), so Apply sends "1" even if the search-by popup is
        // never opened.
        searchBy = 1;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Releases the views bound in onStart.
        unbinder.unbind();
    }

    /**
     * Opens a checkbox popup for bean types. Checking a row adds its label to beanTypeNames and
     * its code to beanTypeCodes, and unchecking removes both. Closing the popup writes the names
     * into spinnerBeanType. Both lists are emptied and the checkboxes start unchecked on each
     * opening, so reopening discards the earlier choice.
     */
    private void beanTypePopup() {
        if (beanTypeNames.size() > 0) {
            beanTypeNames.clear();
        }
        beanTypeNames = new ArrayList<>();
        if (beanTypeCodes.size() > 0) {
            beanTypeCodes.clear();
        }
        beanTypeCodes = new ArrayList<>();

        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.fg_checkout_layout);

        TextView tvGracia = dialog.findViewById(R.id.tvTypeDialogGracia);
        TextView tvCotoni = dialog.findViewById(R.id.tvTypeDialogCotoni);
        TextView tvSinopsum = dialog.findViewById(R.id.tvTypeDialogSinopsum);
        TextView tvGlidium = dialog.findViewById(R.id.tvTypeDialogGlidium);

        CheckBox cbGracia = dialog.findViewById(R.id.cbTypeDialogGracia);
        CheckBox cbCotoni = dialog.findViewById(R.id.cbTypeDialogCotoni);
        CheckBox cbSinopsum = dialog.findViewById(R.id.cbTypeDialogSinopsum);
        CheckBox cbGlidium = dialog.findViewById(R.id.cbTypeGDialogGlidium);

        ImageView closeDialog = dialog.findViewById(R.id.close_dialog);

        // Because the arguments are Strings, remove matches by value rather than by index.
        // Example: checking the first and fourth rows gives codes ["1", "7"]; unchecking the first
        // then leaves ["7"].
        cbGracia.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvGracia.setTextColor(Color.parseColor("#319c4c"));
                beanTypeNames.add(tvGracia.getText().toString());
                beanTypeCodes.add("1");
            } else {
                tvGracia.setTextColor(Color.parseColor("#334150"));
                beanTypeNames.remove(tvGracia.getText().toString());
                beanTypeCodes.remove("1");
            }
        });

        cbCotoni.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvCotoni.setTextColor(Color.parseColor("#319c4c"));
                beanTypeNames.add(tvCotoni.getText().toString());
                beanTypeCodes.add("2");
            } else {
                tvCotoni.setTextColor(Color.parseColor("#334150"));
                beanTypeNames.remove(tvCotoni.getText().toString());
                beanTypeCodes.remove("2");
            }
        });

        cbSinopsum.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvSinopsum.setTextColor(Color.parseColor("#319c4c"));
                beanTypeNames.add(tvSinopsum.getText().toString());
                beanTypeCodes.add("3");
            } else {
                tvSinopsum.setTextColor(Color.parseColor("#334150"));
                beanTypeNames.remove(tvSinopsum.getText().toString());
                beanTypeCodes.remove("3");
            }
        });

        cbGlidium.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvGlidium.setTextColor(Color.parseColor("#319c4c"));
                beanTypeNames.add(tvGlidium.getText().toString());
                beanTypeCodes.add("7");
            } else {
                tvGlidium.setTextColor(Color.parseColor("#334150"));
                beanTypeNames.remove(tvGlidium.getText().toString());
                beanTypeCodes.remove("7");
            }
        });

        closeDialog.setOnClickListener(v -> {
            // Example: names ["A","B"] become the JSON text ["A","B"]. The regex removes square
            // brackets and parentheses, leaving "A","B", and removing the quotes then gives A,B
            // with no space. An empty list gives [], which becomes an empty string and clears the
            // field.
            String bean_type = new Gson().toJson(beanTypeNames);
            bean_type = bean_type.replaceAll("[\\[\\]\\(\\)]", "");
            spinnerBeanType.setText(bean_type.replace("\"", ""));
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Opens a radio popup for the search mode. Choosing a row sets searchBy to 1 through 4 and
     * writes a label into spinnerSearchBy. Each handler then unchecks the other three buttons
     * itself.
     */
    private void searchByPopup() {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.fg_radio_layout);

        TextView tvFarmerName = dialog.findViewById(R.id.tv_1);
        TextView tvVillageName = dialog.findViewById(R.id.tv_2);
        TextView tvFarmerId = dialog.findViewById(R.id.tv_3);
        TextView tvFarmerGroup = dialog.findViewById(R.id.tv_4);

        RadioButton rbFarmerName = dialog.findViewById(R.id.rb_1);
        RadioButton rbVillageName = dialog.findViewById(R.id.rb_2);
        RadioButton rbFarmerId = dialog.findViewById(R.id.rb_3);
        RadioButton rbFarmerGroup = dialog.findViewById(R.id.rb_4);

        ImageView closeDialog = dialog.findViewById(R.id.close_dialog);

        //set default
        rbFarmerName.setChecked(true);

        // The setChecked(true) call above runs before this listener is attached, so opening the
        // popup shows the first row checked without changing searchBy, even when another mode was
        // chosen earlier.
        rbFarmerName.setOnCheckedChangeListener((compoundButton, b) -> {
            // Unchecking another button from inside this handler fires that button's listener with
            // false, which only restores its default colour.
            if (b) {
                tvFarmerName.setTextColor(Color.parseColor("#319c4c"));
                searchBy = 1;
                spinnerSearchBy.setText(getString(R.string.register_lbl_farmer_name));
                rbVillageName.setChecked(false);
                rbFarmerId.setChecked(false);
                rbFarmerGroup.setChecked(false);
            } else {
                tvFarmerName.setTextColor(Color.parseColor("#334150"));
            }
        });

        rbVillageName.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                tvVillageName.setTextColor(Color.parseColor("#319c4c"));
                spinnerSearchBy.setText(getString(R.string.village_name));
                searchBy = 2;
                rbFarmerName.setChecked(false);
                rbFarmerId.setChecked(false);
                rbFarmerGroup.setChecked(false);
            } else {
                tvVillageName.setTextColor(Color.parseColor("#334150"));
            }
        });

        rbFarmerId.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                spinnerSearchBy.setText(getString(R.string.farmer_id));
                searchBy = 3;
                tvFarmerId.setTextColor(Color.parseColor("#319c4c"));
                rbFarmerName.setChecked(false);
                rbVillageName.setChecked(false);
                rbFarmerGroup.setChecked(false);
            } else {
                tvFarmerId.setTextColor(Color.parseColor("#334150"));
            }
        });

        rbFarmerGroup.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                spinnerSearchBy.setText("Farmer Group");
                searchBy = 4;
                tvFarmerGroup.setTextColor(Color.parseColor("#319c4c"));
                rbFarmerName.setChecked(false);
                rbVillageName.setChecked(false);
                rbFarmerId.setChecked(false);
            } else {
                tvFarmerGroup.setTextColor(Color.parseColor("#334150"));
            }
        });

        closeDialog.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    ArrayList<String> beanTypeNames = new ArrayList<>();
    ArrayList<String> beanTypeCodes = new ArrayList<>();
    ArrayList<String> selectedWorkAreas = new ArrayList<>();

    /**
     * Builds a new adapter over workAreas on each call. selectedWorkAreas survives these rebuilds
     * and holds names: a check adds a name, and an uncheck removes it only if it is present.
     */
    private void setDataWorkArea() {
        accordionAdapter = new FgAccordionAdapter(getContext(), workAreas);
        expandableListView.setAdapter(accordionAdapter);
        accordionAdapter.notifyDataSetChanged(); // Notify adapter
        List<String> p2PCode = new ArrayList<>();
        accordionAdapter.setClickListener((isChecked, obj) -> {
            if (isChecked) {
                selectedWorkAreas.add(obj.getName());
            } else {
                if (selectedWorkAreas.contains(obj.getName())) {
                    selectedWorkAreas.remove(obj.getName());
                }
            }
        });
    }

    /**
     * Shows work areas by swapping the main fields for the accordion rather than opening another
     * dialog. isWorkArea makes ibClose switch back instead of dismissing, and btnApply is
     * relabelled but still sends the whole filter.
     */
    private void workAreaPopup() {
        isWorkArea = true;
        btnApply.setText(getResources().getString(R.string.button_save_caption));
        ll_field.setVisibility(View.GONE);
        ll_accordion.setVisibility(View.VISIBLE);

        workAreas = dataManager.workAreaList("");

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Non-empty text filters the current adapter; clearing the text reloads the full
                // list from dataManager and builds a new adapter.
                if (editable.length() > 0) {
                    accordionAdapter.getFilter().filter(editable.toString());
                } else {
                    workAreas = dataManager.workAreaList("");
                    setDataWorkArea();
                }
            }
        });

        // Builds the adapter that the watcher's filter call uses.
        setDataWorkArea();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Stretches the dialog window to fill the screen in both directions.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final int width = ViewGroup.LayoutParams.MATCH_PARENT;
            final int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }

        // The @BindView fields and @OnClick handlers become usable only from this point.
        unbinder = ButterKnife.bind(this, getDialog());

        // Requires both the arguments bundle and the KEY entry, or this line throws. "TRANS" hides
        // the separator and the bean-type row; any other value shows the separator.
        String key = getArguments().getString("KEY");
        if (key.equalsIgnoreCase("TRANS")) {
            isFarmer = false;
            vw1.setVisibility(View.GONE);
            rl_beanType.setVisibility(View.GONE);
        } else {
            vw1.setVisibility(View.VISIBLE);
            isFarmer = true;
        }
    }

    /**
     * Dispatches by view id: the three rows open their pickers, Apply and Reset report through the
     * listener, and ibClose either leaves the accordion or dismisses the dialog.
     */
    @OnClick({R.id.rl_workArea, R.id.rl_searchBy, R.id.rl_beanType, R.id.btnApply, R.id.btnReset, R.id.ibClose})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.rl_workArea:
                workAreaPopup();
                break;
            case R.id.btnApply:
                if (mFilterListener != null) {
                    List<String> search = new ArrayList<>();
                    // Example: mode 2, codes ["1","7"], text "abc" and one area "X" give the list
                    // "2", "[1, 7]", "abc", "[X]".
                    search.add(String.valueOf(searchBy));
                    search.add(String.valueOf(beanTypeCodes));
                    search.add(etSearch.getText().toString());
                    search.add(selectedWorkAreas.toString());
                    mFilterListener.onFilterApplied(search);
                    dismiss();
                }
                break;
            case R.id.btnReset:
                // Clears the fields, spinner texts, bean codes and work areas. The dialog stays
                // open and the listener gets null.
                searchBy = beanType = 0;
                beanTypeNames.clear();
                beanTypeCodes.clear();
                selectedWorkAreas.clear();

                // If the accordion has been opened, this fires its text watcher, which reloads the
                // full work-area list.
                etSearch.setText("");

                // After a reset the mode is 0 (no selection), not the default 1 set in
                // onViewCreated.
                spinnerSearchBy.setText("");
                spinnerBeanType.setText("");

                if (mFilterListener != null) {
                    mFilterListener.onFilterApplied(null);
                }
                break;
            case R.id.ibClose:
                // While the accordion is shown, closing returns to the fields and keeps
                // selectedWorkAreas; btnApply keeps its new label.
                if (isWorkArea) {
                    ll_accordion.setVisibility(View.GONE);
                    ll_field.setVisibility(View.VISIBLE);
                    isWorkArea = false;
                } else {
                    dismiss();
                }
                break;
            case R.id.rl_beanType:
                beanTypePopup();
                break;
            case R.id.rl_searchBy:
                searchByPopup();
                break;
            default:
                break;
        }
    }
}
