/*
 * Hosts the change-phone-number flow. After injection and view binding, it clears the fragment
 * back stack and shows a FragmentPreviewNumber built from the "farmerId" extra in the frame
 * layout. The footer sends a tagged Freshchat message naming the device's Android release and then
 * opens the conversations filtered by that tag. The back arrow finishes the activity.
 */
package com.quatalia.farmxtension.ui.change_phone_number;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;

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

import java.util.ArrayList;
import java.util.List;

public class ChangePhoneNumberActivity extends BaseActivity {


    /**
     * Start the activity with this intent, because setLayoutFragment reads the "farmerId" extra it
     * stores. If the extra is missing, getStringExtra passes null to the fragment.
     */
    public static Intent getStartIntent(Context context, String farmerID) {
        Intent intent = new Intent(context, ChangePhoneNumberActivity.class);
        intent.putExtra("farmerId", farmerID);
        return intent;
    }

    @BindView(R.id.footer)
    LinearLayout footer;


    @OnClick(R.id.footer)
    public void footer() {
        showCustomTicketForm("Change Phone Number Form");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection and ButterKnife.bind both run before setLayoutFragment, so the footer field
        // and both click handlers exist before the first fragment appears.
        activityComponent().inject(this);
        setContentView(R.layout.activity_new_register);
        ButterKnife.bind(this);


        setLayoutFragment();
    }

    private void setLayoutFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Popping every entry inclusively leaves the preview fragment as the only screen. The
        // replace below is not added to the back stack, so Back leaves the activity.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ft.replace(R.id.frameLayout, new FragmentPreviewNumber(getIntent().getStringExtra("farmerId")));
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }

    private void showCustomTicketForm(String tag) {
        String header = "Event Details";
        // Only the tag "ERROR", in any case, changes the header. The footer always passes "Change
        // Phone Number Form", so its message starts with "Event Details".
        if ("ERROR".equalsIgnoreCase(tag))
            header = "User has trouble with event";

        String message = String.format("%s Change Phone Number, Android %s, App version %s (%s)",
                header, Build.VERSION.RELEASE, "1.13.53", "FBS");
        // The message carries the same tag that the conversation list below filters on; "Change
        // Phone Number Issue" is the title given to that filtered view.
        Freshchat.sendMessage(this, new FreshchatMessage()
                .setTag(tag).setMessage(message));
        List<String> tags = new ArrayList<>();
        tags.add(tag);
        Freshchat.showConversations(this, new ConversationOptions()
                .filterByTags(tags, "Change Phone Number Issue"));
    }

    @OnClick(R.id.btn_arrow_back)
    public void back() {
        finish();
    }
}
