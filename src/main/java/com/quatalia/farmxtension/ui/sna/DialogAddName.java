/*
 * Collects one person for the SNA interview in a dialog that offers two ways out. Typing two or
 * more characters suggests known farmers and persons from the local database; clicking a
 * suggestion sets the pick flag and closes the dialog. Otherwise Save checks that a name and at
 * least one role are given, copies the name, nickname and chosen village into fields and sets the
 * save flag before closing. Cancel closes with both flags false, so the dismiss listener can tell
 * all three outcomes apart and read only the fields that belong to its case.
 */
package com.quatalia.farmxtension.ui.sna;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.sna.adapter.AutoCompleteFarmerAdapter;
import com.quatalia.farmxtension.ui.sna.adapter.SimpleAdapter;
import com.quatalia.farmxtension.ui.sna.model.Person;
import com.quatalia.farmxtension.ui.sna.model.SimpleObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog of the SNA interview to name a person: either pick a known one (farmer or person) from
 * the name suggestions (isPick, getSelectedPerson), or enter a new one with nickname, village and
 * roles (isSave and the getters). The caller reads the outcome in its dismiss listener.
 */
public class DialogAddName extends Dialog {
    /**
     * Applied to each source separately, so up to 1000 suggestions (500 farmers plus 500 persons).
     */
    private static final int SUGGESTION_LIMIT = 500;

    private final Activity activity;
    private final List<SimpleObject> roles = new ArrayList<>();
    /**
     * Each entry is an [id, name] pair, in the same order as the spinner items, so a spinner
     * position indexes this list directly.
     */
    private final List<String[]> villages = new ArrayList<>();
    private AutoCompleteTextView nameText;
    private EditText nicknameText;
    private Spinner villageSpinner;
    private SimpleAdapter roleAdapter;

    private boolean save;
    private boolean pick;
    private Person selectedPerson;
    private String namaDepan = "";
    private String namaBelakang = "";
    private String regionCode = "";
    private String regionName = "";

    /**
     * Private, so the dialog is only made through showDialog.
     */
    private DialogAddName(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Creates and shows the dialog.
     */
    public static DialogAddName showDialog(Activity activity) {
        DialogAddName dialog = new DialogAddName(activity);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add_name);

        nameText = findViewById(R.id.actv_name);
        nicknameText = findViewById(R.id.et_nickname);
        villageSpinner = findViewById(R.id.spinner_village);
        RecyclerView roleList = findViewById(R.id.rv_roles);
        Button saveButton = findViewById(R.id.btn_save_name);
        Button cancelButton = findViewById(R.id.btn_cancel_name);

        // known people are suggested while the name is typed; picking one closes the dialog
        List<Person> known = new ArrayList<>(SnaPeople.farmers("", SUGGESTION_LIMIT));
        // Farmers come first in the suggestions, then persons, each list matching the empty query
        // and so unfiltered.
        known.addAll(SnaPeople.persons("", SUGGESTION_LIMIT));
        AutoCompleteFarmerAdapter suggestions = new AutoCompleteFarmerAdapter(activity, R.layout.person_item, known);
        // A pick leaves save false and the entry fields empty; the caller reads getSelectedPerson
        // instead.
        suggestions.setEventClickListener((person, position) -> {
            selectedPerson = person;
            pick = true;
            dismiss();
        });
        nameText.setAdapter(suggestions);
        // Suggestions appear only after two characters are typed.
        nameText.setThreshold(2);

        List<String> villageNames = new ArrayList<>();
        villages.addAll(SnaPeople.villages());
        for (String[] village : villages) {
            villageNames.add(village[1]);
        }
        ArrayAdapter<String> villageAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, villageNames);
        villageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        villageSpinner.setAdapter(villageAdapter);

        // Each role's code is its index in role_add_name as text, for example "2", which
        // getListRole turns back into a number. All start unchecked.
        String[] roleNames = activity.getResources().getStringArray(R.array.role_add_name);
        for (int i = 0; i < roleNames.length; i++) {
            roles.add(new SimpleObject(String.valueOf(i), roleNames[i], "", false));
        }
        roleAdapter = new SimpleAdapter(roles);
        roleList.setLayoutManager(new LinearLayoutManager(activity));
        roleList.setAdapter(roleAdapter);

        saveButton.setOnClickListener(this::onSave);
        // Cancel leaves save and pick false.
        cancelButton.setOnClickListener(v -> dismiss());
    }

    private void onSave(@NonNull View view) {
        String name = nameText.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            nameText.setError(activity.getString(R.string.mandatory_is_empty));
            return;
        }
        // Saving needs at least one checked role; the dialog stays open otherwise.
        if (getListRole().isEmpty()) {
            Toast.makeText(activity, R.string.sna_choose_role, Toast.LENGTH_SHORT).show();
            return;
        }
        namaDepan = name;
        // The nickname may be empty.
        namaBelakang = nicknameText.getText().toString().trim();
        int village = villageSpinner.getSelectedItemPosition();
        // With no villages the spinner position is -1, so regionCode and regionName keep "".
        if (village >= 0 && village < villages.size()) {
            regionCode = villages.get(village)[0];
            regionName = villages.get(village)[1];
        }
        // Set before dismiss so the dismiss listener already sees it.
        save = true;
        dismiss();
    }

    public boolean isSave() {
        return save;
    }

    public boolean isPick() {
        return pick;
    }

    public Person getSelectedPerson() {
        return selectedPerson;
    }

    /**
     * The full name entered.
     */
    public String getNamaDepan() {
        return namaDepan;
    }

    /**
     * The nickname entered.
     */
    public String getNamaBelakang() {
        return namaBelakang;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    /**
     * The checked roles (indexes of role_add_name).
     */
    public ArrayList<Integer> getListRole() {
        // With roles 0 to 3 and roles 1 and 3 checked, the result is [1, 3].
        ArrayList<Integer> result = new ArrayList<>();
        for (SimpleObject role : roles) {
            if (role.isSelected()) {
                result.add(Integer.valueOf(role.getCode()));
            }
        }
        return result;
    }

    /**
     * The names of the checked roles joined by ", ".
     */
    public String getRoleName() {
        // With roles named A, B and C and A and C checked, the result is "A, C".
        StringBuilder sb = new StringBuilder();
        for (SimpleObject role : roles) {
            if (role.isSelected()) {
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(role.getName());
            }
        }
        return sb.toString();
    }
}
