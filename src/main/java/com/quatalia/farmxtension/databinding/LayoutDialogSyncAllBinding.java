/*
 * Binds layout_dialog_sync_all, giving callers the button, progress bar and text view found under
 * its LinearLayout root. The inflate overloads create the tree and delegate to bind. bind resolves
 * btnSyncAll, pbSyncAll and tvProgressBar in that order, throws naming the first one that is
 * absent, and builds a binding only when all three exist.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class LayoutDialogSyncAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSyncAll;

  @NonNull
  public final ProgressBar pbSyncAll;

  @NonNull
  public final TextView tvProgressBar;

  /**
   * Private; bind is the only caller and supplies only non-null views.
   */
  private LayoutDialogSyncAllBinding(@NonNull LinearLayout rootView, @NonNull Button btnSyncAll,
      @NonNull ProgressBar pbSyncAll, @NonNull TextView tvProgressBar) {
    this.rootView = rootView;
    this.btnSyncAll = btnSyncAll;
    this.pbSyncAll = pbSyncAll;
    this.tvProgressBar = tvProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSyncAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSyncAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so bind receives the layout's own root; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_dialog_sync_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSyncAllBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // For example, if pbSyncAll is absent, id is R.id.pbSyncAll when the break fires, and
    // tvProgressBar is never looked up.
    missingId: {
      id = R.id.btnSyncAll;
      Button btnSyncAll = rootView.findViewById(R.id.btnSyncAll);
      if (btnSyncAll == null) {
        break missingId;
      }

      id = R.id.pbSyncAll;
      ProgressBar pbSyncAll = rootView.findViewById(R.id.pbSyncAll);
      if (pbSyncAll == null) {
        break missingId;
      }

      id = R.id.tvProgressBar;
      TextView tvProgressBar = rootView.findViewById(R.id.tvProgressBar);
      if (tvProgressBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutDialogSyncAllBinding((LinearLayout) rootView, btnSyncAll, pbSyncAll,
          tvProgressBar);
    }
    // The id left by the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
