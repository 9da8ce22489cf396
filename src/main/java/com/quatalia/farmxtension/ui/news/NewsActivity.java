/*
 * Displays news items as inflated rows stacked in a vertical layout, filled through a presenter.
 * The presenter is attached in onCreate, asked for news on every onResume and detached in
 * onDestroy, and it calls back into showRequestSuccess or showRequestFailed. Tapping a row opens
 * the detail screen for that item, and any toolbar menu item closes this screen.
 */
package com.quatalia.farmxtension.ui.news;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.News;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.news_detail.NewsDetailActivity;
import com.quatalia.farmxtension.util.TranslationUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import javax.inject.Inject;

public class NewsActivity extends BaseActivity implements NewsMvpView, View.OnClickListener{
    @Inject NewsPresenter presenter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, NewsActivity.class);
    }

    @BindView(R.id.list_news)   LinearLayout mListNews;

    @Override
    public void onClick(View view) {
        // Expects a News object as the clicked view's tag; a view with no tag yields null and a
        // NullPointerException on content().
        News k = (News)view.getTag();
        Intent intent ;
        // an 11-character content is treated as a YouTube video id
        if(k.content().length() == 11) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://"+k.content()));
        }
        else {
            // Any other content is opened as a URI; if no app handles ACTION_VIEW for it,
            // startActivity throws ActivityNotFoundException.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(k.content()));
        }
        startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before binding and attachView, so presenter is set by the time it is
        // attached.
        activityComponent().inject(this);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);

        setupToolbar2(getString(R.string.navi_lbl_articles));
        // From here on the presenter can call back into this activity until onDestroy detaches it.
        presenter.attachView(this);
        TranslationUtil.setUpTranslationActivity(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Every menu item, including the home arrow, just finishes the activity.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests news on every resume, so the list is rebuilt after returning from the detail
        // screen.
        presenter.getNews();
    }

    @Override
    public void showRequestFailed(String err) {
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRequestSuccess(List<News> topics) {
        // Clearing first stops repeated callbacks from stacking duplicate rows.
        if (mListNews != null) {
            mListNews.removeAllViews();
        }

        try {
            for (News ns : topics) {
                LayoutInflater inflater = LayoutInflater.from(this);
                RelativeLayout layoutRow = (RelativeLayout) inflater.inflate(R.layout.row_news, null);

                ((TextView)layoutRow.findViewById(R.id.txt_news_date)).setText(ns.date());
                ((TextView)layoutRow.findViewById(R.id.txt_news_title)).setText(ns.title());
                // Builds a plain-text preview from the HTML content. A 250-character text shows
                // its first 100 characters plus "...", and a 40-character text is shown whole,
                // still followed by "...".
                Spanned sp = Html.fromHtml(ns.content());
                String subtitle = sp.toString();
                ((TextView)layoutRow.findViewById(R.id.txt_news_subtitle)).setText(subtitle.substring(0, subtitle.length() > 100 ? 100 : subtitle.length()) + "...");

                LinearLayout layTag = (LinearLayout) layoutRow.findViewById(R.id.lay_tag);

                // Glide shows the sample drawable while loading and on failure; for a null image
                // no request is made and the row keeps its layout's image.
                if (ns.image() != null) {
                    Glide.with(this).load(ns.image())
                            .apply(RequestOptions.placeholderOf(R.drawable.im_product_sample).error(R.drawable.im_product_sample).centerCrop())
                            .into((RoundedImageView) layoutRow.findViewById(R.id.txt_news_image));
                }

                mListNews.addView(layoutRow);
                // An empty TextView after each row serves as a gap, capped at 15 pixels high.
                TextView tv = new TextView(this);
                tv.setMaxHeight(15);
                mListNews.addView(tv);

                // The lambda captures this iteration's News, so each row opens its own item.
                layoutRow.setOnClickListener(v -> {
                    Intent intent = NewsDetailActivity.getStartIntent(NewsActivity.this, ns);
                    startActivity(intent);
                });
            }
        }
        catch (Exception ex) {
            // An exception on any item ends the loop, leaving the rows added before it on screen.
            ex.printStackTrace();
        }
    }
}
