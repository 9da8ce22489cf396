/*
 * Binds the views of the training_editscore layout to typed final fields, so callers can reach the
 * two edit texts, the save and cancel controls, the close icon and the text views without repeated
 * lookups. Control runs from inflate to bind to the private constructor. inflate builds the view
 * tree from the layout resource, bind finds each required view by id under the root, and the
 * constructor stores them. bind throws a NullPointerException naming the first id it cannot find,
 * so every instance holds all eleven child views plus the root.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class TrainingEditscoreBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view object that bind received,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancelEdit;

  @NonNull
  public final Button btnCancelEdit2;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnSaveEdit;

  @NonNull
  public final Button btnSaveEdit2;

  @NonNull
  public final EditText etWEndEdit;

  @NonNull
  public final EditText etWStartEdit;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private TrainingEditscoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCancelEdit, @NonNull Button btnCancelEdit2,
      @NonNull ImageView btnClose, @NonNull LinearLayout btnSaveEdit,
      @NonNull Button btnSaveEdit2, @NonNull EditText etWEndEdit, @NonNull EditText etWStartEdit,
      @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView tvDialogTitle,
      @NonNull View view6) {
    this.rootView = rootView;
    this.btnCancelEdit = btnCancelEdit;
    this.btnCancelEdit2 = btnCancelEdit2;
    this.btnClose = btnClose;
    this.btnSaveEdit = btnSaveEdit;
    this.btnSaveEdit2 = btnSaveEdit2;
    this.etWEndEdit = etWEndEdit;
    this.etWStartEdit = etWStartEdit;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.tvDialogTitle = tvDialogTitle;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingEditscoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingEditscoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // instead of the layout root, and bind needs the layout root. The parent is still passed so
    // that the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.training_editscore, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingEditscoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    // Each step sets id before its lookup. When a lookup returns null, id still holds that view's
    // id as control leaves the labeled block. Views are checked in the order written, so only the
    // first missing one is reported, even if several are absent.
    missingId: {
      id = R.id.btnCancelEdit;
      LinearLayout btnCancelEdit = rootView.findViewById(R.id.btnCancelEdit);
      if (btnCancelEdit == null) {
        break missingId;
      }

      id = R.id.btnCancelEdit2;
      Button btnCancelEdit2 = rootView.findViewById(R.id.btnCancelEdit2);
      if (btnCancelEdit2 == null) {
        break missingId;
      }

      // This id is taken from com.quatalia.palmoiltraceabilityx.R rather than the local R, so the
      // close icon in the layout must carry that resource id.
      id = com.quatalia.palmoiltraceabilityx.R.id.btn_close;
      ImageView btnClose = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSaveEdit;
      LinearLayout btnSaveEdit = rootView.findViewById(R.id.btnSaveEdit);
      if (btnSaveEdit == null) {
        break missingId;
      }

      id = R.id.btnSaveEdit2;
      Button btnSaveEdit2 = rootView.findViewById(R.id.btnSaveEdit2);
      if (btnSaveEdit2 == null) {
        break missingId;
      }

      id = R.id.etWEndEdit;
      EditText etWEndEdit = rootView.findViewById(R.id.etWEndEdit);
      if (etWEndEdit == null) {
        break missingId;
      }

      id = R.id.etWStartEdit;
      EditText etWStartEdit = rootView.findViewById(R.id.etWStartEdit);
      if (etWStartEdit == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(R.id.textView22);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(R.id.textView23);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = rootView.findViewById(R.id.tvDialogTitle);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(R.id.view6);
      if (view6 == null) {
        break missingId;
      }

      // The root of the bound tree must be a LinearLayout. Any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new TrainingEditscoreBinding((LinearLayout) rootView, btnCancelEdit, btnCancelEdit2,
          btnClose, btnSaveEdit, btnSaveEdit2, etWEndEdit, etWStartEdit, textView22, textView23,
          tvDialogTitle, view6);
    }
    // getResourceName returns the full "package:id/entry" form. For example, a missing
    // btnSaveEdit2 is reported as "…:id/btnSaveEdit2" rather than as its bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
