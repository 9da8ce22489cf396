/*
 * Builds a form section that records an Organisation answer: a set of integer source codes plus
 * two free-text answers. onViewCreated restores an earlier answer from the host activity, fills a
 * checklist of default organisations and four checkbox-gated organisation pickers, then routes
 * clicks to onClick and text edits to a shared TextWatcher. The checklist writes its selection
 * into mCheckedValue, a comma-separated code string that removeSource edits and saveSnaClick
 * parses. Every control change reruns checkContent, which decides whether the save button is
 * enabled. Saving merges the picked organisation codes into that list and hands a new Organisation
 * to the host listener.
 */
package com.quatalia.farmxtension.ui.sna;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.sna.adapter.SimpleAdapter;
import com.quatalia.farmxtension.ui.sna.model.Organisation;
import com.quatalia.farmxtension.ui.sna.model.SimpleObject;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.TranslationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.hisp.dhis.client.sdk.ui.adapters.OnPickerItemClickListener;
import org.hisp.dhis.client.sdk.ui.fragments.BaseFragment;
import org.hisp.dhis.client.sdk.ui.fragments.FilterableDialogFragment;
import org.hisp.dhis.client.sdk.ui.models.FormEntityFilter;
import org.hisp.dhis.client.sdk.ui.models.Picker;

/**
 * The host activity must implement FragmentInteractionListener and must also be a
 * FormSectionSnaActivity, because getMyActivity casts the stored listener to that type for every
 * data lookup.
 */
public class SnaFormalFragment extends BaseFragment implements View.OnClickListener {

    private final static String TAG = SnaFormalFragment.class.getSimpleName();
    /**
     * Bundle keys; newInstance writes only the event id, section id and mode keys.
     */
    private static final String ARG_EVENT_MODE = "arg:mode";
    private static final String ARG_EVENT_ID = "arg:eventId";
    private static final String ARG_PROGRAM_STAGE_ID = "arg:programStageId";
    private static final String ARG_PROGRAM_STAGE_SECTION_ID = "arg:programStageSectionId";
    private String mMode;
    private FragmentInteractionListener mListener;

    private ImageButton ibHelp1, ibHelp2, ibHelp3;
    private EditText etA2, etA2Other, etA3, etA2Company, etA2CH, etA2Ngo, etA2Uni;
    private CheckBox cbA2Other, cbA3, cbA2Company, cbA2CH, cbA2Ngo, cbA2Uni;
    private Button btnSaveSna;
    private RecyclerView rvA2;

    /**
     * Adapter behind rvA2 listing the default organisations; its checked codes are what the
     * checkbox listener copies into mCheckedValue.
     */
    private SimpleAdapter mAdapter;

    /**
     * Comma-separated integer codes, for example "3,7"; it stays null until the restore step, a
     * checklist change or removeSource assigns it, and checkContent, removeSource and saveSnaClick
     * all read it.
     */
    private String mCheckedValue;

    /**
     * Organisation chosen in each of the four pickers, or null; their ids are merged into the
     * saved sources only in saveSnaClick, not when they are picked.
     */
    private Picker selectedOrgCompany, selectedOrgCh, selectedOrgLsm, selectedOrgUni;

    public SnaFormalFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the three values in the arguments bundle, so the framework can rebuild the fragment
     * through the empty constructor.
     */
    public static SnaFormalFragment newInstance(@NonNull String eventId, @NonNull String programStageSectionId, @NonNull String mode) {
        Bundle args = new Bundle();
        args.putString(ARG_EVENT_ID, eventId);
        args.putString(ARG_PROGRAM_STAGE_SECTION_ID, programStageSectionId);
        args.putString(ARG_EVENT_MODE, mode);
        SnaFormalFragment fragment = new SnaFormalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context becomes mListener, the only route to the host for saving and for every
        // lookup through getMyActivity; a host without the interface fails at attach time with a
        // RuntimeException.
        if (context instanceof FragmentInteractionListener) {
            mListener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Single click handler for all registered controls: the six checkboxes toggle their text
     * fields, the three help buttons open info dialogs, the save button saves, and a click on one
     * of the four organisation fields opens that field's picker.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cbA2Other:
            case R.id.cbA3:
            case R.id.cbA2Company:
            case R.id.cbA2CH:
            // The layout id cbA2Lsm belongs to the field named cbA2Ngo, and etA2Lsm to etA2Ngo.
            case R.id.cbA2Lsm:
            case R.id.cbA2Uni:
                checkBoxOtherClick(v.getId());
                break;
            case R.id.ibHelp1:
            case R.id.ibHelp2:
            case R.id.ibHelp3:
                helpClick(v.getId());
                break;
            case R.id.btnSaveSna:
                saveSnaClick();
                break;
            case R.id.etA2Company:
                showPickerOrgCompany();
                break;
            case R.id.etA2CH:
                showPickerOrgCh();
                break;
            case R.id.etA2Lsm:
                showPickerOrgLsm();
                break;
            case R.id.etA2Uni:
                showPickerOrgUni();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and so its fields, across configuration changes, while the view is
        // still recreated and onViewCreated runs again.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_sna_part_a, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener here makes saveSnaClick a no-op and makes getMyActivity return
        // null after detach.
        mListener = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        /**
         * Init elements
         */
        rvA2 = view.findViewById(R.id.rvA2);
        etA2 = view.findViewById(R.id.etA2);
        cbA2Other = view.findViewById(R.id.cbA2Other);
        etA2Other = view.findViewById(R.id.etA2Other);
        etA3 = view.findViewById(R.id.etA3);
        cbA3 = view.findViewById(R.id.cbA3);
        etA2Company = view.findViewById(R.id.etA2Company);
        cbA2Company = view.findViewById(R.id.cbA2Company);
        etA2CH = view.findViewById(R.id.etA2CH);
        cbA2CH = view.findViewById(R.id.cbA2CH);
        etA2Ngo = view.findViewById(R.id.etA2Lsm);
        cbA2Ngo = view.findViewById(R.id.cbA2Lsm);
        etA2Uni = view.findViewById(R.id.etA2Uni);
        cbA2Uni = view.findViewById(R.id.cbA2Uni);
        btnSaveSna = view.findViewById(R.id.btnSaveSna);
        ibHelp1 = view.findViewById(R.id.ibHelp1);
        ibHelp2 = view.findViewById(R.id.ibHelp2);
        ibHelp3 = view.findViewById(R.id.ibHelp3);
        // Because the instance is retained, earlier picks would otherwise survive a view rebuild;
        // they are cleared so that only the stored answer can set them again below.
        selectedOrgCompany = selectedOrgCh = selectedOrgLsm = selectedOrgUni = null;

        // All flags start false, so with no stored answer every checkbox starts unchecked and
        // every text field starts disabled.
        boolean otherChecked = false;
        boolean otherOtherChecked = false;
        boolean companyChecked = false;
        boolean chChecked = false;
        boolean lsmChecked = false;
        boolean uniChecked = false;
        List<Integer> listChecked = new ArrayList<>();
        List<SimpleObject> listDefault = new ArrayList<>();

        /**
         * Prepare listDefault
         */
        if (getMyActivity().getAnswer() != null &&
                getMyActivity().getAnswer().getFormal() != null) {
            // A non-empty stored free text fills its field and marks its checkbox as checked; an
            // empty one clears the field.
            if (!TextUtils.isEmpty(getMyActivity().getAnswer().getFormal().getSource_other())) {
                etA2Other.setText(getMyActivity().getAnswer().getFormal().getSource_other());
                otherChecked = true;
            } else {
                etA2Other.setText("");
                otherChecked = false;
            }
            if (!TextUtils.isEmpty(getMyActivity().getAnswer().getFormal().getSource_other_other())) {
                etA3.setText(getMyActivity().getAnswer().getFormal().getSource_other_other());
                otherOtherChecked = true;
            } else {
                etA3.setText("");
                otherOtherChecked = false;
            }
            // Restores each organisation picker from the stored source codes, but only when at
            // least one code is stored.
            if (getMyActivity().getAnswer().getFormal().getSources() != null && getMyActivity().getAnswer().getFormal().getSources().size() > 0) {
                try {
                    if (getMyActivity().getOrgCompanyList().size() > 0) {
                        for (int i = 0; i < getMyActivity().getOrgCompanyList().size(); i++) {
                            HashMap<String, String> tmp = getMyActivity().getOrgCompanyList().get(i);
                            String code = tmp.get("code");
                            String name = tmp.get("name");
                            // The first entry in a list whose numeric code appears in the stored
                            // sources becomes that picker's selection; for example, with sources
                            // [3, 40] and a company entry coded "40", the company field shows that
                            // entry's name and its checkbox is checked.
                            if (code != null && getMyActivity().getAnswer().getFormal().getSources().contains(Integer.valueOf(code))) {
                                selectedOrgCompany = Picker.create(code, name);
                                etA2Company.setText(name);
                                companyChecked = true;
                                break;
                            }
                        }
                    }
                    if (getMyActivity().getOrgChList().size() > 0) {
                        for (int i = 0; i < getMyActivity().getOrgChList().size(); i++) {
                            HashMap<String, String> tmp = getMyActivity().getOrgChList().get(i);
                            String code = tmp.get("code");
                            String name = tmp.get("name");
                            if (code != null && getMyActivity().getAnswer().getFormal().getSources().contains(Integer.valueOf(code))) {
                                selectedOrgCh = Picker.create(code, name);
                                etA2CH.setText(name);
                                chChecked = true;
                                break;
                            }
                        }
                    }
                    if (getMyActivity().getOrgLsmList().size() > 0) {
                        for (int i = 0; i < getMyActivity().getOrgLsmList().size(); i++) {
                            HashMap<String, String> tmp = getMyActivity().getOrgLsmList().get(i);
                            String code = tmp.get("code");
                            String name = tmp.get("name");
                            if (code != null && getMyActivity().getAnswer().getFormal().getSources().contains(Integer.valueOf(code))) {
                                selectedOrgLsm = Picker.create(code, name);
                                etA2Ngo.setText(name);
                                lsmChecked = true;
                                break;
                            }
                        }
                    }
                    if (getMyActivity().getOrgUniList().size() > 0) {
                        for (int i = 0; i < getMyActivity().getOrgUniList().size(); i++) {
                            HashMap<String, String> tmp = getMyActivity().getOrgUniList().get(i);
                            String code = tmp.get("code");
                            String name = tmp.get("name");
                            if (code != null && getMyActivity().getAnswer().getFormal().getSources().contains(Integer.valueOf(code))) {
                                selectedOrgUni = Picker.create(code, name);
                                etA2Uni.setText(name);
                                uniChecked = true;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // No stored codes, so all four organisation fields start empty.
                etA2Company.setText("");
                etA2CH.setText("");
                etA2Ngo.setText("");
                etA2Uni.setText("");
            }
            if (getMyActivity().getAnswer().getFormal().getSources() != null) {
                // Turns the stored codes into the shared string, for example [3, 7] into "3,7",
                // and keeps the list itself for marking the checklist items below.
                mCheckedValue = StringUtils.join(getMyActivity().getAnswer().getFormal().getSources(), ",");
                listChecked = getMyActivity().getAnswer().getFormal().getSources();
                if (getMyActivity().getAnswer().getFormal().getSources().size() > 0) {
                    // A stored answer with at least one code opens with save enabled without
                    // waiting for checkContent.
                    btnSaveSna.setEnabled(true);
                }
            }
        }
        cbA2Other.setChecked(otherChecked);
        cbA3.setChecked(otherOtherChecked);
        cbA2Company.setChecked(companyChecked);
        cbA2CH.setChecked(chChecked);
        cbA2Ngo.setChecked(lsmChecked);
        cbA2Uni.setChecked(uniChecked);
        // Skips the check animation so that restored states show at once.
        cbA2Other.jumpDrawablesToCurrentState();
        cbA3.jumpDrawablesToCurrentState();
        cbA2Company.jumpDrawablesToCurrentState();
        cbA2CH.jumpDrawablesToCurrentState();
        cbA2Ngo.jumpDrawablesToCurrentState();
        cbA2Uni.jumpDrawablesToCurrentState();
        // Each text field is editable only when its checkbox is checked; checkContent relies on
        // isEnabled to know which fields must be filled.
        etA2Other.setEnabled(otherChecked);
        etA3.setEnabled(otherOtherChecked);
        etA2Company.setEnabled(companyChecked);
        etA2CH.setEnabled(chChecked);
        etA2Ngo.setEnabled(lsmChecked);
        etA2Uni.setEnabled(uniChecked);
        Log.e(TAG, listChecked.toString());
        // Builds one checklist row per default organisation that has a code, and marks a row as
        // checked when its integer code is in listChecked.
        if (getMyActivity().getOrgDefault() != null) {
            for (int i = 0; i < getMyActivity().getOrgDefault().size(); i++) {
                HashMap<String, String> tmp = getMyActivity().getOrgDefault().get(i);
                if (tmp != null) {
                    if (tmp.get("code") != null) {
                        int idx = listChecked.indexOf(Integer.valueOf(tmp.get("code")));
                        listDefault.add(new SimpleObject(tmp.get("code"), tmp.get("name"), "", idx >= 0));
                    }
                }
            }
        }
        // etA2 mirrors mCheckedValue; it is updated again whenever the checklist changes.
        etA2.setText(mCheckedValue);

        mAdapter = new SimpleAdapter(listDefault);
        rvA2.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvA2.setHasFixedSize(true);
        rvA2.setAdapter(mAdapter);
        // Every checklist toggle rebuilds mCheckedValue from the adapter's checked items, shows it
        // in etA2 and rechecks whether save is allowed.
        mAdapter.setListener(new CheckboxCheckedListener() {
            @Override
            public void onCheckedChanged(String code, boolean checked) {
                mCheckedValue = mAdapter.getCheckedString();
                etA2.setText(mCheckedValue);
                checkContent();
            }
        });

        /**
         * Set Listener
         */
        btnSaveSna.setOnClickListener(this);
        cbA2Other.setOnClickListener(this);
        cbA3.setOnClickListener(this);
        cbA2Company.setOnClickListener(this);
        cbA2CH.setOnClickListener(this);
        cbA2Ngo.setOnClickListener(this);
        cbA2Uni.setOnClickListener(this);
        etA2Company.setOnClickListener(this);
        etA2CH.setOnClickListener(this);
        etA2Ngo.setOnClickListener(this);
        etA2Uni.setOnClickListener(this);
        ibHelp1.setOnClickListener(this);
        ibHelp2.setOnClickListener(this);
        ibHelp3.setOnClickListener(this);

        // Only onTextChanged does any work: each edit to any of the six watched fields, including
        // the programmatic setText calls made by the pickers and by unchecking, reruns
        // checkContent.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkContent();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The watcher is added after the restored texts are set, so the restore step does not
        // trigger checkContent.
        etA2Other.addTextChangedListener(watcher);
        etA3.addTextChangedListener(watcher);
        etA2Company.addTextChangedListener(watcher);
        etA2CH.addTextChangedListener(watcher);
        etA2Ngo.addTextChangedListener(watcher);
        etA2Uni.addTextChangedListener(watcher);

        TranslationUtil.setUpTranslation(view);
    }

    /**
     * Checking a box enables its field. Unchecking disables the field and clears its text; for the
     * four organisation boxes it also removes the previously picked code from mCheckedValue and
     * forgets the picker selection. Validity is rechecked afterwards.
     */
    private void checkBoxOtherClick(int id) {
        if (id == R.id.cbA2Other) {
            if (cbA2Other.isChecked()) {
                etA2Other.setEnabled(true);
            } else {
                etA2Other.setEnabled(false);
                etA2Other.setText("");
            }
        } else if (id == R.id.cbA2Company) {
            if (cbA2Company.isChecked()) {
                etA2Company.setEnabled(true);
            } else {
                etA2Company.setEnabled(false);
                etA2Company.setText("");
                if (selectedOrgCompany != null) {
                    removeSource(selectedOrgCompany.getId());
                    selectedOrgCompany = null;
                }
            }
        } else if (id == R.id.cbA2CH) {
            if (cbA2CH.isChecked()) {
                etA2CH.setEnabled(true);
            } else {
                etA2CH.setEnabled(false);
                etA2CH.setText("");
                if (selectedOrgCh != null) {
                    removeSource(selectedOrgCh.getId());
                    selectedOrgCh = null;
                }
            }
        } else if (id == R.id.cbA2Lsm) {
            if (cbA2Ngo.isChecked()) {
                etA2Ngo.setEnabled(true);
            } else {
                etA2Ngo.setEnabled(false);
                etA2Ngo.setText("");
                if (selectedOrgLsm != null) {
                    removeSource(selectedOrgLsm.getId());
                    selectedOrgLsm = null;
                }
            }
        } else if (id == R.id.cbA2Uni) {
            if (cbA2Uni.isChecked()) {
                etA2Uni.setEnabled(true);
            } else {
                etA2Uni.setEnabled(false);
                etA2Uni.setText("");
                if (selectedOrgUni != null) {
                    removeSource(selectedOrgUni.getId());
                    selectedOrgUni = null;
                }
            }
        } else if (id == R.id.cbA3) {
            if (cbA3.isChecked()) {
                etA3.setEnabled(true);
            } else {
                etA3.setEnabled(false);
                etA3.setText("");
            }
        }
        checkContent();
    }

    /**
     * Save is disabled first and then enabled again only if the current state passes. When the
     * checklist holds at least one code, every enabled field must be non-empty; for example, with
     * mCheckedValue "3" and etA3 enabled but empty, save stays disabled.
     */
    private void checkContent() {
        btnSaveSna.setEnabled(false);
        boolean isValid = mCheckedValue != null && mCheckedValue.length() > 0;
        if (isValid) {
            boolean isValidCbA3 = !etA3.isEnabled() || (etA3.isEnabled() && etA3.getText().length() > 0);
            boolean isValidOther = !etA2Other.isEnabled() || (etA2Other.isEnabled() && etA2Other.getText().length() > 0);
            boolean isValidCompany = !etA2Company.isEnabled() || (etA2Company.isEnabled() && etA2Company.getText().length() > 0);
            boolean isValidCh = !etA2CH.isEnabled() || (etA2CH.isEnabled() && etA2CH.getText().length() > 0);
            boolean isValidLsm = !etA2Ngo.isEnabled() || (etA2Ngo.isEnabled() && etA2Ngo.getText().length() > 0);
            boolean isValidUni = !etA2Uni.isEnabled() || (etA2Uni.isEnabled() && etA2Uni.getText().length() > 0);
            btnSaveSna.setEnabled(isValidCbA3 && isValidOther && isValidCompany && isValidCh
                                && isValidLsm && isValidUni);
        } else {
            // With no checklist codes, the enabled fields alone decide the result; filledCount and
            // matchedCount count only the enabled fields that have text.
            int count = 0, filledCount = 0, matchedCount = 0;

            // Check A3
			if (etA3.isEnabled()) {
				count++;
                if (etA3.getText().length() > 0) {
					filledCount++;
					matchedCount++;
				}
			}

			// Check A2 Other
			if (etA2Other.isEnabled()) {
				count++;
				if (etA2Other.getText().length() > 0) {
					filledCount++;
					matchedCount++;
				}
			}
            // Check A2 Company
            if (etA2Company.isEnabled()) {
                count++;
                if (etA2Company.getText().length() > 0) {
                    filledCount++;
                    matchedCount++;
                }
            }
            // Check A2 CH
            if (etA2CH.isEnabled()) {
                count++;
                if (etA2CH.getText().length() > 0) {
                    filledCount++;
                    matchedCount++;
                }
            }
            // Check A2 LSM
            if (etA2Ngo.isEnabled()) {
                count++;
                if (etA2Ngo.getText().length() > 0) {
                    filledCount++;
                    matchedCount++;
                }
            }
            // Check A2 Uni
            if (etA2Uni.isEnabled()) {
                count++;
                if (etA2Uni.getText().length() > 0) {
                    filledCount++;
                    matchedCount++;
                }
            }
            // Needs at least one filled field and no enabled field left empty; for example, with
            // etA3 filled and etA2Company enabled but empty, count is 2 and matchedCount is 1, so
            // save stays disabled.
            btnSaveSna.setEnabled(filledCount > 0 && count == matchedCount);
        }
    }

    /**
     * Only the second help button has specific text; the other two show a generic not-available
     * message.
     */
    private void helpClick(int id) {
        if (id == R.id.ibHelp2) {
            showInfoDialog(getString(R.string.info_c2));
        } else {
            showInfoDialog(getString(R.string.info_not_available));
        }
    }

    /**
     * Drops every item equal to the given id from mCheckedValue and rebuilds the string; for
     * example, "3,7,12" with id "7" becomes "3,12". Items are compared as strings, so "07" would
     * not match "7". Any remaining item that is not an integer throws NumberFormatException.
     */
    private void removeSource(String id) {
        String supplier = mCheckedValue;
        String[] arr = StringUtils.split(supplier, ",");
        List<Integer> list = new ArrayList<>();
        // StringUtils.split returns null for a null input, so a null mCheckedValue becomes the
        // empty string.
        if (arr != null) {
            for (String item : arr) {
                if (!item.equals(id)) {
                    list.add(Integer.valueOf(item));
                }
            }
        }
        String str = StringUtils.join(list, ",");
        mCheckedValue = str;
    }

    /**
     * Does nothing when no listener is attached. The checklist codes are parsed first, then each
     * picked organisation's id is appended if it is not already present; for example, "3,12" with
     * a company pick of "40" and a university pick of "12" gives [3, 12, 40].
     */
    private void saveSnaClick() {
        if (mListener != null) {
            String supplier = mCheckedValue;
            String[] arr = StringUtils.split(supplier, ",");
            List<Integer> list = new ArrayList<>();
            if (arr != null) {
                for (String item : arr) {
                    list.add(Integer.valueOf(item));
                }
            }
            if (selectedOrgCompany != null) {
                int id = Integer.valueOf(selectedOrgCompany.getId());
                if (!list.contains(id)) {
                    list.add(id);
                }
            }
            if (selectedOrgCh != null) {
                int id = Integer.valueOf(selectedOrgCh.getId());
                if (!list.contains(id)) {
                    list.add(id);
                }
            }
            if (selectedOrgLsm != null) {
                int id = Integer.valueOf(selectedOrgLsm.getId());
                if (!list.contains(id)) {
                    list.add(id);
                }
            }
            if (selectedOrgUni != null) {
                int id = Integer.valueOf(selectedOrgUni.getId());
                if (!list.contains(id)) {
                    list.add(id);
                }
            }
            // The two free texts are saved as typed; a disabled field holds "" because unchecking
            // clears it.
            Organisation obj = new Organisation();
            obj.setSources(list);
            obj.setSource_other(etA2Other.getText().toString());
            obj.setSource_other_other(etA3.getText().toString());
            // The host receives the answer first and is then told that this section is complete.
            mListener.onSaveFormal(obj);
            mListener.onComplete();
        }
    }

    /**
     * Opens a picker over the company list. Choosing an entry removes the code of the previous
     * choice from mCheckedValue, stores the new choice and shows its name; that setText triggers
     * the watcher and so checkContent.
     */
    private void showPickerOrgCompany() {

        customFilterableDialogFragment(getString(R.string.sna_c2_company), getMyActivity().getOrgCompanyList(),
                new OnPickerItemClickListener() {
                    @Override
                    public void onPickerItemClickListener(Picker picker) {
                        if (selectedOrgCompany != null) {
                            removeSource(selectedOrgCompany.getId());
                        }
                        selectedOrgCompany = picker;
                        etA2Company.setText(picker.getName());
                    }
                });
    }

    /**
     * Same flow as the company picker, using the CH list and its field.
     */
    private void showPickerOrgCh() {

        customFilterableDialogFragment(getString(R.string.sna_c2_ch), getMyActivity().getOrgChList(),
                new OnPickerItemClickListener() {
                    @Override
                    public void onPickerItemClickListener(Picker picker) {
                        if (selectedOrgCh != null) {
                            removeSource(selectedOrgCh.getId());
                        }
                        selectedOrgCh = picker;
                        etA2CH.setText(picker.getName());
                    }
                });
    }


    /**
     * Same flow as the company picker, using the LSM list and the field named etA2Ngo.
     */
    private void showPickerOrgLsm() {

        customFilterableDialogFragment(getString(R.string.sna_c2_ngo), getMyActivity().getOrgLsmList(),
                new OnPickerItemClickListener() {
                    @Override
                    public void onPickerItemClickListener(Picker picker) {
                        if (selectedOrgLsm != null) {
                            removeSource(selectedOrgLsm.getId());
                        }
                        selectedOrgLsm = picker;
                        etA2Ngo.setText(picker.getName());
                    }
                });
    }


    /**
     * Same flow as the company picker, using the university list and its field.
     */
    private void showPickerOrgUni() {

        customFilterableDialogFragment(getString(R.string.sna_c2_uni), getMyActivity().getOrgUniList(),
                new OnPickerItemClickListener() {
                    @Override
                    public void onPickerItemClickListener(Picker picker) {
                        if (selectedOrgUni != null) {
                            removeSource(selectedOrgUni.getId());
                        }
                        selectedOrgUni = picker;
                        etA2Uni.setText(picker.getName());
                    }
                });
    }

    /**
     * Builds a root Picker titled with the given text, with one child per map entry, and shows it
     * in a FilterableDialogFragment; the given listener receives the chosen child.
     */
    private void customFilterableDialogFragment(String title, List<HashMap<String, String>> source,
                                                OnPickerItemClickListener listener) {
        Picker rootPicker = Picker.create(title);
        if (source != null && !source.isEmpty()) {
            // String concatenation turns a missing code or name into the text "null" instead of
            // failing.
            for (HashMap item : source) {
                rootPicker.addChild(Picker.create(
                        ("" + item.get("code")),
                        (("" + item.get("name"))), rootPicker
                ));
            }
        }

        final String uid = "UID";
        final String label = "label";
        final String tag = "TAG";
        // The uid, label and tag are fixed strings, so every picker opened here uses an identical
        // filter apart from its title and children.
        FormEntityFilter initialFilter = new FormEntityFilter(uid, label, tag, null);
        initialFilter.setPicker(rootPicker);
        initialFilter.setCode("code");
        Picker picker = initialFilter.getPicker();
        List<Picker> childList = picker.getChildren();
        // Any pickers held in the filter's backup list are appended to the root's children before
        // the dialog is built.
        if (initialFilter.getPickerBackup().size() > 0) {
            for (int i = 0; i < initialFilter.getPickerBackup().size(); i++) {
                childList.add(initialFilter.getPickerBackup().get(i));
            }
        }
        List<Picker> backupList = new ArrayList<>();
        for (Picker pick: childList){
        }
        picker.setChildren(childList);
        if (backupList.size() > 0) {
            initialFilter.setPickerBackup(backupList);
        }

        // The dialog is shown on the host activity's support fragment manager, under the dialog
        // class's own TAG.
        FilterableDialogFragment pickerDialogFragment = FilterableDialogFragment.newInstance(
                initialFilter.getPicker());
        pickerDialogFragment.setOnPickerItemClickListener(listener);
        pickerDialogFragment.show(
                getMyActivity().getSupportFragmentManager(),
                FilterableDialogFragment.TAG
        );
    }

    /**
     * Shows the message through DialogFactory, using the fragment's current activity.
     */
    void showInfoDialog(String message) {
        DialogFactory.createGenericInfoDialog(getActivity(), message);
    }

    /**
     * All list and answer lookups go through this cast of mListener, so they only work between
     * onAttach and onDetach.
     */
    private FormSectionSnaActivity getMyActivity() {
        return (FormSectionSnaActivity) mListener;
    }
}
