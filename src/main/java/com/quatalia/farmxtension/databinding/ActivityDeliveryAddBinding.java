/*
 * Binds the views of the activity_delivery_add layout to typed fields so calling code can reach
 * each widget without its own lookups. Callers either inflate the layout through inflate, which
 * hands the new root to bind, or pass an already inflated root straight to bind. bind checks each
 * required id in a fixed order and stops at the first one it cannot find. It then reports that id
 * by name in an exception, so a binding instance only exists when every field holds a view.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

/**
 * Each instance is built only by bind and holds final references into one view tree, so it stays
 * valid only as long as that tree is in use; a new tree needs a new binding.
 */
public final class ActivityDeliveryAddBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind fills it with the same object as rootContent, so the two
   * fields are always the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddBatch;

  @NonNull
  public final Button btnAddDelivery;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnConfirmDelivery;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cvBatching;

  @NonNull
  public final CardView cvConfirmDelivery;

  @NonNull
  public final CardView cvDeliveryInfo;

  @NonNull
  public final CardView cvEmisiDelivery;

  @NonNull
  public final EditText edFinalCapacity;

  @NonNull
  public final EditText edJarakTransaction;

  @NonNull
  public final EditText edPaymentBuyDelivery;

  @NonNull
  public final EditText edTypeBahanBakarTransaction;

  @NonNull
  public final EditText edTypeTransportationTransaction;

  @NonNull
  public final EditText etExtCode;

  @NonNull
  public final TextView lblDeliveryNumber;

  @NonNull
  public final TextView lblExtCode;

  @NonNull
  public final TextView lblStatusDelivery;

  @NonNull
  public final TextView lblTransDate;

  @NonNull
  public final LinearLayout llBatchInfo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContentPurchaseBot;

  @NonNull
  public final LinearLayout llDeliveryInfo;

  @NonNull
  public final LinearLayout llField6;

  @NonNull
  public final LinearLayout llTransDate;

  /**
   * Not found by id: bind casts the root itself into this field, so it equals rootView rather than
   * being a child of it.
   */
  @NonNull
  public final RelativeLayout rootContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBeanType;

  @NonNull
  public final TextView tvDeliveryDate;

  /**
   * FontTextView comes from the org.hisp.dhis.client.sdk.ui.views package, so the layout must
   * declare this exact class at tv_delivery_number or the typed lookup in bind fails.
   */
  @NonNull
  public final FontTextView tvDeliveryNumber;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverPhone;

  @NonNull
  public final TextView tvEditPurchase;

  @NonNull
  public final TextView tvEstimateTime;

  @NonNull
  public final TextView tvLbl6;

  @NonNull
  public final TextView tvLicenseNopol;

  @NonNull
  public final TextView tvObjectives;

  @NonNull
  public final TextView tvPoNumber;

  @NonNull
  public final TextView tvShippingWeight;

  @NonNull
  public final FontTextView tvStatusDelivery;

  @NonNull
  public final TextView tvTotPurchase;

  /**
   * Declared as EditText despite the tv prefix, because bind assigns the view found at
   * tv_trans_date to an EditText variable; callers get editable text from it.
   */
  @NonNull
  public final EditText tvTransDate;

  @NonNull
  public final TextView tvTransportType;

  @NonNull
  public final FontTextView tvVal6;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private so that bind is the only way to build a binding, which guarantees every argument has
   * already passed the null check there.
   */
  private ActivityDeliveryAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAddBatch,
      @NonNull Button btnAddDelivery, @NonNull Button btnClose, @NonNull Button btnConfirmDelivery,
      @NonNull Button btnSave, @NonNull Button btnSubmit, @NonNull CardView cvBatching,
      @NonNull CardView cvConfirmDelivery, @NonNull CardView cvDeliveryInfo,
      @NonNull CardView cvEmisiDelivery, @NonNull EditText edFinalCapacity,
      @NonNull EditText edJarakTransaction, @NonNull EditText edPaymentBuyDelivery,
      @NonNull EditText edTypeBahanBakarTransaction,
      @NonNull EditText edTypeTransportationTransaction, @NonNull EditText etExtCode,
      @NonNull TextView lblDeliveryNumber, @NonNull TextView lblExtCode,
      @NonNull TextView lblStatusDelivery, @NonNull TextView lblTransDate,
      @NonNull LinearLayout llBatchInfo, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContentPurchaseBot, @NonNull LinearLayout llDeliveryInfo,
      @NonNull LinearLayout llField6, @NonNull LinearLayout llTransDate,
      @NonNull RelativeLayout rootContent, @NonNull ScrollView scrollView,
      @NonNull TextView tvBeanType, @NonNull TextView tvDeliveryDate,
      @NonNull FontTextView tvDeliveryNumber, @NonNull TextView tvDestination,
      @NonNull TextView tvDriverName, @NonNull TextView tvDriverPhone,
      @NonNull TextView tvEditPurchase, @NonNull TextView tvEstimateTime,
      @NonNull TextView tvLbl6, @NonNull TextView tvLicenseNopol, @NonNull TextView tvObjectives,
      @NonNull TextView tvPoNumber, @NonNull TextView tvShippingWeight,
      @NonNull FontTextView tvStatusDelivery, @NonNull TextView tvTotPurchase,
      @NonNull EditText tvTransDate, @NonNull TextView tvTransportType,
      @NonNull FontTextView tvVal6, @NonNull TextView tvWeight) {
    // Plain field copies with no checks; bind has already rejected null views, and the constructor
    // relies on it.
    this.rootView = rootView;
    this.btnAddBatch = btnAddBatch;
    this.btnAddDelivery = btnAddDelivery;
    this.btnClose = btnClose;
    this.btnConfirmDelivery = btnConfirmDelivery;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.cvBatching = cvBatching;
    this.cvConfirmDelivery = cvConfirmDelivery;
    this.cvDeliveryInfo = cvDeliveryInfo;
    this.cvEmisiDelivery = cvEmisiDelivery;
    this.edFinalCapacity = edFinalCapacity;
    this.edJarakTransaction = edJarakTransaction;
    this.edPaymentBuyDelivery = edPaymentBuyDelivery;
    this.edTypeBahanBakarTransaction = edTypeBahanBakarTransaction;
    this.edTypeTransportationTransaction = edTypeTransportationTransaction;
    this.etExtCode = etExtCode;
    this.lblDeliveryNumber = lblDeliveryNumber;
    this.lblExtCode = lblExtCode;
    this.lblStatusDelivery = lblStatusDelivery;
    this.lblTransDate = lblTransDate;
    this.llBatchInfo = llBatchInfo;
    this.llBottom = llBottom;
    this.llContentPurchaseBot = llContentPurchaseBot;
    this.llDeliveryInfo = llDeliveryInfo;
    this.llField6 = llField6;
    this.llTransDate = llTransDate;
    this.rootContent = rootContent;
    this.scrollView = scrollView;
    this.tvBeanType = tvBeanType;
    this.tvDeliveryDate = tvDeliveryDate;
    this.tvDeliveryNumber = tvDeliveryNumber;
    this.tvDestination = tvDestination;
    this.tvDriverName = tvDriverName;
    this.tvDriverPhone = tvDriverPhone;
    this.tvEditPurchase = tvEditPurchase;
    this.tvEstimateTime = tvEstimateTime;
    this.tvLbl6 = tvLbl6;
    this.tvLicenseNopol = tvLicenseNopol;
    this.tvObjectives = tvObjectives;
    this.tvPoNumber = tvPoNumber;
    this.tvShippingWeight = tvShippingWeight;
    this.tvStatusDelivery = tvStatusDelivery;
    this.tvTotPurchase = tvTotPurchase;
    this.tvTransDate = tvTransDate;
    this.tvTransportType = tvTransportType;
    this.tvVal6 = tvVal6;
    this.tvWeight = tvWeight;
  }

  /**
   * Returns the RelativeLayout root, which callers pass to setContentView or return from a
   * fragment's view creation; it is the same view that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters come only from the
   * layout file; suited to an activity that sets the root as its content view.
   */
  @NonNull
  public static ActivityDeliveryAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because parent.addView is then
   * called on it directly; with false, parent may be null.
   */
  @NonNull
  public static ActivityDeliveryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for it; passing the
    // parent still lets the root take layout parameters from it, and attaching is done by hand
    // just below so the root view, not the parent, is what bind receives.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.activity_delivery_add, parent, false);
    // Adds the root as the last child of parent only after inflation, before any field is bound,
    // so a later failure in bind still leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so the null checks in bind apply equally to freshly inflated
    // and externally supplied roots.
    return bind(root);
  }

  /**
   * Looks up each required view below rootView, searching the root itself as well, and fails on
   * the first one absent; rootView must be a RelativeLayout, or the cast for rootContent throws a
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public static ActivityDeliveryAddBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the code below can still read the
    // id of the lookup that failed.
    int id;
    // A break from any check jumps past the return to the error path, so control leaves the block
    // only by returning a complete binding or by reaching the exception below.
    missingId: {
      // Ids come from three R classes: R.id, com.quatalia.farmxtension.R.id and
      // com.hbb20.R.id. Moving a view's id between them requires updating the matching line here,
      // or the lookup returns null and bind() throws.
      id = R.id.btnAddBatch;
      // The typed lookup casts to the declared type on assignment, so a view that exists at this
      // id but has a different class fails with a ClassCastException rather than the missing-id
      // error.
      Button btnAddBatch = rootView.findViewById(id);
      if (btnAddBatch == null) {
        break missingId;
      }

      id = R.id.btn_add_delivery;
      Button btnAddDelivery = rootView.findViewById(id);
      if (btnAddDelivery == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirmDelivery;
      Button btnConfirmDelivery = rootView.findViewById(id);
      if (btnConfirmDelivery == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cv_batching;
      CardView cvBatching = rootView.findViewById(id);
      if (cvBatching == null) {
        break missingId;
      }

      id = R.id.cvConfirmDelivery;
      CardView cvConfirmDelivery = rootView.findViewById(id);
      if (cvConfirmDelivery == null) {
        break missingId;
      }

      id = R.id.cv_delivery_info;
      CardView cvDeliveryInfo = rootView.findViewById(id);
      if (cvDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.cvEmisiDelivery;
      CardView cvEmisiDelivery = rootView.findViewById(id);
      if (cvEmisiDelivery == null) {
        break missingId;
      }

      id = R.id.edFinalCapacity;
      EditText edFinalCapacity = rootView.findViewById(id);
      if (edFinalCapacity == null) {
        break missingId;
      }

      id = R.id.edJarakTransaction;
      EditText edJarakTransaction = rootView.findViewById(id);
      if (edJarakTransaction == null) {
        break missingId;
      }

      id = R.id.edPaymentBuyDelivery;
      EditText edPaymentBuyDelivery = rootView.findViewById(id);
      if (edPaymentBuyDelivery == null) {
        break missingId;
      }

      id = R.id.edTypeBahanBakarTransaction;
      EditText edTypeBahanBakarTransaction = rootView.findViewById(id);
      if (edTypeBahanBakarTransaction == null) {
        break missingId;
      }

      id = R.id.edTypeTransportationTransaction;
      EditText edTypeTransportationTransaction = rootView.findViewById(id);
      if (edTypeTransportationTransaction == null) {
        break missingId;
      }

      id = R.id.et_ext_code;
      EditText etExtCode = rootView.findViewById(id);
      if (etExtCode == null) {
        break missingId;
      }

      // The id source switches here to the layout's own R class; the lookup still runs on the same
      // view tree, only the integer constant comes from a different class.
      id = com.quatalia.farmxtension.R.id.lbl_delivery_number;
      TextView lblDeliveryNumber = rootView.findViewById(id);
      if (lblDeliveryNumber == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.lbl_ext_code;
      TextView lblExtCode = rootView.findViewById(id);
      if (lblExtCode == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.lbl_status_delivery;
      TextView lblStatusDelivery = rootView.findViewById(id);
      if (lblStatusDelivery == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.lbl_trans_date;
      TextView lblTransDate = rootView.findViewById(id);
      if (lblTransDate == null) {
        break missingId;
      }

      id = R.id.ll_batch_info;
      LinearLayout llBatchInfo = rootView.findViewById(id);
      if (llBatchInfo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_content_purchase_bot;
      LinearLayout llContentPurchaseBot = rootView.findViewById(id);
      if (llContentPurchaseBot == null) {
        break missingId;
      }

      id = R.id.ll_delivery_info;
      LinearLayout llDeliveryInfo = rootView.findViewById(id);
      if (llDeliveryInfo == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_field_6;
      LinearLayout llField6 = rootView.findViewById(id);
      if (llField6 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_trans_date;
      LinearLayout llTransDate = rootView.findViewById(id);
      if (llTransDate == null) {
        break missingId;
      }

      // No id check is needed because the root view is always present; the cast succeeds only when
      // the layout's top element is a RelativeLayout.
      RelativeLayout rootContent = (RelativeLayout) rootView;

      // The scroll view's id constant is taken from the com.hbb20 R class, so the layout's scroll
      // view must carry the id that class defines for the lookup to succeed.
      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_bean_type;
      TextView tvBeanType = rootView.findViewById(id);
      if (tvBeanType == null) {
        break missingId;
      }

      id = R.id.tv_delivery_date;
      TextView tvDeliveryDate = rootView.findViewById(id);
      if (tvDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tv_delivery_number;
      FontTextView tvDeliveryNumber = rootView.findViewById(id);
      if (tvDeliveryNumber == null) {
        break missingId;
      }

      id = R.id.tv_destination;
      TextView tvDestination = rootView.findViewById(id);
      if (tvDestination == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = rootView.findViewById(id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_driver_phone;
      TextView tvDriverPhone = rootView.findViewById(id);
      if (tvDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_edit_purchase;
      TextView tvEditPurchase = rootView.findViewById(id);
      if (tvEditPurchase == null) {
        break missingId;
      }

      id = R.id.tv_estimate_time;
      TextView tvEstimateTime = rootView.findViewById(id);
      if (tvEstimateTime == null) {
        break missingId;
      }

      id = R.id.tv_lbl_6;
      TextView tvLbl6 = rootView.findViewById(id);
      if (tvLbl6 == null) {
        break missingId;
      }

      id = R.id.tv_license_nopol;
      TextView tvLicenseNopol = rootView.findViewById(id);
      if (tvLicenseNopol == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_objectives;
      TextView tvObjectives = rootView.findViewById(id);
      if (tvObjectives == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_po_number;
      TextView tvPoNumber = rootView.findViewById(id);
      if (tvPoNumber == null) {
        break missingId;
      }

      id = R.id.tvShippingWeight;
      TextView tvShippingWeight = rootView.findViewById(id);
      if (tvShippingWeight == null) {
        break missingId;
      }

      id = R.id.tv_status_delivery;
      FontTextView tvStatusDelivery = rootView.findViewById(id);
      if (tvStatusDelivery == null) {
        break missingId;
      }

      id = R.id.tv_tot_purchase;
      TextView tvTotPurchase = rootView.findViewById(id);
      if (tvTotPurchase == null) {
        break missingId;
      }

      // Assigned to an EditText, so the view at tv_trans_date must be an EditText or a subclass of
      // it.
      id = R.id.tv_trans_date;
      EditText tvTransDate = rootView.findViewById(id);
      if (tvTransDate == null) {
        break missingId;
      }

      id = R.id.tv_transport_type;
      TextView tvTransportType = rootView.findViewById(id);
      if (tvTransportType == null) {
        break missingId;
      }

      id = R.id.tv_val_6;
      FontTextView tvVal6 = rootView.findViewById(id);
      if (tvVal6 == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so each field of the new binding holds
      // a view and the @NonNull annotations hold.
      return new ActivityDeliveryAddBinding((RelativeLayout) rootView, btnAddBatch, btnAddDelivery,
          btnClose, btnConfirmDelivery, btnSave, btnSubmit, cvBatching, cvConfirmDelivery,
          cvDeliveryInfo, cvEmisiDelivery, edFinalCapacity, edJarakTransaction,
          edPaymentBuyDelivery, edTypeBahanBakarTransaction, edTypeTransportationTransaction,
          etExtCode, lblDeliveryNumber, lblExtCode, lblStatusDelivery, lblTransDate, llBatchInfo,
          llBottom, llContentPurchaseBot, llDeliveryInfo, llField6, llTransDate, rootContent,
          scrollView, tvBeanType, tvDeliveryDate, tvDeliveryNumber, tvDestination, tvDriverName,
          tvDriverPhone, tvEditPurchase, tvEstimateTime, tvLbl6, tvLicenseNopol, tvObjectives,
          tvPoNumber, tvShippingWeight, tvStatusDelivery, tvTotPurchase, tvTransDate,
          tvTransportType, tvVal6, tvWeight);
    }
    // Here id still holds the constant of the lookup that broke out. For example, if et_ext_code
    // is absent, id equals R.id.et_ext_code and getResourceName returns a name of the form
    // package:id/et_ext_code. If no resource has that id, getResourceName itself throws
    // Resources.NotFoundException before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException naming the id, thrown instead of returning a partial binding, so one
    // missing view makes the whole bind fail at once rather than later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
