/*
 * Wraps a dialog-style layout for entering a non-registered training participant: a name EditText,
 * a RadioGroup with three RadioButtons, OK and cancel LinearLayouts, a close ImageView, two
 * TextViews and a plain View. Both inflate overloads produce a root and pass it to bind, which
 * looks up all eleven child views in a fixed order. The constructor runs only when every lookup
 * succeeds, so each public field is non-null. Otherwise bind throws a NullPointerException naming
 * the first id it could not find.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class LayoutTrainingNonRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout rather than a Button, so a click listener must be set on this container.
   */
  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout btnOk;

  /**
   * Holds radFemale, radMale and radOther as separate fields; the checked choice can be read from
   * this group or from each button.
   */
  @NonNull
  public final RadioGroup opsi;

  @NonNull
  public final RadioButton radFemale;

  @NonNull
  public final RadioButton radMale;

  @NonNull
  public final RadioButton radOther;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final EditText txtName;

  /**
   * Typed as plain View, so any widget with the view6 id passes the lookup.
   */
  @NonNull
  public final View view6;

  private LayoutTrainingNonRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull ImageView btnClose, @NonNull LinearLayout btnOk,
      @NonNull RadioGroup opsi, @NonNull RadioButton radFemale, @NonNull RadioButton radMale,
      @NonNull RadioButton radOther, @NonNull TextView textView72, @NonNull TextView tvDialogTitle,
      @NonNull EditText txtName, @NonNull View view6) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.opsi = opsi;
    this.radFemale = radFemale;
    this.radMale = radMale;
    this.radOther = radOther;
    this.textView72 = textView72;
    this.tvDialogTitle = tvDialogTitle;
    this.txtName = txtName;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainingNonRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainingNonRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; it gains the view below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_training_non_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainingNonRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order is btnCancel, btn_close, btnOk, opsi, the three radio buttons, textView72,
      // tvDialogTitle, txt_name and view6. For example, if btnOk and rad_male were both missing,
      // only btnOk is reported, because the block breaks there first.
      id = R.id.btnCancel;
      LinearLayout btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOk;
      LinearLayout btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.opsi;
      RadioGroup opsi = rootView.findViewById(id);
      if (opsi == null) {
        break missingId;
      }

      // The radio buttons are found from the root, not from opsi, so the lookups succeed wherever
      // they sit in the tree.
      id = R.id.rad_female;
      RadioButton radFemale = rootView.findViewById(id);
      if (radFemale == null) {
        break missingId;
      }

      id = R.id.rad_male;
      RadioButton radMale = rootView.findViewById(id);
      if (radMale == null) {
        break missingId;
      }

      id = R.id.rad_other;
      RadioButton radOther = rootView.findViewById(id);
      if (radOther == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = rootView.findViewById(id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.txt_name;
      EditText txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all eleven lookups succeed, so a root of another
      // type throws ClassCastException here rather than a missing-view error.
      return new LayoutTrainingNonRegisterBinding((LinearLayout) rootView, btnCancel, btnClose,
          btnOk, opsi, radFemale, radMale, radOther, textView72, tvDialogTitle, txtName, view6);
    }
    // id holds the lookup that failed; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
