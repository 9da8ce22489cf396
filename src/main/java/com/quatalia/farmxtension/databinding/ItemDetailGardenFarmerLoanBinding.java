/*
 * Holds typed references into the item_detail_garden_farmer_loan card: two edit fields, four
 * labels and an owner spinner inside a CardView. inflate creates the layout and delegates to bind.
 * bind treats the root card itself as cvGardenInformation, then resolves the seven children by id
 * in a fixed order. Either every field is set or bind throws naming the first id not found, so a
 * holder is built only when the layout has all expected ids.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ItemDetailGardenFarmerLoanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind assigns both from the one root cast.
   */
  @NonNull
  public final CardView cvGardenInformation;

  @NonNull
  public final AppCompatEditText inpGardenQuota;

  @NonNull
  public final AppCompatEditText inpGardenSize;

  @NonNull
  public final AppCompatTextView lblGardenInformation;

  @NonNull
  public final AppCompatTextView lblGardenOwner;

  @NonNull
  public final AppCompatTextView lblGardenQuota;

  @NonNull
  public final AppCompatTextView lblGardenSize;

  @NonNull
  public final AppCompatSpinner spGardenOwner;

  private ItemDetailGardenFarmerLoanBinding(@NonNull CardView rootView,
      @NonNull CardView cvGardenInformation, @NonNull AppCompatEditText inpGardenQuota,
      @NonNull AppCompatEditText inpGardenSize,
      @NonNull AppCompatTextView lblGardenInformation, @NonNull AppCompatTextView lblGardenOwner,
      @NonNull AppCompatTextView lblGardenQuota, @NonNull AppCompatTextView lblGardenSize,
      @NonNull AppCompatSpinner spGardenOwner) {
    this.rootView = rootView;
    this.cvGardenInformation = cvGardenInformation;
    this.inpGardenQuota = inpGardenQuota;
    this.inpGardenSize = inpGardenSize;
    this.lblGardenInformation = lblGardenInformation;
    this.lblGardenOwner = lblGardenOwner;
    this.lblGardenQuota = lblGardenQuota;
    this.lblGardenSize = lblGardenSize;
    this.spGardenOwner = spGardenOwner;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailGardenFarmerLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the card's own layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailGardenFarmerLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Adding the view to it is left to the
    // flag below, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.item_detail_garden_farmer_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailGardenFarmerLoanBinding bind(@NonNull View rootView) {
    // This cast runs before the lookups, so a root that is not a CardView throws
    // ClassCastException rather than the missing-id exception.
    CardView cvGardenInformation = (CardView) rootView;

    int id;
    missingId: {
      // Order matters only for the error message. If both inp_garden_quota and sp_garden_owner
      // were missing, id would stop at inp_garden_quota, and only that name would be reported.
      id = R.id.inp_garden_quota;
      AppCompatEditText inpGardenQuota = rootView.findViewById(id);
      if (inpGardenQuota == null) {
        break missingId;
      }

      id = R.id.inp_garden_size;
      AppCompatEditText inpGardenSize = rootView.findViewById(id);
      if (inpGardenSize == null) {
        break missingId;
      }

      id = R.id.lbl_garden_information;
      AppCompatTextView lblGardenInformation = rootView.findViewById(id);
      if (lblGardenInformation == null) {
        break missingId;
      }

      id = R.id.lbl_garden_owner;
      AppCompatTextView lblGardenOwner = rootView.findViewById(id);
      if (lblGardenOwner == null) {
        break missingId;
      }

      id = R.id.lbl_garden_quota;
      AppCompatTextView lblGardenQuota = rootView.findViewById(id);
      if (lblGardenQuota == null) {
        break missingId;
      }

      id = R.id.lbl_garden_size;
      AppCompatTextView lblGardenSize = rootView.findViewById(id);
      if (lblGardenSize == null) {
        break missingId;
      }

      id = R.id.sp_garden_owner;
      AppCompatSpinner spGardenOwner = rootView.findViewById(id);
      if (spGardenOwner == null) {
        break missingId;
      }

      return new ItemDetailGardenFarmerLoanBinding((CardView) rootView, cvGardenInformation,
          inpGardenQuota, inpGardenSize, lblGardenInformation, lblGardenOwner, lblGardenQuota,
          lblGardenSize, spGardenOwner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
