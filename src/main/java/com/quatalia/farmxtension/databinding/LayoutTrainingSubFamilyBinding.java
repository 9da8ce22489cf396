/*
 * Wraps a view tree inflated from layout_training_sub_family, whose root must be a LinearLayout,
 * and exposes twelve of its descendants as typed final fields so callers skip repeated lookups.
 * Both inflate overloads build the tree and pass its root to bind. bind can also be called
 * directly on a tree the caller inflated. It looks up each id in a fixed order and stops at the
 * first view it cannot find, throwing with that view's resource name. Only a lookup that finds
 * every view reaches the private constructor.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmxtension.R;

public final class LayoutTrainingSubFamilyBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is the same object bind received, not the result
   * of a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancelSubstitute;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnOkNewFamilySubsititution;

  @NonNull
  public final TextInputEditText etAddNewFamilyName;

  @NonNull
  public final Spinner spinSubstitute;

  @NonNull
  public final Spinner spinSubstituteType;

  @NonNull
  public final TextView spinSubstituteTypeLabel;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvFarmerID;

  @NonNull
  public final TextView tvFarmerName;

  @NonNull
  public final View view6;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private LayoutTrainingSubFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCancelSubstitute, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnOkNewFamilySubsititution,
      @NonNull TextInputEditText etAddNewFamilyName, @NonNull Spinner spinSubstitute,
      @NonNull Spinner spinSubstituteType, @NonNull TextView spinSubstituteTypeLabel,
      @NonNull TextView textView72, @NonNull TextView tvDialogTitle, @NonNull TextView tvFarmerID,
      @NonNull TextView tvFarmerName, @NonNull View view6) {
    this.rootView = rootView;
    this.btnCancelSubstitute = btnCancelSubstitute;
    this.btnClose = btnClose;
    this.btnOkNewFamilySubsititution = btnOkNewFamilySubsititution;
    this.etAddNewFamilyName = etAddNewFamilyName;
    this.spinSubstitute = spinSubstitute;
    this.spinSubstituteType = spinSubstituteType;
    this.spinSubstituteTypeLabel = spinSubstituteTypeLabel;
    this.textView72 = textView72;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFarmerID = tvFarmerID;
    this.tvFarmerName = tvFarmerName;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingSubFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_* attributes on the XML root are not resolved against any
    // container. The caller must then place getRoot somewhere, for example as dialog or activity
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingSubFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true the inflater would return the parent
    // instead of the inflated view. The parent is still used to build layout params, and bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.layout_training_sub_family, parent, false);
    // Precondition: attachToParent true with a null parent throws NullPointerException here,
    // before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingSubFamilyBinding bind(@NonNull View rootView) {
    // Set just before each lookup. When one fails, the labeled block is left with id still naming
    // that view, so the error always reports the first missing view in lookup order.
    int id;
    missingId: {
      id = R.id.btnCancelSubstitute;
      LinearLayout btnCancelSubstitute = rootView.findViewById(R.id.btnCancelSubstitute);
      if (btnCancelSubstitute == null) {
        break missingId;
      }

      // This id and the one for tvFarmerName come from com.quatalia.palmoiltraceabilityx.R, not
      // this package's R. The layout must declare views under those ids or bind fails here.
      id = com.quatalia.palmoiltraceabilityx.R.id.btn_close;
      ImageView btnClose = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOkNewFamilySubsititution;
      LinearLayout btnOkNewFamilySubsititution = rootView.findViewById(R.id.btnOkNewFamilySubsititution);
      if (btnOkNewFamilySubsititution == null) {
        break missingId;
      }

      id = R.id.etAddNewFamilyName;
      TextInputEditText etAddNewFamilyName = rootView.findViewById(R.id.etAddNewFamilyName);
      if (etAddNewFamilyName == null) {
        break missingId;
      }

      id = R.id.spinSubstitute;
      Spinner spinSubstitute = rootView.findViewById(R.id.spinSubstitute);
      if (spinSubstitute == null) {
        break missingId;
      }

      id = R.id.spinSubstituteType;
      Spinner spinSubstituteType = rootView.findViewById(R.id.spinSubstituteType);
      if (spinSubstituteType == null) {
        break missingId;
      }

      id = R.id.spinSubstituteTypeLabel;
      TextView spinSubstituteTypeLabel = rootView.findViewById(R.id.spinSubstituteTypeLabel);
      if (spinSubstituteTypeLabel == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = rootView.findViewById(R.id.textView72);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = rootView.findViewById(R.id.tvDialogTitle);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvFarmerID;
      TextView tvFarmerID = rootView.findViewById(R.id.tvFarmerID);
      if (tvFarmerID == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tvFarmerName;
      TextView tvFarmerName = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tvFarmerName);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(R.id.view6);
      if (view6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new LayoutTrainingSubFamilyBinding((LinearLayout) rootView, btnCancelSubstitute,
          btnClose, btnOkNewFamilySubsititution, etAddNewFamilyName, spinSubstitute,
          spinSubstituteType, spinSubstituteTypeLabel, textView72, tvDialogTitle, tvFarmerID,
          tvFarmerName, view6);
    }
    // getResourceName returns a package:type/entry string, so a failed first lookup yields a
    // message such as Missing required view with ID: package:id/btnCancelSubstitute. An id unknown
    // to these resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
