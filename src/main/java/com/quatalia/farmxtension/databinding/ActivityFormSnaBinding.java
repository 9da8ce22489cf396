/*
 * Gives typed access to the four required views of the activity_form_sna layout, whose root is a
 * LinearLayout holding a tab bar, toolbar, event date text and a NonSwipeableViewPager. The
 * inflate overloads build the layout and pass its root to bind. bind resolves each id in turn and
 * either returns a complete binding or throws a NullPointerException naming the first missing id.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.sna.NonSwipeableViewPager;

public final class ActivityFormSnaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayoutDataEntry;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEventDate;

  /**
   * The layout must declare a NonSwipeableViewPager at this id; a plain ViewPager there would make
   * bind throw ClassCastException.
   */
  @NonNull
  public final NonSwipeableViewPager viewpagerDataentry;

  private ActivityFormSnaBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tablayoutDataEntry, @NonNull Toolbar toolbar, @NonNull TextView tvEventDate, @NonNull NonSwipeableViewPager viewpagerDataentry) {
    this.rootView = rootView;
    this.tablayoutDataEntry = tablayoutDataEntry;
    this.toolbar = toolbar;
    this.tvEventDate = tvEventDate;
    this.viewpagerDataentry = viewpagerDataentry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the four ids in the order tab layout, toolbar, event date, view pager, and stops at the
   * first that is missing. The root is cast to LinearLayout only once all four are found.
   */
  @NonNull
  public static ActivityFormSnaBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw below. id keeps the failing value, so the message
    // names that view.
    missingId: {
      id = R.id.tablayout_data_entry;
      TabLayout tablayoutDataEntry = rootView.findViewById(id);
      if (tablayoutDataEntry == null) {
        break missingId;
      }

      // The toolbar id lives in the base module's R class
      id = com.quatalia.palmoiltraceabilityx.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEventDate;
      TextView tvEventDate = rootView.findViewById(id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.viewpager_dataentry;
      NonSwipeableViewPager viewpagerDataentry = rootView.findViewById(id);
      if (viewpagerDataentry == null) {
        break missingId;
      }

      return new ActivityFormSnaBinding((LinearLayout) rootView, tablayoutDataEntry, toolbar,
          tvEventDate, viewpagerDataentry);
    }
    // For example, a missing tvEventDate produces a message ending in a name of the form
    // package:id/tvEventDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityFormSnaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormSnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below, so bind gets the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_form_sna, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
