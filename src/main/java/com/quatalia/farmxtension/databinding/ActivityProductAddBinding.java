/*
 * Looks up every widget of the product-add screen layout once and keeps each one as a final field,
 * so callers can reach the views without repeated findViewById calls. Either inflate overload
 * loads R.layout.activity_product_add and passes the resulting root to bind. bind resolves all
 * twenty-four child ids in a fixed order and only then calls the private constructor. A binding
 * therefore exists only when every listed view is present; the first absent id aborts bind with a
 * NullPointerException naming that id. The object holds no other state, and its fields never
 * change after construction.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmxtension.R;

public final class ActivityProductAddBinding implements ViewBinding {
  /**
   * Private because callers reach the layout's top view through getRoot; bind fills it by casting
   * the view it was given, so that view must itself be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddProduct;

  @NonNull
  public final Button btnSaveDraft;

  @NonNull
  public final EditText etBasePrice;

  @NonNull
  public final EditText etCategory;

  @NonNull
  public final EditText etCertifiedItem;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etExpireDate;

  @NonNull
  public final EditText etProductName;

  @NonNull
  public final EditText etSalePrice;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final FrameLayout frDetails;

  @NonNull
  public final LinearLayout layUploadPhoto;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatSpinner spUnit;

  @NonNull
  public final TextInputLayout tilBasePrice;

  @NonNull
  public final TextInputLayout tilCategory;

  @NonNull
  public final TextInputLayout tilCertifiedItem;

  @NonNull
  public final TextInputLayout tilDescription;

  @NonNull
  public final TextInputLayout tilSalePrice;

  @NonNull
  public final TextInputLayout tilStock;

  @NonNull
  public final TextInputLayout tilWeight;

  private ActivityProductAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddProduct,
      @NonNull Button btnSaveDraft, @NonNull EditText etBasePrice, @NonNull EditText etCategory,
      @NonNull EditText etCertifiedItem, @NonNull EditText etDescription,
      @NonNull EditText etExpireDate, @NonNull EditText etProductName, @NonNull EditText etSalePrice,
      @NonNull EditText etStock, @NonNull EditText etWeight, @NonNull FrameLayout frDetails,
      @NonNull LinearLayout layUploadPhoto, @NonNull LinearLayout llFooter,
      @NonNull RecyclerView rvPhoto, @NonNull ScrollView scrollView,
      @NonNull AppCompatSpinner spUnit, @NonNull TextInputLayout tilBasePrice,
      @NonNull TextInputLayout tilCategory, @NonNull TextInputLayout tilCertifiedItem,
      @NonNull TextInputLayout tilDescription, @NonNull TextInputLayout tilSalePrice,
      @NonNull TextInputLayout tilStock, @NonNull TextInputLayout tilWeight) {
    this.rootView = rootView;
    this.btnAddProduct = btnAddProduct;
    this.btnSaveDraft = btnSaveDraft;
    this.etBasePrice = etBasePrice;
    this.etCategory = etCategory;
    this.etCertifiedItem = etCertifiedItem;
    this.etDescription = etDescription;
    this.etExpireDate = etExpireDate;
    this.etProductName = etProductName;
    this.etSalePrice = etSalePrice;
    this.etStock = etStock;
    this.etWeight = etWeight;
    this.frDetails = frDetails;
    this.layUploadPhoto = layUploadPhoto;
    this.llFooter = llFooter;
    this.rvPhoto = rvPhoto;
    this.scrollView = scrollView;
    this.spUnit = spUnit;
    this.tilBasePrice = tilBasePrice;
    this.tilCategory = tilCategory;
    this.tilCertifiedItem = tilCertifiedItem;
    this.tilDescription = tilDescription;
    this.tilSalePrice = tilSalePrice;
    this.tilStock = tilStock;
    this.tilWeight = tilWeight;
  }

  /**
   * Returns the same view object that was passed to bind, typed as RelativeLayout so callers get
   * the concrete layout type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent: the root gets no layout parameters from a container and
   * is left detached, for the caller to attach.
   */
  @NonNull
  public static ActivityProductAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that inflate returns the layout's
    // own root rather than the parent. Passing parent still lets the root's layout_ attributes
    // become parameters for that parent.
    View root = inflater.inflate(R.layout.activity_product_add, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for a view inflated from this layout by any means, because findViewById searches the
   * given view and all its descendants and so finds ids nested at any depth.
   */
  @NonNull
  public static ActivityProductAddBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the exception below. A view with the right id but another class instead fails its
    // cast with ClassCastException.
    missingId: {
      id = R.id.btnAddProduct;
      Button btnAddProduct = (Button) rootView.findViewById(id);
      if (btnAddProduct == null) {
        break missingId;
      }

      id = R.id.btnSaveDraft;
      Button btnSaveDraft = (Button) rootView.findViewById(id);
      if (btnSaveDraft == null) {
        break missingId;
      }

      id = R.id.etBasePrice;
      EditText etBasePrice = (EditText) rootView.findViewById(id);
      if (etBasePrice == null) {
        break missingId;
      }

      id = R.id.etCategory;
      EditText etCategory = (EditText) rootView.findViewById(id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.etCertifiedItem;
      EditText etCertifiedItem = (EditText) rootView.findViewById(id);
      if (etCertifiedItem == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = (EditText) rootView.findViewById(id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etExpireDate;
      EditText etExpireDate = (EditText) rootView.findViewById(id);
      if (etExpireDate == null) {
        break missingId;
      }

      id = R.id.etProductName;
      EditText etProductName = (EditText) rootView.findViewById(id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.etSalePrice;
      EditText etSalePrice = (EditText) rootView.findViewById(id);
      if (etSalePrice == null) {
        break missingId;
      }

      id = R.id.etStock;
      EditText etStock = (EditText) rootView.findViewById(id);
      if (etStock == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = (EditText) rootView.findViewById(id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.fr_details;
      FrameLayout frDetails = (FrameLayout) rootView.findViewById(id);
      if (frDetails == null) {
        break missingId;
      }

      id = R.id.layUploadPhoto;
      LinearLayout layUploadPhoto = (LinearLayout) rootView.findViewById(id);
      if (layUploadPhoto == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = (LinearLayout) rootView.findViewById(id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = (RecyclerView) rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      // This id is read from the com.hbb20.R class rather than the app's own R, so the layout must
      // use the id declared there for the scroll view to be found.
      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spUnit;
      AppCompatSpinner spUnit = (AppCompatSpinner) rootView.findViewById(id);
      if (spUnit == null) {
        break missingId;
      }

      id = R.id.tilBasePrice;
      TextInputLayout tilBasePrice = (TextInputLayout) rootView.findViewById(id);
      if (tilBasePrice == null) {
        break missingId;
      }

      id = R.id.tilCategory;
      TextInputLayout tilCategory = (TextInputLayout) rootView.findViewById(id);
      if (tilCategory == null) {
        break missingId;
      }

      id = R.id.tilCertifiedItem;
      TextInputLayout tilCertifiedItem = (TextInputLayout) rootView.findViewById(id);
      if (tilCertifiedItem == null) {
        break missingId;
      }

      id = R.id.tilDescription;
      TextInputLayout tilDescription = (TextInputLayout) rootView.findViewById(id);
      if (tilDescription == null) {
        break missingId;
      }

      id = R.id.tilSalePrice;
      TextInputLayout tilSalePrice = (TextInputLayout) rootView.findViewById(id);
      if (tilSalePrice == null) {
        break missingId;
      }

      id = R.id.tilStock;
      TextInputLayout tilStock = (TextInputLayout) rootView.findViewById(id);
      if (tilStock == null) {
        break missingId;
      }

      id = R.id.tilWeight;
      TextInputLayout tilWeight = (TextInputLayout) rootView.findViewById(id);
      if (tilWeight == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups have succeeded. The root is cast here, so a root
      // of another type throws ClassCastException even though every child was found.
      return new ActivityProductAddBinding((RelativeLayout) rootView, btnAddProduct, btnSaveDraft,
          etBasePrice, etCategory, etCertifiedItem, etDescription, etExpireDate, etProductName,
          etSalePrice, etStock, etWeight, frDetails, layUploadPhoto, llFooter, rvPhoto, scrollView,
          spUnit, tilBasePrice, tilCategory, tilCertifiedItem, tilDescription, tilSalePrice,
          tilStock, tilWeight);
    }
    // Turns the numeric id into its resource name in package:type/entry form. For example, if
    // etCategory is absent, the first three lookups pass and the message ends with the package
    // name followed by :id/etCategory.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
