/*
 * Binds the views of the activity_processing_detail layout to typed, final fields, so callers
 * reach each widget without doing their own lookups. A caller either inflates the layout through
 * one of the two inflate methods, which pass the new root to bind, or passes an already inflated
 * root straight to bind. bind looks up every required view by id in a fixed order. As soon as one
 * is absent it throws a NullPointerException naming that id, and only when all are found does it
 * call the private constructor. The resulting object holds nothing beyond these view references
 * and the root returned by getRoot.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

/**
 * Instances come only from bind, since the constructor is private. Every field is non-null and
 * final, so a binding stays valid for as long as its root view is in use.
 */
public final class ActivityProcessingDetailBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to RelativeLayout; all other fields are descendants
   * of it or the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddFermentation;

  @NonNull
  public final Button btnAddPurchase;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cvFermentation;

  @NonNull
  public final CardView cvPurchase;

  @NonNull
  public final ImageView imgArrowFermentation;

  @NonNull
  public final ImageView imgArrowPurchase;

  @NonNull
  public final LinearLayout llContentFermentation;

  @NonNull
  public final LinearLayout llContentPurchase;

  @NonNull
  public final LinearLayout llFermNote;

  /**
   * The numbered rows, labels and values (llField1 to llField6, tvLbl1 to tvLbl6, tvVal1 to
   * tvVal6) are plain references; this class sets no text, visibility or listeners on any of them.
   */
  @NonNull
  public final LinearLayout llField1;

  @NonNull
  public final LinearLayout llField2;

  @NonNull
  public final LinearLayout llField3;

  @NonNull
  public final LinearLayout llField4;

  @NonNull
  public final LinearLayout llField5;

  @NonNull
  public final LinearLayout llField6;

  @NonNull
  public final LinearLayout llListPurchase;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FontTextView tvFerm1;

  @NonNull
  public final FontTextView tvFerm2;

  @NonNull
  public final FontTextView tvFerm3;

  @NonNull
  public final TextView tvFermNotes;

  @NonNull
  public final TextView tvLbl1;

  @NonNull
  public final TextView tvLbl2;

  @NonNull
  public final TextView tvLbl3;

  @NonNull
  public final TextView tvLbl4;

  @NonNull
  public final TextView tvLbl5;

  @NonNull
  public final TextView tvLbl6;

  @NonNull
  public final FontTextView tvPurch1;

  @NonNull
  public final FontTextView tvPurch2;

  @NonNull
  public final FontTextView tvPurch3;

  @NonNull
  public final TextView tvTotPurchase;

  @NonNull
  public final FontTextView tvVal1;

  @NonNull
  public final FontTextView tvVal2;

  @NonNull
  public final FontTextView tvVal3;

  @NonNull
  public final FontTextView tvVal4;

  @NonNull
  public final FontTextView tvVal5;

  @NonNull
  public final FontTextView tvVal6;

  /**
   * Only stores each reference and runs no checks of its own; it relies on bind having already
   * rejected every null lookup.
   */
  private ActivityProcessingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddFermentation, @NonNull Button btnAddPurchase,
      @NonNull Button btnSubmit, @NonNull CardView cvFermentation, @NonNull CardView cvPurchase,
      @NonNull ImageView imgArrowFermentation, @NonNull ImageView imgArrowPurchase,
      @NonNull LinearLayout llContentFermentation, @NonNull LinearLayout llContentPurchase,
      @NonNull LinearLayout llFermNote, @NonNull LinearLayout llField1, @NonNull LinearLayout llField2,
      @NonNull LinearLayout llField3, @NonNull LinearLayout llField4, @NonNull LinearLayout llField5,
      @NonNull LinearLayout llField6, @NonNull LinearLayout llListPurchase,
      @NonNull ScrollView scrollView, @NonNull FontTextView tvFerm1, @NonNull FontTextView tvFerm2,
      @NonNull FontTextView tvFerm3, @NonNull TextView tvFermNotes, @NonNull TextView tvLbl1,
      @NonNull TextView tvLbl2, @NonNull TextView tvLbl3, @NonNull TextView tvLbl4,
      @NonNull TextView tvLbl5, @NonNull TextView tvLbl6, @NonNull FontTextView tvPurch1,
      @NonNull FontTextView tvPurch2, @NonNull FontTextView tvPurch3,
      @NonNull TextView tvTotPurchase, @NonNull FontTextView tvVal1, @NonNull FontTextView tvVal2,
      @NonNull FontTextView tvVal3, @NonNull FontTextView tvVal4, @NonNull FontTextView tvVal5,
      @NonNull FontTextView tvVal6) {
    this.rootView = rootView;
    this.btnAddFermentation = btnAddFermentation;
    this.btnAddPurchase = btnAddPurchase;
    this.btnSubmit = btnSubmit;
    this.cvFermentation = cvFermentation;
    this.cvPurchase = cvPurchase;
    this.imgArrowFermentation = imgArrowFermentation;
    this.imgArrowPurchase = imgArrowPurchase;
    this.llContentFermentation = llContentFermentation;
    this.llContentPurchase = llContentPurchase;
    this.llFermNote = llFermNote;
    this.llField1 = llField1;
    this.llField2 = llField2;
    this.llField3 = llField3;
    this.llField4 = llField4;
    this.llField5 = llField5;
    this.llField6 = llField6;
    this.llListPurchase = llListPurchase;
    this.scrollView = scrollView;
    this.tvFerm1 = tvFerm1;
    this.tvFerm2 = tvFerm2;
    this.tvFerm3 = tvFerm3;
    this.tvFermNotes = tvFermNotes;
    this.tvLbl1 = tvLbl1;
    this.tvLbl2 = tvLbl2;
    this.tvLbl3 = tvLbl3;
    this.tvLbl4 = tvLbl4;
    this.tvLbl5 = tvLbl5;
    this.tvLbl6 = tvLbl6;
    this.tvPurch1 = tvPurch1;
    this.tvPurch2 = tvPurch2;
    this.tvPurch3 = tvPurch3;
    this.tvTotPurchase = tvTotPurchase;
    this.tvVal1 = tvVal1;
    this.tvVal2 = tvVal2;
    this.tvVal3 = tvVal3;
    this.tvVal4 = tvVal4;
    this.tvVal5 = tvVal5;
    this.tvVal6 = tvVal6;
  }

  /**
   * Satisfies ViewBinding by returning the RelativeLayout that bind received, which is the top of
   * the hierarchy the fields belong to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityProcessingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so the parent only supplies
    // layout params. With true, inflate would return the parent instead of the layout's root, and
    // bind would then cast and search the wrong view. Attaching is done by the addView below
    // instead.
    View root = inflater.inflate(R.layout.activity_processing_detail, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a RelativeLayout holding all the ids below, whether it
   * was inflated here or elsewhere.
   */
  @NonNull
  public static ActivityProcessingDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the view
    // that was not found.
    int id;
    // Each break leaves this block, skips the return and lands on the throw below. For example, if
    // btn_add_fermentation is found but btn_add_purchase is not, id holds the btn_add_purchase id
    // when the message is built.
    missingId: {
      id = R.id.btn_add_fermentation;
      // findViewById searches rootView and all its descendants, so views may sit at any depth. If
      // an id is used more than once, the first match in traversal order is taken.
      Button btnAddFermentation = rootView.findViewById(id);
      if (btnAddFermentation == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.btn_add_purchase;
      Button btnAddPurchase = rootView.findViewById(id);
      if (btnAddPurchase == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.cv_fermentation;
      CardView cvFermentation = rootView.findViewById(id);
      if (cvFermentation == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.cv_purchase;
      CardView cvPurchase = rootView.findViewById(id);
      if (cvPurchase == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.img_arrow_fermentation;
      ImageView imgArrowFermentation = rootView.findViewById(id);
      if (imgArrowFermentation == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.img_arrow_purchase;
      ImageView imgArrowPurchase = rootView.findViewById(id);
      if (imgArrowPurchase == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_content_fermentation;
      LinearLayout llContentFermentation = rootView.findViewById(id);
      if (llContentFermentation == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_content_purchase;
      LinearLayout llContentPurchase = rootView.findViewById(id);
      if (llContentPurchase == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_ferm_note;
      LinearLayout llFermNote = rootView.findViewById(id);
      if (llFermNote == null) {
        break missingId;
      }

      // id is always assigned before its lookup, never after, which is what makes the error name
      // the first missing view in this order.
      id = com.quatalia.palmoiltraceabilityx.R.id.ll_field_1;
      LinearLayout llField1 = rootView.findViewById(id);
      if (llField1 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_field_2;
      LinearLayout llField2 = rootView.findViewById(id);
      if (llField2 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_field_3;
      LinearLayout llField3 = rootView.findViewById(id);
      if (llField3 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_field_4;
      LinearLayout llField4 = rootView.findViewById(id);
      if (llField4 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_field_5;
      LinearLayout llField5 = rootView.findViewById(id);
      if (llField5 == null) {
        break missingId;
      }

      id = R.id.ll_field_6;
      LinearLayout llField6 = rootView.findViewById(id);
      if (llField6 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_list_purchase;
      LinearLayout llListPurchase = rootView.findViewById(id);
      if (llListPurchase == null) {
        break missingId;
      }

      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_ferm1;
      FontTextView tvFerm1 = rootView.findViewById(id);
      if (tvFerm1 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_ferm2;
      FontTextView tvFerm2 = rootView.findViewById(id);
      if (tvFerm2 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_ferm3;
      FontTextView tvFerm3 = rootView.findViewById(id);
      if (tvFerm3 == null) {
        break missingId;
      }

      // A missing view near the end of the list still costs every earlier lookup. Reordering these
      // blocks only changes which id is reported when several are absent.
      id = com.quatalia.palmoiltraceabilityx.R.id.tv_ferm_notes;
      TextView tvFermNotes = rootView.findViewById(id);
      if (tvFermNotes == null) {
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

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_3;
      TextView tvLbl3 = rootView.findViewById(id);
      if (tvLbl3 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_4;
      TextView tvLbl4 = rootView.findViewById(id);
      if (tvLbl4 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_5;
      TextView tvLbl5 = rootView.findViewById(id);
      if (tvLbl5 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_6;
      TextView tvLbl6 = rootView.findViewById(id);
      if (tvLbl6 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_purch1;
      FontTextView tvPurch1 = rootView.findViewById(id);
      if (tvPurch1 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_purch2;
      FontTextView tvPurch2 = rootView.findViewById(id);
      if (tvPurch2 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_purch3;
      FontTextView tvPurch3 = rootView.findViewById(id);
      if (tvPurch3 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_tot_purchase;
      TextView tvTotPurchase = rootView.findViewById(id);
      if (tvTotPurchase == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_1;
      FontTextView tvVal1 = rootView.findViewById(id);
      if (tvVal1 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_2;
      FontTextView tvVal2 = rootView.findViewById(id);
      if (tvVal2 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_3;
      FontTextView tvVal3 = rootView.findViewById(id);
      if (tvVal3 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_4;
      FontTextView tvVal4 = rootView.findViewById(id);
      if (tvVal4 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_5;
      FontTextView tvVal5 = rootView.findViewById(id);
      if (tvVal5 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_6;
      FontTextView tvVal6 = rootView.findViewById(id);
      if (tvVal6 == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type throws
      // ClassCastException here even when every view was found.
      return new ActivityProcessingDetailBinding((RelativeLayout) rootView, btnAddFermentation,
          btnAddPurchase, btnSubmit, cvFermentation, cvPurchase, imgArrowFermentation,
          imgArrowPurchase, llContentFermentation, llContentPurchase, llFermNote, llField1,
          llField2, llField3, llField4, llField5, llField6, llListPurchase, scrollView, tvFerm1,
          tvFerm2, tvFerm3, tvFermNotes, tvLbl1, tvLbl2, tvLbl3, tvLbl4, tvLbl5, tvLbl6, tvPurch1,
          tvPurch2, tvPurch3, tvTotPurchase, tvVal1, tvVal2, tvVal3, tvVal4, tvVal5, tvVal6);
    }
    // Turns the numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means a layout lacking any view stops the caller at once instead
    // of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
