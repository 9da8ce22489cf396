/*
 * Binds the custom chat screen's layout, whose root is a LinearLayout, to seven typed child views.
 * The children are an app bar, a frame used as a fragment container, a circular profile picture, a
 * title bar, a toolbar and two text views. The inflate overloads produce the root and pass it to
 * bind. bind looks each child up by ID in declaration order and either builds the binding with all
 * of them or throws a NullPointerException naming the first one missing.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalia.farmxtension.R;
import com.qiscus.sdk.ui.view.QiscusCircularImageView;

public final class ActivityCustomChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A FrameLayout kept by reference only; this class puts nothing into it.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The view under this ID must be a QiscusCircularImageView or a subclass, or the cast in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final QiscusCircularImageView profilePicture;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityCustomChatBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull QiscusCircularImageView profilePicture, @NonNull LinearLayout titleBar,
      @NonNull Toolbar toolbar, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.profilePicture = profilePicture;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets it supply layout params without attaching, and the
   * root is added explicitly only when attachToParent is true, so that case requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityCustomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomChatBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, leaving
    // id set to the ID that failed.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      QiscusCircularImageView profilePicture = (QiscusCircularImageView) rootView.findViewById(id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = (LinearLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The toolbar is looked up after title_bar and before the text views; if both toolbar and
      // tv_title were absent, the toolbar's ID would be the one reported.
      id = com.quatalia.palmoiltraceabilityx.R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so it must be a LinearLayout or a
      // ClassCastException follows.
      return new ActivityCustomChatBinding((LinearLayout) rootView, appBarLayout, fragmentContainer,
          profilePicture, titleBar, toolbar, tvSubtitle, tvTitle);
    }
    // Converts the ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
