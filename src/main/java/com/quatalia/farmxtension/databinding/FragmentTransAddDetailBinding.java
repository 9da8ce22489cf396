/*
 * Binds the views of the fragment_trans_add_detail layout to typed final fields, so callers can
 * reach each one without repeated lookups. A caller can inflate the layout through either inflate
 * method, both of which end in bind, or pass an already inflated root straight to bind. bind looks
 * up every required view by id in a fixed order. Only when all lookups succeed does it pass the
 * views to the private constructor. The first missing view stops the walk and raises an exception
 * naming that id. The resulting object holds no other state, and getRoot returns the top view for
 * display.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * Instances come only from bind, because the constructor is private. A built instance therefore
 * guarantees that every field refers to a view found under the given root.
 */
public final class FragmentTransAddDetailBinding implements ViewBinding {
  /**
   * Top of the bound hierarchy. bind casts the root it receives to NestedScrollView, so this is
   * the same object the caller passed in or the inflater produced.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is assigned once in the constructor. bind throws before constructing
   * when any lookup returns null, so none of them is null in a built instance.
   */
  @NonNull
  public final Button btnChooseFarmerTransaction;

  @NonNull
  public final Button btnDraftTrans;

  @NonNull
  public final Button btnSaveTransaction;

  /**
   * Declared as TextView, so the layout element with this id must be a TextView or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView btnShowingMaps;

  @NonNull
  public final CardView cvBtnChooseFarmer;

  @NonNull
  public final CardView cvListInfoBrondolan;

  @NonNull
  public final CardView cvListInfoFfb;

  @NonNull
  public final CardView cvPengelompokan;

  @NonNull
  public final EditText edBrondolPriceperkgTrans;

  @NonNull
  public final EditText edBrondolanBeratTrans;

  @NonNull
  public final EditText edBrondolanPricePayTrans;

  @NonNull
  public final EditText edChooseItemTransaction;

  @NonNull
  public final EditText edDateBuyTransaction;

  @NonNull
  public final EditText edFarmerNameTransaction;

  @NonNull
  public final EditText edFarmsTransaction;

  @NonNull
  public final EditText edFbbWeightInfoTrans;

  @NonNull
  public final EditText edFfbPricePaymentTrans;

  @NonNull
  public final EditText edFfbPricekiloTrans;

  @NonNull
  public final EditText edGatheringPlace;

  @NonNull
  public final EditText edIdPemasokNonFarmer;

  @NonNull
  public final EditText edInvoiceNumberTrans;

  @NonNull
  public final EditText edJenisBuyerTransaction;

  @NonNull
  public final EditText edJmlPayTransaction;

  @NonNull
  public final EditText edJmlPaymentPaidTransaction;

  @NonNull
  public final EditText edKebunNonFarmer;

  @NonNull
  public final EditText edLocationTransaction;

  @NonNull
  public final EditText edNameNonFarmer;

  @NonNull
  public final EditText edNumberFarmerTransaction;

  @NonNull
  public final EditText edNumberTransaction;

  @NonNull
  public final EditText edPabrikTransaction;

  @NonNull
  public final EditText edPayOtherTransaction;

  @NonNull
  public final EditText edVillageNonFarmer;

  @NonNull
  public final EditText edVillageTransaction;

  /**
   * Both containers must exist in the layout even if a screen uses only one, since bind treats
   * every listed id as required and throws when either is absent.
   */
  @NonNull
  public final LinearLayout llFormFarmerTransaction;

  @NonNull
  public final LinearLayout llFormNonFarmerTransaction;

  @NonNull
  public final RelativeLayout rlMapsTransaction;

  /**
   * The two RecyclerViews are bound as found; no adapter is set here, so whoever holds this
   * binding must supply one before any rows can appear.
   */
  @NonNull
  public final RecyclerView rvListItemTransaction;

  @NonNull
  public final RecyclerView rvListTypeBuyTransaction;

  @NonNull
  public final TextView tvNameChooseTypeBuy;

  /**
   * The constructor only stores references. Argument order must match the call in bind exactly:
   * many parameters share the EditText type, so a swapped pair would still compile but leave two
   * fields pointing at each other's views.
   */
  private FragmentTransAddDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnChooseFarmerTransaction, @NonNull Button btnDraftTrans,
      @NonNull Button btnSaveTransaction, @NonNull TextView btnShowingMaps,
      @NonNull CardView cvBtnChooseFarmer, @NonNull CardView cvListInfoBrondolan,
      @NonNull CardView cvListInfoFfb, @NonNull CardView cvPengelompokan,
      @NonNull EditText edBrondolPriceperkgTrans, @NonNull EditText edBrondolanBeratTrans,
      @NonNull EditText edBrondolanPricePayTrans, @NonNull EditText edChooseItemTransaction,
      @NonNull EditText edDateBuyTransaction, @NonNull EditText edFarmerNameTransaction,
      @NonNull EditText edFarmsTransaction, @NonNull EditText edFbbWeightInfoTrans,
      @NonNull EditText edFfbPricePaymentTrans, @NonNull EditText edFfbPricekiloTrans,
      @NonNull EditText edGatheringPlace, @NonNull EditText edIdPemasokNonFarmer,
      @NonNull EditText edInvoiceNumberTrans, @NonNull EditText edJenisBuyerTransaction,
      @NonNull EditText edJmlPayTransaction, @NonNull EditText edJmlPaymentPaidTransaction,
      @NonNull EditText edKebunNonFarmer, @NonNull EditText edLocationTransaction,
      @NonNull EditText edNameNonFarmer, @NonNull EditText edNumberFarmerTransaction,
      @NonNull EditText edNumberTransaction, @NonNull EditText edPabrikTransaction,
      @NonNull EditText edPayOtherTransaction, @NonNull EditText edVillageNonFarmer,
      @NonNull EditText edVillageTransaction, @NonNull LinearLayout llFormFarmerTransaction,
      @NonNull LinearLayout llFormNonFarmerTransaction, @NonNull RelativeLayout rlMapsTransaction,
      @NonNull RecyclerView rvListItemTransaction, @NonNull RecyclerView rvListTypeBuyTransaction,
      @NonNull TextView tvNameChooseTypeBuy) {
    // Plain assignments only. No view is touched or configured, so building the binding has no
    // side effect on the hierarchy.
    this.rootView = rootView;
    this.btnChooseFarmerTransaction = btnChooseFarmerTransaction;
    this.btnDraftTrans = btnDraftTrans;
    this.btnSaveTransaction = btnSaveTransaction;
    this.btnShowingMaps = btnShowingMaps;
    this.cvBtnChooseFarmer = cvBtnChooseFarmer;
    this.cvListInfoBrondolan = cvListInfoBrondolan;
    this.cvListInfoFfb = cvListInfoFfb;
    this.cvPengelompokan = cvPengelompokan;
    this.edBrondolPriceperkgTrans = edBrondolPriceperkgTrans;
    this.edBrondolanBeratTrans = edBrondolanBeratTrans;
    this.edBrondolanPricePayTrans = edBrondolanPricePayTrans;
    this.edChooseItemTransaction = edChooseItemTransaction;
    this.edDateBuyTransaction = edDateBuyTransaction;
    this.edFarmerNameTransaction = edFarmerNameTransaction;
    this.edFarmsTransaction = edFarmsTransaction;
    this.edFbbWeightInfoTrans = edFbbWeightInfoTrans;
    this.edFfbPricePaymentTrans = edFfbPricePaymentTrans;
    this.edFfbPricekiloTrans = edFfbPricekiloTrans;
    this.edGatheringPlace = edGatheringPlace;
    this.edIdPemasokNonFarmer = edIdPemasokNonFarmer;
    this.edInvoiceNumberTrans = edInvoiceNumberTrans;
    this.edJenisBuyerTransaction = edJenisBuyerTransaction;
    this.edJmlPayTransaction = edJmlPayTransaction;
    this.edJmlPaymentPaidTransaction = edJmlPaymentPaidTransaction;
    this.edKebunNonFarmer = edKebunNonFarmer;
    this.edLocationTransaction = edLocationTransaction;
    this.edNameNonFarmer = edNameNonFarmer;
    this.edNumberFarmerTransaction = edNumberFarmerTransaction;
    this.edNumberTransaction = edNumberTransaction;
    this.edPabrikTransaction = edPabrikTransaction;
    this.edPayOtherTransaction = edPayOtherTransaction;
    this.edVillageNonFarmer = edVillageNonFarmer;
    this.edVillageTransaction = edVillageTransaction;
    this.llFormFarmerTransaction = llFormFarmerTransaction;
    this.llFormNonFarmerTransaction = llFormNonFarmerTransaction;
    this.rlMapsTransaction = rlMapsTransaction;
    this.rvListItemTransaction = rvListItemTransaction;
    this.rvListTypeBuyTransaction = rvListTypeBuyTransaction;
    this.tvNameChooseTypeBuy = tvNameChooseTypeBuy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the exact object given to bind, so adding it to a container or returning it as a
    // screen's content shows the same views the fields point to.
    return rootView;
  }

  /**
   * Shortcut with no parent. Because the inflater has no parent to generate layout params from,
   * the layout root's own layout attributes are not turned into params until something adds it to
   * a container.
   */
  @NonNull
  public static FragmentTransAddDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false still lets the inflater build layout params for the
   * root from that parent. Passing true with a null parent fails at addView with a
   * NullPointerException, so true requires a parent.
   */
  @NonNull
  public static FragmentTransAddDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set, LayoutInflater returns the
    // parent rather than the inflated view, and bind needs the layout's own root to search and
    // cast.
    View root = inflater.inflate(R.layout.fragment_trans_add_detail, parent, false);
    // Attaching after inflation appends the root as the parent's last child, reusing the params
    // the inflater already built from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind means both inflate paths apply the same required-view checks and the same
    // cast on the root.
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView at the top of this layout. Lookups search its subtree,
   * and the final cast throws ClassCastException for any other view type, even if every id is
   * found.
   */
  @NonNull
  public static FragmentTransAddDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the first missing view.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return so control falls
    // through to the throw. For example, if the ninth id, edBrondolPriceperkgTrans, is absent, id
    // still holds that value when the throw runs, and the eight views already found are discarded.
    missingId: {
      // Lookups run in field order, so when several views are missing only the earliest in this
      // order is reported. Fixing one missing id can reveal the next on the following run.
      id = R.id.btnChooseFarmerTransaction;
      Button btnChooseFarmerTransaction = rootView.findViewById(id);
      if (btnChooseFarmerTransaction == null) {
        break missingId;
      }

      id = R.id.btnDraftTrans;
      Button btnDraftTrans = rootView.findViewById(id);
      if (btnDraftTrans == null) {
        break missingId;
      }

      id = R.id.btnSaveTransaction;
      Button btnSaveTransaction = rootView.findViewById(id);
      if (btnSaveTransaction == null) {
        break missingId;
      }

      id = R.id.btnShowingMaps;
      TextView btnShowingMaps = rootView.findViewById(id);
      if (btnShowingMaps == null) {
        break missingId;
      }

      id = R.id.cvBtnChooseFarmer;
      CardView cvBtnChooseFarmer = rootView.findViewById(id);
      if (cvBtnChooseFarmer == null) {
        break missingId;
      }

      id = R.id.cvListInfoBrondolan;
      CardView cvListInfoBrondolan = rootView.findViewById(id);
      if (cvListInfoBrondolan == null) {
        break missingId;
      }

      id = R.id.cvListInfoFfb;
      CardView cvListInfoFfb = rootView.findViewById(id);
      if (cvListInfoFfb == null) {
        break missingId;
      }

      id = R.id.cvPengelompokan;
      CardView cvPengelompokan = rootView.findViewById(id);
      if (cvPengelompokan == null) {
        break missingId;
      }

      id = R.id.edBrondolPriceperkgTrans;
      EditText edBrondolPriceperkgTrans = rootView.findViewById(id);
      if (edBrondolPriceperkgTrans == null) {
        break missingId;
      }

      id = R.id.edBrondolanBeratTrans;
      EditText edBrondolanBeratTrans = rootView.findViewById(id);
      if (edBrondolanBeratTrans == null) {
        break missingId;
      }

      id = R.id.edBrondolanPricePayTrans;
      EditText edBrondolanPricePayTrans = rootView.findViewById(id);
      if (edBrondolanPricePayTrans == null) {
        break missingId;
      }

      id = R.id.edChooseItemTransaction;
      EditText edChooseItemTransaction = rootView.findViewById(id);
      if (edChooseItemTransaction == null) {
        break missingId;
      }

      id = R.id.edDateBuyTransaction;
      EditText edDateBuyTransaction = rootView.findViewById(id);
      if (edDateBuyTransaction == null) {
        break missingId;
      }

      id = R.id.edFarmerNameTransaction;
      EditText edFarmerNameTransaction = rootView.findViewById(id);
      if (edFarmerNameTransaction == null) {
        break missingId;
      }

      id = R.id.edFarmsTransaction;
      EditText edFarmsTransaction = rootView.findViewById(id);
      if (edFarmsTransaction == null) {
        break missingId;
      }

      id = R.id.edFbbWeightInfoTrans;
      EditText edFbbWeightInfoTrans = rootView.findViewById(id);
      if (edFbbWeightInfoTrans == null) {
        break missingId;
      }

      id = R.id.edFfbPricePaymentTrans;
      EditText edFfbPricePaymentTrans = rootView.findViewById(id);
      if (edFfbPricePaymentTrans == null) {
        break missingId;
      }

      id = R.id.edFfbPricekiloTrans;
      EditText edFfbPricekiloTrans = rootView.findViewById(id);
      if (edFfbPricekiloTrans == null) {
        break missingId;
      }

      id = R.id.edGatheringPlace;
      EditText edGatheringPlace = rootView.findViewById(id);
      if (edGatheringPlace == null) {
        break missingId;
      }

      id = R.id.edIdPemasokNonFarmer;
      EditText edIdPemasokNonFarmer = rootView.findViewById(id);
      if (edIdPemasokNonFarmer == null) {
        break missingId;
      }

      id = R.id.edInvoiceNumberTrans;
      EditText edInvoiceNumberTrans = rootView.findViewById(id);
      if (edInvoiceNumberTrans == null) {
        break missingId;
      }

      id = R.id.edJenisBuyerTransaction;
      EditText edJenisBuyerTransaction = rootView.findViewById(id);
      if (edJenisBuyerTransaction == null) {
        break missingId;
      }

      id = R.id.edJmlPayTransaction;
      EditText edJmlPayTransaction = rootView.findViewById(id);
      if (edJmlPayTransaction == null) {
        break missingId;
      }

      id = R.id.edJmlPaymentPaidTransaction;
      EditText edJmlPaymentPaidTransaction = rootView.findViewById(id);
      if (edJmlPaymentPaidTransaction == null) {
        break missingId;
      }

      id = R.id.edKebunNonFarmer;
      EditText edKebunNonFarmer = rootView.findViewById(id);
      if (edKebunNonFarmer == null) {
        break missingId;
      }

      id = R.id.edLocationTransaction;
      EditText edLocationTransaction = rootView.findViewById(id);
      if (edLocationTransaction == null) {
        break missingId;
      }

      id = R.id.edNameNonFarmer;
      EditText edNameNonFarmer = rootView.findViewById(id);
      if (edNameNonFarmer == null) {
        break missingId;
      }

      id = R.id.edNumberFarmerTransaction;
      EditText edNumberFarmerTransaction = rootView.findViewById(id);
      if (edNumberFarmerTransaction == null) {
        break missingId;
      }

      id = R.id.edNumberTransaction;
      EditText edNumberTransaction = rootView.findViewById(id);
      if (edNumberTransaction == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.edPabrikTransaction;
      EditText edPabrikTransaction = rootView.findViewById(id);
      if (edPabrikTransaction == null) {
        break missingId;
      }

      id = R.id.edPayOtherTransaction;
      EditText edPayOtherTransaction = rootView.findViewById(id);
      if (edPayOtherTransaction == null) {
        break missingId;
      }

      id = R.id.edVillageNonFarmer;
      EditText edVillageNonFarmer = rootView.findViewById(id);
      if (edVillageNonFarmer == null) {
        break missingId;
      }

      id = R.id.edVillageTransaction;
      EditText edVillageTransaction = rootView.findViewById(id);
      if (edVillageTransaction == null) {
        break missingId;
      }

      id = R.id.llFormFarmerTransaction;
      LinearLayout llFormFarmerTransaction = rootView.findViewById(id);
      if (llFormFarmerTransaction == null) {
        break missingId;
      }

      id = R.id.llFormNonFarmerTransaction;
      LinearLayout llFormNonFarmerTransaction = rootView.findViewById(id);
      if (llFormNonFarmerTransaction == null) {
        break missingId;
      }

      id = R.id.rlMapsTransaction;
      RelativeLayout rlMapsTransaction = rootView.findViewById(id);
      if (rlMapsTransaction == null) {
        break missingId;
      }

      id = R.id.rvListItemTransaction;
      RecyclerView rvListItemTransaction = rootView.findViewById(id);
      if (rvListItemTransaction == null) {
        break missingId;
      }

      id = R.id.rvListTypeBuyTransaction;
      RecyclerView rvListTypeBuyTransaction = rootView.findViewById(id);
      if (rvListTypeBuyTransaction == null) {
        break missingId;
      }

      id = R.id.tvNameChooseTypeBuy;
      TextView tvNameChooseTypeBuy = rootView.findViewById(id);
      if (tvNameChooseTypeBuy == null) {
        break missingId;
      }

      // Reached only after all thirty-nine lookups succeed; each local passed here is non-null,
      // which is what lets the fields be declared non-null.
      return new FragmentTransAddDetailBinding((NestedScrollView) rootView,
          btnChooseFarmerTransaction, btnDraftTrans, btnSaveTransaction, btnShowingMaps,
          cvBtnChooseFarmer, cvListInfoBrondolan, cvListInfoFfb, cvPengelompokan,
          edBrondolPriceperkgTrans, edBrondolanBeratTrans, edBrondolanPricePayTrans,
          edChooseItemTransaction, edDateBuyTransaction, edFarmerNameTransaction,
          edFarmsTransaction, edFbbWeightInfoTrans, edFfbPricePaymentTrans, edFfbPricekiloTrans,
          edGatheringPlace, edIdPemasokNonFarmer, edInvoiceNumberTrans, edJenisBuyerTransaction,
          edJmlPayTransaction, edJmlPaymentPaidTransaction, edKebunNonFarmer, edLocationTransaction,
          edNameNonFarmer, edNumberFarmerTransaction, edNumberTransaction, edPabrikTransaction,
          edPayOtherTransaction, edVillageNonFarmer, edVillageTransaction, llFormFarmerTransaction,
          llFormNonFarmerTransaction, rlMapsTransaction, rvListItemTransaction,
          rvListTypeBuyTransaction, tvNameChooseTypeBuy);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout missing any listed id fails here, next to its cause, rather
    // than on a later field access somewhere else in the screen's code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
