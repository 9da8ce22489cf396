/*
 * Loads the first 100 contacts into a FakContactAdapter and keeps each pick as a flag on the User
 * in the adapter's list. It then hands the typed name and the picked users to GroupChatPresenter.
 * The presenter answers through showContacts, showErrorMessage or showGroupChatRoomPage. The
 * create button stays disabled while a creation is pending, and showErrorMessage turns it back on.
 */
package com.quatalia.farmxtension.ui.chat;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.chat.adapter.FakContactAdapter;
import com.quatalia.farmxtension.ui.chat.inter.OnItemClickListener;
import com.quatalia.farmxtension.ui.chat.model.User;
import com.qiscus.sdk.Qiscus;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Creates a group chat (opened from ContactActivity): a tap picks or unpicks a contact, and the
 * create button makes the room with the typed name and the picked contacts, then opens its chat.
 * Without a name or a picked contact the button does nothing.
 */
public class GroupChatCreationActivity extends BaseActivity implements GroupChatMvpView, OnItemClickListener {

    @Inject
    GroupChatPresenter presenter;

    private FakContactAdapter contactAdapter;
    private EditText etGroupName;
    private TextView btnCreate;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat_creation);
        // Injection must come before attachView, because the presenter field is null until then.
        activityComponent().inject(this);
        presenter.attachView(this);
        setupToolbar2(getString(R.string.chat_create_group));

        etGroupName = findViewById(R.id.et_group_name);
        btnCreate = findViewById(R.id.btn_create);
        RecyclerView recyclerView = findViewById(R.id.recyclerview);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        contactAdapter = new FakContactAdapter(this);
        contactAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(contactAdapter);

        btnCreate.setOnClickListener(v -> {
            String name = etGroupName.getText().toString().trim();
            List<User> members = selectedContacts();
            if (name.isEmpty() || members.isEmpty()) return;
            // Off until the server answers, so a double tap does not make two rooms.
            btnCreate.setEnabled(false);
            presenter.createGroupChat(name, members);
        });

        // First page, at most 100 users, with an empty query meaning no filter; contacts beyond
        // the first 100 are not offered.
        presenter.loadContacts(1L, 100, "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching disposes the presenter's requests, so late answers are not sent to a finished
        // screen.
        presenter.detachView();
    }

    /**
     * Reads the selection flags off the adapter's own items, in the adapter's sort order.
     */
    private List<User> selectedContacts() {
        List<User> selected = new ArrayList<>();
        for (int i = 0; i < contactAdapter.getData().size(); i++) {
            User user = contactAdapter.getData().get(i);
            if (user.isSelected()) selected.add(user);
        }
        return selected;
    }

    @Override
    public void onItemClick(int position) {
        // The selection lives on the User object itself; notifyItemChanged redraws only that row's
        // check mark.
        User user = contactAdapter.getData().get(position);
        user.setSelected(!user.isSelected());
        contactAdapter.notifyItemChanged(position);
    }

    @Override
    public void showContacts(List<User> contacts) {
        // Clearing first drops users that a reload no longer returns. It also drops earlier picks,
        // because the new User objects replace the old ones.
        contactAdapter.clear();
        contactAdapter.addOrUpdate(contacts);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Turned back on so the user can retry; this also runs when the contact load fails, while
        // the button is still on.
        btnCreate.setEnabled(true);
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showGroupChatRoomPage(QiscusChatRoom chatRoom) {
        // Finishing means back from the new chat does not return to the creation form.
        startActivity(Qiscus.buildChatIntent(this, chatRoom));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
