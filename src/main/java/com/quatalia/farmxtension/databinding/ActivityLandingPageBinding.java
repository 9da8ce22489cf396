/*
 * Keeps the landing-page layout's root and its five child views in final fields, so callers can
 * reach them without searching again. The inflate methods inflate the layout and pass its root to
 * bind, while bind on its own wraps a view that is already inflated. bind finds every child by id
 * and throws before building the object if any is absent. A built instance therefore never holds a
 * null field.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ActivityLandingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView ivFooterLandingPage;

  @NonNull
  public final ImageView ivHeaderLandingPage;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so that only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityLandingPageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull ImageView ivFooterLandingPage, @NonNull ImageView ivHeaderLandingPage,
      @NonNull TextView tvRegister, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivFooterLandingPage = ivFooterLandingPage;
    this.ivHeaderLandingPage = ivHeaderLandingPage;
    this.tvRegister = tvRegister;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs. A non-null parent still supplies layout params, and
    // attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_landing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ivFooterLandingPage;
      ImageView ivFooterLandingPage = rootView.findViewById(id);
      if (ivFooterLandingPage == null) {
        break missingId;
      }

      id = R.id.ivHeaderLandingPage;
      ImageView ivHeaderLandingPage = rootView.findViewById(id);
      if (ivHeaderLandingPage == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
      // bind throw ClassCastException here.
      return new ActivityLandingPageBinding((ConstraintLayout) rootView, btnLogin,
          ivFooterLandingPage, ivHeaderLandingPage, tvRegister, tvVersion);
    }
    // Reached only through a break, with id still holding the lookup that returned null. For
    // example, if btnLogin is found but ivFooterLandingPage is not, the message names
    // ivFooterLandingPage's id and the remaining three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
