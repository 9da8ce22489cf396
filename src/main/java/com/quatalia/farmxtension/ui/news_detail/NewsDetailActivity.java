/*
 * Shows one news item (cover image, date, title, source, HTML body and comma-separated tags) and
 * lists related items that are passed to showRequestSuccess. The item arrives as a Parcelable
 * under "data". If that is absent, it comes as a JSON string under "datastr", which onCreate turns
 * into a News. onCreate binds the views, fills them, then attaches both presenters and sends a
 * tracking event; onDestroy detaches them. Tapping a related row opens a new detail screen for
 * that item and closes this one.
 */
package com.quatalia.farmxtension.ui.news_detail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.News;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.util.DialogFactory;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class NewsDetailActivity extends BaseActivity implements NewsDetailMvpView, View.OnClickListener {

    @BindView(R.id.txt_news_source) TextView mTxtSource;
    @BindView(R.id.txt_detail_message) TextView mTxtContent;
    @BindView(R.id.txt_message_text) TextView mTxtTitle;
    @BindView(R.id.txt_message_date) TextView mTxtDate;
    @BindView(R.id.txt_news_image) ImageView mImgCover;
    @BindView(R.id.btn_arrow_back) ImageView mBtnBack;
    /**
     * Container for related-news rows; showRequestSuccess appends one row plus one spacer view per
     * item.
     */
    @BindView(R.id.list_related) LinearLayout mListNews;
    /**
     * Holds the tag chips of the shown item; onCreate empties it before refilling.
     */
    @BindView(R.id.lay_tag) LinearLayout lay_tag;
    @Inject NewsDetailPresenter presenter;
    @Inject TrackingPresenter trackingPresenter;

    /**
     * Puts the item under the "data" extra that onCreate reads first. The overload taking News
     * does the same, and a call whose argument is statically a News picks that more specific
     * overload.
     */
    public static Intent getStartIntent(Context context, Parcelable data) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("data", data);
        return intent;
    }

    @Override
    public void onClick(View view) {
        // Only the back button finishes the screen. Any other view routed here must carry a News
        // tag whose content parses as a URI, which is opened with ACTION_VIEW.
        if(view == mBtnBack){
            finish();
        } else {
            News news = (News)view.getTag();
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(news.content()));
            startActivity(browserIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before binding and before any presenter use, so presenter and
        // trackingPresenter are set by the time attachView is reached.
        activityComponent().inject(this);
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        try {
            Intent intent = getIntent();
            News news = intent.getParcelableExtra("data");
            // Fallback path: the JSON must hold title, content, date_created, photo_file and
            // source as strings. Tag and id are not passed to the builder on this path.
            if(news == null){
                String syns = intent.getStringExtra("datastr");
                JsonObject obj = JsonParser.parseString(syns).getAsJsonObject();
                if(obj != null){
                    news = News.builder().title(obj.get("title").getAsString())
                            .content(obj.get("content").getAsString())
                            .date(obj.get("date_created").getAsString())
                            .image(obj.get("photo_file").getAsString())
                            .source(obj.get("source").getAsString()).build();
                }
            }

            // A non-null image URL is loaded with the sample drawable as both placeholder and
            // error image; a null URL loads the sample drawable itself.
            if(news.image() != null) {
                Glide.with(this)
                        .load(news.image())
                        .apply(RequestOptions.placeholderOf(R.drawable.im_product_sample)
                                .error(R.drawable.im_product_sample)
                                .centerCrop())
                        .into(mImgCover);
            } else {
                Glide.with(this)
                        .load(R.drawable.im_product_sample)
                        .apply(RequestOptions.placeholderOf(R.drawable.im_product_sample)
                                .centerCrop())
                        .into(mImgCover);
            }
            mTxtDate.setText(news.date());
            mTxtTitle.setText(news.title());
            // The source line uses the news_source format string only when a source is present;
            // otherwise it is set to empty text.
            if(!TextUtils.isEmpty(news.source())){
                mTxtSource.setText(getString(R.string.news_source,news.source()));
            } else {
                mTxtSource.setText("");
            }
            // The body is parsed as HTML, so markup in content is rendered rather than shown as
            // text.
            mTxtContent.setText(Html.fromHtml(news.content()));
            // The tag row is emptied first. Then each comma-separated tag gets a row_tag chip
            // followed by a one-space TextView as a gap, so "rice,corn" yields four children:
            // rice, gap, corn, gap.
            lay_tag.removeAllViews();
            if(!TextUtils.isEmpty(news.tag())){
                String[] tags = news.tag().split(",");
                for(String str : tags){
                    TextView txt = (TextView) LayoutInflater.from(NewsDetailActivity.this).inflate(R.layout.row_tag, null);
                    txt.setText(str);
                    lay_tag.addView(txt);
                    txt = new TextView(NewsDetailActivity.this);
                    txt.setText(" ");
                    lay_tag.addView(txt);
                }
            }
            mBtnBack.setOnClickListener(this);

            // Presenters are attached only after the views are filled. The tracking event labels
            // the screen "News Detail" and includes the item id.
            presenter.attachView(this);
            trackingPresenter.attachView(this);
            trackingPresenter.sendTracking("News Detail", "Id: "+news.id());
        } catch (Exception e){
            System.out.println(e);
        }
    }

    @Override
    protected void onDestroy() {
        // Both presenters are detached here, matching the two attachView calls in onCreate.
        super.onDestroy();
        trackingPresenter.detachView();
        presenter.detachView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item closes the screen and reports the selection as handled.
        finish();
        return true;
    }

    @Override
    public void showRequestFailed(String message) {
        Dialog dialog = DialogFactory.createGenericErrorDialog(this, message);
        // The dialog is shown only if the factory returned one.
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void showRequestSuccess(List<News> datas) {
        // Rows are appended and never cleared, so each call adds to any rows already present.
        for(News news : datas){
            RelativeLayout view = (RelativeLayout) LayoutInflater.from(NewsDetailActivity.this).inflate(R.layout.row_news, null);
            view.<TextView>findViewById(R.id.txt_news_date).setText(news.date());
            view.<TextView>findViewById(R.id.txt_news_title).setText(news.title());
            LinearLayout layTag = view.<LinearLayout>findViewById(R.id.lay_tag);
            // The News object is stored as the row's tag; the click listener below reads it back.
            view.setTag(news);
            if(news.image() != null) {
                // The file name is the part after the last slash: "img/a.jpg" gives "a.jpg", and
                // with no slash the whole string is used. Only a copy already in the FarmRetail
                // folder on external storage is loaded; otherwise the row keeps its layout's
                // image.
                String name = news.image().substring(news.image().lastIndexOf('/') + 1);
                File tempFile = new File(android.os.Environment.getExternalStorageDirectory() + "/FarmRetail", name);
                if (tempFile.exists()) {
                    Glide.with(this)
                            .load(tempFile)
                            .apply(RequestOptions.placeholderOf(R.drawable.im_product_sample)
                                    .error(R.drawable.im_product_sample))
                            .into(view.<ImageView>findViewById(R.id.txt_news_image));
                }
            } else {
                Glide.with(this)
                        .load(R.drawable.im_product_sample)
                        .apply(RequestOptions.placeholderOf(R.drawable.im_product_sample)
                                .error(R.drawable.im_product_sample))
                        .into(view.<ImageView>findViewById(R.id.txt_news_image));
            }
            mListNews.addView(view);
            // A blank TextView capped at 15 px separates consecutive rows.
            TextView txt = new TextView(NewsDetailActivity.this);
            txt.setMaxHeight(15);
            mListNews.addView(txt);
            if(!TextUtils.isEmpty(news.tag())){
                String[] tags = news.tag().split(",");
                for(String str : tags){
                    TextView txt2 = (TextView) LayoutInflater.from(NewsDetailActivity.this).inflate(R.layout.row_tag, null);
                    txt2.setText(str);
                    layTag.addView(txt2);
                    txt = new TextView(NewsDetailActivity.this);
                    txt.setText(" ");
                    layTag.addView(txt);
                }
            }
            // Opening a related item starts a new detail screen and finishes this one, so pressing
            // back there does not return to this item.
            view.setOnClickListener(v -> {
                startActivity(NewsDetailActivity.getStartIntent(v.getContext(), (News) view.getTag()));
                finish();
            });
        }
    }

    /**
     * Same as the Parcelable overload; chosen when the argument's static type is News.
     */
    public static Intent getStartIntent(Context context, News news) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("data", news);
        return intent;
    }
}
