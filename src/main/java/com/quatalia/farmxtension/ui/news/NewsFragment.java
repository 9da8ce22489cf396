/*
 * A fragment version of the news list that adds tag chips to each row and filters rows by a topic
 * picked from a popup. showRequestSuccess rebuilds the list from a News list and records every tag
 * it meets in mTags. Tapping the filter bar offers "All Topics" plus those tags, and picking one
 * sets the filter text and re-renders from the news stored in DataManager. The presenter is
 * attached when the view is created and queried on each resume, and the view bindings are released
 * in onDestroyView.
 */
package com.quatalia.farmxtension.ui.news;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.model.News;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.news_detail.NewsDetailActivity;
import com.quatalia.farmxtension.util.DialogFactory;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class NewsFragment extends Fragment implements View.OnClickListener, NewsMvpView {
    private Unbinder mUnbinder;
    @BindView(R.id.list_news)   LinearLayout mListNews;
    @BindView(R.id.lay_filter) LinearLayout mLayFilter;
    @BindView(R.id.txt_filter)   TextView mTxtFilter;

    /**
     * Tags seen in rendered rows, keyed and valued by the tag text, so a tag shared by many items
     * is stored once.
     */
    private HashMap<String, String> mTags;

    private DataManager mDataManager;

    /**
     * Optional outside listener that receives every click except those on the filter bar.
     */
    private View.OnClickListener mClickListener;

    @Inject
    NewsPresenter presenter;

    @Override
    public void onClick(View view) {
        if(view == mLayFilter) {
            DialogFactory.MyPopupDialogListener listener = new DialogFactory.MyPopupDialogListener(){
                @Override
                public void onSelectionListener(final String text) {
                    mTxtFilter.setText(text);
                    // Re-renders from the news already stored rather than making a new request, so
                    // the chosen filter applies at once.
                    showRequestSuccess(mDataManager.getNews());
                }
            };

            // One slot for each known tag plus the leading "All Topics" entry. Tags {a, b} give
            // ["All Topics", a, b], with the tags in HashMap iteration order, which is not sorted.
            String[] dlgMessage = new String[mTags.size() + 1];
            int index = 1;

            dlgMessage[0] = "All Topics";
            for (String i : mTags.values()) dlgMessage[index++] = i;

            DialogFactory.showPopupDialog(mLayFilter, R.drawable.bg_select_dialog, dlgMessage, listener);
        }
        else if (mClickListener != null) {
            mClickListener.onClick(view);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the activity's news layout, which must hold list_news, lay_filter, txt_filter and
        // the toolbar id, or binding throws.
        View view = inflater.inflate(R.layout.activity_news, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        ((BaseActivity) getActivity()).activityComponent().inject(this);

        // Created before the presenter is attached, since showRequestSuccess writes into it.
        mTags = new HashMap<>();
        mLayFilter.setOnClickListener(this);
        mToolbar.setTitle(getResources().getString(R.string.navi_lbl_articles));
        // Kept for the filter popup, which re-reads the stored news without going through the
        // presenter.
        mDataManager = BoilerplateApplication.get(getContext()).getComponent().dataManager();
        presenter.attachView(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound view field is null.
        mUnbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.getNews();
    }

    /**
     * Stores a single listener; a later call replaces the earlier one, and passing null stops
     * forwarding.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        mClickListener = listener;
    }

    @Override
    public void showRequestFailed(String err) {
        Toast.makeText(getActivity(), err, Toast.LENGTH_SHORT).show();
    }

    @BindView(com.quatalia.palmoiltraceabilityx.R.id.toolbar)
    Toolbar mToolbar;

    @Override
    public void showRequestSuccess(List<News> topics) {
        // Skips results that arrive after the fragment has lost its activity, where inflating rows
        // would fail.
        if (getActivity() == null) return;

        if (mListNews != null) {
            mListNews.removeAllViews();
        }

        try {
            for (News ns : topics) {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                RelativeLayout layoutRow = (RelativeLayout) inflater.inflate(R.layout.row_news, null);

                ((TextView) layoutRow.findViewById(R.id.txt_news_date)).setText(ns.date());
                ((TextView) layoutRow.findViewById(R.id.txt_news_title)).setText(ns.title());

                LinearLayout layTag = (LinearLayout) layoutRow.findViewById(R.id.lay_tag);
                // Tags arrive as one comma-separated string. "rice,palm" gives two chips, each
                // followed by a one-space TextView as a gap. A space after a comma is kept as part
                // of the next tag.
                if (!TextUtils.isEmpty(ns.tag())) {
                    String[] tags = ns.tag().split(",");
                    for (String i : tags) {
                        mTags.put(i, i);

                        TextView tv = (TextView)LayoutInflater.from(getActivity()).inflate(R.layout.row_tag, null);
                        tv.setText(i);
                        layTag.addView(tv);
                        TextView tv2 = new TextView(getContext());
                        tv2.setText(" ");
                        layTag.addView(tv2);
                    }
                }

                // The row carries its News as its tag, so a click handler can read the item from
                // the view.
                layoutRow.setTag(ns);

                if (ns.image() != null) {
                    Glide.with(this).load(ns.image())
                            .apply(RequestOptions.placeholderOf(R.drawable.im_product_sample).error(R.drawable.im_product_sample).transforms(new CenterCrop()))
                            .into((RoundedImageView) layoutRow.findViewById(R.id.txt_news_image));
                }

                // A row is shown when the filter text contains "all topics" or "semua topik" in
                // any letter case. Otherwise it is shown when the item's tag string contains the
                // filter text as a case-sensitive substring, so the filter "rice" also matches the
                // tags "rice,palm" and "brown rice".
                String filter = mTxtFilter.getText() +"";
                if (filter.toLowerCase().indexOf("all topics") >= 0  || filter.toLowerCase().indexOf("semua topik") >= 0) {
                    mListNews.addView(layoutRow);
                    TextView tv = new TextView(getContext());
                    tv.setMaxHeight(15);
                    mListNews.addView(tv);
                }
                else if (ns.tag() != null && ns.tag().indexOf(filter) >= 0){
                    mListNews.addView(layoutRow);
                    TextView tv = new TextView(getContext());
                    tv.setMaxHeight(15);
                    mListNews.addView(tv);
                }

                // Hidden rows are given a listener too, but they are never added to the list.
                layoutRow.setOnClickListener(v -> {
                    Intent intent = NewsDetailActivity.getStartIntent(getContext(), ns);
                    startActivity(intent);
                });
            }
        }
        catch (Exception ex) {
            // An exception on any item ends the loop, leaving the rows added before it.
            ex.printStackTrace();
        }
    }
}
