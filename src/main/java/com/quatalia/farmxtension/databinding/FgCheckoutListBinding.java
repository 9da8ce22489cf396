/*
 * Inflates or wraps fg_checkout_list and keeps references to its close image, card and list view.
 * Both inflate overloads end in bind, which requires all three ids to be present and the root to
 * be a RelativeLayout. Otherwise it throws, naming the first missing id.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * A view binding for resource layout <b>fg_checkout_list</b>
 */
public final class FgCheckoutListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final CardView cvChooseFarmer;

  /**
   * The list view; filling it, for example with an adapter, is left to the caller.
   */
  @NonNull
  public final ListView listview;

  private FgCheckoutListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeDialog,
      @NonNull CardView cvChooseFarmer, @NonNull ListView listview) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.cvChooseFarmer = cvChooseFarmer;
    this.listview = listview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgCheckoutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgCheckoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the layout root. A true attachToParent with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fg_checkout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgCheckoutListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view, skipping later lookups. For
    // example, if close_dialog is missing, cv_choose_farmer and listview are never searched.
    missingId: {
      id = com.quatalia.farmxtension.R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      // This id comes from the palmoiltraceabilityx R class rather than the farmxtension one.
      id = com.quatalia.palmoiltraceabilityx.R.id.cv_choose_farmer;
      CardView cvChooseFarmer = rootView.findViewById(id);
      if (cvChooseFarmer == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      return new FgCheckoutListBinding((RelativeLayout) rootView, closeDialog, cvChooseFarmer,
          listview);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
