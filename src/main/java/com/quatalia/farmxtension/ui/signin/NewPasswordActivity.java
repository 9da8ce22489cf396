/*
 * Collects a new password and the values of required user attributes for a first sign-in, and
 * stores them in AppHelper before closing. AppHelper keeps two maps: values the user entered and
 * values the account already has; the rows, the edit dialog and the submit check all read them
 * with the same rule, entered first. Tapping a row opens a dialog that writes to the entered map
 * and rebuilds the rows. Submitting checks the password, then each attribute in list order, and
 * only when all pass stores the password and leaves through exit().
 */
package com.quatalia.farmxtension.ui.signin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.databinding.ActivityUpdatePasswordBinding;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;
import com.quatalia.farmxtension.util.ViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * First sign-in with a temporary password (NEW_PASSWORD_REQUIRED): the user chooses a new
 * password, and fills in any attribute the user pool requires (listed under the password fields;
 * tap a row to enter its value). The answer is left in AppHelper and the screen returns RESULT_OK
 * with "continueSignIn" = true, so the sign-in screen continues the challenge; Back returns
 * "continueSignIn" = false.
 */
public class NewPasswordActivity extends BaseActivity implements View.OnClickListener {

    private ActivityUpdatePasswordBinding binding;
    /**
     * Names copied once in onCreate; the rows are built in the same order, so a clicked position
     * indexes this list.
     */
    private final List<String> requiredAttributes = new ArrayList<>();
    private ArrayAdapter<String> attributeAdapter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, NewPasswordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        binding = ActivityUpdatePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Only the new password and its confirmation are asked; there is no current password.
        binding.layOldPassword.setVisibility(View.GONE);
        binding.layoutOldPassword.setVisibility(View.GONE);
        binding.progressBarCircular.setVisibility(View.GONE);

        requiredAttributes.addAll(AppHelper.getRequiredAttributesForFirstTimeLogin());
        // Given its own ArrayList so that clear() and add() in refreshAttributes can change it.
        attributeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        binding.listViewCurrentUserDetails.setAdapter(attributeAdapter);
        binding.listViewCurrentUserDetails.setOnItemClickListener((parent, view, position, id) ->
                askAttribute(requiredAttributes.get(position)));
        // With nothing required the list is hidden and the submit loop below does nothing.
        binding.listViewCurrentUserDetails.setVisibility(requiredAttributes.isEmpty() ? View.GONE : View.VISIBLE);
        refreshAttributes();

        binding.btnRegister.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);
    }

    /**
     * One row per required attribute: "name: value", the value being what the user entered, else
     * what the account already has, else empty.
     */
    private void refreshAttributes() {
        Map<String, String> entered = AppHelper.getUserAttributesForFirstTimeLogin();
        Map<String, String> current = AppHelper.getUserAttributesForDisplayFirstLogIn();
        attributeAdapter.clear();
        for (String name : requiredAttributes) {
            // containsKey, not emptiness, decides, so an entered empty string wins over the
            // account value; e.g. "locale" not entered with account value "en" gives the row
            // "locale: en".
            String value = entered.containsKey(name) ? entered.get(name) : current.get(name);
            attributeAdapter.add(name + ": " + (value == null ? "" : value));
        }
        attributeAdapter.notifyDataSetChanged();
    }

    private void askAttribute(String name) {
        final EditText input = new EditText(this);
        Map<String, String> entered = AppHelper.getUserAttributesForFirstTimeLogin();
        // Same precedence as the rows, so the dialog opens on what the row shows; a missing value
        // leaves the field empty.
        String value = entered.containsKey(name) ? entered.get(name) : AppHelper.getUserAttributesForDisplayFirstLogIn().get(name);
        input.setText(value);
        new AlertDialog.Builder(this)
                .setTitle(name)
                .setView(input)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Stored trimmed even when empty; an empty entry then hides the account value
                    // and makes submit fail on this name.
                    AppHelper.setUserAttributeForFirstTimeLogin(name, input.getText().toString().trim());
                    refreshAttributes();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void onClick(View view) {
        if (view == binding.btnRegister) {
            String newPassword = binding.newPassword.getText() == null ? "" : binding.newPassword.getText().toString();
            String retype = binding.retypePassword.getText().toString();
            // Empty is checked before the match, so two empty fields report the empty-password
            // message.
            if (TextUtils.isEmpty(newPassword)) {
                DialogFactory.createGenericErrorDialog(this, getString(R.string.new_password_cannot_empty)).show();
                return;
            }
            if (!newPassword.equals(retype)) {
                DialogFactory.createGenericErrorDialog(this, getString(R.string.password_not_same)).show();
                return;
            }
            Map<String, String> entered = AppHelper.getUserAttributesForFirstTimeLogin();
            Map<String, String> current = AppHelper.getUserAttributesForDisplayFirstLogIn();
            // The first attribute without a value stops the loop and its name alone is the error
            // text; copies made for earlier names stay in AppHelper.
            for (String name : requiredAttributes) {
                String value = entered.containsKey(name) ? entered.get(name) : current.get(name);
                if (TextUtils.isEmpty(value)) {
                    DialogFactory.createGenericErrorDialog(this, name).show();
                    return;
                }
                // Values the account already has are sent as they are.
                if (!entered.containsKey(name)) AppHelper.setUserAttributeForFirstTimeLogin(name, value);
            }
            ViewUtil.hideKeyboard(this);
            // Reached only after every check passed.
            AppHelper.setPasswordForFirstTimeLogin(newPassword);
            exit(true);
        } else if (view == binding.btnBack) {
            exit(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves the same way as the back button, without the default handling.
        exit(false);
    }

    private void exit(boolean continueSignIn) {
        Intent intent = new Intent();
        intent.putExtra("continueSignIn", continueSignIn);
        // RESULT_OK in both cases; the caller tells them apart by the extra.
        setResult(RESULT_OK, intent);
        finish();
    }
}
