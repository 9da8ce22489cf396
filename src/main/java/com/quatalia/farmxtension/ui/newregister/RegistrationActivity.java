/*
 * Hosts the registration flow: it inflates the registration layout, binds its toolbar and footer
 * views, and fills the frame with one of two steps based on a string extra read in onCreate. That
 * extra selects either the OTP-input step or the data-input step. A fresh NewRegisterModel is
 * created on each onCreate and handed only to the OTP step. Tapping the footer sends a tagged
 * Freshchat message describing the event and then opens the Freshchat conversations filtered by
 * that same tag.
 */
package com.quatalia.farmxtension.ui.newregister;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.NewRegisterModel;
import com.quatalia.farmxtension.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class RegistrationActivity extends BaseActivity {

    /**
     * Key for the page-mode extra; getStartIntent writes under it and onCreate and getPage read
     * under it, so all three must use this same constant.
     */
    private static final String PAGE = "";

    @BindView(R.id.btn_arrow_back)
    ImageView btnBack;

    @BindView(R.id.toolbarText)
    TextView toolbarText;

    @BindView(R.id.footer)
    LinearLayout footer;

    String pageMode;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, RegistrationActivity.class);
    }

    /**
     * Passing the code "page" opens the OTP step; any other code opens the data-input step, and so
     * does the one-argument overload, which sets no extra.
     */
    public static Intent getStartIntent(Context context, String code){
        Intent intent = new Intent(context, RegistrationActivity.class);
        intent.putExtra(PAGE, code);
        return intent;
    }

    NewRegisterModel registerModel;

    private void setLayoutFragment() {
        // The comparison is made on the literal, so a null pageMode from an intent without the
        // extra simply takes the else branch.
        if ("page".equals(pageMode)) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Passing null with POP_BACK_STACK_INCLUSIVE pops every back-stack entry before the
            // step is swapped in, in both branches.
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            transaction.replace(R.id.frameLayout, new InputOtpFragment(registerModel));
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.commit();
        } else {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            transaction.replace(R.id.frameLayout, new InputDataFragment());
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.commit();
        }

    }

    private void showCustomTicketForm(String data) {
        String versionNumber = String.format("Android %s, App version %s (%s)",
                Build.VERSION.RELEASE,
                "1.13.53",
                "FBS");
        String details = "Event Details";
        // Only an ERROR tag, in any letter case, changes the prefix; footer passes "Register", so
        // its message reads "Event Details Register, " followed by the Android release and app
        // version text.
        if ("ERROR".equalsIgnoreCase(data)) details = "User has trouble with event";
        details = details + " Register, " + versionNumber;

        FreshchatMessage ftMsg = new FreshchatMessage()
                .setTag(data)
                .setMessage(details);

        Freshchat.sendMessage(this, ftMsg); // programmatically send a message

        List<String> tag = new ArrayList<>();
        tag.add(data);

        ConversationOptions conversationOptions =
                new ConversationOptions().filterByTags(tag, "Login Issue");

        Freshchat.showConversations(this, conversationOptions);

    }



    public String getPage() {
        return getIntent().getStringExtra(PAGE);
    }

    @OnClick(R.id.footer)
    public void footer(){
        showCustomTicketForm("Register");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_new_registration);
        // Binding needs the layout set just above, because it looks up the footer, toolbar text
        // and back button inside it.
        ButterKnife.bind(this);
        pageMode = this.getIntent().getStringExtra(PAGE);
        // Created before setLayoutFragment so that the OTP step receives a non-null model.
        registerModel = new NewRegisterModel();
        setLayoutFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
