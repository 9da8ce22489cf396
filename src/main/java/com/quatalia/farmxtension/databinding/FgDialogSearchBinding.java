/*
 * Wraps an inflated search-dialog layout, whose root must be a RelativeLayout, and gives callers
 * typed, final references to twenty of its child views. Both inflate overloads end in bind, which
 * is also the entry point for a view tree inflated elsewhere. bind resolves the ids one at a time
 * in a fixed order and stops at the first one absent from the tree, so a successful return means
 * every field is non-null. The instance keeps no other state beyond the references collected at
 * bind time.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class FgDialogSearchBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, so callers get the root with its RelativeLayout
   * type rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView accordion;

  @NonNull
  public final LinearLayout barFarmer;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageButton btnScanQrCode;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton imgScan;

  @NonNull
  public final LinearLayout llAccordion;

  @NonNull
  public final LinearLayout llField;

  @NonNull
  public final RelativeLayout rlBeanType;

  @NonNull
  public final RelativeLayout rlSearchBy;

  @NonNull
  public final RelativeLayout rlWorkArea;

  /**
   * Typed as TextView, like the other two spinner fields. A view of another type under this id
   * makes bind throw ClassCastException at the assignment, not the missing-view exception.
   */
  @NonNull
  public final TextView spinnerBeanType;

  @NonNull
  public final TextView spinnerSearchBy;

  @NonNull
  public final TextView spinnerWorkArea;

  @NonNull
  public final TextView tvBeanType;

  @NonNull
  public final TextView tvSearchBy;

  @NonNull
  public final TextView tvWorkArea;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vw1;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores the references.
   */
  private FgDialogSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView accordion, @NonNull LinearLayout barFarmer,
      @NonNull Button btnApply, @NonNull Button btnReset, @NonNull ImageButton btnScanQrCode,
      @NonNull EditText etSearch, @NonNull ImageButton ibClose, @NonNull ImageButton imgScan,
      @NonNull LinearLayout llAccordion, @NonNull LinearLayout llField,
      @NonNull RelativeLayout rlBeanType, @NonNull RelativeLayout rlSearchBy,
      @NonNull RelativeLayout rlWorkArea, @NonNull TextView spinnerBeanType,
      @NonNull TextView spinnerSearchBy, @NonNull TextView spinnerWorkArea,
      @NonNull TextView tvBeanType, @NonNull TextView tvSearchBy, @NonNull TextView tvWorkArea,
      @NonNull View vw1) {
    this.rootView = rootView;
    this.accordion = accordion;
    this.barFarmer = barFarmer;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.btnScanQrCode = btnScanQrCode;
    this.etSearch = etSearch;
    this.ibClose = ibClose;
    this.imgScan = imgScan;
    this.llAccordion = llAccordion;
    this.llField = llField;
    this.rlBeanType = rlBeanType;
    this.rlSearchBy = rlSearchBy;
    this.rlWorkArea = rlWorkArea;
    this.spinnerBeanType = spinnerBeanType;
    this.spinnerSearchBy = spinnerSearchBy;
    this.spinnerWorkArea = spinnerWorkArea;
    this.tvBeanType = tvBeanType;
    this.tvSearchBy = tvSearchBy;
    this.tvWorkArea = tvWorkArea;
    this.vw1 = vw1;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, which holds because
   * bind casts the root before construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater generates no LayoutParams for the root, so whoever later adds it
   * to a container must supply them.
   */
  @NonNull
  public static FgDialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgDialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but always false lets the inflater build the root's LayoutParams from the
    // parent's type without adding it yet; the add is done explicitly below.
    View root = inflater.inflate(R.layout.fg_dialog_search, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException. The root is attached before bind, so the returned binding refers to a
    // view already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's RelativeLayout root, and each lookup searches it and all its
   * descendants.
   */
  @NonNull
  public static FgDialogSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.accordion;
      ExpandableListView accordion = rootView.findViewById(id);
      if (accordion == null) {
        break missingId;
      }

      id = R.id.barFarmer;
      LinearLayout barFarmer = rootView.findViewById(id);
      if (barFarmer == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnScanQrCode;
      ImageButton btnScanQrCode = rootView.findViewById(id);
      if (btnScanQrCode == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.imgScan;
      ImageButton imgScan = rootView.findViewById(id);
      if (imgScan == null) {
        break missingId;
      }

      id = R.id.ll_accordion;
      LinearLayout llAccordion = rootView.findViewById(id);
      if (llAccordion == null) {
        break missingId;
      }

      id = R.id.ll_field;
      LinearLayout llField = rootView.findViewById(id);
      if (llField == null) {
        break missingId;
      }

      id = R.id.rl_beanType;
      RelativeLayout rlBeanType = rootView.findViewById(id);
      if (rlBeanType == null) {
        break missingId;
      }

      id = R.id.rl_searchBy;
      RelativeLayout rlSearchBy = rootView.findViewById(id);
      if (rlSearchBy == null) {
        break missingId;
      }

      id = R.id.rl_workArea;
      RelativeLayout rlWorkArea = rootView.findViewById(id);
      if (rlWorkArea == null) {
        break missingId;
      }

      id = R.id.spinnerBeanType;
      TextView spinnerBeanType = rootView.findViewById(id);
      if (spinnerBeanType == null) {
        break missingId;
      }

      id = R.id.spinnerSearchBy;
      TextView spinnerSearchBy = rootView.findViewById(id);
      if (spinnerSearchBy == null) {
        break missingId;
      }

      id = R.id.spinnerWorkArea;
      TextView spinnerWorkArea = rootView.findViewById(id);
      if (spinnerWorkArea == null) {
        break missingId;
      }

      id = R.id.tvBeanType;
      TextView tvBeanType = rootView.findViewById(id);
      if (tvBeanType == null) {
        break missingId;
      }

      id = R.id.tvSearchBy;
      TextView tvSearchBy = rootView.findViewById(id);
      if (tvSearchBy == null) {
        break missingId;
      }

      id = R.id.tvWorkArea;
      TextView tvWorkArea = rootView.findViewById(id);
      if (tvWorkArea == null) {
        break missingId;
      }

      id = R.id.vw1;
      View vw1 = rootView.findViewById(id);
      if (vw1 == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here even after every lookup succeeded.
      return new FgDialogSearchBinding((RelativeLayout) rootView, accordion, barFarmer, btnApply,
          btnReset, btnScanQrCode, etSearch, ibClose, imgScan, llAccordion, llField, rlBeanType,
          rlSearchBy, rlWorkArea, spinnerBeanType, spinnerSearchBy, spinnerWorkArea, tvBeanType,
          tvSearchBy, tvWorkArea, vw1);
    }
    // Reached only through a break, while id still holds the failing lookup. For example, if
    // btnReset is absent, accordion through btnApply succeed, id is R.id.btnReset, and
    // getResourceName turns it into a package:id/btnReset string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
