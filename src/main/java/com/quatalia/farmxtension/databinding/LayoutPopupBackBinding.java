/*
 * Binds a popup layout with a LinearLayout root and two Buttons, one named for discarding and one
 * for keeping an edited draft. inflate loads the layout and passes its root to bind. bind finds
 * the two buttons in order and either wraps them or throws naming the first missing ID, so a
 * caller that receives an instance can attach click listeners to both without null checks.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * The private constructor is reachable only from bind, after both lookups have returned views.
 */
public final class LayoutPopupBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPopupDiscardTrans;

  @NonNull
  public final Button btnPopupKeepEditDraftTrans;

  private LayoutPopupBackBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPopupDiscardTrans, @NonNull Button btnPopupKeepEditDraftTrans) {
    this.rootView = rootView;
    this.btnPopupDiscardTrans = btnPopupDiscardTrans;
    this.btnPopupKeepEditDraftTrans = btnPopupKeepEditDraftTrans;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the popup's own root, which bind then searches; attaching to the
    // parent, when wanted, is done separately by addView.
    View root = inflater.inflate(R.layout.layout_popup_back, parent, false);
    // addView dereferences parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupBackBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the first missing one can be reported.
    int id;
    // The discard button is checked first, so if both buttons are absent the message names only
    // btnPopupDiscardTrans.
    missingId: {
      id = R.id.btnPopupDiscardTrans;
      Button btnPopupDiscardTrans = rootView.findViewById(R.id.btnPopupDiscardTrans);
      if (btnPopupDiscardTrans == null) {
        break missingId;
      }

      id = R.id.btnPopupKeepEditDraftTrans;
      Button btnPopupKeepEditDraftTrans = rootView.findViewById(R.id.btnPopupKeepEditDraftTrans);
      if (btnPopupKeepEditDraftTrans == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails at this cast with a
      // ClassCastException.
      return new LayoutPopupBackBinding((LinearLayout) rootView, btnPopupDiscardTrans,
          btnPopupKeepEditDraftTrans);
    }
    // The full resource name tells which of the two IDs is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
