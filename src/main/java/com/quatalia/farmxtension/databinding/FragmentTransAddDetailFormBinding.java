/*
 * Binds the fragment_trans_add_detail_form layout to typed fields. inflate builds the view tree
 * without attaching it, optionally adds it to a parent, then hands the root to bind. bind looks up
 * each required view by id in a fixed order, and either builds the binding through the private
 * constructor or throws, naming the first id it could not find. The fields are final and set once,
 * so a binding mirrors the one hierarchy it was bound to and must be made again when that
 * hierarchy is inflated again.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * Holds a direct reference to every view in the fragment_trans_add_detail_form layout that
 * TransAddDetailFormFragment uses. Instances come only from inflate or bind, which check every
 * view before the private constructor runs.
 */
public final class FragmentTransAddDetailFormBinding implements ViewBinding {
  /**
   * The scroll container that holds every other view here, since bind finds each of them through
   * findViewById on it; getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edTechNumber;

  @NonNull
  public final EditText edValSeaweedType;

  @NonNull
  public final EditText etJmlPaket;

  @NonNull
  public final EditText etPackageCode;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final LinearLayout llFieldHargaPrice;

  @NonNull
  public final LinearLayout llFieldJmlPaket;

  @NonNull
  public final LinearLayout llFieldPackageCode;

  @NonNull
  public final LinearLayout llFieldTechNumber;

  @NonNull
  public final LinearLayout llGroup9;

  /**
   * Only the view reference is kept; no adapter or layout manager is set on this list here, so the
   * code using the binding must set them.
   */
  @NonNull
  public final RecyclerView rvQualityType;

  /**
   * Declared as EditText, the same type bind assigns the lookup to, despite its tv prefix.
   */
  @NonNull
  public final EditText tvHargaPerkg;

  @NonNull
  public final TextView tvTechNumber;

  /**
   * Only bind calls this, after every lookup came back non-null, so each field is non-null as
   * annotated.
   */
  private FragmentTransAddDetailFormBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSubmit,
      @NonNull EditText edTechNumber,
      @NonNull EditText edValSeaweedType,
      @NonNull EditText etJmlPaket,
      @NonNull EditText etPackageCode,
      @NonNull EditText etWeight,
      @NonNull LinearLayout llFieldHargaPrice,
      @NonNull LinearLayout llFieldJmlPaket,
      @NonNull LinearLayout llFieldPackageCode,
      @NonNull LinearLayout llFieldTechNumber,
      @NonNull LinearLayout llGroup9,
      @NonNull RecyclerView rvQualityType,
      @NonNull EditText tvHargaPerkg,
      @NonNull TextView tvTechNumber) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edTechNumber = edTechNumber;
    this.edValSeaweedType = edValSeaweedType;
    this.etJmlPaket = etJmlPaket;
    this.etPackageCode = etPackageCode;
    this.etWeight = etWeight;
    this.llFieldHargaPrice = llFieldHargaPrice;
    this.llFieldJmlPaket = llFieldJmlPaket;
    this.llFieldPackageCode = llFieldPackageCode;
    this.llFieldTechNumber = llFieldTechNumber;
    this.llGroup9 = llGroup9;
    this.rvQualityType = rvQualityType;
    this.tvHargaPerkg = tvHargaPerkg;
    this.tvTechNumber = tvTechNumber;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransAddDetailFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no LayoutParams generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransAddDetailFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; the parent is still passed so that the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.fragment_trans_add_detail_form, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a fragment_trans_add_detail_form hierarchy and a
   * NestedScrollView. The first missing view is reported by name.
   */
  @NonNull
  public static FragmentTransAddDetailFormBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup being tried, so after a break it identifies the view that was
    // missing.
    int id;
    // A break out of this labeled block skips the return below and falls through to the error;
    // lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edTechNumber;
      EditText edTechNumber = rootView.findViewById(id);
      if (edTechNumber == null) {
        break missingId;
      }

      id = R.id.edValSeaweedType;
      EditText edValSeaweedType = rootView.findViewById(id);
      if (edValSeaweedType == null) {
        break missingId;
      }

      id = R.id.et_jml_paket;
      EditText etJmlPaket = rootView.findViewById(id);
      if (etJmlPaket == null) {
        break missingId;
      }

      id = R.id.etPackageCode;
      EditText etPackageCode = rootView.findViewById(id);
      if (etPackageCode == null) {
        break missingId;
      }

      // Example: if et_weight is the first view absent, id is R.id.et_weight when the break
      // happens, and the message ends with that id's full resource name in package:id/et_weight
      // form.
      id = R.id.et_weight;
      EditText etWeight = rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.llFieldHargaPrice;
      LinearLayout llFieldHargaPrice = rootView.findViewById(id);
      if (llFieldHargaPrice == null) {
        break missingId;
      }

      id = R.id.llFieldJmlPaket;
      LinearLayout llFieldJmlPaket = rootView.findViewById(id);
      if (llFieldJmlPaket == null) {
        break missingId;
      }

      id = R.id.llFieldPackageCode;
      LinearLayout llFieldPackageCode = rootView.findViewById(id);
      if (llFieldPackageCode == null) {
        break missingId;
      }

      id = R.id.llFieldTechNumber;
      LinearLayout llFieldTechNumber = rootView.findViewById(id);
      if (llFieldTechNumber == null) {
        break missingId;
      }

      id = R.id.llGroup9;
      LinearLayout llGroup9 = rootView.findViewById(id);
      if (llGroup9 == null) {
        break missingId;
      }

      id = R.id.rvQualityType;
      RecyclerView rvQualityType = rootView.findViewById(id);
      if (rvQualityType == null) {
        break missingId;
      }

      id = R.id.tv_harga_perkg;
      EditText tvHargaPerkg = rootView.findViewById(id);
      if (tvHargaPerkg == null) {
        break missingId;
      }

      id = R.id.tvTechNumber;
      TextView tvTechNumber = rootView.findViewById(id);
      if (tvTechNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type; it runs only after
      // every lookup has succeeded.
      return new FragmentTransAddDetailFormBinding((NestedScrollView) rootView, btnSubmit, edTechNumber, edValSeaweedType, etJmlPaket, etPackageCode, etWeight, llFieldHargaPrice, llFieldJmlPaket, llFieldPackageCode, llFieldTechNumber, llGroup9, rvQualityType, tvHargaPerkg, tvTechNumber);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
