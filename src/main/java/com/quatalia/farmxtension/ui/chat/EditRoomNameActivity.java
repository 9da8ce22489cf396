/*
 * Lets the user rename a chat room that arrives as a parcelable intent extra. The screen fills the
 * text field with the current name. On save it sends the new name through QiscusApi, then posts a
 * "change_room_name" system event through QiscusRestService. When that event call succeeds or
 * fails, the screen opens RoomInfoActivity and finishes. The back button, the cancel button and
 * the toolbar home button also lead to RoomInfoActivity.
 */
package com.quatalia.farmxtension.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.remote.QiscusRestService;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.palmoiltraceabilityx.R;
import com.qiscus.sdk.chat.core.QiscusCore;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;
import com.qiscus.sdk.chat.core.data.remote.QiscusApi;

import io.gsonfire.builders.JsonObjectBuilder;
import rx.functions.Action1;

public class EditRoomNameActivity extends BaseActivity {
    /**
     * Extra key that generateIntent writes and onCreate reads, so the two must stay in step.
     */
    private static final String CHAT_ROOM_KEY = "extra_chat_room";
    private QiscusChatRoom chatRoom;
    private EditText etName;
    private TextView bt_save, bt_back;

    public static Intent generateIntent(Context context, QiscusChatRoom qiscusChatRoom) {
        Intent intent = new Intent(context, EditRoomNameActivity.class);
        intent.putExtra(CHAT_ROOM_KEY, qiscusChatRoom);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quatalia.farmxtension.R.layout.activity_edit_room_name);
        activityComponent().inject(this);

        // A missing extra closes the screen before setupUI runs, so every later method can rely on
        // chatRoom being non-null.
        chatRoom = getIntent().getParcelableExtra(CHAT_ROOM_KEY);
        if (chatRoom == null) {
            finish();
            return;
        }

        setupToolbar2(getString(com.quatalia.farmxtension.R.string.chat_edit_group_name));
        // setupUI must come before loadData, because loadData writes into etName, which is null
        // until findViewById runs.
        setupUI();
        loadData();

    }

    private void loadData() {
        etName.setText(chatRoom.getName());
    }

    private void setupUI() {
        bt_back = (TextView) findViewById(R.id.btn_cancel);
        bt_save = (TextView) findViewById(R.id.btn_save);
        etName = (EditText) findViewById(com.quatalia.farmxtension.R.id.eTName);

        bt_back.setOnClickListener(v -> {
            onBackPressed();
        });
        bt_save.setOnClickListener(v -> {
            // Only exactly empty text is rejected, so a name made only of spaces is still sent.
            if (etName.getText().toString().isEmpty()) return;
            // Disabled before the request so repeated taps cannot send several renames. It is
            // turned back on when the rename fails or in the catch of sendSystemEventRenameGroup.
            bt_save.setEnabled(false);
            // Holds the activity because inside the anonymous Action1 below, this refers to the
            // Action1 rather than the activity.
            EditRoomNameActivity activity = this;
            // The rename runs on the RxJava 1 io scheduler and both callbacks run on the main
            // thread, so they may touch views and show a Toast.
            QiscusApi.getInstance()
                    .updateChatRoom(chatRoom.getId(), etName.getText().toString(), null, null)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Action1<QiscusChatRoom>() {
                        @Override
                        public void call(QiscusChatRoom qiscusChatRoom) {

                            // Passes on the room the server returned, which carries the new name,
                            // rather than the local chatRoom.
                            activity.sendSystemEventRenameGroup(qiscusChatRoom);
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        Toast.makeText(activity, "Failed to rename the group", Toast.LENGTH_SHORT).show();
                        bt_save.setEnabled(true);
                    });
        });

    }

    private void sendSystemEventRenameGroup(QiscusChatRoom qiscusChatRoom) {
        DataManager dataManager = BoilerplateApplication.get(this).getComponent().dataManager();
        QiscusRestService qiscusRestService = QiscusRestService.Creator.newQiscusRest();
        QiscusChatRoom roomData = qiscusChatRoom;
        String subject_user_id = QiscusCore.getQiscusAccount().getEmail();
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        try {
            JsonObject postData;
            // The room id is sent as a string and message as an empty string. Any exception from
            // building or sending the body lands in the catch below.
            postData = jsonObjectBuilder.set("system_event_type", "change_room_name")
                    .set("subject_user_id", subject_user_id)
                    .set("room_id", String.valueOf(roomData.getId()))
                    .set("message", "").build();
            // This call uses RxJava 2 schedulers, unlike the RxJava 1 rename above.
            qiscusRestService.systemEventMessage(dataManager.getQiscusRequestHeader(), postData.toString())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(object -> {
                        Log.e("SYSTEM", object.toString());
                        // Reached only after the rename itself succeeded, so success and failure
                        // of the event both move on to room info with the renamed room.
                        startActivity(RoomInfoActivity.generateIntent(getApplication(), qiscusChatRoom));
                        finish();
                    }, throwable -> {
                        throwable.printStackTrace();
                        startActivity(RoomInfoActivity.generateIntent(getApplication(), qiscusChatRoom));
                        finish();
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // Only a synchronous exception re-enables save; an asynchronous error from the event
            // leaves the screen by the path above.
            bt_save.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the room as it arrived in the intent, not a renamed copy.
        startActivity(RoomInfoActivity.generateIntent(getApplication(), chatRoom));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Routes the toolbar up arrow through onBackPressed, so it opens room info the same
            // way as the back button.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
