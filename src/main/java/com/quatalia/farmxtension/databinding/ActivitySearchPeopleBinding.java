/*
 * Gives typed access to the tab layout, toolbar and view pager of the search-people layout.
 * inflate builds the tree from R.layout.activity_search_people and passes the root to bind. bind
 * finds the three children by ID and throws if one is missing, and getRoot returns the root cast
 * to LinearLayout.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatalia.farmxtension.R;

public final class ActivitySearchPeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayoutPeople;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpagerPeople;

  /**
   * Only bind calls this, after confirming that all three views exist.
   */
  private ActivitySearchPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayoutPeople, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewpagerPeople) {
    this.rootView = rootView;
    this.tablayoutPeople = tablayoutPeople;
    this.toolbar = toolbar;
    this.viewpagerPeople = viewpagerPeople;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; when attachToParent is set, the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPeopleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is updated before every lookup, so on a break it holds the missing view's ID. If only
    // viewpager_people is absent, the tab layout and toolbar lookups pass and the message names
    // viewpager_people.
    missingId: {
      id = R.id.tablayout_people;
      TabLayout tablayoutPeople = rootView.findViewById(id);
      if (tablayoutPeople == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager_people;
      ViewPager viewpagerPeople = rootView.findViewById(id);
      if (viewpagerPeople == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // is thrown here.
      return new ActivitySearchPeopleBinding((LinearLayout) rootView, tablayoutPeople, toolbar,
          viewpagerPeople);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
