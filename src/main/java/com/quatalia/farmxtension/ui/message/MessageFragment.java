/*
 * Shows the inbox. onCreateView binds the layout's views, has the host activity's component inject
 * the presenter, titles the toolbar, attaches itself as the presenter's view and requests the
 * messages. Results come back through the two MessageMvpView callbacks: showRequestSuccess adds
 * one tappable row per message to the list, and showRequestFailed swaps the scroll view for the
 * empty panel with the error text. Views exist only between onCreateView and onDestroyView, so
 * both callbacks guard against unbound fields.
 */
package com.quatalia.farmxtension.ui.message;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.Message;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.message_detail.MessageDetailActivity;
import com.quatalia.farmxtension.util.AppHelper;
import com.quatalia.farmxtension.util.LogUtil;

import java.util.List;

import javax.inject.Inject;

public class MessageFragment extends Fragment implements View.OnClickListener, MessageMvpView {

    @Inject
    MessagePresenter presenter;
    @BindView(R.id.list_message)
    LinearLayout mListMessage;
    @BindView(R.id.empty)
    LinearLayout mEmpty;
    @BindView(R.id.tv_error)
    TextView tvError;
    private DataManager mDataManager;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private Unbinder mUnbinder;
    private View.OnClickListener mClickListener;



    public MessageFragment() {

    }

    /**
     * Forwards every click to the listener given to setOnClickListener; with none set, the click
     * is dropped.
     */
    @Override
    public void onClick(View view) {
        if (mClickListener != null)
            mClickListener.onClick(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_message,
                container, false);
        // Binding must come before the toolbar call below, and injection before attachView,
        // because mToolbar and presenter stay null until then; the cast requires the host activity
        // to extend BaseActivity.
        mUnbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).activityComponent().inject(MessageFragment.this);


        //toolbar
        mToolbar.setTitle(getResources().getString(R.string.navi_lbl_inbox));


        mDataManager = BoilerplateApplication.get(getContext()).getComponent()
                .dataManager();

        // The view is attached before getMessages, so a result has a view to reach.
        presenter.attachView(this);

        LogUtil.info(AppHelper.getCurrUser() + " # open screen " + getResources().getString(R.string.navi_lbl_inbox));



        //read message
        presenter.getMessages();

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls the bound view fields. A callback arriving after this finds null views, which
        // both result callbacks check for.
        mUnbinder.unbind();

    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public void setOnClickListener(View.OnClickListener listener) {
        mClickListener = listener;
    }


    @Override
    public void showRequestFailed(String errorMessage) {
        if (mEmpty != null) mEmpty.setVisibility(View.VISIBLE);
        if (mScrollView != null) mScrollView.setVisibility(View.GONE);
        if (tvError != null) tvError.setText(errorMessage);
    }

    @Override
    public void showRequestSuccess(List<Message> messages) {
        // Like showRequestFailed, this ignores a result arriving after the views were unbound.
        if (mListMessage == null) return;
        // unbind clears every bound field together, so a non-null list means these two are bound
        // as well. An empty message list still hides the empty panel and shows the scroll view,
        // with no rows added.
        mEmpty.setVisibility(View.GONE);
        mScrollView.setVisibility(View.VISIBLE);
        int i;
        // Walks the list from its end, so rows go in reversed: for [a, b, c], i runs 3, 2, 1 and
        // adds c, then b, then a. Rows already present stay, since addView only appends.
        for (i = messages.size(); i > 0; i--) {
            Message m = messages.get(i - 1);

            RelativeLayout row = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.row_message, null);
            TextView txtDate = row.findViewById(R.id.txt_message_date);
            txtDate.setText(m.date());

            // Without a non-empty sender, the sender text keeps whatever the row layout gives it.
            if (m.sender() != null && m.sender().length() > 0) {
                TextView txtFrom = row.findViewById(R.id.txt_message_from);
                txtFrom.setText(m.sender());
            }

            TextView txtText = row.findViewById(R.id.txt_message_text);
            txtText.setText(Html.fromHtml(m.text()));

            // Each lambda captures its own m, so a tap opens the detail screen for that row's
            // message.
            row.setOnClickListener(view ->
                    startActivity(MessageDetailActivity.getStartIntent(getContext(), m))
            );

            mListMessage.addView(row);

        }
    }
}
