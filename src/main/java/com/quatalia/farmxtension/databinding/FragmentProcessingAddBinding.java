/*
 * Binds the views of one fragment layout to typed, final fields, so callers reach each widget
 * without their own id lookups. A caller starts with one of the two inflate methods, or calls bind
 * on a view tree it has already inflated. inflate builds the tree from the layout resource and
 * hands its top view to bind. bind looks up every required child by id and passes them all to the
 * private constructor, which only stores them. If any lookup comes back null, bind throws instead,
 * so a binding object exists only when every field refers to a real view.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

/**
 * Instances are immutable holders: every field is final and set once in the constructor. A binding
 * stays tied to the one view tree it was built from, so a fresh tree needs a fresh binding from
 * inflate or bind.
 */
public final class FragmentProcessingAddBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the same object bind received, cast to
   * FrameLayout, so it is the top of the bound tree rather than any parent it was later added to.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is a child of rootView found by bind. Each is non-null because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final Button btnAddFinal;

  @NonNull
  public final Button btnAddProcessStep;

  @NonNull
  public final Button btnAddPurchase;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cvFermentation;

  @NonNull
  public final CardView cvFinal;

  @NonNull
  public final CardView cvPurchase;

  @NonNull
  public final ImageView imgArrowFermentation;

  @NonNull
  public final ImageView imgArrowFinal;

  @NonNull
  public final ImageView imgArrowPurchase;

  @NonNull
  public final LinearLayout llBtnSubmit;

  @NonNull
  public final LinearLayout llContentFermentation;

  @NonNull
  public final LinearLayout llContentFinal;

  @NonNull
  public final LinearLayout llContentPurchase;

  @NonNull
  public final LinearLayout llFermNote;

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
  public final LinearLayout llViewProccesingPick;

  @NonNull
  public final LinearLayout llViewProccesingStep;

  @NonNull
  public final LinearLayout llWeightAfter;

  @NonNull
  public final LinearLayout llWeightBefore;

  /**
   * Holds the ScrollView that bind finds under rootView. Like the other fields, it is the first
   * match in the tree for its id.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvEditProcessStep;

  @NonNull
  public final TextView tvEditPurchase;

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
  public final TextView tvTotProcess;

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

  @NonNull
  public final TextView tvWeightAfter;

  @NonNull
  public final TextView tvWeightBefore;

  /**
   * Private, so bind is the only way to create an instance. It assumes every argument has already
   * passed bind's null checks and does no checking of its own.
   */
  private FragmentProcessingAddBinding(@NonNull FrameLayout rootView, @NonNull Button btnAddFinal,
      @NonNull Button btnAddProcessStep, @NonNull Button btnAddPurchase, @NonNull Button btnSubmit,
      @NonNull CardView cvFermentation, @NonNull CardView cvFinal, @NonNull CardView cvPurchase,
      @NonNull ImageView imgArrowFermentation, @NonNull ImageView imgArrowFinal,
      @NonNull ImageView imgArrowPurchase, @NonNull LinearLayout llBtnSubmit,
      @NonNull LinearLayout llContentFermentation, @NonNull LinearLayout llContentFinal,
      @NonNull LinearLayout llContentPurchase, @NonNull LinearLayout llFermNote,
      @NonNull LinearLayout llField1, @NonNull LinearLayout llField2, @NonNull LinearLayout llField3,
      @NonNull LinearLayout llField4, @NonNull LinearLayout llField5, @NonNull LinearLayout llField6,
      @NonNull LinearLayout llListPurchase, @NonNull LinearLayout llViewProccesingPick,
      @NonNull LinearLayout llViewProccesingStep, @NonNull LinearLayout llWeightAfter,
      @NonNull LinearLayout llWeightBefore, @NonNull ScrollView scrollView,
      @NonNull TextView tvEditProcessStep, @NonNull TextView tvEditPurchase,
      @NonNull FontTextView tvFerm1, @NonNull FontTextView tvFerm2, @NonNull FontTextView tvFerm3,
      @NonNull TextView tvFermNotes, @NonNull TextView tvLbl1, @NonNull TextView tvLbl2,
      @NonNull TextView tvLbl3, @NonNull TextView tvLbl4, @NonNull TextView tvLbl5,
      @NonNull TextView tvLbl6, @NonNull FontTextView tvPurch1, @NonNull FontTextView tvPurch2,
      @NonNull FontTextView tvPurch3, @NonNull TextView tvTotProcess,
      @NonNull TextView tvTotPurchase, @NonNull FontTextView tvVal1, @NonNull FontTextView tvVal2,
      @NonNull FontTextView tvVal3, @NonNull FontTextView tvVal4, @NonNull FontTextView tvVal5,
      @NonNull FontTextView tvVal6, @NonNull TextView tvWeightAfter,
      @NonNull TextView tvWeightBefore) {
    this.rootView = rootView;
    this.btnAddFinal = btnAddFinal;
    this.btnAddProcessStep = btnAddProcessStep;
    this.btnAddPurchase = btnAddPurchase;
    this.btnSubmit = btnSubmit;
    this.cvFermentation = cvFermentation;
    this.cvFinal = cvFinal;
    this.cvPurchase = cvPurchase;
    this.imgArrowFermentation = imgArrowFermentation;
    this.imgArrowFinal = imgArrowFinal;
    this.imgArrowPurchase = imgArrowPurchase;
    this.llBtnSubmit = llBtnSubmit;
    this.llContentFermentation = llContentFermentation;
    this.llContentFinal = llContentFinal;
    this.llContentPurchase = llContentPurchase;
    this.llFermNote = llFermNote;
    this.llField1 = llField1;
    this.llField2 = llField2;
    this.llField3 = llField3;
    this.llField4 = llField4;
    this.llField5 = llField5;
    this.llField6 = llField6;
    this.llListPurchase = llListPurchase;
    this.llViewProccesingPick = llViewProccesingPick;
    this.llViewProccesingStep = llViewProccesingStep;
    this.llWeightAfter = llWeightAfter;
    this.llWeightBefore = llWeightBefore;
    this.scrollView = scrollView;
    this.tvEditProcessStep = tvEditProcessStep;
    this.tvEditPurchase = tvEditPurchase;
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
    this.tvTotProcess = tvTotProcess;
    this.tvTotPurchase = tvTotPurchase;
    this.tvVal1 = tvVal1;
    this.tvVal2 = tvVal2;
    this.tvVal3 = tvVal3;
    this.tvVal4 = tvVal4;
    this.tvVal5 = tvVal5;
    this.tvVal6 = tvVal6;
    this.tvWeightAfter = tvWeightAfter;
    this.tvWeightBefore = tvWeightBefore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored top view, typed as FrameLayout rather than View, so callers can use
    // FrameLayout methods without a cast.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The resulting tree has no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentProcessingAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so both entry points share the same
    // inflate-then-bind path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, the caller must pass a non-null
   * parent, because the new tree is added to it with addView.
   */
  @NonNull
  public static FragmentProcessingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when a parent is given. With attachment on,
    // LayoutInflater returns the parent rather than the inflated view, and bind needs the layout's
    // own top view. Passing the parent still lets it supply layout parameters for the root.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.fragment_processing_add, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same result as letting the inflater attach. It
      // also keeps root pointing at the layout's top view, not at parent.
      parent.addView(root);
    }
    // Any missing-view failure in bind surfaces here as a NullPointerException, after inflation
    // has already happened. If attachToParent was true, the tree has also already been added to
    // parent at that point.
    return bind(root);
  }

  /**
   * rootView must be the top of this layout, because it is cast to FrameLayout once every lookup
   * succeeds. findViewById searches rootView itself and all its descendants and returns the first
   * match, so a duplicate id deeper in the tree is never seen.
   */
  @NonNull
  public static FragmentProcessingAddBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing aborts with its id.
    int id;
    // The labelled block works as a single exit for failures. Each break skips the return and
    // falls through to the code after the block. At that point id still holds the last id that was
    // tried, which is the one that failed.
    missingId: {
      // Setting id before each lookup is what lets the error report name the right view. For
      // example, if btn_add_final is found but btn_add_process_step is not, id holds the
      // btn_add_process_step value at the break. The message then names that resource.
      id = R.id.btn_add_final;
      Button btnAddFinal = rootView.findViewById(id);
      if (btnAddFinal == null) {
        break missingId;
      }

      id = R.id.btn_add_process_step;
      Button btnAddProcessStep = rootView.findViewById(id);
      if (btnAddProcessStep == null) {
        break missingId;
      }

      id = R.id.btn_add_purchase;
      Button btnAddPurchase = rootView.findViewById(id);
      if (btnAddPurchase == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several views are missing.
      // Only the first failure in this sequence is reported, and later lookups are never tried.
      id = R.id.cv_fermentation;
      CardView cvFermentation = rootView.findViewById(id);
      if (cvFermentation == null) {
        break missingId;
      }

      id = R.id.cv_final;
      CardView cvFinal = rootView.findViewById(id);
      if (cvFinal == null) {
        break missingId;
      }

      id = R.id.cv_purchase;
      CardView cvPurchase = rootView.findViewById(id);
      if (cvPurchase == null) {
        break missingId;
      }

      id = R.id.img_arrow_fermentation;
      ImageView imgArrowFermentation = rootView.findViewById(id);
      if (imgArrowFermentation == null) {
        break missingId;
      }

      id = R.id.img_arrow_final;
      ImageView imgArrowFinal = rootView.findViewById(id);
      if (imgArrowFinal == null) {
        break missingId;
      }

      id = R.id.img_arrow_purchase;
      ImageView imgArrowPurchase = rootView.findViewById(id);
      if (imgArrowPurchase == null) {
        break missingId;
      }

      id = R.id.ll_btn_submit;
      LinearLayout llBtnSubmit = rootView.findViewById(id);
      if (llBtnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_content_fermentation;
      LinearLayout llContentFermentation = rootView.findViewById(id);
      if (llContentFermentation == null) {
        break missingId;
      }

      id = R.id.ll_content_final;
      LinearLayout llContentFinal = rootView.findViewById(id);
      if (llContentFinal == null) {
        break missingId;
      }

      id = R.id.ll_content_purchase;
      LinearLayout llContentPurchase = rootView.findViewById(id);
      if (llContentPurchase == null) {
        break missingId;
      }

      id = R.id.ll_ferm_note;
      LinearLayout llFermNote = rootView.findViewById(id);
      if (llFermNote == null) {
        break missingId;
      }

      // The six field rows are looked up separately, one after another. A layout that lacks any
      // one of them, such as ll_field_6, fails the whole bind, even if the screen never shows that
      // row.
      id = R.id.ll_field_1;
      LinearLayout llField1 = rootView.findViewById(id);
      if (llField1 == null) {
        break missingId;
      }

      id = R.id.ll_field_2;
      LinearLayout llField2 = rootView.findViewById(id);
      if (llField2 == null) {
        break missingId;
      }

      id = R.id.ll_field_3;
      LinearLayout llField3 = rootView.findViewById(id);
      if (llField3 == null) {
        break missingId;
      }

      id = R.id.ll_field_4;
      LinearLayout llField4 = rootView.findViewById(id);
      if (llField4 == null) {
        break missingId;
      }

      id = R.id.ll_field_5;
      LinearLayout llField5 = rootView.findViewById(id);
      if (llField5 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_field_6;
      LinearLayout llField6 = rootView.findViewById(id);
      if (llField6 == null) {
        break missingId;
      }

      id = R.id.ll_list_purchase;
      LinearLayout llListPurchase = rootView.findViewById(id);
      if (llListPurchase == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.llViewProccesingPick;
      LinearLayout llViewProccesingPick = rootView.findViewById(id);
      if (llViewProccesingPick == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.llViewProccesingStep;
      LinearLayout llViewProccesingStep = rootView.findViewById(id);
      if (llViewProccesingStep == null) {
        break missingId;
      }

      id = R.id.llWeightAfter;
      LinearLayout llWeightAfter = rootView.findViewById(id);
      if (llWeightAfter == null) {
        break missingId;
      }

      id = R.id.llWeightBefore;
      LinearLayout llWeightBefore = rootView.findViewById(id);
      if (llWeightBefore == null) {
        break missingId;
      }

      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_edit_process_step;
      TextView tvEditProcessStep = rootView.findViewById(id);
      if (tvEditProcessStep == null) {
        break missingId;
      }

      id = R.id.tv_edit_purchase;
      TextView tvEditPurchase = rootView.findViewById(id);
      if (tvEditPurchase == null) {
        break missingId;
      }

      // The FontTextView lookups rely on the view found under each id being that class.
      // findViewById casts to the declared local type, so a plain TextView under one of these ids
      // would fail with a ClassCastException, not with the missing-view message.
      id = R.id.tv_ferm1;
      FontTextView tvFerm1 = rootView.findViewById(id);
      if (tvFerm1 == null) {
        break missingId;
      }

      id = R.id.tv_ferm2;
      FontTextView tvFerm2 = rootView.findViewById(id);
      if (tvFerm2 == null) {
        break missingId;
      }

      id = R.id.tv_ferm3;
      FontTextView tvFerm3 = rootView.findViewById(id);
      if (tvFerm3 == null) {
        break missingId;
      }

      id = R.id.tv_ferm_notes;
      TextView tvFermNotes = rootView.findViewById(id);
      if (tvFermNotes == null) {
        break missingId;
      }

      id = R.id.tv_lbl_1;
      TextView tvLbl1 = rootView.findViewById(id);
      if (tvLbl1 == null) {
        break missingId;
      }

      id = R.id.tv_lbl_2;
      TextView tvLbl2 = rootView.findViewById(id);
      if (tvLbl2 == null) {
        break missingId;
      }

      id = R.id.tv_lbl_3;
      TextView tvLbl3 = rootView.findViewById(id);
      if (tvLbl3 == null) {
        break missingId;
      }

      id = R.id.tv_lbl_4;
      TextView tvLbl4 = rootView.findViewById(id);
      if (tvLbl4 == null) {
        break missingId;
      }

      id = R.id.tv_lbl_5;
      TextView tvLbl5 = rootView.findViewById(id);
      if (tvLbl5 == null) {
        break missingId;
      }

      id = R.id.tv_lbl_6;
      TextView tvLbl6 = rootView.findViewById(id);
      if (tvLbl6 == null) {
        break missingId;
      }

      id = R.id.tv_purch1;
      FontTextView tvPurch1 = rootView.findViewById(id);
      if (tvPurch1 == null) {
        break missingId;
      }

      id = R.id.tv_purch2;
      FontTextView tvPurch2 = rootView.findViewById(id);
      if (tvPurch2 == null) {
        break missingId;
      }

      id = R.id.tv_purch3;
      FontTextView tvPurch3 = rootView.findViewById(id);
      if (tvPurch3 == null) {
        break missingId;
      }

      id = R.id.tv_tot_process;
      TextView tvTotProcess = rootView.findViewById(id);
      if (tvTotProcess == null) {
        break missingId;
      }

      id = R.id.tv_tot_purchase;
      TextView tvTotPurchase = rootView.findViewById(id);
      if (tvTotPurchase == null) {
        break missingId;
      }

      // The value views tv_val_1 to tv_val_6 follow the same pattern as the labels before them.
      // Each is checked on its own, so a missing one reports its own id.
      id = R.id.tv_val_1;
      FontTextView tvVal1 = rootView.findViewById(id);
      if (tvVal1 == null) {
        break missingId;
      }

      id = R.id.tv_val_2;
      FontTextView tvVal2 = rootView.findViewById(id);
      if (tvVal2 == null) {
        break missingId;
      }

      id = R.id.tv_val_3;
      FontTextView tvVal3 = rootView.findViewById(id);
      if (tvVal3 == null) {
        break missingId;
      }

      id = R.id.tv_val_4;
      FontTextView tvVal4 = rootView.findViewById(id);
      if (tvVal4 == null) {
        break missingId;
      }

      id = R.id.tv_val_5;
      FontTextView tvVal5 = rootView.findViewById(id);
      if (tvVal5 == null) {
        break missingId;
      }

      id = R.id.tv_val_6;
      FontTextView tvVal6 = rootView.findViewById(id);
      if (tvVal6 == null) {
        break missingId;
      }

      id = R.id.tvWeightAfter;
      TextView tvWeightAfter = rootView.findViewById(id);
      if (tvWeightAfter == null) {
        break missingId;
      }

      // This is the last required lookup. Getting past its check means every local holds a
      // non-null view, so the return below can pass them all to the constructor.
      id = R.id.tvWeightBefore;
      TextView tvWeightBefore = rootView.findViewById(id);
      if (tvWeightBefore == null) {
        break missingId;
      }

      // The arguments must be in the same order as the constructor parameters, since several share
      // a type and a swap would still compile. The FrameLayout cast throws a ClassCastException if
      // the bound root is some other view type. That can happen only after every child has been
      // found.
      return new FragmentProcessingAddBinding((FrameLayout) rootView, btnAddFinal, btnAddProcessStep,
          btnAddPurchase, btnSubmit, cvFermentation, cvFinal, cvPurchase, imgArrowFermentation,
          imgArrowFinal, imgArrowPurchase, llBtnSubmit, llContentFermentation, llContentFinal,
          llContentPurchase, llFermNote, llField1, llField2, llField3, llField4, llField5, llField6,
          llListPurchase, llViewProccesingPick, llViewProccesingStep, llWeightAfter, llWeightBefore,
          scrollView, tvEditProcessStep, tvEditPurchase, tvFerm1, tvFerm2, tvFerm3, tvFermNotes,
          tvLbl1, tvLbl2, tvLbl3, tvLbl4, tvLbl5, tvLbl6, tvPurch1, tvPurch2, tvPurch3, tvTotProcess,
          tvTotPurchase, tvVal1, tvVal2, tvVal3, tvVal4, tvVal5, tvVal6, tvWeightAfter,
          tvWeightBefore);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry. If
    // the id is not known to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here rather than returning null. That keeps the @NonNull
    // promise on bind and both inflate methods, and callers that go on to use the binding never
    // see a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
