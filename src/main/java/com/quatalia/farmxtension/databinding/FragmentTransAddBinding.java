/*
 * Binds the fragment_trans_add layout to typed view references. A static inflate or bind call
 * finds each required view by id, checks that none is missing, and hands them all to a private
 * constructor that stores them in public final fields. Control runs from inflate to bind to the
 * constructor, or goes straight to bind when the caller already holds an inflated root. The
 * instance keeps no state beyond those references and the NestedScrollView root that getRoot
 * returns, so the views stay owned by their hierarchy. If any view is absent, no binding is built
 * and a NullPointerException names the missing id.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * Implements ViewBinding so callers reach the root through the shared getRoot contract. The class
 * is final and its constructor private, so an instance can only come from the static inflate and
 * bind methods, and those build one only after every field's view was found.
 */
public final class FragmentTransAddBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot. Its type is fixed
   * by the cast at the end of bind, so the layout's top element has to be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field from here down is final and set once in the constructor. bind passes a view
   * only after testing it for null, so callers can use these fields without null checks for the
   * life of the binding.
   */
  @NonNull
  public final Button btnChooseFarmerTransaction;

  @NonNull
  public final Button btnSaveTransaction;

  /**
   * The four checkboxes are required like every other field. A layout without any one of them
   * makes bind throw instead of leaving the field unset.
   */
  @NonNull
  public final CheckBox cbAgentOther;

  @NonNull
  public final CheckBox cbDoOther;

  @NonNull
  public final CheckBox cbPabrikOther;

  @NonNull
  public final CheckBox cbSurveyAgentOther;

  /**
   * Typed as CardView. findViewById is generic, so if the element under this id is some other
   * class, the assignment in bind fails with a ClassCastException rather than returning null.
   */
  @NonNull
  public final CardView cvBtnChooseFarmer;

  @NonNull
  public final CardView cvEmisi;

  @NonNull
  public final CardView cvListInfoBrondolan;

  @NonNull
  public final CardView cvListInfoFfb;

  @NonNull
  public final CardView cvPengelompokan;

  @NonNull
  public final CardView cvTbsPengurangan;

  /**
   * The binding only holds the EditText objects. Text the user enters lives in the views
   * themselves, so reading, validating or clearing it is left to whoever holds the binding.
   */
  @NonNull
  public final EditText edAgentOtherNikTransaction;

  @NonNull
  public final EditText edAgentOtherTransaction;

  @NonNull
  public final EditText edAgentTransaction;

  @NonNull
  public final EditText edBrondolPriceperkgTrans;

  @NonNull
  public final EditText edBrondolanBeratTrans;

  @NonNull
  public final EditText edBrondolanPricePayTrans;

  @NonNull
  public final EditText edBunchesTrans;

  @NonNull
  public final EditText edChooseItemTransaction;

  @NonNull
  public final EditText edDateBuyTransaction;

  @NonNull
  public final EditText edDoOtherTransaction;

  @NonNull
  public final EditText edDoTransaction;

  @NonNull
  public final EditText edFarmerNameTransaction;

  @NonNull
  public final EditText edFarmsFarmerTransaction;

  @NonNull
  public final EditText edFarmsNonFarmerTransaction;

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
  public final EditText edInsidePercentTrans;

  @NonNull
  public final EditText edInsideWeightTrans;

  @NonNull
  public final EditText edInvoiceNumberTrans;

  @NonNull
  public final EditText edJarakTransaction;

  @NonNull
  public final EditText edJenisBuyerTransaction;

  @NonNull
  public final EditText edJmlPayTransaction;

  @NonNull
  public final EditText edJmlPaymentPaidTransaction;

  @NonNull
  public final EditText edLocationTransaction;

  @NonNull
  public final EditText edNameNonFarmer;

  @NonNull
  public final EditText edNettWeightTrans;

  @NonNull
  public final EditText edNumberFarmerTransaction;

  @NonNull
  public final EditText edNumberTransaction;

  @NonNull
  public final EditText edPabrikOtherTransaction;

  @NonNull
  public final EditText edPabrikTransaction;

  @NonNull
  public final EditText edPayOtherTransaction;

  @NonNull
  public final EditText edTypeBahanBakarTransaction;

  @NonNull
  public final EditText edTypeTransportationTransaction;

  @NonNull
  public final EditText edVillageNonFarmer;

  @NonNull
  public final EditText edVillageTransaction;

  /**
   * Despite its id prefix, this field is a CardView like the cv fields above, and bind looks it up
   * under the id of the same name.
   */
  @NonNull
  public final CardView idLayoutCollectingPoint;

  @NonNull
  public final ImageView imgMaps;

  @NonNull
  public final ImageView imgMoreFormTrans;

  /**
   * Three containers are declared as LinearLayoutCompat and the rest as LinearLayout. The declared
   * type decides what bind casts the found view to, so changing the element class in the layout
   * must be matched here.
   */
  @NonNull
  public final LinearLayoutCompat llAgentTransaction;

  @NonNull
  public final LinearLayout llDoAgent;

  @NonNull
  public final LinearLayoutCompat llDoTransaction;

  @NonNull
  public final LinearLayout llFormFarmerTransaction;

  @NonNull
  public final LinearLayout llFormNonFarmerTransaction;

  @NonNull
  public final LinearLayout llPabrik;

  @NonNull
  public final LinearLayoutCompat llPabrikTransaction;

  @NonNull
  public final LinearLayout llSavingTrans;

  /**
   * Despite the rl prefix, this is declared as a LinearLayout. The element under this id must be a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout rlMapsTransaction;

  /**
   * Both RecyclerViews are only bound here. No adapter or layout manager is set, so configuring
   * them is up to the caller.
   */
  @NonNull
  public final RecyclerView rvListItemTransaction;

  @NonNull
  public final RecyclerView rvListTypeBuyTransaction;

  /**
   * This is the androidx.appcompat Toolbar, not the platform android.widget.Toolbar. A platform
   * toolbar under this id would not satisfy the field's type and would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNameChooseTypeBuy;

  @NonNull
  public final TextView tvPabrik;

  /**
   * Takes every view by position, in the same order as the fields. Two arguments of the same type,
   * such as two EditTexts, can be swapped without any compile error but would bind the wrong view
   * to a field, so the call in bind must keep this exact order.
   */
  private FragmentTransAddBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnChooseFarmerTransaction, @NonNull Button btnSaveTransaction,
      @NonNull CheckBox cbAgentOther, @NonNull CheckBox cbDoOther, @NonNull CheckBox cbPabrikOther,
      @NonNull CheckBox cbSurveyAgentOther, @NonNull CardView cvBtnChooseFarmer,
      @NonNull CardView cvEmisi, @NonNull CardView cvListInfoBrondolan,
      @NonNull CardView cvListInfoFfb, @NonNull CardView cvPengelompokan,
      @NonNull CardView cvTbsPengurangan, @NonNull EditText edAgentOtherNikTransaction,
      @NonNull EditText edAgentOtherTransaction, @NonNull EditText edAgentTransaction,
      @NonNull EditText edBrondolPriceperkgTrans, @NonNull EditText edBrondolanBeratTrans,
      @NonNull EditText edBrondolanPricePayTrans, @NonNull EditText edBunchesTrans,
      @NonNull EditText edChooseItemTransaction, @NonNull EditText edDateBuyTransaction,
      @NonNull EditText edDoOtherTransaction, @NonNull EditText edDoTransaction,
      @NonNull EditText edFarmerNameTransaction, @NonNull EditText edFarmsFarmerTransaction,
      @NonNull EditText edFarmsNonFarmerTransaction, @NonNull EditText edFbbWeightInfoTrans,
      @NonNull EditText edFfbPricePaymentTrans, @NonNull EditText edFfbPricekiloTrans,
      @NonNull EditText edGatheringPlace, @NonNull EditText edIdPemasokNonFarmer,
      @NonNull EditText edInsidePercentTrans, @NonNull EditText edInsideWeightTrans,
      @NonNull EditText edInvoiceNumberTrans, @NonNull EditText edJarakTransaction,
      @NonNull EditText edJenisBuyerTransaction, @NonNull EditText edJmlPayTransaction,
      @NonNull EditText edJmlPaymentPaidTransaction, @NonNull EditText edLocationTransaction,
      @NonNull EditText edNameNonFarmer, @NonNull EditText edNettWeightTrans,
      @NonNull EditText edNumberFarmerTransaction, @NonNull EditText edNumberTransaction,
      @NonNull EditText edPabrikOtherTransaction, @NonNull EditText edPabrikTransaction,
      @NonNull EditText edPayOtherTransaction, @NonNull EditText edTypeBahanBakarTransaction,
      @NonNull EditText edTypeTransportationTransaction, @NonNull EditText edVillageNonFarmer,
      @NonNull EditText edVillageTransaction, @NonNull CardView idLayoutCollectingPoint,
      @NonNull ImageView imgMaps, @NonNull ImageView imgMoreFormTrans,
      @NonNull LinearLayoutCompat llAgentTransaction, @NonNull LinearLayout llDoAgent,
      @NonNull LinearLayoutCompat llDoTransaction, @NonNull LinearLayout llFormFarmerTransaction,
      @NonNull LinearLayout llFormNonFarmerTransaction, @NonNull LinearLayout llPabrik,
      @NonNull LinearLayoutCompat llPabrikTransaction, @NonNull LinearLayout llSavingTrans,
      @NonNull LinearLayout rlMapsTransaction, @NonNull RecyclerView rvListItemTransaction,
      @NonNull RecyclerView rvListTypeBuyTransaction, @NonNull Toolbar toolbar,
      @NonNull TextView tvNameChooseTypeBuy, @NonNull TextView tvPabrik) {
    // Plain assignments with no checks. The non-null guarantee comes entirely from bind having
    // tested each reference before calling here.
    this.rootView = rootView;
    this.btnChooseFarmerTransaction = btnChooseFarmerTransaction;
    this.btnSaveTransaction = btnSaveTransaction;
    this.cbAgentOther = cbAgentOther;
    this.cbDoOther = cbDoOther;
    this.cbPabrikOther = cbPabrikOther;
    this.cbSurveyAgentOther = cbSurveyAgentOther;
    this.cvBtnChooseFarmer = cvBtnChooseFarmer;
    this.cvEmisi = cvEmisi;
    this.cvListInfoBrondolan = cvListInfoBrondolan;
    this.cvListInfoFfb = cvListInfoFfb;
    this.cvPengelompokan = cvPengelompokan;
    this.cvTbsPengurangan = cvTbsPengurangan;
    this.edAgentOtherNikTransaction = edAgentOtherNikTransaction;
    this.edAgentOtherTransaction = edAgentOtherTransaction;
    this.edAgentTransaction = edAgentTransaction;
    this.edBrondolPriceperkgTrans = edBrondolPriceperkgTrans;
    this.edBrondolanBeratTrans = edBrondolanBeratTrans;
    this.edBrondolanPricePayTrans = edBrondolanPricePayTrans;
    this.edBunchesTrans = edBunchesTrans;
    this.edChooseItemTransaction = edChooseItemTransaction;
    this.edDateBuyTransaction = edDateBuyTransaction;
    this.edDoOtherTransaction = edDoOtherTransaction;
    this.edDoTransaction = edDoTransaction;
    this.edFarmerNameTransaction = edFarmerNameTransaction;
    this.edFarmsFarmerTransaction = edFarmsFarmerTransaction;
    this.edFarmsNonFarmerTransaction = edFarmsNonFarmerTransaction;
    this.edFbbWeightInfoTrans = edFbbWeightInfoTrans;
    this.edFfbPricePaymentTrans = edFfbPricePaymentTrans;
    this.edFfbPricekiloTrans = edFfbPricekiloTrans;
    this.edGatheringPlace = edGatheringPlace;
    this.edIdPemasokNonFarmer = edIdPemasokNonFarmer;
    this.edInsidePercentTrans = edInsidePercentTrans;
    this.edInsideWeightTrans = edInsideWeightTrans;
    this.edInvoiceNumberTrans = edInvoiceNumberTrans;
    this.edJarakTransaction = edJarakTransaction;
    this.edJenisBuyerTransaction = edJenisBuyerTransaction;
    this.edJmlPayTransaction = edJmlPayTransaction;
    this.edJmlPaymentPaidTransaction = edJmlPaymentPaidTransaction;
    this.edLocationTransaction = edLocationTransaction;
    this.edNameNonFarmer = edNameNonFarmer;
    this.edNettWeightTrans = edNettWeightTrans;
    this.edNumberFarmerTransaction = edNumberFarmerTransaction;
    this.edNumberTransaction = edNumberTransaction;
    this.edPabrikOtherTransaction = edPabrikOtherTransaction;
    this.edPabrikTransaction = edPabrikTransaction;
    this.edPayOtherTransaction = edPayOtherTransaction;
    this.edTypeBahanBakarTransaction = edTypeBahanBakarTransaction;
    this.edTypeTransportationTransaction = edTypeTransportationTransaction;
    this.edVillageNonFarmer = edVillageNonFarmer;
    this.edVillageTransaction = edVillageTransaction;
    this.idLayoutCollectingPoint = idLayoutCollectingPoint;
    this.imgMaps = imgMaps;
    this.imgMoreFormTrans = imgMoreFormTrans;
    this.llAgentTransaction = llAgentTransaction;
    this.llDoAgent = llDoAgent;
    this.llDoTransaction = llDoTransaction;
    this.llFormFarmerTransaction = llFormFarmerTransaction;
    this.llFormNonFarmerTransaction = llFormNonFarmerTransaction;
    this.llPabrik = llPabrik;
    this.llPabrikTransaction = llPabrikTransaction;
    this.llSavingTrans = llSavingTrans;
    this.rlMapsTransaction = rlMapsTransaction;
    this.rvListItemTransaction = rvListItemTransaction;
    this.rvListTypeBuyTransaction = rvListTypeBuyTransaction;
    this.toolbar = toolbar;
    this.tvNameChooseTypeBuy = tvNameChooseTypeBuy;
    this.tvPabrik = tvPabrik;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView, so callers get the scroll view's own
   * methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same instance handed to the constructor on every call; nothing is re-inflated or
    // looked up again.
    return rootView;
  }

  /**
   * Convenience form with no parent. The root gets no layout params from a container and is not
   * attached anywhere, so the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static FragmentTransAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. That combination skips the addView
    // branch, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent and attaches it on request, then always ends in bind. A
   * missing view therefore surfaces from this call as a NullPointerException.
   */
  @NonNull
  public static FragmentTransAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller wants attaching. This makes inflate return the
    // layout's own root rather than parent, which is what bind needs. Passing parent still lets
    // the inflater build layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_trans_add, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. With attachToParent false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs. If bind then throws, the view has already been added
    // to parent even though no binding is returned.
    return bind(root);
  }

  /**
   * For a hierarchy that is already inflated. rootView itself must be a NestedScrollView, because
   * the final step casts it. Each required view must be rootView or one of its descendants, since
   * findViewById searches only that subtree.
   */
  @NonNull
  public static FragmentTransAddBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first missing one, the label is left and its id reported.
    int id;
    // Every lookup writes id before calling findViewById, so at any break id already holds the id
    // that was not found. Code after this block runs only on that failure path, because success
    // returns from inside it.
    missingId: {
      // The order of lookups decides which id is reported when several views are missing. For
      // example, if both btnSaveTransaction and tvPabrik are absent, the block breaks at
      // btnSaveTransaction and tvPabrik is never searched for.
      id = R.id.btnChooseFarmerTransaction;
      Button btnChooseFarmerTransaction = rootView.findViewById(id);
      if (btnChooseFarmerTransaction == null) {
        break missingId;
      }

      // Each check is independent and stops at the first null. Finding this button says nothing
      // about the views after it.
      id = R.id.btnSaveTransaction;
      Button btnSaveTransaction = rootView.findViewById(id);
      if (btnSaveTransaction == null) {
        break missingId;
      }

      // This id is taken from com.quatalia.palmoiltraceabilityx.R rather than this package's R.
      // The same holds for the other three checkboxes, the edAgent, edDo, edJarak, edPabrik and
      // edType fields, and the toolbar. findViewById succeeds only when that integer equals an id
      // present in the inflated tree.
      id = com.quatalia.palmoiltraceabilityx.R.id.cbAgentOther;
      CheckBox cbAgentOther = rootView.findViewById(id);
      if (cbAgentOther == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.cbDoOther;
      CheckBox cbDoOther = rootView.findViewById(id);
      if (cbDoOther == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.cbPabrikOther;
      CheckBox cbPabrikOther = rootView.findViewById(id);
      if (cbPabrikOther == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.cbSurveyAgentOther;
      CheckBox cbSurveyAgentOther = rootView.findViewById(id);
      if (cbSurveyAgentOther == null) {
        break missingId;
      }

      // Back to this package's R for the card views. Switching R classes changes only which
      // integer is searched for, not how the check works.
      id = R.id.cvBtnChooseFarmer;
      CardView cvBtnChooseFarmer = rootView.findViewById(id);
      if (cvBtnChooseFarmer == null) {
        break missingId;
      }

      id = R.id.cvEmisi;
      CardView cvEmisi = rootView.findViewById(id);
      if (cvEmisi == null) {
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

      id = R.id.cvTbsPengurangan;
      CardView cvTbsPengurangan = rootView.findViewById(id);
      if (cvTbsPengurangan == null) {
        break missingId;
      }

      // Three agent EditTexts in a row use the other package's ids. All three must be present in
      // the layout for bind to succeed.
      id = com.quatalia.palmoiltraceabilityx.R.id.edAgentOtherNikTransaction;
      EditText edAgentOtherNikTransaction = rootView.findViewById(id);
      if (edAgentOtherNikTransaction == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.edAgentOtherTransaction;
      EditText edAgentOtherTransaction = rootView.findViewById(id);
      if (edAgentOtherTransaction == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.edAgentTransaction;
      EditText edAgentTransaction = rootView.findViewById(id);
      if (edAgentTransaction == null) {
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

      id = R.id.edBunchesTrans;
      EditText edBunchesTrans = rootView.findViewById(id);
      if (edBunchesTrans == null) {
        break missingId;
      }

      // This view is typed and required as an EditText. If the layout uses a TextView here, the
      // cast fails even though the id exists.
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

      id = com.quatalia.palmoiltraceabilityx.R.id.edDoOtherTransaction;
      EditText edDoOtherTransaction = rootView.findViewById(id);
      if (edDoOtherTransaction == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.edDoTransaction;
      EditText edDoTransaction = rootView.findViewById(id);
      if (edDoTransaction == null) {
        break missingId;
      }

      // The farmer and non-farmer input groups are all required together. bind does not choose
      // between them, so both groups must exist in the layout.
      id = R.id.edFarmerNameTransaction;
      EditText edFarmerNameTransaction = rootView.findViewById(id);
      if (edFarmerNameTransaction == null) {
        break missingId;
      }

      id = R.id.edFarmsFarmerTransaction;
      EditText edFarmsFarmerTransaction = rootView.findViewById(id);
      if (edFarmsFarmerTransaction == null) {
        break missingId;
      }

      id = R.id.edFarmsNonFarmerTransaction;
      EditText edFarmsNonFarmerTransaction = rootView.findViewById(id);
      if (edFarmsNonFarmerTransaction == null) {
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

      // The percent and weight inputs are looked up one by one like the others. bind does not link
      // their values or read their text.
      id = R.id.edInsidePercentTrans;
      EditText edInsidePercentTrans = rootView.findViewById(id);
      if (edInsidePercentTrans == null) {
        break missingId;
      }

      id = R.id.edInsideWeightTrans;
      EditText edInsideWeightTrans = rootView.findViewById(id);
      if (edInsideWeightTrans == null) {
        break missingId;
      }

      id = R.id.edInvoiceNumberTrans;
      EditText edInvoiceNumberTrans = rootView.findViewById(id);
      if (edInvoiceNumberTrans == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.edJarakTransaction;
      EditText edJarakTransaction = rootView.findViewById(id);
      if (edJarakTransaction == null) {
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

      id = R.id.edNettWeightTrans;
      EditText edNettWeightTrans = rootView.findViewById(id);
      if (edNettWeightTrans == null) {
        break missingId;
      }

      // The order here follows the field list, not the order of the views on screen. Reordering
      // lookups changes only which missing id is reported first.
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

      id = com.quatalia.palmoiltraceabilityx.R.id.edPabrikOtherTransaction;
      EditText edPabrikOtherTransaction = rootView.findViewById(id);
      if (edPabrikOtherTransaction == null) {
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

      id = com.quatalia.palmoiltraceabilityx.R.id.edTypeBahanBakarTransaction;
      EditText edTypeBahanBakarTransaction = rootView.findViewById(id);
      if (edTypeBahanBakarTransaction == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.edTypeTransportationTransaction;
      EditText edTypeTransportationTransaction = rootView.findViewById(id);
      if (edTypeTransportationTransaction == null) {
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

      // The generic findViewById is resolved to CardView by the variable's type. That cast is
      // where a wrong element class would fail.
      id = R.id.idLayoutCollectingPoint;
      CardView idLayoutCollectingPoint = rootView.findViewById(id);
      if (idLayoutCollectingPoint == null) {
        break missingId;
      }

      id = R.id.imgMaps;
      ImageView imgMaps = rootView.findViewById(id);
      if (imgMaps == null) {
        break missingId;
      }

      id = R.id.imgMoreFormTrans;
      ImageView imgMoreFormTrans = rootView.findViewById(id);
      if (imgMoreFormTrans == null) {
        break missingId;
      }

      // llAgentTransaction is fetched as a LinearLayoutCompat. A plain LinearLayout under this id
      // would fail the cast, because LinearLayout is not a subclass of LinearLayoutCompat.
      id = R.id.llAgentTransaction;
      LinearLayoutCompat llAgentTransaction = rootView.findViewById(id);
      if (llAgentTransaction == null) {
        break missingId;
      }

      id = R.id.llDoAgent;
      LinearLayout llDoAgent = rootView.findViewById(id);
      if (llDoAgent == null) {
        break missingId;
      }

      id = R.id.llDoTransaction;
      LinearLayoutCompat llDoTransaction = rootView.findViewById(id);
      if (llDoTransaction == null) {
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

      id = R.id.llPabrik;
      LinearLayout llPabrik = rootView.findViewById(id);
      if (llPabrik == null) {
        break missingId;
      }

      id = R.id.llPabrikTransaction;
      LinearLayoutCompat llPabrikTransaction = rootView.findViewById(id);
      if (llPabrikTransaction == null) {
        break missingId;
      }

      id = R.id.llSavingTrans;
      LinearLayout llSavingTrans = rootView.findViewById(id);
      if (llSavingTrans == null) {
        break missingId;
      }

      // Assigned to a LinearLayout variable, so the element under this id must be a LinearLayout
      // or a subclass of it, or this line throws ClassCastException.
      id = R.id.rlMapsTransaction;
      LinearLayout rlMapsTransaction = rootView.findViewById(id);
      if (rlMapsTransaction == null) {
        break missingId;
      }

      id = R.id.rvListItemTransaction;
      RecyclerView rvListItemTransaction = rootView.findViewById(id);
      if (rvListItemTransaction == null) {
        break missingId;
      }

      // Both RecyclerViews must exist. If either is absent, bind throws before any adapter could
      // be attached.
      id = R.id.rvListTypeBuyTransaction;
      RecyclerView rvListTypeBuyTransaction = rootView.findViewById(id);
      if (rvListTypeBuyTransaction == null) {
        break missingId;
      }

      // Uses the other package's R id, like the checkboxes and several EditTexts above.
      id = com.quatalia.palmoiltraceabilityx.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNameChooseTypeBuy;
      TextView tvNameChooseTypeBuy = rootView.findViewById(id);
      if (tvNameChooseTypeBuy == null) {
        break missingId;
      }

      // This is the 67th and last check. Passing it means every declared view was found under
      // rootView.
      id = R.id.tvPabrik;
      TextView tvPabrik = rootView.findViewById(id);
      if (tvPabrik == null) {
        break missingId;
      }

      // The cast of rootView to NestedScrollView happens only after all 67 lookups succeed. A root
      // of another type throws ClassCastException here, not the NullPointerException below.
      return new FragmentTransAddBinding((NestedScrollView) rootView, btnChooseFarmerTransaction,
          btnSaveTransaction, cbAgentOther, cbDoOther, cbPabrikOther, cbSurveyAgentOther,
          cvBtnChooseFarmer, cvEmisi, cvListInfoBrondolan, cvListInfoFfb, cvPengelompokan,
          cvTbsPengurangan, edAgentOtherNikTransaction, edAgentOtherTransaction, edAgentTransaction,
          edBrondolPriceperkgTrans, edBrondolanBeratTrans, edBrondolanPricePayTrans,
          edBunchesTrans, edChooseItemTransaction, edDateBuyTransaction, edDoOtherTransaction,
          edDoTransaction, edFarmerNameTransaction, edFarmsFarmerTransaction,
          edFarmsNonFarmerTransaction, edFbbWeightInfoTrans, edFfbPricePaymentTrans,
          edFfbPricekiloTrans, edGatheringPlace, edIdPemasokNonFarmer, edInsidePercentTrans,
          edInsideWeightTrans, edInvoiceNumberTrans, edJarakTransaction, edJenisBuyerTransaction,
          edJmlPayTransaction, edJmlPaymentPaidTransaction, edLocationTransaction, edNameNonFarmer,
          edNettWeightTrans, edNumberFarmerTransaction, edNumberTransaction, edPabrikOtherTransaction,
          edPabrikTransaction, edPayOtherTransaction, edTypeBahanBakarTransaction,
          edTypeTransportationTransaction, edVillageNonFarmer, edVillageTransaction,
          idLayoutCollectingPoint, imgMaps, imgMoreFormTrans, llAgentTransaction, llDoAgent,
          llDoTransaction, llFormFarmerTransaction, llFormNonFarmerTransaction, llPabrik,
          llPabrikTransaction, llSavingTrans, rlMapsTransaction, rvListItemTransaction,
          rvListTypeBuyTransaction, toolbar, tvNameChooseTypeBuy, tvPabrik);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name, in the form package:type/entry, so the message shows a readable name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException with the name appended. For example, a
    // missing tvPabrik yields the message prefix followed by its resource name. Code catching
    // other exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
