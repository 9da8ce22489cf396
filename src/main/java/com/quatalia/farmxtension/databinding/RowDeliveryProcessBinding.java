/*
 * Holds typed references to the views of one inflated row_delivery_process layout, so callers
 * reach its children through fields instead of repeated id lookups. An instance comes from
 * inflate, which inflates the layout and may add it to a parent, or from bind, which takes an
 * already inflated root. bind looks up each child by id in a fixed order and hands them all to the
 * private constructor. It returns a fully populated binding, or it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

import org.hisp.dhis.client.sdk.ui.views.CircleView;
import org.hisp.dhis.client.sdk.ui.views.FontTextView;

/**
 * Implements the androidx ViewBinding contract, whose only method is getRoot, so the instance can
 * be passed wherever a ViewBinding is expected.
 */
public final class RowDeliveryProcessBinding implements ViewBinding {
  /**
   * The inflated row itself, which getRoot returns; it is the same object that bind stores in
   * rootRow.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds a child of the row that bind found. All are final and set once
   * in the constructor, so a binding never changes the views it points to after construction.
   */
  @NonNull
  public final Button addWeight;

  @NonNull
  public final Button btnAddDetail;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final Button btnSync;

  @NonNull
  public final CheckBox cbPurchase;

  @NonNull
  public final RelativeLayout chatButton;

  @NonNull
  public final CircleView circleviewStatusBackground;

  @NonNull
  public final ImageView imageviewStatusIcon;

  @NonNull
  public final ImageView ivFrmOne;

  @NonNull
  public final ImageView ivFrmThree;

  @NonNull
  public final LinearLayout layButton;

  @NonNull
  public final RelativeLayout layTrans;

  @NonNull
  public final LinearLayout layoutTextLineFour;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout llBeanCategory;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final RelativeLayout llStatusFile;

  @NonNull
  public final LinearLayout llStatusSync;

  /**
   * Unlike the other fields, this one is not found by id: bind casts the root view itself, so
   * rootRow and getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootRow;

  @NonNull
  public final FrameLayout statusIconContainer;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final FontTextView tvBatchCode;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final TextView tvLbl1;

  @NonNull
  public final TextView tvLbl2;

  @NonNull
  public final TextView tvLblPayment;

  @NonNull
  public final TextView tvProcessCode;

  @NonNull
  public final FontTextView tvStatusProcess;

  @NonNull
  public final TextView tvVal1;

  @NonNull
  public final TextView tvVal2;

  @NonNull
  public final TextView tvValPayment;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * bind's null check or cast.
   */
  private RowDeliveryProcessBinding(@NonNull LinearLayout rootView, @NonNull Button addWeight,
      @NonNull Button btnAddDetail, @NonNull ImageButton btnMore, @NonNull Button btnSync,
      @NonNull CheckBox cbPurchase, @NonNull RelativeLayout chatButton,
      @NonNull CircleView circleviewStatusBackground, @NonNull ImageView imageviewStatusIcon,
      @NonNull ImageView ivFrmOne, @NonNull ImageView ivFrmThree, @NonNull LinearLayout layButton,
      @NonNull RelativeLayout layTrans, @NonNull LinearLayout layoutTextLineFour,
      @NonNull LinearLayout linearHeader, @NonNull LinearLayout llBeanCategory,
      @NonNull LinearLayout llCheckbox, @NonNull LinearLayout llDetail,
      @NonNull RelativeLayout llStatusFile, @NonNull LinearLayout llStatusSync,
      @NonNull LinearLayout rootRow, @NonNull FrameLayout statusIconContainer,
      @NonNull LinearLayout textContainer, @NonNull FontTextView tvBatchCode,
      @NonNull FontTextView tvDate, @NonNull TextView tvLbl1, @NonNull TextView tvLbl2,
      @NonNull TextView tvLblPayment, @NonNull TextView tvProcessCode,
      @NonNull FontTextView tvStatusProcess, @NonNull TextView tvVal1, @NonNull TextView tvVal2,
      @NonNull TextView tvValPayment, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.addWeight = addWeight;
    this.btnAddDetail = btnAddDetail;
    this.btnMore = btnMore;
    this.btnSync = btnSync;
    this.cbPurchase = cbPurchase;
    this.chatButton = chatButton;
    this.circleviewStatusBackground = circleviewStatusBackground;
    this.imageviewStatusIcon = imageviewStatusIcon;
    this.ivFrmOne = ivFrmOne;
    this.ivFrmThree = ivFrmThree;
    this.layButton = layButton;
    this.layTrans = layTrans;
    this.layoutTextLineFour = layoutTextLineFour;
    this.linearHeader = linearHeader;
    this.llBeanCategory = llBeanCategory;
    this.llCheckbox = llCheckbox;
    this.llDetail = llDetail;
    this.llStatusFile = llStatusFile;
    this.llStatusSync = llStatusSync;
    this.rootRow = rootRow;
    this.statusIconContainer = statusIconContainer;
    this.textContainer = textContainer;
    this.tvBatchCode = tvBatchCode;
    this.tvDate = tvDate;
    this.tvLbl1 = tvLbl1;
    this.tvLbl2 = tvLbl2;
    this.tvLblPayment = tvLblPayment;
    this.tvProcessCode = tvProcessCode;
    this.tvStatusProcess = tvStatusProcess;
    this.tvVal1 = tvVal1;
    this.tvVal2 = tvVal2;
    this.tvValPayment = tvValPayment;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDeliveryProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root. The row's layout_ attributes therefore stay unapplied until some parent gives it
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDeliveryProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can create layout params of the parent's type, but always with
    // attachToRoot false. As a result, the returned root is the row itself rather than the parent.
    View root = inflater.inflate(R.layout.row_delivery_process, parent, false);
    // The add is done here instead of through the inflater, so root keeps pointing at the row in
    // both cases. Callers whose container adds the view itself, as a RecyclerView does with
    // adapter rows, must pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the row was attached, the child lookups happen on the row, not on the parent.
    return bind(root);
  }

  @NonNull
  public static RowDeliveryProcessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A labeled block: each failed lookup breaks out past the return and falls through to the
    // throw. Only when every lookup succeeds does the block end in the return.
    missingId: {
      id = R.id.add_weight;
      // findViewById searches the view and its descendants and returns null when no view has the
      // id. The result type is inferred from the variable's type, so a view of the wrong class
      // fails with a ClassCastException, not a null.
      Button addWeight = rootView.findViewById(id);
      if (addWeight == null) {
        break missingId;
      }

      // This id is read from com.quatalia.palmoiltraceabilityx.R rather than the app's R, and the
      // same is done for several others below. The lookup still fails unless that value matches an
      // id actually inflated into this row.
      id = com.quatalia.palmoiltraceabilityx.R.id.btn_add_detail;
      Button btnAddDetail = rootView.findViewById(id);
      if (btnAddDetail == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageButton btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.btn_sync;
      Button btnSync = rootView.findViewById(id);
      if (btnSync == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.cb_purchase;
      CheckBox cbPurchase = rootView.findViewById(id);
      if (cbPurchase == null) {
        break missingId;
      }

      id = R.id.chat_button;
      RelativeLayout chatButton = rootView.findViewById(id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.circleview_status_background;
      CircleView circleviewStatusBackground = rootView.findViewById(id);
      if (circleviewStatusBackground == null) {
        break missingId;
      }

      id = R.id.imageview_status_icon;
      ImageView imageviewStatusIcon = rootView.findViewById(id);
      if (imageviewStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_frm_one;
      ImageView ivFrmOne = rootView.findViewById(id);
      if (ivFrmOne == null) {
        break missingId;
      }

      id = R.id.iv_frm_three;
      ImageView ivFrmThree = rootView.findViewById(id);
      if (ivFrmThree == null) {
        break missingId;
      }

      id = R.id.lay_button;
      LinearLayout layButton = rootView.findViewById(id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lay_trans;
      RelativeLayout layTrans = rootView.findViewById(id);
      if (layTrans == null) {
        break missingId;
      }

      id = R.id.layout_text_line_four;
      LinearLayout layoutTextLineFour = rootView.findViewById(id);
      if (layoutTextLineFour == null) {
        break missingId;
      }

      id = R.id.linear_header;
      LinearLayout linearHeader = rootView.findViewById(id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.ll_bean_category;
      LinearLayout llBeanCategory = rootView.findViewById(id);
      if (llBeanCategory == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_checkbox;
      LinearLayout llCheckbox = rootView.findViewById(id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_status_file;
      RelativeLayout llStatusFile = rootView.findViewById(id);
      if (llStatusFile == null) {
        break missingId;
      }

      id = R.id.ll_status_sync;
      LinearLayout llStatusSync = rootView.findViewById(id);
      if (llStatusSync == null) {
        break missingId;
      }

      // No lookup is made here, so this step cannot send control to the throw. If the root is not
      // a LinearLayout, the cast fails at this point with a ClassCastException, after the 18
      // earlier lookups have already succeeded.
      LinearLayout rootRow = (LinearLayout) rootView;

      id = R.id.status_icon_container;
      FrameLayout statusIconContainer = rootView.findViewById(id);
      if (statusIconContainer == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tv_batch_code;
      FontTextView tvBatchCode = rootView.findViewById(id);
      if (tvBatchCode == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_date;
      FontTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_1;
      TextView tvLbl1 = rootView.findViewById(id);
      if (tvLbl1 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_2;
      TextView tvLbl2 = rootView.findViewById(id);
      if (tvLbl2 == null) {
        break missingId;
      }

      id = R.id.tv_lbl_payment;
      TextView tvLblPayment = rootView.findViewById(id);
      if (tvLblPayment == null) {
        break missingId;
      }

      id = R.id.tv_process_code;
      TextView tvProcessCode = rootView.findViewById(id);
      if (tvProcessCode == null) {
        break missingId;
      }

      id = R.id.tv_status_process;
      FontTextView tvStatusProcess = rootView.findViewById(id);
      if (tvStatusProcess == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_1;
      TextView tvVal1 = rootView.findViewById(id);
      if (tvVal1 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_2;
      TextView tvVal2 = rootView.findViewById(id);
      if (tvVal2 == null) {
        break missingId;
      }

      id = R.id.tv_val_payment;
      TextView tvValPayment = rootView.findViewById(id);
      if (tvValPayment == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all 32 id lookups found a view. The constructor receives 34 arguments:
      // the root twice, once as rootView and once as rootRow, plus the 32 children.
      return new RowDeliveryProcessBinding((LinearLayout) rootView, addWeight, btnAddDetail,
          btnMore, btnSync, cbPurchase, chatButton, circleviewStatusBackground, imageviewStatusIcon,
          ivFrmOne, ivFrmThree, layButton, layTrans, layoutTextLineFour, linearHeader,
          llBeanCategory, llCheckbox, llDetail, llStatusFile, llStatusSync, rootRow,
          statusIconContainer, textContainer, tvBatchCode, tvDate, tvLbl1, tvLbl2, tvLblPayment,
          tvProcessCode, tvStatusProcess, tvVal1, tvVal2, tvValPayment, viewDivider);
    }
    // When the block is left early, id still holds the lookup that failed, because each step
    // assigns id before searching. If both btnMore and tvDate are missing, btnMore is checked
    // first and the break happens there, so only its name is reported. getResourceName returns the
    // package:type/entry form and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a missing child shows up at bind time instead of later as a null field,
    // and callers can rely on every field being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
