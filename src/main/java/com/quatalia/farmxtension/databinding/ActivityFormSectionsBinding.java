/*
 * Collects the views of the activity_form_sections layout into one object, with a final field for
 * each required view, so an activity can reach them without its own lookups. There are two ways
 * in: the inflate overloads build the layout and then call bind, or a caller can pass an existing
 * root straight to bind. bind checks the required ids one at a time in a fixed order and also uses
 * the root itself as the form's CoordinatorLayout. It throws on the first id it cannot find, so a
 * half-filled binding never exists. After construction the object only hands back the references
 * it stored.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmxtension.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public final class ActivityFormSectionsBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind casts the same root view into
   * coordinatorlayoutForm too, so both fields point at one object.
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

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout layoutAdditionalData;

  @NonNull
  public final LinearLayout layoutTopData;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final TabLayout tablayoutDataEntry;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * The layout must declare a FontTextView, or a subclass of it, at this id, because the
   * assignment in bind casts the found view and would fail with a ClassCastException on any other
   * type.
   */
  @NonNull
  public final FontTextView textviewLineOne;

  @NonNull
  public final TextView textviewLineOneLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpagerDataentry;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityFormSectionsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbarlayoutDataEntry, @NonNull CollapsingToolbarLayout collapsingtoolbarlayoutDataEntry, @NonNull CoordinatorLayout coordinatorlayoutForm, @NonNull ExtendedFloatingActionButton fabCompleteEvent, @NonNull ImageView imgProfile, @NonNull LinearLayout layoutAdditionalData, @NonNull LinearLayout layoutTopData, @NonNull LinearLayout linearHeader, @NonNull TabLayout tablayoutDataEntry, @NonNull LinearLayout textContainer, @NonNull FontTextView textviewLineOne, @NonNull TextView textviewLineOneLabel, @NonNull Toolbar toolbar,  @NonNull ViewPager viewpagerDataentry) {
    this.rootView = rootView;
    this.appbarlayoutDataEntry = appbarlayoutDataEntry;
    this.collapsingtoolbarlayoutDataEntry = collapsingtoolbarlayoutDataEntry;
    this.coordinatorlayoutForm = coordinatorlayoutForm;
    this.fabCompleteEvent = fabCompleteEvent;
    this.imgProfile = imgProfile;
    this.layoutAdditionalData = layoutAdditionalData;
    this.layoutTopData = layoutTopData;
    this.linearHeader = linearHeader;
    this.tablayoutDataEntry = tablayoutDataEntry;
    this.textContainer = textContainer;
    this.textviewLineOne = textviewLineOne;
    this.textviewLineOneLabel = textviewLineOneLabel;
    this.toolbar = toolbar;
    this.viewpagerDataentry = viewpagerDataentry;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view under rootView (findViewById also matches rootView itself) and
   * builds the binding only when all of them exist. Otherwise it reports the first id that failed.
   */
  @NonNull
  public static ActivityFormSectionsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // A null from any lookup breaks out of this block past the constructor call and reaches the
    // throw below. The order of the lookups decides which missing id gets reported when several
    // are absent.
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

      // No lookup here: the root itself serves as the form's CoordinatorLayout. This cast runs
      // only after the first two lookups succeed, and a root of another type fails with
      // ClassCastException rather than the missing-id error.
      CoordinatorLayout coordinatorlayoutForm = (CoordinatorLayout) rootView;

      id = R.id.fab_complete_event;
      ExtendedFloatingActionButton fabCompleteEvent = rootView.findViewById(id);
      if (fabCompleteEvent == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layout_additional_data;
      LinearLayout layoutAdditionalData = rootView.findViewById(id);
      if (layoutAdditionalData == null) {
        break missingId;
      }

      id = R.id.layout_top_data;
      LinearLayout layoutTopData = rootView.findViewById(id);
      if (layoutTopData == null) {
        break missingId;
      }

      id = R.id.linear_header;
      LinearLayout linearHeader = rootView.findViewById(id);
      if (linearHeader == null) {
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

      id = R.id.textview_line_one;
      FontTextView textviewLineOne = rootView.findViewById(id);
      if (textviewLineOne == null) {
        break missingId;
      }

      id = R.id.textview_line_one_label;
      TextView textviewLineOneLabel = rootView.findViewById(id);
      if (textviewLineOneLabel == null) {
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

      // The root is cast again for the rootView field, which makes getRoot and
      // coordinatorlayoutForm return the same view.
      return new ActivityFormSectionsBinding((CoordinatorLayout) rootView, appbarlayoutDataEntry,
          collapsingtoolbarlayoutDataEntry, coordinatorlayoutForm, fabCompleteEvent, imgProfile,
          layoutAdditionalData, layoutTopData, linearHeader, tablayoutDataEntry, textContainer,
          textviewLineOne, textviewLineOneLabel, toolbar, viewpagerDataentry);
    }
    // Turns the numeric id into a readable resource name for the message. For example, if
    // img_profile is absent, the message ends with a name of the form package:id/img_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityFormSectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormSectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent without attaching the view. Attaching is done below instead, because inflating with
    // attachToRoot true would return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_form_sections, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the one-argument overload never asks for
      // attaching.
      parent.addView(root);
    }
    return bind(root);
  }
}
