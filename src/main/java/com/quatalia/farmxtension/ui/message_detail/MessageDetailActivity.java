/*
 * Shows one message in full. onCreate injects the presenter, inflates and binds the layout, and
 * sets the toolbar. It then reads the Message that getStartIntent stored under "data", fills in
 * the sender, date and HTML body, and attaches the presenter, which onDestroy detaches. Any
 * options item closes the screen, and a view click opens the link held in that view's News tag.
 */
package com.quatalia.farmxtension.ui.message_detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.Message;
import com.quatalia.farmxtension.data.model.News;
import com.quatalia.farmxtension.ui.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class MessageDetailActivity extends BaseActivity
        implements MessageDetailMvpView, View.OnClickListener {


    @Inject
    MessageDetailPresenter presenter;

    @BindView(R.id.txt_message_from)
    TextView mTxtFrom;

    @BindView(R.id.txt_message_date)
    TextView mTxtDate;

    @BindView(R.id.txt_message_text)
    TextView mTxtTitle;

    @BindView(R.id.txt_detail_message)
    TextView mTxtDetail;




    /**
     * onCreate reads this extra back as a Message, so data has to be one despite the wider
     * parameter type.
     */
    public static Intent getStartIntent(Context context, Parcelable data) {
        Intent intent = new Intent(context, MessageDetailActivity.class);

        intent.putExtra("data", data);


        return intent;
    }




    @Override
    public void onClick(View view) {
        // The clicked view's tag must be a News whose content holds the URI to open with
        // ACTION_VIEW.
        News news = (News) view.getTag();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(news.content()));
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityComponent().inject(this);

        setContentView(R.layout.activity_message_detail);
        // Binding needs the views that setContentView has just created.
        ButterKnife.bind(this);

        setupToolbar2(getResources().getString(R.string.message_lbl_notifications));



        Message mMessage = getIntent().getParcelableExtra("data");

        // A missing or empty sender leaves the sender text as the layout defines it.
        if(mMessage.sender() != null && mMessage.sender().length() > 0)
            mTxtFrom.setText(mMessage.sender());

        mTxtDate.setText(mMessage.date());

        // The title field gets fixed text, not a value from the message.
        mTxtTitle.setText("Article Title");

        mTxtDetail.setText(Html.fromHtml(mMessage.text()));

        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void showRequestFailed(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRequestSuccess(List<News> news) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }
}
