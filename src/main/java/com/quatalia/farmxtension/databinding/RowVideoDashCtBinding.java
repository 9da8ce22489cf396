/*
 * Wraps the row_video_dash_ct layout: inflate creates the RelativeLayout root, then bind finds the
 * two images, the title container, the two text views and the YouTube player view by id. A missing
 * id makes bind throw a NullPointerException that names the first absent resource. getRoot gives
 * back the root the binding was built on.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class RowVideoDashCtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgFull;

  @NonNull
  public final RelativeLayout layTitle;

  @NonNull
  public final TextView txtVideoSubtitle;

  @NonNull
  public final TextView txtVideoTitle;

  /**
   * bind casts to the player library's YouTubePlayerView, so the layout must hold that class or a
   * subclass at youtube_player_view.
   */
  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private RowVideoDashCtBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDate,
      @NonNull ImageView imgFull, @NonNull RelativeLayout layTitle,
      @NonNull TextView txtVideoSubtitle, @NonNull TextView txtVideoTitle,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.imgDate = imgDate;
    this.imgFull = imgFull;
    this.layTitle = layTitle;
    this.txtVideoSubtitle = txtVideoSubtitle;
    this.txtVideoTitle = txtVideoTitle;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoDashCtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static RowVideoDashCtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching after inflation keeps root pointing at
    // the row, which bind needs.
    View root = inflater.inflate(R.layout.row_video_dash_ct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoDashCtBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Lookups go from img_date to youtube_player_view, and the first null one breaks out with id
    // naming it.
    missingId: {
      id = R.id.img_date;
      ImageView imgDate = (ImageView) rootView.findViewById(id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.img_full;
      ImageView imgFull = (ImageView) rootView.findViewById(id);
      if (imgFull == null) {
        break missingId;
      }

      id = R.id.lay_title;
      RelativeLayout layTitle = (RelativeLayout) rootView.findViewById(id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.txt_video_subtitle;
      TextView txtVideoSubtitle = (TextView) rootView.findViewById(id);
      if (txtVideoSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_video_title;
      TextView txtVideoTitle = (TextView) rootView.findViewById(id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = (YouTubePlayerView) rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // RelativeLayout but contains every id fails with ClassCastException rather than
      // NullPointerException.
      return new RowVideoDashCtBinding((RelativeLayout) rootView, imgDate, imgFull, layTitle,
          txtVideoSubtitle, txtVideoTitle, youtubePlayerView);
    }
    // The message carries the package:type/entry name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
