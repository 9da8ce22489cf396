/*
 * Holds typed references to the views of the processing-form layout, so callers need not look each
 * one up. Either inflate overload builds the layout and passes its root to bind, or a caller hands
 * bind a root that is already inflated. bind finds every required view by id and calls the private
 * constructor only when all of them are present; the constructor stores them in public final
 * fields. An absent view ends binding with a NullPointerException naming the first missing id, so
 * a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

/**
 * Instances come only from bind, since the constructor is private; every field points into one
 * view tree and is never reassigned after construction.
 */
public final class ActivityProcessingFormBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind stores this same object in rvContent as well, so both
   * fields refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etFerm3Val1;

  @NonNull
  public final EditText etFerm3Val2;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etPurch2Val1;

  @NonNull
  public final LinearLayout llBeanType;

  @NonNull
  public final LinearLayout llFerm1;

  @NonNull
  public final LinearLayout llFerm1Date;

  @NonNull
  public final LinearLayout llFerm2;

  @NonNull
  public final LinearLayout llFerm2Date;

  @NonNull
  public final LinearLayout llFerm3;

  @NonNull
  public final LinearLayout llFermentationForm;

  @NonNull
  public final LinearLayout llProcessNotes;

  @NonNull
  public final LinearLayout llProcessRoasting;

  @NonNull
  public final LinearLayout llProcessStep;

  @NonNull
  public final LinearLayout llProcessStepRoasting;

  @NonNull
  public final LinearLayout llProcessStepRound;

  @NonNull
  public final LinearLayout llPurch1;

  @NonNull
  public final LinearLayout llPurch2;

  @NonNull
  public final LinearLayout llPurch3;

  @NonNull
  public final LinearLayout llPurchaseForm;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RelativeLayout rvContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBeanType;

  @NonNull
  public final TextView tvFerm1Date;

  @NonNull
  public final TextView tvFerm2Date;

  @NonNull
  public final TextView tvProcessStep;

  @NonNull
  public final TextView tvProcessor;

  /**
   * Unlike the other text fields, this one is typed as FontTextView from the org.hisp.dhis client
   * SDK views package, so the layout must declare that class or a subclass for the cast in bind to
   * succeed.
   */
  @NonNull
  public final FontTextView tvPurch1Val1;

  @NonNull
  public final TextView tvPurchLbl1;

  @NonNull
  public final TextView tvPurchVal1a;

  @NonNull
  public final TextView tvUnitAfter;

  @NonNull
  public final TextView tvUnitBefore;

  /**
   * Only bind calls this, after checking that every argument is non-null. The parameter order must
   * match bind's argument list exactly: many parameters share a type, so a swap would still
   * compile but would put the wrong view in a field.
   */
  private ActivityProcessingFormBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
                                        @NonNull EditText etFerm3Val1, @NonNull EditText etFerm3Val2,
                                        @NonNull EditText etNotes, @NonNull EditText etPurch2Val1,
                                        @NonNull LinearLayout llBeanType, @NonNull LinearLayout llFerm1,
                                        @NonNull LinearLayout llFerm1Date, @NonNull LinearLayout llFerm2,
                                        @NonNull LinearLayout llFerm2Date, @NonNull LinearLayout llFerm3,
                                        @NonNull LinearLayout llFermentationForm,
                                        @NonNull LinearLayout llProcessNotes,
                                        @NonNull LinearLayout llProcessRoasting,
                                        @NonNull LinearLayout llProcessStep,
                                        @NonNull LinearLayout llProcessStepRoasting,
                                        @NonNull LinearLayout llProcessStepRound,
                                        @NonNull LinearLayout llPurch1, @NonNull LinearLayout llPurch2,
                                        @NonNull LinearLayout llPurch3,
                                        @NonNull LinearLayout llPurchaseForm, @NonNull LinearLayout llSave,
                                        @NonNull RelativeLayout rvContent, @NonNull ScrollView scrollView,
                                        @NonNull TextView tvBeanType, @NonNull TextView tvFerm1Date,
                                        @NonNull TextView tvFerm2Date, @NonNull TextView tvProcessStep,
                                        @NonNull TextView tvProcessor, @NonNull FontTextView tvPurch1Val1,
                                        @NonNull TextView tvPurchLbl1, @NonNull TextView tvPurchVal1a,
                                        @NonNull TextView tvUnitAfter, @NonNull TextView tvUnitBefore) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFerm3Val1 = etFerm3Val1;
    this.etFerm3Val2 = etFerm3Val2;
    this.etNotes = etNotes;
    this.etPurch2Val1 = etPurch2Val1;
    this.llBeanType = llBeanType;
    this.llFerm1 = llFerm1;
    this.llFerm1Date = llFerm1Date;
    this.llFerm2 = llFerm2;
    this.llFerm2Date = llFerm2Date;
    this.llFerm3 = llFerm3;
    this.llFermentationForm = llFermentationForm;
    this.llProcessNotes = llProcessNotes;
    this.llProcessRoasting = llProcessRoasting;
    this.llProcessStep = llProcessStep;
    this.llProcessStepRoasting = llProcessStepRoasting;
    this.llProcessStepRound = llProcessStepRound;
    this.llPurch1 = llPurch1;
    this.llPurch2 = llPurch2;
    this.llPurch3 = llPurch3;
    this.llPurchaseForm = llPurchaseForm;
    this.llSave = llSave;
    this.rvContent = rvContent;
    this.scrollView = scrollView;
    this.tvBeanType = tvBeanType;
    this.tvFerm1Date = tvFerm1Date;
    this.tvFerm2Date = tvFerm2Date;
    this.tvProcessStep = tvProcessStep;
    this.tvProcessor = tvProcessor;
    this.tvPurch1Val1 = tvPurch1Val1;
    this.tvPurchLbl1 = tvPurchLbl1;
    this.tvPurchVal1a = tvPurchVal1a;
    this.tvUnitAfter = tvUnitAfter;
    this.tvUnitBefore = tvUnitBefore;
  }

  /**
   * Returns the root that bind received, which is the view the inflater produced, not any parent
   * it was added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessingFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root itself rather than the
    // parent; a non-null parent only supplies layout params for that root.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.activity_processing_form, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The root is added here by hand so that bind still receives the layout
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes only after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains all the required ids, not only one inflated here;
   * findViewById searches the root and its descendants. The root itself must be a RelativeLayout,
   * because it is cast to that type.
   */
  @NonNull
  public static ActivityProcessingFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup a single exit: break skips the return and falls
    // through to the error below, with id still holding the id that was not found. Checks run in
    // declaration order, so only the first missing view is reported.
    missingId: {
      // Each cast assumes the view with this id has the declared type; a view of another type
      // raises ClassCastException instead of the missing-view error.
      id = R.id.btn_submit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_ferm3_val_1;
      EditText etFerm3Val1 = (EditText) rootView.findViewById(id);
      if (etFerm3Val1 == null) {
        break missingId;
      }

      id = R.id.et_ferm3_val_2;
      EditText etFerm3Val2 = (EditText) rootView.findViewById(id);
      if (etFerm3Val2 == null) {
        break missingId;
      }

      id = R.id.et_notes;
      EditText etNotes = (EditText) rootView.findViewById(id);
      if (etNotes == null) {
        break missingId;
      }

      // Ids here come from more than one R class. Whichever class supplies the constant, the id
      // must match a view inside this layout, or binding stops at this check.
      id = com.quatalia.farmxtension.R.id.et_purch2_val_1;
      EditText etPurch2Val1 = (EditText) rootView.findViewById(id);
      if (etPurch2Val1 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_bean_type;
      LinearLayout llBeanType = (LinearLayout) rootView.findViewById(id);
      if (llBeanType == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_ferm_1;
      LinearLayout llFerm1 = (LinearLayout) rootView.findViewById(id);
      if (llFerm1 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_ferm1_date;
      LinearLayout llFerm1Date = (LinearLayout) rootView.findViewById(id);
      if (llFerm1Date == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_ferm_2;
      LinearLayout llFerm2 = (LinearLayout) rootView.findViewById(id);
      if (llFerm2 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_ferm2_date;
      LinearLayout llFerm2Date = (LinearLayout) rootView.findViewById(id);
      if (llFerm2Date == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_ferm_3;
      LinearLayout llFerm3 = (LinearLayout) rootView.findViewById(id);
      if (llFerm3 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_fermentation_form;
      LinearLayout llFermentationForm = (LinearLayout) rootView.findViewById(id);
      if (llFermentationForm == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_process_notes;
      LinearLayout llProcessNotes = (LinearLayout) rootView.findViewById(id);
      if (llProcessNotes == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_process_roasting;
      LinearLayout llProcessRoasting = (LinearLayout) rootView.findViewById(id);
      if (llProcessRoasting == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_process_step;
      LinearLayout llProcessStep = (LinearLayout) rootView.findViewById(id);
      if (llProcessStep == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_process_step_roasting;
      LinearLayout llProcessStepRoasting = (LinearLayout) rootView.findViewById(id);
      if (llProcessStepRoasting == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_process_step_round;
      LinearLayout llProcessStepRound = (LinearLayout) rootView.findViewById(id);
      if (llProcessStepRound == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_purch_1;
      LinearLayout llPurch1 = (LinearLayout) rootView.findViewById(id);
      if (llPurch1 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_purch_2;
      LinearLayout llPurch2 = (LinearLayout) rootView.findViewById(id);
      if (llPurch2 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_purch_3;
      LinearLayout llPurch3 = (LinearLayout) rootView.findViewById(id);
      if (llPurch3 == null) {
        break missingId;
      }

      id = R.id.ll_purchase_form;
      LinearLayout llPurchaseForm = (LinearLayout) rootView.findViewById(id);
      if (llPurchaseForm == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_save;
      LinearLayout llSave = (LinearLayout) rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      // The content view is the root itself, so it needs no lookup and no null check; if the root
      // is not a RelativeLayout, this cast throws ClassCastException.
      RelativeLayout rvContent = (RelativeLayout) rootView;

      // This id constant is read from the com.hbb20 library's R class, yet it is looked up inside
      // this layout like every other id.
      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_bean_type;
      TextView tvBeanType = (TextView) rootView.findViewById(id);
      if (tvBeanType == null) {
        break missingId;
      }

      id = R.id.tv_ferm1_date;
      TextView tvFerm1Date = (TextView) rootView.findViewById(id);
      if (tvFerm1Date == null) {
        break missingId;
      }

      id = R.id.tv_ferm2_date;
      TextView tvFerm2Date = (TextView) rootView.findViewById(id);
      if (tvFerm2Date == null) {
        break missingId;
      }

      id = R.id.tv_process_step;
      TextView tvProcessStep = (TextView) rootView.findViewById(id);
      if (tvProcessStep == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_processor;
      TextView tvProcessor = (TextView) rootView.findViewById(id);
      if (tvProcessor == null) {
        break missingId;
      }

      id = R.id.tv_purch1_val_1;
      FontTextView tvPurch1Val1 = (FontTextView) rootView.findViewById(id);
      if (tvPurch1Val1 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_purch_lbl_1;
      TextView tvPurchLbl1 = (TextView) rootView.findViewById(id);
      if (tvPurchLbl1 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_purch_val_1a;
      TextView tvPurchVal1a = (TextView) rootView.findViewById(id);
      if (tvPurchVal1a == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_unit_after;
      TextView tvUnitAfter = (TextView) rootView.findViewById(id);
      if (tvUnitAfter == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_unit_before;
      TextView tvUnitBefore = (TextView) rootView.findViewById(id);
      if (tvUnitBefore == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded, so every argument here is non-null.
      return new ActivityProcessingFormBinding((RelativeLayout) rootView, btnSubmit, etFerm3Val1,
          etFerm3Val2, etNotes, etPurch2Val1, llBeanType, llFerm1, llFerm1Date, llFerm2, llFerm2Date,
          llFerm3, llFermentationForm, llProcessNotes, llProcessRoasting, llProcessStep,
          llProcessStepRoasting, llProcessStepRound, llPurch1, llPurch2, llPurch3, llPurchaseForm,
          llSave, rvContent, scrollView, tvBeanType, tvFerm1Date, tvFerm2Date, tvProcessStep,
          tvProcessor, tvPurch1Val1, tvPurchLbl1, tvPurchVal1a, tvUnitAfter, tvUnitBefore);
    }
    // Example: if et_notes were absent, the first three lookups succeed and the fourth returns
    // null. break then leaves id equal to R.id.et_notes, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
