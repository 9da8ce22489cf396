/*
 * Lets the user choose which connection codes apply to one person and returns them to the caller.
 * onCreate reads the person and a layout resource from the launching intent, builds a checklist
 * from two parallel string arrays plus an extra "0" entry, and pre-checks the person's existing
 * codes. Every checkbox change and every edit of the other text goes through checkContent, which
 * keeps mCheckedValue current and enables or disables the save button. save turns mCheckedValue
 * into integers and returns them with the other text and the unchanged person under the extras
 * "role", "connection_other" and "person".
 */
package com.quatalia.farmxtension.ui.sna;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.sna.adapter.SimpleAdapter;
import com.quatalia.farmxtension.ui.sna.model.Person;
import com.quatalia.farmxtension.ui.sna.model.SimpleObject;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.palmoiltraceabilityx.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SetConnectionActivity extends BaseActivity {

    private int mLayout;
    private Person mPerson;
    /**
     * Comma-joined checked codes, for example "2,5". It is seeded from the person's saved
     * connections or filled by checkContent, and save reads it.
     */
    private String mCheckedValue;
    private SimpleAdapter mAdapter;

    private ImageButton ibHelp4;
    private ImageButton ibHelp5;

    private RecyclerView rvX5;
    private TextView etX5Other;
    private Button btnSaveSna;

    /**
     * Reloads mCheckedValue from the adapter. Save is enabled only when at least one code is
     * checked and, if the other entry is among them, its text is non-empty. Example: "2,0" with an
     * empty text field disables the button, "2" enables it, and an empty string disables it.
     */
    private void checkContent() {
        mCheckedValue = mAdapter.getCheckedString();

        if (mCheckedValue.length() > 0) {
            // code "0" is the "other" option, which also needs a text
            if (mCheckedValue.contains("0")) {
                if (etX5Other.getText().length() > 0) {
                    btnSaveSna.setEnabled(true);
                } else {
                    btnSaveSna.setEnabled(false);
                }
            } else {
                btnSaveSna.setEnabled(true);
            }
        } else {
            btnSaveSna.setEnabled(false);
        }

    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SetConnectionActivity.class);
    }

    /**
     * Each comma-separated piece goes through Integer.valueOf, so mCheckedValue must hold only
     * integer codes. A null value yields an empty list. Example: "3,0" becomes [3, 0].
     */
    private void save() {
        Utils.hideKeyboard(this);
        String[] raw = {};
        if (mCheckedValue != null) {
            raw = mCheckedValue.split(",");
        }

        ArrayList<Integer> mCheckedCode = new ArrayList<>();
        for (String t : raw) {
            mCheckedCode.add(Integer.valueOf(t));
        }

        Intent result = new Intent();
        result.putIntegerArrayListExtra("role", mCheckedCode);
        // The other text is sent even when it is empty. The receiving fragment treats an empty
        // string as not set.
        result.putExtra("connection_other", etX5Other.getText().toString());
        // The person is returned as received so the caller can match it by uid.
        result.putExtra("person", mPerson);

        setResult(Activity.RESULT_OK, result);

        finish();
    }

    /**
     * Must run after setContentView, since the toolbar is looked up in the inflated layout.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(mPerson.getName());
            getSupportActionBar().setSubtitle(mPerson.getUid());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);

            getSupportActionBar().setDisplayShowTitleEnabled(true);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPerson = getIntent().getParcelableExtra("person");
        // The caller chooses the layout, and the default applies when no "layout" extra is given.
        // Because layouts can differ, the help buttons below may be absent, which is why they are
        // null-checked.
        mLayout = getIntent().getIntExtra("layout", com.quatalia.farmxtension.R.layout.fragment_sna_part_b45);

        setContentView(mLayout);
        setupToolbar();

        ibHelp4 = findViewById(com.quatalia.farmxtension.R.id.ibHelp4);
        ibHelp5 = findViewById(com.quatalia.farmxtension.R.id.ibHelp5);

        rvX5 = findViewById(com.quatalia.farmxtension.R.id.rvX5);
        etX5Other = findViewById(com.quatalia.farmxtension.R.id.etX5Other);

        btnSaveSna = findViewById(com.quatalia.farmxtension.R.id.btnSaveSna);

        Utils.hideKeyboard(this);

        ArrayList<SimpleObject> mRoles = new ArrayList<>();
        List<Integer> mPersonRoles = new ArrayList<>();

        boolean isOtherEnabled = false;

        if (mPerson != null) {
            // The other entry starts checked, and its text field starts editable, only when the
            // person already has other text.
            isOtherEnabled = !TextUtils.isEmpty(mPerson.getConnection_other());

            if (isOtherEnabled) {
                etX5Other.setText(mPerson.getConnection_other());
            } else {
                etX5Other.setText("");
            }

            if (mPerson.getConnections() != null) {
                mPersonRoles = mPerson.getConnections();

                if (mPerson.getConnections().size() > 0) {
                    // Seeding mCheckedValue here lets save return the existing codes even if the
                    // user changes nothing.
                    mCheckedValue = StringUtils.join(mPerson.getConnections(), ",");
                    btnSaveSna.setEnabled(true);
                }
            }
        }

        etX5Other.setEnabled(isOtherEnabled);

        String[] rolesText = getResources().getStringArray(com.quatalia.farmxtension.R.array.connections);
        String[] rolesCode = getResources().getStringArray(com.quatalia.farmxtension.R.array.connections_code);

        // connections and connections_code are parallel arrays. Entry i is checked when its
        // integer code is in the person's connections. Example: codes {"1","2","3"} with
        // connections [2] check only the second entry.
        for (int i = 0; i < rolesText.length; i++) {
            int idx = mPersonRoles.indexOf(Integer.valueOf(rolesCode[i]));
            mRoles.add(new SimpleObject(String.valueOf(rolesCode[i]),
                    rolesText[i], "", idx >= 0));
        }
        // The other entry is always appended last, with code "0".
        mRoles.add(new SimpleObject("0", getString(com.quatalia.farmxtension.R.string.sna_a5_other), "", isOtherEnabled));

        mAdapter = new SimpleAdapter(mRoles);

        rvX5.setLayoutManager(new LinearLayoutManager(this));
        rvX5.setHasFixedSize(true);
        rvX5.setAdapter(mAdapter);

        // Unchecking other clears its text and locks the field. The clear also fires the text
        // watcher below, which calls checkContent.
        mAdapter.setListener((code, enable) -> {
            if ("0".equalsIgnoreCase(code)) {
                if (enable) {
                    etX5Other.setEnabled(true);
                } else {
                    etX5Other.setText("");
                    etX5Other.setEnabled(false);
                }
            }

            checkContent();
        });

        btnSaveSna.setOnClickListener(v -> save());

        // Shared by both help buttons. Each button opens an info dialog with its own text.
        View.OnClickListener listener = v -> {
            if (v.getId() == com.quatalia.farmxtension.R.id.ibHelp4) {
                showInfoDialog(getString(com.quatalia.farmxtension.R.string.info_x4));
            } else if (v.getId() == com.quatalia.farmxtension.R.id.ibHelp5) {
                showInfoDialog(getString(com.quatalia.farmxtension.R.string.info_x5));
            }
        };

        if (ibHelp4 != null) {
            ibHelp4.setOnClickListener(listener);
        }
        if (ibHelp5 != null) {
            ibHelp5.setOnClickListener(listener);
        }

        TextWatcher mTextWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                checkContent();
            }
        };
        etX5Other.addTextChangedListener(mTextWatcher);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back and sets no result, so the caller gets
        // Activity.RESULT_CANCELED and keeps the person's old connections.
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    void showInfoDialog(String text) {
        DialogFactory.createGenericInfoDialog(this, text);
    }

}
