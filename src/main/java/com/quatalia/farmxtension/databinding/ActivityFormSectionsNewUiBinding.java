/*
 * Holds direct references to the views of the activity_form_sections_new_ui layout. Compared with
 * the other form-sections binding, this layout adds a CardView around the profile image and has no
 * header, additional-data or line-one text views. Instances come only from bind, which the inflate
 * overloads call after building the layout. bind checks the required ids in a fixed order, treats
 * the root as the form's CoordinatorLayout, and throws a NullPointerException naming the first id
 * it cannot resolve.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmxtension.R;

public final class ActivityFormSectionsNewUiBinding implements ViewBinding {
  /**
   * Same object as coordinatorlayoutForm, because bind casts the one root view into both fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayoutDataEntry;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayoutDataEntry;

  @NonNull
  public final CoordinatorLayout coordinatorlayoutForm;

  @NonNull
  public final ExtendedFloatingActionButton fabCompleteEvent;

  /**
   * A lookup for this id that finds a view other than a CardView fails in bind with
   * ClassCastException and not with the missing-id error.
   */
  @NonNull
  public final CardView imgCard;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout layoutTopData;

  @NonNull
  public final TabLayout tablayoutDataEntry;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpagerDataentry;

  /**
   * Private; bind is the only caller, so none of the fields can be null.
   */
  private ActivityFormSectionsNewUiBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbarlayoutDataEntry, @NonNull CollapsingToolbarLayout collapsingtoolbarlayoutDataEntry, @NonNull CoordinatorLayout coordinatorlayoutForm, @NonNull ExtendedFloatingActionButton fabCompleteEvent, @NonNull CardView imgCard, @NonNull ImageView imgProfile, @NonNull LinearLayout layoutTopData, @NonNull TabLayout tablayoutDataEntry, @NonNull LinearLayout textContainer, @NonNull Toolbar toolbar, @NonNull ViewPager viewpagerDataentry) {
    this.rootView = rootView;
    this.appbarlayoutDataEntry = appbarlayoutDataEntry;
    this.collapsingtoolbarlayoutDataEntry = collapsingtoolbarlayoutDataEntry;
    this.coordinatorlayoutForm = coordinatorlayoutForm;
    this.fabCompleteEvent = fabCompleteEvent;
    this.imgCard = imgCard;
    this.imgProfile = imgProfile;
    this.layoutTopData = layoutTopData;
    this.tablayoutDataEntry = tablayoutDataEntry;
    this.textContainer = textContainer;
    this.toolbar = toolbar;
    this.viewpagerDataentry = viewpagerDataentry;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the binding only when every required view exists under rootView. The root itself counts
   * in the lookup, and the first absent id is reported.
   */
  @NonNull
  public static ActivityFormSectionsNewUiBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id of the lookup that returned null, which the message
    // below needs.
    int id;
    // Every null check breaks out of this block and skips the constructor. The first missing id in
    // lookup order is the one reported.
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

      // Uses the root as the form container without a lookup. A root that is not a
      // CoordinatorLayout throws ClassCastException here, and only after the app bar and
      // collapsing toolbar were found.
      CoordinatorLayout coordinatorlayoutForm = (CoordinatorLayout) rootView;

      id = R.id.fab_complete_event;
      ExtendedFloatingActionButton fabCompleteEvent = rootView.findViewById(id);
      if (fabCompleteEvent == null) {
        break missingId;
      }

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

      id = R.id.layout_top_data;
      LinearLayout layoutTopData = rootView.findViewById(id);
      if (layoutTopData == null) {
        break missingId;
      }

      id = R.id.tablayout_data_entry;
      TabLayout tablayoutDataEntry = rootView.findViewById(id);
      if (tablayoutDataEntry == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      // The toolbar id lives in the base module's R class
      id = com.quatalia.palmoiltraceabilityx.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager_dataentry;
      ViewPager viewpagerDataentry = rootView.findViewById(id);
      if (viewpagerDataentry == null) {
        break missingId;
      }

      return new ActivityFormSectionsNewUiBinding((CoordinatorLayout) rootView,
          appbarlayoutDataEntry, collapsingtoolbarlayoutDataEntry, coordinatorlayoutForm,
          fabCompleteEvent, imgCard, imgProfile, layoutTopData, tablayoutDataEntry, textContainer,
          toolbar, viewpagerDataentry);
    }
    // Resolves the failing id to its full resource name, such as package:id/img_card when the card
    // is missing, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityFormSectionsNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormSectionsNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot stays false so the inflater returns the
    // layout root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_form_sections_new_ui, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
