/*
 * onCreate injects, reads the room from the intent, attaches AddMemberPresenter and requests the
 * first page of contacts; showContacts then fills the FakContactAdapter. A tap toggles
 * User.isSelected on the adapter's own items. The add button collects the selected users, disables
 * itself and calls addParticipants. onParticipantsAdded opens RoomInfoActivity and finishes, while
 * showErrorMessage re-enables the button.
 */
package com.quatalia.farmxtension.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.chat.adapter.FakContactAdapter;
import com.quatalia.farmxtension.ui.chat.inter.OnItemClickListener;
import com.quatalia.farmxtension.ui.chat.model.User;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Adds members to a group room (opened from its room info): a tap picks or unpicks a contact
 * that is not in the room yet, and the add button adds the picked ones. Done or back, the room
 * info opens again. The room must come in through generateIntent; without it the screen closes
 * at once.
 */
public class AddGroupMemberActivity extends BaseActivity implements AddMemberMvpView, OnItemClickListener {

    /**
     * Shared by generateIntent and onCreate; the room travels as a Parcelable extra.
     */
    private static final String CHAT_ROOM_KEY = "extra_chat_room";

    @Inject
    AddMemberPresenter presenter;

    private QiscusChatRoom chatRoom;
    private FakContactAdapter contactAdapter;
    private TextView btnAdd;

    public static Intent generateIntent(Context context, QiscusChatRoom qiscusChatRoom) {
        Intent intent = new Intent(context, AddGroupMemberActivity.class);
        intent.putExtra(CHAT_ROOM_KEY, qiscusChatRoom);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_group_member);
        // Injection comes before any use of the presenter.
        activityComponent().inject(this);

        chatRoom = getIntent().getParcelableExtra(CHAT_ROOM_KEY);
        // Returns before attachView, which is why onDestroy detaches only when chatRoom is set.
        if (chatRoom == null) {
            finish();
            return;
        }
        presenter.attachView(this);
        setupToolbar2(getString(R.string.chat_add_member));

        btnAdd = findViewById(R.id.btn_add);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        contactAdapter = new FakContactAdapter(this);
        contactAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(contactAdapter);

        // Selection lives on the User objects inside the adapter, so it is read back from
        // getData() here rather than tracked separately.
        btnAdd.setOnClickListener(v -> {
            List<User> members = new ArrayList<>();
            for (int i = 0; i < contactAdapter.getData().size(); i++) {
                User user = contactAdapter.getData().get(i);
                if (user.isSelected()) members.add(user);
            }
            // With nothing picked, the tap does nothing and the button stays enabled.
            if (members.isEmpty()) return;
            // Stays disabled until success closes the screen or showErrorMessage re-enables it, so
            // repeated taps send one request.
            btnAdd.setEnabled(false);
            presenter.addParticipants(chatRoom, members);
        });

        // Asks for page 1, up to 100 contacts, with an empty query. The presenter drops users
        // already in the room, so fewer than 100 rows may show.
        presenter.loadContacts(chatRoom, 1L, 100, "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching disposes the presenter's running requests; the guard matches the early return
        // in onCreate.
        if (chatRoom != null) presenter.detachView();
    }

    @Override
    public void onItemClick(int position) {
        // Flips the user's selection and redraws only that row.
        User user = contactAdapter.getData().get(position);
        user.setSelected(!user.isSelected());
        contactAdapter.notifyItemChanged(position);
    }

    @Override
    public void showContacts(List<User> contacts) {
        // The adapter is cleared first, so the list shows only the latest result.
        contactAdapter.clear();
        contactAdapter.addOrUpdate(contacts);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        btnAdd.setEnabled(true);
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onParticipantsAdded(QiscusChatRoom room) {
        // Opens a new room info screen with the updated room instead of returning a result.
        startActivity(RoomInfoActivity.generateIntent(this, room));
        finish();
    }

    /**
     * Back reopens the room info with the room this screen was started with.
     */
    @Override
    public void onBackPressed() {
        // super finishes this screen, then the room info opens with the room as passed in; only
        // onParticipantsAdded shows the new members.
        super.onBackPressed();
        if (chatRoom != null) startActivity(RoomInfoActivity.generateIntent(this, chatRoom));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow that setupToolbar2 enables takes the same path as back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
