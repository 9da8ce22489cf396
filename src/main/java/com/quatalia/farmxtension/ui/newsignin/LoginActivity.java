/*
 * Login screen with two tabs, switched through phoneLogin. One is a phone form (country picker,
 * number and password); the other is a username-or-email form. login checks the active form, shows
 * a progress dialog and passes the credentials to the presenter, which reports back through the
 * view callbacks. showLoginSuccess saves the tokens to shared preferences and the ID token to the
 * Ktv settings, then requests metadata for the username; showRequestSuccess moves on to the sync
 * screen. Failures show a warning dialog whose help action opens a Freshchat conversation about
 * the login problem.
 */
package com.quatalia.farmxtension.ui.newsignin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.local.KtvDbHelper;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.forget_password.new_ui.ForgetIdOrPasswordActivity;
import com.quatalia.farmxtension.ui.landingpage.LandingPageActivity;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.farmxtension.ui.signin.SigninActivity;
import com.quatalia.farmxtension.ui.synchronize.SyncActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.DialogFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A login screen that offers login via phone number, email or username.
 */
public class LoginActivity extends BaseActivity implements NewSigninMvpView {

    @Inject SigninPresenter presenter;
    @BindView(R.id.toolbarText)
    TextView toolbarText;
    @BindView(R.id.input_phone)
    EditText mInputPhone;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;


    @BindView(R.id.ccp)
    CountryCodePicker ccp;

    @BindView(R.id.lyFormPhone)
    LinearLayout lyFormPhone;
    @BindView(R.id.lyFormEmail)
    LinearLayout lyFormEmail;

    @BindView(R.id.edUsername)
    EditText edUsername;

    @BindView(R.id.input_password1)
    EditText edPassword1;

    @BindView(R.id.input_password2)
    EditText edPassword2;

    SharedPreferences prefs;

    /**
     * True while the phone tab is active; btnPhone and btnEmailUsername toggle it, and login
     * branches on it. It starts true, so login uses the phone form until the email tab is chosen.
     */
    boolean phoneLogin = true;

    /**
     * Intent extra keys. regCountry serves only as the key name; the value stored under it is the
     * country phone code passed in.
     */
    private static final String regCountry = "62";
    private static final String regUserName = "username";
    private static final String regPassword = "password";
    private static final String PARAM_INFO = "info";

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * The intent targets SigninActivity. info is added only when non-null, while username,
     * password and country are always added. LoginActivity's onCreate reads the same keys and
     * prefills only when info equals "Register".
     */
    public static Intent getStartIntentRegisterCentral(Context context, String info, String username, String password, String country) {
        Intent intent = new Intent(context, SigninActivity.class);
        if (info != null){
            intent.putExtra(PARAM_INFO, info);
        }
        intent.putExtra(regUserName, username);
        intent.putExtra(regPassword, password);
        intent.putExtra(regCountry, country);
        return intent;
    }

    /**
     * Both tags used in this class ("Login" and "Failed to Login") leave column as "Event
     * Details"; only a tag equal to "ERROR", ignoring case, switches it. The message adds the OS
     * release, a fixed version string and AppHelper.appMode(). It is sent to Freshchat, and then
     * conversations filtered by the same tag open under the "Login Issue" title.
     */
    private void showCustomTicketForm(String tag){
        String column = "Event Details";
        if("ERROR".equalsIgnoreCase(tag)){
            column = "User has trouble with event";
        }
        String versi = String.format("Android %s, App version %s (%s)", Build.VERSION.RELEASE, "1.13.53", AppHelper.appMode());
        String message = column+" Cannot Login, "+versi;
        FreshchatMessage freshchatMessage = new FreshchatMessage()
                .setTag(tag)
                .setMessage(message);
        Freshchat.sendMessage(this, freshchatMessage);

        List<String> tags = new ArrayList<>();
        tags.add(tag);
        ConversationOptions conversationOptions = new ConversationOptions()
                .filterByTags(tags, "Login Issue");
        Freshchat.showConversations(this, conversationOptions);
    }

    @OnClick(R.id.back)
    public void back(){
        // Clearing the task leaves the landing page as the only activity, so back from there does
        // not return here.
        Intent intent = LandingPageActivity.getStartIntent(LoginActivity.this);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * The two tab handlers mirror each other: the chosen tab label turns green, the other gray,
     * and only the matching form stays visible.
     */
    @OnClick(R.id.btnEmailUsername)
    public void btnEmailUsername(){
        tv1.setTextColor(getResources().getColor(R.color.colorGray78));
        tv1.setBackground(getResources().getDrawable(R.drawable.rounded_bg_corner_gray));
        tv2.setTextColor(getResources().getColor(R.color.green_header_text));
        tv2.setBackground(getResources().getDrawable(R.drawable.rounded_bg_corner_green));
        lyFormPhone.setVisibility(View.GONE);
        lyFormEmail.setVisibility(View.VISIBLE);

        phoneLogin = false;
    }

    @OnClick(R.id.btnPhone)
    public void btnPhone(){
        tv1.setTextColor(getResources().getColor(R.color.green_header_text));
        tv1.setBackground(getResources().getDrawable(R.drawable.rounded_bg_corner_green));
        tv2.setTextColor(getResources().getColor(R.color.colorGray78));
        tv2.setBackground(getResources().getDrawable(R.drawable.rounded_bg_corner_gray));
        lyFormPhone.setVisibility(View.VISIBLE);
        lyFormEmail.setVisibility(View.GONE);

        phoneLogin = true;
    }

    @OnClick(R.id.footer)
    public void footer(){
        showCustomTicketForm("Login");
    }

    @OnClick(R.id.forgotPass)
    public void forgotPass(){
        Intent intent = ForgetIdOrPasswordActivity.getStartIntent(LoginActivity.this, "login");
        startActivity(intent);
    }

    @OnClick(R.id.login)
    public void login(){
        // Phone form: the raw typed number must have at least 5 characters ("1234" is rejected)
        // and the password at least one. The number sent is the picker's full number, with plus
        // sign and country code.
        if(phoneLogin){
            if(mInputPhone.getText().toString().length() < 5){
                Toast.makeText(this, getResources().getString(R.string.new_register_page_error2), Toast.LENGTH_SHORT).show();
                return;
            }
            if(edPassword1.length() < 1){
                Toast.makeText(this, getResources().getString(R.string.enter_password_hint), Toast.LENGTH_SHORT).show();
                return;
            }

            // The progress dialog shown here is hidden in showGetMetaData, showRequestFailed or
            // showRequestSuccess.
            DialogFactory.showProgressDialog(this, getResources().getString(R.string.loading_get_data));
            presenter.loginPhoneNumber(ccp.getFullNumberWithPlus(), edPassword1.getText().toString());
        } else {
            String text = edUsername.getText().toString();
            if(TextUtils.isEmpty(edUsername.getText().toString())){
                Toast.makeText(this, getResources().getString(R.string.new_register_page_error5), Toast.LENGTH_SHORT).show();
                return;
            }
            if(TextUtils.isEmpty(edPassword2.getText().toString())){
                Toast.makeText(this, getResources().getString(R.string.enter_password_hint), Toast.LENGTH_SHORT).show();
                return;
            }
            if(!isEmailAddress(text)){
                DialogFactory.showProgressDialog(this, getResources().getString(R.string.loading_get_data));
                presenter.loginUsername(edUsername.getText().toString(),edPassword2.getText().toString());
            } else {
                DialogFactory.showProgressDialog(this, getResources().getString(R.string.loading_get_data));
                presenter.loginEmail(edUsername.getText().toString(),edPassword2.getText().toString());
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before binding and attachView, so presenter is non-null when the view is
        // attached.
        activityComponent().inject(this);

        setContentView(R.layout.activity_new_login);
        ButterKnife.bind(this);

        presenter.attachView(this);

        // Linking the number field lets getFullNumberWithPlus combine the chosen country code with
        // the typed number.
        ccp.registerCarrierNumberEditText(mInputPhone);

        toolbarText.setText(getResources().getString(R.string.lbl_login));

        // Preferences file that showLoginSuccess and successGetCommodityId write session data
        // into.
        prefs = BoilerplateApplication.get(this).getSharedPreferences("com.quatalia.palmoiltraceabilityx", Context.MODE_PRIVATE);

        String info = getIntent().getStringExtra(PARAM_INFO);
        String username = getIntent().getStringExtra(regUserName);
        String password = getIntent().getStringExtra(regPassword);
        String country = getIntent().getStringExtra(regCountry);

        // Prefill happens only for info "Register" (any case). country must be a numeric phone
        // code, since Integer.parseInt throws on null or non-digit text.
        if (info != null){
            if (info.equalsIgnoreCase("Register")){
                mInputPhone.setText(username);
                edPassword1.setText(password);
                ccp.setCountryForPhoneCode(Integer.parseInt(country));
            }
        }

    }

    /**
     * This and the next two callbacks have empty bodies, so those presenter results are ignored on
     * this screen.
     */
    @Override
    public void showForgotPassword() {
    }

    @Override
    public void showRegister() {

    }

    @Override
    public void showGetUpdateSuccess(String title, String body) {

    }

    @Override
    public void showGetMetaData(JsonObject datas) {
        // Only hides the progress dialog; the metadata itself is not used here.
        DialogFactory.hideProgressDialog();
    }

    @Override
    public void showLoginSuccess(JsonObject datas) {
        // Expects datas to carry a "data" array whose first element holds the token fields, plus a
        // top-level "username". An empty array or an absent key makes these reads throw. Each
        // value is written with its own edit().apply().
        JsonArray data = datas.getAsJsonArray("data").getAsJsonArray();
        String AccessToken = data.get(0).getAsJsonObject().get("AccessToken").getAsString();
        int ExpiresIn = data.get(0).getAsJsonObject().get("ExpiresIn").getAsInt();
        String TokenType = data.get(0).getAsJsonObject().get("TokenType").getAsString();
        String RefreshToken = data.get(0).getAsJsonObject().get("RefreshToken").getAsString();
        String IdToken = data.get(0).getAsJsonObject().get("IdToken").getAsString();
        String username = datas.get("username").getAsString();
        prefs.edit().putString("AccessToken", AccessToken).apply();
        prefs.edit().putInt("ExpiresIn", ExpiresIn).apply();
        prefs.edit().putString("TokenType", TokenType).apply();
        prefs.edit().putString("RefreshToken", RefreshToken).apply();
        prefs.edit().putString("IdToken", IdToken).apply();
        prefs.edit().putString("user_login", username).apply();

        // The ID token is also stored as jwtToken in the Ktv settings before metadata is requested
        // for the username.
        KtvDbHelper.putKtvSetting("jwtToken", IdToken);
        presenter.getMetaData(username);
    }

    @Override
    public void showRequestFailed(String errMsg) {
        // Progress is hidden first. The warning dialog has an empty title, and its help action
        // opens the Freshchat form tagged "Failed to Login".
        DialogFactory.hideProgressDialog();
        Dialog dialog = DialogFactory.createWarningHelpDialog(this,
                "",
                errMsg,
                view -> {
                    showCustomTicketForm("Failed to Login");
                });
        dialog.show();
    }

    @Override
    public void showRequestSuccess(String errCode) {
        DialogFactory.hideProgressDialog();
        // Starts the metadata sync with first_sync set to false, then finishes so back does not
        // return to the form.
        Intent i = SyncActivity.getSyncMetadataIntent(LoginActivity.this);
        i.putExtra("first_sync", false);
        startActivity(i);
        finish();
    }

    @Override
    public void successGetCommodityId(JsonObject datas) {
        // toString keeps the JSON form, so a string value is stored with its quotes: abc becomes
        // "abc". MainActivity2 is started without finishing this screen.
        String ObjectCommodity = datas.get("ObjectCommodity").toString();
        prefs.edit().putString("commodity_id", ObjectCommodity).apply();
        startActivity(MainActivity2.getStartIntent(LoginActivity.this));
    }

    /**
     * Decides email versus username login with Android's email pattern; the whole input must
     * match, not just part of it.
     */
    boolean isEmailAddress(CharSequence target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

}
