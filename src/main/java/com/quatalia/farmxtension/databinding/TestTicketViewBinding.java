/*
 * Binds the test_ticket_view layout, a CoordinatorLayout root containing a Guideline, a TicketView
 * and a Toolbar. bind looks these up in that order, recording each ID before its lookup, and
 * either returns a binding with all three set or throws a NullPointerException naming the first ID
 * it could not find. inflate only creates the view tree and defers to bind.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.util.TicketView;

public final class TestTicketViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TicketView ticketView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind calls it once all three lookups have returned non-null views.
   */
  private TestTicketViewBinding(@NonNull CoordinatorLayout rootView, @NonNull Guideline guideline,
      @NonNull TicketView ticketView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ticketView = ticketView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestTicketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestTicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is left to the check below so the binding's
    // root is the inflated CoordinatorLayout.
    View root = inflater.inflate(R.layout.test_ticket_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestTicketViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ticketView;
      // The view at this ID must be a TicketView or a subclass, otherwise the assignment throws
      // ClassCastException rather than reaching the null check.
      TicketView ticketView = rootView.findViewById(R.id.ticketView);
      if (ticketView == null) {
        break missingId;
      }

      // The toolbar ID is taken from com.quatalia.palmoiltraceabilityx.R, not this module's R. The
      // lookup and the error message share the constant.
      id = com.quatalia.palmoiltraceabilityx.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a CoordinatorLayout.
      return new TestTicketViewBinding((CoordinatorLayout) rootView, guideline, ticketView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
