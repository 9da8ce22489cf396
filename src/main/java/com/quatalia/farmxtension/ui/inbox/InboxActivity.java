/*
 * Shows the inbox screen. On creation it injects its two presenters, inflates the chat-history
 * layout, binds views, titles the toolbar, attaches both presenters and logs an "Inbox" tracking
 * event. The new-chat button and the empty-state layout start hidden. Presenters are attached in
 * onCreate and detached in onDestroy, so presenter callbacks such as showRequestFailed reach this
 * activity only between those two calls.
 */
package com.quatalia.farmxtension.ui.inbox;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.clans.fab.FloatingActionButton;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;

import java.util.List;

import javax.inject.Inject;

public class InboxActivity extends BaseActivity implements View.OnClickListener, InboxMvpView {
    /**
     * Target that onClick forwards to. It is set through setOnClickListener and stays null until
     * then.
     */
    private View.OnClickListener mClickListener;
    private DataManager mDataManager;

    @Inject
    TrackingPresenter trackPresenter;

    @Inject
    InboxPresenter inboxPresenter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.lay_empty)
    LinearLayout layEmpty;

    @BindView(com.quatalia.palmoiltraceabilityx.R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.fab_new_chat)
    FloatingActionButton mFabChat;

    private Unbinder mUnbinder;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, InboxActivity.class);
    }

    @Override
    public void onClick(View view) {
        // The null check means a click that arrives before any listener is set does nothing
        // instead of throwing.
        if (mClickListener != null)
            mClickListener.onClick(view);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run first, because both presenter fields are read a few lines below.
        activityComponent().inject(this);

        setContentView(R.layout.activity_chat_history);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // it inflates.
        ButterKnife.bind(this);

        setupToolbar2(getResources().getString(R.string.navi_lbl_inbox));

        inboxPresenter.attachView(this);
        trackPresenter.attachView(this);

        trackPresenter.sendTracking("Inbox ", null);

        mFabChat.setVisibility(View.GONE);
        layEmpty.setVisibility(View.GONE);
    }

    @OnClick(R.id.fab_new_chat)
    void fabClick() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        trackPresenter.detachView();
        inboxPresenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item closes the screen, including the toolbar's up arrow, because the item is
        // never inspected.
        finish();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void setOnClickListener(View.OnClickListener listener) {
        mClickListener = listener;
    }


    @Override
    public void showRequestSuccess(List<QiscusChatRoom> result) {

    }

    @Override
    public void showRequestFailed(String message) {
        // A failure is both logged and shown to the user as a short toast carrying the same
        // message.
        Log.e("TAG", "Error " + message);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


}
