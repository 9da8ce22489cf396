/*
 * Binds the dialog_dashboard_more layout, a LinearLayout root with an ImageView, two nested
 * LinearLayouts, a RecyclerView and two TextViews, into final typed fields. Callers either inflate
 * through the two overloads or bind a view they already have. Bind checks the six children in
 * field order and builds the binding only when all of them exist.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

public final class DialogDashboardMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout layHeader;

  /**
   * Only the RecyclerView itself is bound here; this class sets neither an adapter nor a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvButtons;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPickTitle;

  private DialogDashboardMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout layContent, @NonNull LinearLayout layHeader,
      @NonNull RecyclerView rvButtons, @NonNull TextView title, @NonNull TextView tvPickTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layContent = layContent;
    this.layHeader = layHeader;
    this.rvButtons = rvButtons;
    this.title = title;
    this.tvPickTitle = tvPickTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDashboardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDashboardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the farmxtension R class, whereas the unqualified R imported here is
    // the palmoiltraceabilityx one.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.dialog_dashboard_more, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDashboardMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_close is the only id taken from the imported palmoiltraceabilityx R. The five ids
      // after it are qualified with the farmxtension R class.
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // layContent and layHeader are LinearLayouts below the root, found by id anywhere in the
      // tree rather than by position.
      id = com.quatalia.farmxtension.R.id.layContent;
      LinearLayout layContent = rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.layHeader;
      LinearLayout layHeader = rootView.findViewById(id);
      if (layHeader == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.rvButtons;
      RecyclerView rvButtons = rootView.findViewById(id);
      if (rvButtons == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tvPickTitle;
      TextView tvPickTitle = rootView.findViewById(id);
      if (tvPickTitle == null) {
        break missingId;
      }

      // For example, if rvButtons were absent, the lookups would stop at the fourth, id would hold
      // the rvButtons id, and this return would never run.
      return new DialogDashboardMoreBinding((LinearLayout) rootView, btnClose, layContent, layHeader,
          rvButtons, title, tvPickTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
