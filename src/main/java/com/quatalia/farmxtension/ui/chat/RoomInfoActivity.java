/*
 * Takes the room from the intent extra, titles the toolbar with the room's name and places
 * GroupInfoFragment in R.id.container. The fragment is added only on first creation. After a
 * re-creation the fragment manager restores the existing one, so it is not added twice.
 */
package com.quatalia.farmxtension.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;

/**
 * Shows a chat room's details (GroupInfoFragment) under the room's name. The room must come in
 * through generateIntent; without it the screen closes at once.
 */
public class RoomInfoActivity extends BaseActivity {

    private static final String CHAT_ROOM_KEY = "extra_chat_room";

    public static Intent generateIntent(Context context, QiscusChatRoom qiscusChatRoom) {
        Intent intent = new Intent(context, RoomInfoActivity.class);
        intent.putExtra(CHAT_ROOM_KEY, qiscusChatRoom);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_room_info);

        // With no room in the intent, the screen closes before the toolbar or the fragment are set
        // up.
        QiscusChatRoom chatRoom = getIntent().getParcelableExtra(CHAT_ROOM_KEY);
        if (chatRoom == null) {
            finish();
            return;
        }
        setupToolbar2(chatRoom.getName());

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, GroupInfoFragment.newInstance(chatRoom))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts as back and returns to whichever screen opened this one.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
