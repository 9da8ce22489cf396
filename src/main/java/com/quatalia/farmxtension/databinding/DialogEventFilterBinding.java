/*
 * Gives typed access to the 27 child views of the dialog_event_filter layout and to its
 * RelativeLayout root: bar containers, apply, reset, scan and close buttons, four icons, a
 * separator, an EditText and text views. The two inflate overloads inflate the layout and end in
 * bind, which can also wrap a root inflated elsewhere. bind looks up every child by id in a fixed
 * order and calls the private constructor only when all 27 were found, so a built instance has no
 * null field; otherwise it throws a NullPointerException naming the first absent id. All ids come
 * from the imported com.quatalia.farmxtension.R class except tvFarmerNameId, which is read from
 * com.quatalia.palmoiltraceabilityx.R.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class DialogEventFilterBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it is given to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barBottom;

  @NonNull
  public final RelativeLayout barCommodities;

  @NonNull
  public final RelativeLayout barDistrict;

  @NonNull
  public final LinearLayout barFarmer;

  @NonNull
  public final RelativeLayout barSubDistrict;

  @NonNull
  public final LinearLayout barTop;

  @NonNull
  public final RelativeLayout barVillage;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageButton btnScanQrCode;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView imgCommodities;

  @NonNull
  public final ImageView imgDistrict;

  @NonNull
  public final ImageView imgSubDistrict;

  @NonNull
  public final ImageView imgVillage;

  /**
   * Declared as a plain View, so whatever view type carries the separator_top id is accepted
   * without a cast failure.
   */
  @NonNull
  public final View separatorTop;

  /**
   * Declared as TextView, so the view with id spinnerDistrict must be a TextView or a subclass;
   * any other type fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView spinnerDistrict;

  /**
   * The only editable field in the binding; typed EditText, so the layout view must be an EditText
   * or subclass.
   */
  @NonNull
  public final EditText textFarmerNameOrId;

  @NonNull
  public final TextView tvCommoditiesName;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvFarmerNameId;

  /**
   * Typed as a LinearLayout, so the view with id tvSearch must be a LinearLayout or subclass.
   */
  @NonNull
  public final LinearLayout tvSearch;

  @NonNull
  public final TextView tvSubdistrictName;

  @NonNull
  public final TextView tvVillageName;

  @NonNull
  public final TextView txtCommoditiesName;

  @NonNull
  public final TextView txtSearchSubdistrict;

  @NonNull
  public final TextView txtVillageName;

  /**
   * Called only from bind, with the root and the 27 views in the order they were looked up; every
   * field is final and set once here.
   */
  private DialogEventFilterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout barBottom,
      @NonNull RelativeLayout barCommodities, @NonNull RelativeLayout barDistrict,
      @NonNull LinearLayout barFarmer, @NonNull RelativeLayout barSubDistrict,
      @NonNull LinearLayout barTop, @NonNull RelativeLayout barVillage, @NonNull Button btnApply,
      @NonNull Button btnReset, @NonNull ImageButton btnScanQrCode, @NonNull ImageButton ibClose,
      @NonNull ImageView imgCommodities, @NonNull ImageView imgDistrict,
      @NonNull ImageView imgSubDistrict, @NonNull ImageView imgVillage,
      @NonNull View separatorTop, @NonNull TextView spinnerDistrict,
      @NonNull EditText textFarmerNameOrId, @NonNull TextView tvCommoditiesName,
      @NonNull TextView tvDistrict, @NonNull TextView tvFarmerNameId,
      @NonNull LinearLayout tvSearch, @NonNull TextView tvSubdistrictName,
      @NonNull TextView tvVillageName, @NonNull TextView txtCommoditiesName,
      @NonNull TextView txtSearchSubdistrict, @NonNull TextView txtVillageName) {
    this.rootView = rootView;
    this.barBottom = barBottom;
    this.barCommodities = barCommodities;
    this.barDistrict = barDistrict;
    this.barFarmer = barFarmer;
    this.barSubDistrict = barSubDistrict;
    this.barTop = barTop;
    this.barVillage = barVillage;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.btnScanQrCode = btnScanQrCode;
    this.ibClose = ibClose;
    this.imgCommodities = imgCommodities;
    this.imgDistrict = imgDistrict;
    this.imgSubDistrict = imgSubDistrict;
    this.imgVillage = imgVillage;
    this.separatorTop = separatorTop;
    this.spinnerDistrict = spinnerDistrict;
    this.textFarmerNameOrId = textFarmerNameOrId;
    this.tvCommoditiesName = tvCommoditiesName;
    this.tvDistrict = tvDistrict;
    this.tvFarmerNameId = tvFarmerNameId;
    this.tvSearch = tvSearch;
    this.tvSubdistrictName = tvSubdistrictName;
    this.tvVillageName = tvVillageName;
    this.txtCommoditiesName = txtCommoditiesName;
    this.txtSearchSubdistrict = txtSearchSubdistrict;
    this.txtVillageName = txtVillageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, which bind needs to
    // cast; passing parent still lets it build layout params for that container.
    View root = inflater.inflate(R.layout.dialog_event_filter, parent, false);
    // Attaching is done here by hand, so parent must be non-null when attachToParent is true or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching; findViewById searches the root and all
      // its descendants, and the generic result is cast to the local's declared type, so a view of
      // the wrong type throws ClassCastException rather than breaking out.
      id = R.id.bar_bottom;
      LinearLayout barBottom = rootView.findViewById(id);
      if (barBottom == null) {
        break missingId;
      }

      id = R.id.barCommodities;
      RelativeLayout barCommodities = rootView.findViewById(id);
      if (barCommodities == null) {
        break missingId;
      }

      id = R.id.barDistrict;
      RelativeLayout barDistrict = rootView.findViewById(id);
      if (barDistrict == null) {
        break missingId;
      }

      id = R.id.barFarmer;
      LinearLayout barFarmer = rootView.findViewById(id);
      if (barFarmer == null) {
        break missingId;
      }

      id = R.id.barSubDistrict;
      RelativeLayout barSubDistrict = rootView.findViewById(id);
      if (barSubDistrict == null) {
        break missingId;
      }

      id = R.id.bar_top;
      LinearLayout barTop = rootView.findViewById(id);
      if (barTop == null) {
        break missingId;
      }

      id = R.id.barVillage;
      RelativeLayout barVillage = rootView.findViewById(id);
      if (barVillage == null) {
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

      id = R.id.ibClose;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.imgCommodities;
      ImageView imgCommodities = rootView.findViewById(id);
      if (imgCommodities == null) {
        break missingId;
      }

      id = R.id.imgDistrict;
      ImageView imgDistrict = rootView.findViewById(id);
      if (imgDistrict == null) {
        break missingId;
      }

      id = R.id.imgSubDistrict;
      ImageView imgSubDistrict = rootView.findViewById(id);
      if (imgSubDistrict == null) {
        break missingId;
      }

      id = R.id.imgVillage;
      ImageView imgVillage = rootView.findViewById(id);
      if (imgVillage == null) {
        break missingId;
      }

      // separator_top, bar_top and bar_bottom use underscored id names while their fields are
      // camel case, so the field name alone does not give the id.
      id = R.id.separator_top;
      View separatorTop = rootView.findViewById(id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.spinnerDistrict;
      TextView spinnerDistrict = rootView.findViewById(id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.textFarmerNameOrId;
      EditText textFarmerNameOrId = rootView.findViewById(id);
      if (textFarmerNameOrId == null) {
        break missingId;
      }

      id = R.id.tvCommoditiesName;
      TextView tvCommoditiesName = rootView.findViewById(id);
      if (tvCommoditiesName == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      // This id is taken from com.quatalia.palmoiltraceabilityx.R rather than the imported R
      // class, so it must exist as a field in that class for this file to compile.
      id = com.quatalia.palmoiltraceabilityx.R.id.tvFarmerNameId;
      TextView tvFarmerNameId = rootView.findViewById(id);
      if (tvFarmerNameId == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      LinearLayout tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSubdistrictName;
      TextView tvSubdistrictName = rootView.findViewById(id);
      if (tvSubdistrictName == null) {
        break missingId;
      }

      id = R.id.tvVillageName;
      TextView tvVillageName = rootView.findViewById(id);
      if (tvVillageName == null) {
        break missingId;
      }

      id = R.id.txtCommoditiesName;
      TextView txtCommoditiesName = rootView.findViewById(id);
      if (txtCommoditiesName == null) {
        break missingId;
      }

      id = R.id.txtSearchSubdistrict;
      TextView txtSearchSubdistrict = rootView.findViewById(id);
      if (txtSearchSubdistrict == null) {
        break missingId;
      }

      id = R.id.txtVillageName;
      TextView txtVillageName = rootView.findViewById(id);
      if (txtVillageName == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; the cast of rootView throws
      // ClassCastException if it is not a RelativeLayout.
      return new DialogEventFilterBinding((RelativeLayout) rootView, barBottom, barCommodities,
          barDistrict, barFarmer, barSubDistrict, barTop, barVillage, btnApply, btnReset,
          btnScanQrCode, ibClose, imgCommodities, imgDistrict, imgSubDistrict, imgVillage,
          separatorTop, spinnerDistrict, textFarmerNameOrId, tvCommoditiesName, tvDistrict,
          tvFarmerNameId, tvSearch, tvSubdistrictName, tvVillageName, txtCommoditiesName,
          txtSearchSubdistrict, txtVillageName);
    }
    // Reached only through a break. For example, if the layout lacks barFarmer, the fourth lookup,
    // id still holds R.id.barFarmer, the lookups from barSubDistrict onward are skipped, and the
    // message ends with a resource name of the form package:id/barFarmer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
