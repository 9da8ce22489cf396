/*
 * Binds the review-form screen, a linear layout with a collapsing app bar, a profile image card
 * and content containers. `inflate` builds the tree from `R.layout.activity_review_form` and
 * passes its root to `bind`, which collects each required child by ID before calling the private
 * constructor. One field, `coordinatorlayoutForm`, is the root itself, not a looked-up child. A
 * missing child stops binding with a `NullPointerException` that names its ID.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quatalia.farmxtension.R;

public final class ActivityReviewFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayoutDataEntry;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayoutDataEntry;

  /**
   * Refers to the same object as `rootView`, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final LinearLayout coordinatorlayoutForm;

  @NonNull
  public final CardView imgCard;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutTopData;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityReviewFormBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarlayoutDataEntry,
      @NonNull CollapsingToolbarLayout collapsingtoolbarlayoutDataEntry,
      @NonNull LinearLayout coordinatorlayoutForm, @NonNull CardView imgCard,
      @NonNull ImageView imgProfile, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutTopData, @NonNull LinearLayout textContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarlayoutDataEntry = appbarlayoutDataEntry;
    this.collapsingtoolbarlayoutDataEntry = collapsingtoolbarlayoutDataEntry;
    this.coordinatorlayoutForm = coordinatorlayoutForm;
    this.imgCard = imgCard;
    this.imgProfile = imgProfile;
    this.layoutContent = layoutContent;
    this.layoutTopData = layoutTopData;
    this.textContainer = textContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies `LayoutParams` here; attaching happens through `addView` below.
    View root = inflater.inflate(R.layout.activity_review_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.appbarlayout_data_entry;
      AppBarLayout appbarlayoutDataEntry = rootView.findViewById(id);
      if (appbarlayoutDataEntry == null) {
        break missingId;
      }

      id = R.id.collapsingtoolbarlayout_data_entry;
      CollapsingToolbarLayout collapsingtoolbarlayoutDataEntry = rootView.findViewById(id);
      if (collapsingtoolbarlayoutDataEntry == null) {
        break missingId;
      }

      // The root doubles as this field, so there is no lookup or null check and `id` is left at
      // the previous value; a root that is not a `LinearLayout` throws `ClassCastException` here.
      LinearLayout coordinatorlayoutForm = (LinearLayout) rootView;

      id = R.id.img_card;
      CardView imgCard = rootView.findViewById(id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_top_data;
      LinearLayout layoutTopData = rootView.findViewById(id);
      if (layoutTopData == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      // The toolbar ID is taken from `com.quatalia.palmoiltraceabilityx.R` instead of this
      // package's `R` class, so it must resolve to the toolbar's ID in this layout for the lookup
      // to succeed.
      id = com.quatalia.palmoiltraceabilityx.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The same root object is passed twice, once as `rootView` and once as
      // `coordinatorlayoutForm`.
      return new ActivityReviewFormBinding((LinearLayout) rootView, appbarlayoutDataEntry,
          collapsingtoolbarlayoutDataEntry, coordinatorlayoutForm, imgCard, imgProfile, layoutContent,
          layoutTopData, textContainer, toolbar);
    }
    // Reached only through a break, so `id` names the last view that could not be found, never the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
