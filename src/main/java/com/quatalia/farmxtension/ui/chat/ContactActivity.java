/*
 * Lists chat contacts and opens a Qiscus chat with the contact that is tapped. onCreate injects
 * and attaches the ContactPresenter and sets up the RecyclerView with an adapter that reports
 * clicks back to this activity. It shows the group-chat entry only when the object type is not
 * farmer, then asks the presenter to load contacts. The presenter answers through showContacts or
 * showErrorMessage. onItemClick builds the chat Intent off the main thread and reports Qiscus HTTP
 * errors through showErrorMessage.
 */
package com.quatalia.farmxtension.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.chat.adapter.FakContactAdapter;
import com.quatalia.farmxtension.ui.chat.inter.OnItemClickListener;
import com.quatalia.farmxtension.ui.chat.model.QiscusError;
import com.quatalia.farmxtension.ui.chat.model.User;
import com.qiscus.sdk.Qiscus;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactActivity extends BaseActivity implements ContactMvpView, OnItemClickListener {

    private FakContactAdapter contactAdapter;

    @Inject
    ContactPresenter presenter;

    private RecyclerView recyclerView;
    private LinearLayout llCreateGroupChat;


    /**
     * Opens group chat creation. It is reachable only through the click listener that onCreate
     * sets for non-farmer users.
     */
    public void createGroupChat() {
        startActivity(new Intent(ContactActivity.this, GroupChatCreationActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        // Must run before attachView on the next line, because presenter is null until it is
        // injected.
        activityComponent().inject(this);
        presenter.attachView(this);
        setupToolbar2(getString(R.string.new_chat));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        llCreateGroupChat = (LinearLayout) findViewById(R.id.ll_create_group_chat);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        contactAdapter = new FakContactAdapter(this);
        contactAdapter.setOnItemClickListener(ContactActivity.this);
        recyclerView.setAdapter(contactAdapter);
        // The literal is the receiver, so a null object type simply counts as not farmer and the
        // group chat option is shown.
        if ("farmer".equalsIgnoreCase(BoilerplateApplication.get(this).getComponent().dataManager().getObjectType()))
            llCreateGroupChat.setVisibility(View.GONE);
        else {
            llCreateGroupChat.setVisibility(View.VISIBLE);
            llCreateGroupChat.setOnClickListener(view -> {
                createGroupChat();
            });
        }

        // Loads with fixed arguments. The result arrives later through showContacts, which
        // replaces whatever the adapter held.
        presenter.loadContacts(1L, 100, "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onItemClick(int position) {
        // position indexes the adapter's current data, so it must refer to the list that is on
        // screen.
        User user = contactAdapter.getData().get(position);
        // The chat Intent is built on the io scheduler and delivered on the main thread, where the
        // activity can be started.
        Qiscus.buildChatWith(user.getId())
                .build(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(intent -> {
                    startActivity(intent);
                    // Closes the contact list, so pressing back from the chat skips it.
                    finish();
                }, throwable -> {
                    if (throwable instanceof HttpException) {
                        Response response = ((HttpException) throwable).response();
                        // Only HTTP failures that carry a body become a message. All other
                        // failures are only logged.
                        if (response != null && response.errorBody() != null) {
                            try {
                                String body = response.errorBody().string();
                                QiscusError error = new Gson().fromJson(body, QiscusError.class);
                                if (error != null && error.getError() != null) {
                                    String errToShow = error.getError().getMessage();
                                    // Appends the first detailed message when there is one. For
                                    // example, message Invalid user with details [not found] shows
                                    // Invalid user: not found.
                                    if (error.getError().getDetailed_messages() != null
                                            && error.getError().getDetailed_messages().length > 0)
                                        errToShow += ": " + error.getError().getDetailed_messages()[0];
                                    showErrorMessage(errToShow);
                                }
                            } catch (IOException | JsonParseException e) {
                                // If the body cannot be read or parsed, the error is logged and no
                                // toast is shown.
                                e.printStackTrace();
                            }
                        }
                    }
                    // Runs for every failure, including those already shown to the user.
                    throwable.printStackTrace();
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        // Home finishes the activity, but the item is still passed to the base class.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showContacts(List<User> contacts) {
        // Clearing first makes each delivery a full replacement rather than a merge with the old
        // list.
        contactAdapter.clear();
        contactAdapter.addOrUpdate(contacts);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Shows a short toast, used both for presenter errors and for chat-building errors.
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }
}
