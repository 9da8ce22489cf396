/*
 * Binds the activity_new_forgot_password layout, rooted in a RelativeLayout, to eight typed child
 * views. inflate builds the layout and forwards its root to bind. bind looks the children up in
 * declaration order, from btn_arrow_back to tv2, and throws a NullPointerException naming the
 * first id it cannot resolve. The fields are final and set only by the private constructor, so
 * every instance holds all eight views.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * Several ids here, such as btn_arrow_back, toolbarText, tv1 and tv2, are also required by the
 * login binding. Each binding searches only within its own root, so the shared ids do not clash.
 */
public final class ActivityNewForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnArrowBack;

  @NonNull
  public final LinearLayout containerArrowBack;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout lyChoose;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Private; it does no checking of its own and relies on bind having found every argument.
   */
  private ActivityNewForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnArrowBack, @NonNull LinearLayout containerArrowBack,
      @NonNull LinearLayout footer, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout lyChoose, @NonNull TextView toolbarText, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.btnArrowBack = btnArrowBack;
    this.containerArrowBack = containerArrowBack;
    this.footer = footer;
    this.frameLayout = frameLayout;
    this.lyChoose = lyChoose;
    this.toolbarText = toolbarText;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Returns the same RelativeLayout that bind cast and stored, not a copy or a lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the XML root are not turned into
   * LayoutParams until the caller attaches the view.
   */
  @NonNull
  public static ActivityNewForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept as false so the inflater returns the inflated root; attaching is done by addView below,
    // and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_new_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewForgotPasswordBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so that after an early exit it names the view that
    // failed.
    int id;
    // A null from any lookup breaks to the throw below, skipping construction entirely; the
    // lookups run in a fixed order.
    missingId: {
      id = R.id.btn_arrow_back;
      ImageView btnArrowBack = rootView.findViewById(id);
      if (btnArrowBack == null) {
        break missingId;
      }

      id = R.id.container_arrow_back;
      LinearLayout containerArrowBack = rootView.findViewById(id);
      if (containerArrowBack == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      // The generic findViewById casts to FrameLayout, so a different view type under this id
      // fails with ClassCastException instead of a missing-view error.
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.lyChoose;
      LinearLayout lyChoose = rootView.findViewById(id);
      if (lyChoose == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = rootView.findViewById(id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      // The root cast happens last; a root that is not a RelativeLayout throws ClassCastException
      // even when all eight children are present.
      return new ActivityNewForgotPasswordBinding((RelativeLayout) rootView, btnArrowBack,
          containerArrowBack, footer, frameLayout, lyChoose, toolbarText, tv1, tv2);
    }
    // getResourceName gives the full name, for example package:id/tv2 when tv2 is absent, and this
    // becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
