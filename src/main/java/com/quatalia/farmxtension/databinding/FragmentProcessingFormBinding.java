/*
 * Binds the views of the processing-form layout to typed fields, so a fragment can reach its
 * buttons, text fields, containers and lists without repeated lookups. A caller either inflates
 * the layout through one of the two inflate methods, both of which end in bind, or passes an
 * already inflated root straight to bind. bind looks up each view by ID in a fixed order. It stops
 * at the first one absent from the hierarchy and throws with that ID's resource name; otherwise it
 * hands every found view to the private constructor. The resulting object holds only final
 * references and keeps no other state.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

/**
 * Instances exist only through bind, so every public field refers to a view that was found under
 * the root at binding time. The fields are never reassigned, so a view later removed from the
 * hierarchy stays referenced here.
 */
public final class FragmentProcessingFormBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is the view every lookup in bind searched under, it is
   * cast to FrameLayout there, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etFerm3Val1;

  @NonNull
  public final EditText etFerm3Val2;

  @NonNull
  public final EditText etFinalNotes;

  @NonNull
  public final EditText etFinalWeight;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final LinearLayout llDate;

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
  public final LinearLayout llFinalForm;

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
  public final LinearLayout llProcessingForm;

  @NonNull
  public final LinearLayout llPurch1;

  @NonNull
  public final LinearLayout llPurch2;

  @NonNull
  public final LinearLayout llPurch3;

  @NonNull
  public final LinearLayout llPurchaseForm;

  @NonNull
  public final LinearLayout llQualityType;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RelativeLayout rvContent;

  @NonNull
  public final RecyclerView rvQualityTypeProcessing;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvFerm1Date;

  @NonNull
  public final TextView tvFerm2Date;

  /**
   * Declared as FontTextView rather than TextView, so the view at this ID must be that class or a
   * subclass, as with the other FontTextView fields.
   */
  @NonNull
  public final FontTextView tvFinalDate;

  @NonNull
  public final TextView tvProcessStep;

  @NonNull
  public final TextView tvProcessor;

  @NonNull
  public final FontTextView tvPurch1Val1;

  @NonNull
  public final TextView tvPurchLbl1;

  @NonNull
  public final FontTextView tvPurchTotpayment;

  @NonNull
  public final TextView tvQualityType;

  @NonNull
  public final TextView tvUnitAfter;

  @NonNull
  public final TextView tvUnitBean;

  @NonNull
  public final TextView tvUnitBefore;

  /**
   * Private, so only bind can build an instance, and only after every lookup returned a non-null
   * view. The argument order must match the call at the end of bind: many parameters share a type,
   * so a swap would compile but bind the wrong views to the fields.
   */
  private FragmentProcessingFormBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etFerm3Val1, @NonNull EditText etFerm3Val2, @NonNull EditText etFinalNotes,
      @NonNull EditText etFinalWeight, @NonNull EditText etNotes, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llFerm1, @NonNull LinearLayout llFerm1Date,
      @NonNull LinearLayout llFerm2, @NonNull LinearLayout llFerm2Date,
      @NonNull LinearLayout llFerm3, @NonNull LinearLayout llFinalForm,
      @NonNull LinearLayout llProcessNotes, @NonNull LinearLayout llProcessRoasting,
      @NonNull LinearLayout llProcessStep, @NonNull LinearLayout llProcessStepRoasting,
      @NonNull LinearLayout llProcessStepRound, @NonNull LinearLayout llProcessingForm,
      @NonNull LinearLayout llPurch1, @NonNull LinearLayout llPurch2, @NonNull LinearLayout llPurch3,
      @NonNull LinearLayout llPurchaseForm, @NonNull LinearLayout llQualityType,
      @NonNull LinearLayout llSave, @NonNull RelativeLayout rvContent,
      @NonNull RecyclerView rvQualityTypeProcessing, @NonNull ScrollView scrollView,
      @NonNull TextView tvFerm1Date, @NonNull TextView tvFerm2Date,
      @NonNull FontTextView tvFinalDate, @NonNull TextView tvProcessStep,
      @NonNull TextView tvProcessor, @NonNull FontTextView tvPurch1Val1,
      @NonNull TextView tvPurchLbl1, @NonNull FontTextView tvPurchTotpayment,
      @NonNull TextView tvQualityType, @NonNull TextView tvUnitAfter, @NonNull TextView tvUnitBean,
      @NonNull TextView tvUnitBefore) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFerm3Val1 = etFerm3Val1;
    this.etFerm3Val2 = etFerm3Val2;
    this.etFinalNotes = etFinalNotes;
    this.etFinalWeight = etFinalWeight;
    this.etNotes = etNotes;
    this.llDate = llDate;
    this.llFerm1 = llFerm1;
    this.llFerm1Date = llFerm1Date;
    this.llFerm2 = llFerm2;
    this.llFerm2Date = llFerm2Date;
    this.llFerm3 = llFerm3;
    this.llFinalForm = llFinalForm;
    this.llProcessNotes = llProcessNotes;
    this.llProcessRoasting = llProcessRoasting;
    this.llProcessStep = llProcessStep;
    this.llProcessStepRoasting = llProcessStepRoasting;
    this.llProcessStepRound = llProcessStepRound;
    this.llProcessingForm = llProcessingForm;
    this.llPurch1 = llPurch1;
    this.llPurch2 = llPurch2;
    this.llPurch3 = llPurch3;
    this.llPurchaseForm = llPurchaseForm;
    this.llQualityType = llQualityType;
    this.llSave = llSave;
    this.rvContent = rvContent;
    this.rvQualityTypeProcessing = rvQualityTypeProcessing;
    this.scrollView = scrollView;
    this.tvFerm1Date = tvFerm1Date;
    this.tvFerm2Date = tvFerm2Date;
    this.tvFinalDate = tvFinalDate;
    this.tvProcessStep = tvProcessStep;
    this.tvProcessor = tvProcessor;
    this.tvPurch1Val1 = tvPurch1Val1;
    this.tvPurchLbl1 = tvPurchLbl1;
    this.tvPurchTotpayment = tvPurchTotpayment;
    this.tvQualityType = tvQualityType;
    this.tvUnitAfter = tvUnitAfter;
    this.tvUnitBean = tvUnitBean;
    this.tvUnitBefore = tvUnitBefore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view that was passed to bind, so identity checks against the inflated root
    // hold.
    return rootView;
  }

  @NonNull
  public static FragmentProcessingFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the root tag have no parent to
    // be resolved against, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProcessingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build the root's layout parameters from the parent's type; attaching
    // happens in the next step instead.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.fragment_processing_form, parent, false);
    // parent must be non-null when attachToParent is true, because addView is then called on it
    // directly; a null parent with true throws NullPointerException on this step.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a FrameLayout and that contains all the listed IDs,
   * whether it was inflated here or elsewhere. Each search covers the root and its descendants,
   * and if an ID appears twice the first view found is used.
   */
  @NonNull
  public static FragmentProcessingFormBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When the block is left early it still holds the ID
    // that failed, which the code after the block reports.
    int id;
    // Labeled block used as an early exit: every null check breaks out of it, and the only normal
    // way out is the return at its end. Reaching the code after the block therefore always means a
    // lookup failed.
    missingId: {
      // IDs come from three R classes (R.id, the farmxtension R.id and com.hbb20.R.id).
      // Each value must equal the ID the inflated layout really assigns, or the lookup returns
      // null and bind throws.
      id = R.id.btn_submit;
      // Assigning the result to a typed variable casts the found view, so a view of another class
      // at this ID throws ClassCastException at this point rather than breaking out with the
      // missing-view message.
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_ferm3_val_1;
      EditText etFerm3Val1 = rootView.findViewById(id);
      if (etFerm3Val1 == null) {
        break missingId;
      }

      id = R.id.et_ferm3_val_2;
      EditText etFerm3Val2 = rootView.findViewById(id);
      if (etFerm3Val2 == null) {
        break missingId;
      }

      id = R.id.et_final_notes;
      EditText etFinalNotes = rootView.findViewById(id);
      if (etFinalNotes == null) {
        break missingId;
      }

      id = R.id.et_final_weight;
      EditText etFinalWeight = rootView.findViewById(id);
      if (etFinalWeight == null) {
        break missingId;
      }

      // The order of the lookups decides which ID is reported. For example, if et_notes were
      // absent, the first five lookups would succeed, id would be set to et_notes, the block would
      // break here, and the error would name et_notes even if later views were missing too.
      id = R.id.et_notes;
      EditText etNotes = rootView.findViewById(id);
      if (etNotes == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_ferm_1;
      LinearLayout llFerm1 = rootView.findViewById(id);
      if (llFerm1 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_ferm1_date;
      LinearLayout llFerm1Date = rootView.findViewById(id);
      if (llFerm1Date == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_ferm_2;
      LinearLayout llFerm2 = rootView.findViewById(id);
      if (llFerm2 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_ferm2_date;
      LinearLayout llFerm2Date = rootView.findViewById(id);
      if (llFerm2Date == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_ferm_3;
      LinearLayout llFerm3 = rootView.findViewById(id);
      if (llFerm3 == null) {
        break missingId;
      }

      id = R.id.ll_final_form;
      LinearLayout llFinalForm = rootView.findViewById(id);
      if (llFinalForm == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_process_notes;
      LinearLayout llProcessNotes = rootView.findViewById(id);
      if (llProcessNotes == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_process_roasting;
      LinearLayout llProcessRoasting = rootView.findViewById(id);
      if (llProcessRoasting == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_process_step;
      LinearLayout llProcessStep = rootView.findViewById(id);
      if (llProcessStep == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_process_step_roasting;
      LinearLayout llProcessStepRoasting = rootView.findViewById(id);
      if (llProcessStepRoasting == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_process_step_round;
      LinearLayout llProcessStepRound = rootView.findViewById(id);
      if (llProcessStepRound == null) {
        break missingId;
      }

      id = R.id.ll_processing_form;
      LinearLayout llProcessingForm = rootView.findViewById(id);
      if (llProcessingForm == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_purch_1;
      LinearLayout llPurch1 = rootView.findViewById(id);
      if (llPurch1 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_purch_2;
      LinearLayout llPurch2 = rootView.findViewById(id);
      if (llPurch2 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_purch_3;
      LinearLayout llPurch3 = rootView.findViewById(id);
      if (llPurch3 == null) {
        break missingId;
      }

      id = R.id.ll_purchase_form;
      LinearLayout llPurchaseForm = rootView.findViewById(id);
      if (llPurchaseForm == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_quality_type;
      LinearLayout llQualityType = rootView.findViewById(id);
      if (llQualityType == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.rv_content;
      RelativeLayout rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.rvQualityTypeProcessing;
      RecyclerView rvQualityTypeProcessing = rootView.findViewById(id);
      if (rvQualityTypeProcessing == null) {
        break missingId;
      }

      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_ferm1_date;
      TextView tvFerm1Date = rootView.findViewById(id);
      if (tvFerm1Date == null) {
        break missingId;
      }

      id = R.id.tv_ferm2_date;
      TextView tvFerm2Date = rootView.findViewById(id);
      if (tvFerm2Date == null) {
        break missingId;
      }

      id = R.id.tv_final_date;
      FontTextView tvFinalDate = rootView.findViewById(id);
      if (tvFinalDate == null) {
        break missingId;
      }

      id = R.id.tv_process_step;
      TextView tvProcessStep = rootView.findViewById(id);
      if (tvProcessStep == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_processor;
      TextView tvProcessor = rootView.findViewById(id);
      if (tvProcessor == null) {
        break missingId;
      }

      id = R.id.tv_purch1_val_1;
      FontTextView tvPurch1Val1 = rootView.findViewById(id);
      if (tvPurch1Val1 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_purch_lbl_1;
      TextView tvPurchLbl1 = rootView.findViewById(id);
      if (tvPurchLbl1 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_purch_totpayment;
      FontTextView tvPurchTotpayment = rootView.findViewById(id);
      if (tvPurchTotpayment == null) {
        break missingId;
      }

      id = R.id.tv_quality_type;
      TextView tvQualityType = rootView.findViewById(id);
      if (tvQualityType == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_unit_after;
      TextView tvUnitAfter = rootView.findViewById(id);
      if (tvUnitAfter == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_unit_bean;
      TextView tvUnitBean = rootView.findViewById(id);
      if (tvUnitBean == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_unit_before;
      TextView tvUnitBefore = rootView.findViewById(id);
      if (tvUnitBefore == null) {
        break missingId;
      }

      // The root is cast only now, after all the lookups, so a layout whose top view is not a
      // FrameLayout fails here with ClassCastException even though every child was found.
      return new FragmentProcessingFormBinding((FrameLayout) rootView, btnSubmit, etFerm3Val1,
          etFerm3Val2, etFinalNotes, etFinalWeight, etNotes, llDate, llFerm1, llFerm1Date, llFerm2,
          llFerm2Date, llFerm3, llFinalForm, llProcessNotes, llProcessRoasting, llProcessStep,
          llProcessStepRoasting, llProcessStepRound, llProcessingForm, llPurch1, llPurch2, llPurch3,
          llPurchaseForm, llQualityType, llSave, rvContent, rvQualityTypeProcessing, scrollView,
          tvFerm1Date, tvFerm2Date, tvFinalDate, tvProcessStep, tvProcessor, tvPurch1Val1,
          tvPurchLbl1, tvPurchTotpayment, tvQualityType, tvUnitAfter, tvUnitBean, tvUnitBefore);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // identifies the view. It throws Resources.NotFoundException instead if the ID does not exist
    // in the resources reachable from the root's context.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
