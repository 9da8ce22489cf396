/*
 * Shows the chat history screen as a fragment. onCreateView inflates the layout, binds views with
 * ButterKnife, has the host activity's component inject the presenter, sets the toolbar title and
 * attaches itself to the presenter. The presenter reports back through showRequestSuccess and
 * showRequestFailed; the failure callback logs the message and shows it in a toast. onDestroyView
 * first detaches the presenter and then unbinds the views. Clicks received by onClick are passed
 * on to whatever listener setOnClickListener last stored.
 */
package com.quatalia.farmxtension.ui.chat_history;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;

import java.util.List;

import javax.inject.Inject;

public class ChatHistoryFragment extends Fragment implements View.OnClickListener, ChatHistoryMvpView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.lay_empty)
    LinearLayout layEmpty;
    @BindView(com.quatalia.palmoiltraceabilityx.R.id.toolbar)
    Toolbar mToolbar;

    @Inject
    ChatHistoryPresenter presenter;

    private DataManager mDataManager;
    private Unbinder mUnbinder;

    /**
     * Optional outside listener; onClick does nothing while this is null.
     */
    private View.OnClickListener mClickListener;

    @Override
    public void onClick(View v) {
        if (mClickListener != null) {
            mClickListener.onClick(v);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_chat_history, container, false);
        // The Unbinder is kept so that onDestroyView can clear these bindings; mToolbar and the
        // other bound fields stay null until this call.
        mUnbinder = ButterKnife.bind(this, root);

        ((BaseActivity) getActivity()).activityComponent().inject(this);

        mToolbar.setTitle(getResources().getString(R.string.chat_lbl_title));

        setHasOptionsMenu(true);

        mDataManager = BoilerplateApplication.get(getContext()).getComponent().dataManager();

        // Relies on the injection above, since presenter is null until the activity component
        // fills it in.
        presenter.attachView(this);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching before unbind stops the presenter from reaching this view while its bound
        // fields are being nulled.
        presenter.detachView();
        mUnbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showRequestSuccess(List<QiscusChatRoom> response) {

    }

    @Override
    public void showRequestFailed(String message) {
        Log.e("TAG", "Error " + message);
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        mClickListener = clickListener;
    }

    /**
     * Runs through the debouncing click listener that the view binding attaches to the
     * fab_new_chat view.
     */
    @OnClick(R.id.fab_new_chat)
    void fabClick() {

    }
}
