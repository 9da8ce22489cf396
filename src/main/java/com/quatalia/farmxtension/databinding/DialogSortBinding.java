/*
 * Gives typed access to the widgets of the sort dialog: a title, an apply button, a close icon,
 * two filter groups, and three pairs of radio buttons. The inflate overloads create the view tree
 * from the dialog layout and pass the root to bind. bind finds each view by ID in field order, and
 * it returns a binding only when all twelve are present. Otherwise it throws, naming the first ID
 * that was not found.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

public final class DialogSortBinding implements ViewBinding {
  /**
   * Here the root is a LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyFilter;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout layContent;

  @NonNull
  public final LinearLayout llDeliveryFilter;

  @NonNull
  public final LinearLayout llTransFilter;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButtonOrder1;

  @NonNull
  public final RadioButton radioButtonOrder2;

  @NonNull
  public final RadioButton radioButtondelivery1;

  @NonNull
  public final RadioButton radioButtondelivery2;

  @NonNull
  public final TextView tvPickTitle;

  /**
   * Private, so every instance comes from bind with all thirteen references checked non-null.
   */
  private DialogSortBinding(@NonNull LinearLayout rootView, @NonNull Button btnApplyFilter,
      @NonNull ImageView btnClose, @NonNull LinearLayout layContent,
      @NonNull LinearLayout llDeliveryFilter, @NonNull LinearLayout llTransFilter,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButtonOrder1, @NonNull RadioButton radioButtonOrder2,
      @NonNull RadioButton radioButtondelivery1, @NonNull RadioButton radioButtondelivery2,
      @NonNull TextView tvPickTitle) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.btnClose = btnClose;
    this.layContent = layContent;
    this.llDeliveryFilter = llDeliveryFilter;
    this.llTransFilter = llTransFilter;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButtonOrder1 = radioButtonOrder1;
    this.radioButtonOrder2 = radioButtonOrder2;
    this.radioButtondelivery1 = radioButtondelivery1;
    this.radioButtondelivery2 = radioButtondelivery2;
    this.tvPickTitle = tvPickTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below. The parent is still passed so the
    // inflater can create fitting layout parameters.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.dialog_sort, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so it still holds the failing ID after a break.
    int id;
    // Any null lookup breaks out and skips the constructor, so the first absent view in this order
    // is the one reported.
    missingId: {
      id = R.id.btn_apply_filter;
      Button btnApplyFilter = rootView.findViewById(id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      // This close icon is looked up under btnClose, not btn_close as in the other dialogs.
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // layContent and tvPickTitle are read from the fully qualified R class, and the other IDs
      // from the imported one.
      id = com.quatalia.farmxtension.R.id.layContent;
      LinearLayout layContent = rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.ll_delivery_filter;
      LinearLayout llDeliveryFilter = rootView.findViewById(id);
      if (llDeliveryFilter == null) {
        break missingId;
      }

      id = R.id.ll_trans_filter;
      LinearLayout llTransFilter = rootView.findViewById(id);
      if (llTransFilter == null) {
        break missingId;
      }

      // All six radio buttons are required, so a layout that drops even one pair makes bind throw.
      id = R.id.radioButton1;
      RadioButton radioButton1 = rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButtonOrder1;
      RadioButton radioButtonOrder1 = rootView.findViewById(id);
      if (radioButtonOrder1 == null) {
        break missingId;
      }

      id = R.id.radioButtonOrder2;
      RadioButton radioButtonOrder2 = rootView.findViewById(id);
      if (radioButtonOrder2 == null) {
        break missingId;
      }

      id = R.id.radioButtondelivery1;
      RadioButton radioButtondelivery1 = rootView.findViewById(id);
      if (radioButtondelivery1 == null) {
        break missingId;
      }

      id = R.id.radioButtondelivery2;
      RadioButton radioButtondelivery2 = rootView.findViewById(id);
      if (radioButtondelivery2 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tvPickTitle;
      TextView tvPickTitle = rootView.findViewById(id);
      if (tvPickTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogSortBinding((LinearLayout) rootView, btnApplyFilter, btnClose, layContent,
          llDeliveryFilter, llTransFilter, radioButton1, radioButton2, radioButtonOrder1,
          radioButtonOrder2, radioButtondelivery1, radioButtondelivery2, tvPickTitle);
    }
    // Reached only after a break. getResourceName gives the package:type/entry name, and it throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so a partly filled binding is never
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
