/*
 * Binds the row_receipt layout to typed fields, one for each view in the inflated tree, so callers
 * reach the row's buttons, labels and containers without their own lookups. Both inflate overloads
 * build the view tree and then pass its root to bind, which callers may also call directly on a
 * view they already hold. bind looks up every required id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a binding either holds all its views
 * or is never built. The root must be a LinearLayout, since bind casts it without a check.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Instances never change after construction: every field is final and is set once by the private
 * constructor, which only bind calls after every lookup has succeeded.
 */
public final class RowReceiptBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object as rootRow, because bind
   * passes the one cast root view to both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addWeight;

  @NonNull
  public final Button btnAddDetail;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final Button btnSync;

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
  public final LinearLayout llDetail;

  @NonNull
  public final RelativeLayout llStatusFile;

  @NonNull
  public final LinearLayout llStatusSync;

  /**
   * Not found by id: bind takes the root view itself for this field, so it always refers to the
   * same LinearLayout as rootView and getRoot.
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
  public final FontTextView tvDriverName;

  @NonNull
  public final TextView tvLbl1;

  @NonNull
  public final TextView tvLbl2;

  @NonNull
  public final TextView tvLblDriverName;

  @NonNull
  public final TextView tvLblNoPolisi;

  @NonNull
  public final TextView tvLblPayment;

  @NonNull
  public final FontTextView tvNoPolisi;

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
   * Stores the views that bind found, in parameter order. Many parameters share a type (TextView,
   * LinearLayout, FontTextView), so swapping two arguments in the call from bind would still
   * compile but would point fields at the wrong views; the order here, the field list and that
   * call must stay in step.
   */
  private RowReceiptBinding(@NonNull LinearLayout rootView, @NonNull Button addWeight,
      @NonNull Button btnAddDetail, @NonNull ImageButton btnMore, @NonNull Button btnSync,
      @NonNull RelativeLayout chatButton, @NonNull CircleView circleviewStatusBackground,
      @NonNull ImageView imageviewStatusIcon, @NonNull ImageView ivFrmOne,
      @NonNull ImageView ivFrmThree, @NonNull LinearLayout layButton,
      @NonNull RelativeLayout layTrans, @NonNull LinearLayout layoutTextLineFour,
      @NonNull LinearLayout linearHeader, @NonNull LinearLayout llBeanCategory,
      @NonNull LinearLayout llDetail, @NonNull RelativeLayout llStatusFile,
      @NonNull LinearLayout llStatusSync, @NonNull LinearLayout rootRow,
      @NonNull FrameLayout statusIconContainer, @NonNull LinearLayout textContainer,
      @NonNull FontTextView tvBatchCode, @NonNull FontTextView tvDate,
      @NonNull FontTextView tvDriverName, @NonNull TextView tvLbl1, @NonNull TextView tvLbl2,
      @NonNull TextView tvLblDriverName, @NonNull TextView tvLblNoPolisi,
      @NonNull TextView tvLblPayment, @NonNull FontTextView tvNoPolisi,
      @NonNull TextView tvProcessCode, @NonNull FontTextView tvStatusProcess,
      @NonNull TextView tvVal1, @NonNull TextView tvVal2, @NonNull TextView tvValPayment,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.addWeight = addWeight;
    this.btnAddDetail = btnAddDetail;
    this.btnMore = btnMore;
    this.btnSync = btnSync;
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
    this.llDetail = llDetail;
    this.llStatusFile = llStatusFile;
    this.llStatusSync = llStatusSync;
    this.rootRow = rootRow;
    this.statusIconContainer = statusIconContainer;
    this.textContainer = textContainer;
    this.tvBatchCode = tvBatchCode;
    this.tvDate = tvDate;
    this.tvDriverName = tvDriverName;
    this.tvLbl1 = tvLbl1;
    this.tvLbl2 = tvLbl2;
    this.tvLblDriverName = tvLblDriverName;
    this.tvLblNoPolisi = tvLblNoPolisi;
    this.tvLblPayment = tvLblPayment;
    this.tvNoPolisi = tvNoPolisi;
    this.tvProcessCode = tvProcessCode;
    this.tvStatusProcess = tvStatusProcess;
    this.tvVal1 = tvVal1;
    this.tvVal2 = tvVal2;
    this.tvValPayment = tvValPayment;
    this.viewDivider = viewDivider;
  }

  /**
   * Satisfies ViewBinding by returning the top view, narrowed to LinearLayout so callers can use
   * it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build layout parameters for the
   * row's root from; the caller adds the returned root to a container itself.
   */
  @NonNull
  public static RowReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout parameters from it even when
   * attachToParent is false. When attachToParent is true, parent must not be null, or the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static RowReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the row's own root instead of parent, which is
    // the view bind needs; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.row_receipt, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent, with the layout parameters the inflater
      // already built from parent.
      parent.addView(root);
    }
    // The binding wraps the row's root, not parent, whether or not the row was attached.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so each view may sit at any depth
   * in the row. Each lookup first writes its id into id; a null result breaks out of the labelled
   * block, and the code after it turns that id into the error. For example, if tv_batch_code is
   * absent, every earlier lookup succeeds, id holds R.id.tv_batch_code at the break, and the
   * exception names that resource.
   */
  @NonNull
  public static RowReceiptBinding bind(@NonNull View rootView) {
    int id;
    // The block only ends by its return or by a break, so reaching the code after it always means
    // a lookup returned null.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so one error names only one
      // missing id even when several are absent.
      id = R.id.add_weight;
      Button addWeight = rootView.findViewById(R.id.add_weight);
      if (addWeight == null) {
        break missingId;
      }

      // Ids here come from two R classes, this module's and com.quatalia.palmoiltraceabilityx. The
      // inflated layout must carry views with exactly these ids, whichever class defines them.
      id = com.quatalia.palmoiltraceabilityx.R.id.btn_add_detail;
      Button btnAddDetail = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_add_detail);
      if (btnAddDetail == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageButton btnMore = rootView.findViewById(R.id.btnMore);
      if (btnMore == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.btn_sync;
      Button btnSync = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btn_sync);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.chat_button;
      RelativeLayout chatButton = rootView.findViewById(R.id.chat_button);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.circleview_status_background;
      CircleView circleviewStatusBackground = rootView.findViewById(R.id.circleview_status_background);
      if (circleviewStatusBackground == null) {
        break missingId;
      }

      id = R.id.imageview_status_icon;
      ImageView imageviewStatusIcon = rootView.findViewById(R.id.imageview_status_icon);
      if (imageviewStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_frm_one;
      ImageView ivFrmOne = rootView.findViewById(R.id.iv_frm_one);
      if (ivFrmOne == null) {
        break missingId;
      }

      id = R.id.iv_frm_three;
      ImageView ivFrmThree = rootView.findViewById(R.id.iv_frm_three);
      if (ivFrmThree == null) {
        break missingId;
      }

      id = R.id.lay_button;
      LinearLayout layButton = rootView.findViewById(R.id.lay_button);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lay_trans;
      RelativeLayout layTrans = rootView.findViewById(R.id.lay_trans);
      if (layTrans == null) {
        break missingId;
      }

      id = R.id.layout_text_line_four;
      LinearLayout layoutTextLineFour = rootView.findViewById(R.id.layout_text_line_four);
      if (layoutTextLineFour == null) {
        break missingId;
      }

      id = R.id.linear_header;
      LinearLayout linearHeader = rootView.findViewById(R.id.linear_header);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.ll_bean_category;
      LinearLayout llBeanCategory = rootView.findViewById(R.id.ll_bean_category);
      if (llBeanCategory == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.ll_detail);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_status_file;
      RelativeLayout llStatusFile = rootView.findViewById(R.id.ll_status_file);
      if (llStatusFile == null) {
        break missingId;
      }

      id = R.id.ll_status_sync;
      LinearLayout llStatusSync = rootView.findViewById(R.id.ll_status_sync);
      if (llStatusSync == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself fills this field. A root that is not a
      // LinearLayout fails with a ClassCastException at this cast, not with the missing-id error
      // below.
      LinearLayout rootRow = (LinearLayout) rootView;

      // The next lookup sets id again before it searches, so the cast above leaves nothing stale
      // in id for the error path.
      id = R.id.status_icon_container;
      FrameLayout statusIconContainer = rootView.findViewById(R.id.status_icon_container);
      if (statusIconContainer == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = rootView.findViewById(R.id.text_container);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tv_batch_code;
      FontTextView tvBatchCode = rootView.findViewById(R.id.tv_batch_code);
      if (tvBatchCode == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_date;
      FontTextView tvDate = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_driver_name;
      FontTextView tvDriverName = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_driver_name);
      if (tvDriverName == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_1;
      TextView tvLbl1 = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_1);
      if (tvLbl1 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_2;
      TextView tvLbl2 = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_2);
      if (tvLbl2 == null) {
        break missingId;
      }

      id = R.id.tv_lbl_driver_name;
      TextView tvLblDriverName = rootView.findViewById(R.id.tv_lbl_driver_name);
      if (tvLblDriverName == null) {
        break missingId;
      }

      id = R.id.tv_lbl_no_polisi;
      TextView tvLblNoPolisi = rootView.findViewById(R.id.tv_lbl_no_polisi);
      if (tvLblNoPolisi == null) {
        break missingId;
      }

      id = R.id.tv_lbl_payment;
      TextView tvLblPayment = rootView.findViewById(R.id.tv_lbl_payment);
      if (tvLblPayment == null) {
        break missingId;
      }

      // tvNoPolisi is typed FontTextView while its label tvLblNoPolisi is a plain TextView; each
      // lookup only succeeds if the view with that id is of the declared class, or the
      // assignment's cast throws a ClassCastException.
      id = R.id.tv_no_polisi;
      FontTextView tvNoPolisi = rootView.findViewById(R.id.tv_no_polisi);
      if (tvNoPolisi == null) {
        break missingId;
      }

      id = R.id.tv_process_code;
      TextView tvProcessCode = rootView.findViewById(R.id.tv_process_code);
      if (tvProcessCode == null) {
        break missingId;
      }

      id = R.id.tv_status_process;
      FontTextView tvStatusProcess = rootView.findViewById(R.id.tv_status_process);
      if (tvStatusProcess == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_1;
      TextView tvVal1 = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_val_1);
      if (tvVal1 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_2;
      TextView tvVal2 = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_val_2);
      if (tvVal2 == null) {
        break missingId;
      }

      id = R.id.tv_val_payment;
      TextView tvValPayment = rootView.findViewById(R.id.tv_val_payment);
      if (tvValPayment == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as plain View, so a view of any class carrying this id is accepted.
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast again for rootView; this is the same object that was cast for rootRow
      // above, so both fields refer to one view.
      return new RowReceiptBinding((LinearLayout) rootView, addWeight, btnAddDetail, btnMore,
          btnSync, chatButton, circleviewStatusBackground, imageviewStatusIcon, ivFrmOne,
          ivFrmThree, layButton, layTrans, layoutTextLineFour, linearHeader, llBeanCategory,
          llDetail, llStatusFile, llStatusSync, rootRow, statusIconContainer, textContainer,
          tvBatchCode, tvDate, tvDriverName, tvLbl1, tvLbl2, tvLblDriverName, tvLblNoPolisi,
          tvLblPayment, tvNoPolisi, tvProcessCode, tvStatusProcess, tvVal1, tvVal2, tvValPayment,
          viewDivider);
    }
    // getResourceName turns the numeric id into its full resource name so that the message can be
    // read; if the id cannot be resolved, that call throws Resources.NotFoundException instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the promise of the field annotations: no binding is ever returned with a
    // null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
