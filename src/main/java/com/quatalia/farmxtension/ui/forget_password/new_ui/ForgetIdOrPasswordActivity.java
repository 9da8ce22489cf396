/*
 * Runs the forgot-ID/password screen. onCreate reads the "pages" extra and fills frameLayout with
 * a FragmentRequestCode built from it. The tv1 and tv2 tabs restyle themselves as selected or
 * unselected and swap the frame between FragmentRequestCode for phone and InputEmailFragment.
 * Fragments reach back into this activity through the public lyChoose and toolbarText fields. The
 * footer opens a Freshchat support conversation.
 */
package com.quatalia.farmxtension.ui.forget_password.new_ui;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatMessage;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.forget_password.old_ui.InputEmailFragment;

import java.util.ArrayList;
import java.util.List;

public class ForgetIdOrPasswordActivity extends BaseActivity {

    @BindView(R.id.footer)
    LinearLayout footer;
    public @BindView(R.id.toolbarText)
    TextView toolbarText;
    String pages;

    /**
     * Callers start the activity with this intent. The "pages" string is stored under the same key
     * that onCreate reads back, so a missing extra leaves pages null.
     */
    public static Intent getStartIntent(Context context, String pages) {
        Intent intent = new Intent(context, ForgetIdOrPasswordActivity.class);
        intent.putExtra("pages", pages);
        return intent;
    }

    public @BindView(R.id.lyChoose)
    LinearLayout lyChoose;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection, setContentView and binding must all come before setLayoutFragment, which
        // reads pages and needs frameLayout to exist.
        activityComponent().inject(this);
        setContentView(R.layout.activity_new_forgot_password);
        ButterKnife.bind(this);
        pages = getIntent().getStringExtra("pages");
        setLayoutFragment();
    }

    @OnClick(R.id.btn_arrow_back)
    public void back() {
        finish();
    }

    private void setLayoutFragment() {
        FragmentManager fm = getSupportFragmentManager();
        // The transaction is created before the back stack is popped. popBackStack with a null
        // name and flag 1 (inclusive) clears every back stack entry, so after the replace there
        // are no earlier steps to return to.
        Fragment fragment = new FragmentRequestCode(pages);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        fm.popBackStack(null, 1);
        ft.replace(R.id.frameLayout, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.tv2)
    TextView tv2;

    /**
     * Marks tv1 as the selected tab (green text and background) and tv2 as unselected, then resets
     * the frame exactly as setLayoutFragment does.
     */
    @OnClick(R.id.tv1)
    public void btnPhone() {
        tv1.setTextColor(getResources().getColor(R.color.green_header_text));
        tv1.setBackground(getResources().getDrawable(R.drawable.rounded_bg_corner_green));

        tv2.setTextColor(getResources().getColor(R.color.colorGray78));
        tv2.setBackground(getResources().getDrawable(R.drawable.rounded_bg_corner_gray));

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = new FragmentRequestCode(pages);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        fm.popBackStack(null, 1);
        ft.replace(R.id.frameLayout, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    /**
     * Mirror of btnPhone: tv2 becomes the selected tab and the frame shows InputEmailFragment
     * instead.
     */
    @OnClick(R.id.tv2)
    public void btnEmailUsername() {
        tv1.setTextColor(getResources().getColor(R.color.colorGray78));
        tv1.setBackground(getResources().getDrawable(R.drawable.rounded_bg_corner_gray));

        tv2.setTextColor(getResources().getColor(R.color.green_header_text));
        tv2.setBackground(getResources().getDrawable(R.drawable.rounded_bg_corner_green));

        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = new InputEmailFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        fm.popBackStack(null, 1);
        ft.replace(R.id.frameLayout, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    @OnClick(R.id.footer)
    public void footer() {
        showCustomTicketForm("Registration Form");
    }

    private void showCustomTicketForm(String tag) {
        // footer passes the "Registration Form" tag, so formApp is "Event Details"; only a tag
        // equal to "ERROR", ignoring case, gives the other text. The message then reads "Event
        // Details Cannot Register, Android <release>, App version 1.13.53 (FBS)".
        String deviceInfo = String.format("Android %s, App version %s (%s)", Build.VERSION.RELEASE, "1.13.53", "FBS");
        String formApp = "ERROR".equalsIgnoreCase(tag) ? "User has trouble with event" : "Event Details";
        String errorMessage = formApp + " Cannot Register, " + deviceInfo;

        FreshchatMessage ffmessage = new FreshchatMessage()
                .setTag(tag)
                .setMessage(errorMessage);
        // The message is sent first. Conversations are then shown filtered to the same tag, with
        // "Register Issue" passed as the filter's title.
        Freshchat.sendMessage(this, ffmessage);

        List<String> list = new ArrayList<>();
        list.add(tag);
        ConversationOptions options = new ConversationOptions().filterByTags(list, "Register Issue");
        Freshchat.showConversations(this, options);
    }

}
