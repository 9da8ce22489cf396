/*
 * Shows the signed-in user's knowledge videos as a vertical list of embedded YouTube rows.
 * onCreate injects and attaches the video and tracking presenters, logs a "Video List" screen
 * event and asks the presenter for videos. The presenter answers through the KnowledgeVideoMvpView
 * callbacks on the main thread. Both success callbacks clear the container and rebuild it with one
 * inflated row plus one spacer per item, so a repeat delivery replaces the list instead of
 * appending to it. Each row cues its video in an embedded player and opens the fullscreen player
 * when its title area is tapped.
 */
package com.quatalia.farmxtension.ui.knowledge_video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.data.model.News;
import com.quatalia.farmxtension.data.model.Video;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.player.YuuPlayerFullscreen;
import com.quatalia.farmxtension.util.DateUtils;
import com.quatalia.farmxtension.util.TranslationUtil;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import io.reactivex.annotations.NonNull;

import java.util.List;

import javax.inject.Inject;

public class KnowledgeVideoActivity extends BaseActivity implements KnowledgeVideoMvpView, View.OnClickListener {

    /**
     * Set during injection in onCreate before any use, and package-visible so the injector in this
     * package can assign it directly.
     */
    @Inject KnowledgeVideoPresenter videoPresenter;
    @Inject TrackingPresenter trackingPresenter;

    /**
     * Container filled by both success callbacks, where row views and spacer views alternate.
     */
    @BindView(R.id.list_video) LinearLayout mListVideo;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, KnowledgeVideoActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before attachView below, or both presenter fields would still be
        // null.
        activityComponent().inject(this);
        setContentView(R.layout.activity_knowledge_video);
        // Binding happens after setContentView so that the list container is looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        setupToolbar2(getString(R.string.video));

        videoPresenter.attachView(this);
        trackingPresenter.attachView(this);
        // Sends a screen event named "Video List" with a null second argument.
        trackingPresenter.sendTracking("Video List", null);

        getVideos();
        TranslationUtil.setUpTranslationActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        trackingPresenter.detachView();
        videoPresenter.detachView();
    }

    /**
     * Requests videos only when the data manager holds a user. With no user, nothing is requested
     * and the list stays empty.
     */
    public void getVideos() {
        if (BoilerplateApplication.get(BoilerplateApplication.mContext).getComponent().dataManager().getUser() == null) return;
        videoPresenter.getVideo();
    }

    @Override
    public void onClick(View view) {
        // The clicked view's tag must be a News, or the cast throws.
        News news = (News) view.getTag();
        Intent intent = null;
        if (news.content().length() == 11) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://" + news.content()));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(news.content()));
        }
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Method for handling the event which is fired when any MenuItem is pressed
        finish();
        // Returning true marks the item as handled after the screen is closed.
        return true;
    }

    @Override
    public void showRequestFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRequestSuccess(List<Video> videos) {
        if (mListVideo != null) {
            // Clearing first makes each delivery replace the previous rows.
            mListVideo.removeAllViews();
        }
        for (Video video : videos) {
            RelativeLayout rowLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.row_video,null);
            String viewDate = "";
            String[] splitDate = new String[0];
            if (!TextUtils.isEmpty(video.date_created())) {
                splitDate = video.date_created().split("T");
            }
            try {
                if (splitDate.length > 0) {
                    viewDate = DateUtils.convertDateFormat(splitDate[0], 2, 3);
                }
            } catch (Exception e) {
                viewDate = splitDate[0];
            }
            ((TextView)rowLayout.findViewById(R.id.txt_video_subtitle)).setText(video.date_created());
            ((TextView)rowLayout.findViewById(R.id.txt_video_title)).setText(video.title());
            // The row's tag holds the Video model itself.
            rowLayout.setTag(video);
            String videoId = "";
            String videoUrl = video.video_url();
            if (videoUrl != null) {
                // If the URL contains "watch?v=", the id is everything after it, so
                // "...watch?v=abc123 HD" gives "abc123 HD". Otherwise the id is whatever follows
                // the last slash, so ".../abc123" gives "abc123". A null URL leaves the id empty.
                if (videoUrl.contains("watch?v=")) {
                    videoId = videoUrl.substring(videoUrl.indexOf("watch?v=") + 8);
                } else {
                    videoId = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
                }
            }
            // Cuts at the first space, so "abc123 HD" becomes "abc123". Because contains returned
            // true, indexOf is non-negative here.
            if (videoId.contains(" ")) {
                try {
                    videoId = videoId.substring(0, videoId.indexOf(" "));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // This final copy is what the anonymous click and player listeners below capture.
            final String finalVideoId = videoId;
            ((RelativeLayout)rowLayout.findViewById(R.id.lay_title)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(KnowledgeVideoActivity.this, YuuPlayerFullscreen.class);
                    // The fullscreen player receives only the extracted id, under PARAM_VIDEO_ID.
                    intent.putExtra(YuuPlayerFullscreen.PARAM_VIDEO_ID, finalVideoId);
                    startActivity(intent);
                }
            });
            YouTubePlayerView youTubePlayerView = rowLayout.findViewById(R.id.youtube_player_view);
            // Registering each row's player view as a lifecycle observer lets it follow the
            // activity's lifecycle. Every row adds its own observer.
            getLifecycle().addObserver(youTubePlayerView);
            youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    // cueVideo loads the video at second 0 without starting playback, so the row
                    // shows the video until the user plays it.
                    youTubePlayer.cueVideo(finalVideoId, 0);
                }
            });
            mListVideo.addView(rowLayout);
            TextView textPadding = new TextView(this);
            // An empty TextView capped at 15 pixels serves as the gap between rows.
            textPadding.setMaxHeight(15);
            mListVideo.addView(textPadding);
        }
    }

    @Override
    public void showRequestSuccessNews(List<News> news) {
        if (mListVideo != null) {
            mListVideo.removeAllViews();
        }
        for (News newsItem : news) {
            RelativeLayout rowLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.row_video,null);
            ((TextView)rowLayout.findViewById(R.id.txt_video_subtitle)).setText(newsItem.date());
            ((TextView)rowLayout.findViewById(R.id.txt_video_title)).setText(newsItem.title());
            rowLayout.setTag(newsItem);
            String videoId = "";
            // In this path the content field carries the video URL, and it goes through the same
            // id extraction as above.
            String videoUrl = newsItem.content();
            if (videoUrl != null) {
                if (videoUrl.contains("watch?v=")) {
                    videoId = videoUrl.substring(videoUrl.indexOf("watch?v=") + 8);
                } else {
                    videoId = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
                }
            }
            if (videoId.contains(" ")) {
                try {
                    videoId = videoId.substring(0, videoId.indexOf(" "));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            final String finalVideoId = videoId;
            ((RelativeLayout)rowLayout.findViewById(R.id.lay_title)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(KnowledgeVideoActivity.this, YuuPlayerFullscreen.class);
                    intent.putExtra(YuuPlayerFullscreen.PARAM_VIDEO_ID, finalVideoId);
                    startActivity(intent);
                }
            });
            YouTubePlayerView youTubePlayerView = rowLayout.findViewById(R.id.youtube_player_view);
            getLifecycle().addObserver(youTubePlayerView);
            youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                    youTubePlayer.cueVideo(finalVideoId, 0);
                }
            });
            mListVideo.addView(rowLayout);
            TextView textPadding = new TextView(this);
            textPadding.setMaxHeight(15);
            mListVideo.addView(textPadding);
        }
    }
}
