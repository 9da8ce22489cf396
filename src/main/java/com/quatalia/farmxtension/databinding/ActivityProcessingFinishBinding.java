/*
 * Binds the views of the activity_processing_finish layout, which include two EditText inputs and
 * a submit button, to non-null final fields. inflate inflates the layout and passes its root to
 * bind. bind looks up each of the eleven views by id in order. It throws a NullPointerException
 * naming the first one absent, and otherwise builds the binding through the private constructor.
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
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

/**
 * Instances come only from bind; each field is final and non-null once built.
 */
public final class ActivityProcessingFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * etFinalNotes and etFinalWeight are the only editable views held here; reading or checking
   * their text is left to the caller.
   */
  @NonNull
  public final EditText etFinalNotes;

  @NonNull
  public final EditText etFinalWeight;

  @NonNull
  public final LinearLayout llBeanType;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llFinishForm;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final FontTextView tvFinalBeantype;

  @NonNull
  public final FontTextView tvFinalDate;

  @NonNull
  public final TextView tvLbl4;

  @NonNull
  public final TextView tvUnitBean;

  /**
   * Stores the references as given and runs no checks, since bind has already rejected nulls.
   */
  private ActivityProcessingFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText etFinalNotes, @NonNull EditText etFinalWeight,
      @NonNull LinearLayout llBeanType, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llFinishForm, @NonNull LinearLayout llSave,
      @NonNull FontTextView tvFinalBeantype, @NonNull FontTextView tvFinalDate,
      @NonNull TextView tvLbl4, @NonNull TextView tvUnitBean) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etFinalNotes = etFinalNotes;
    this.etFinalWeight = etFinalWeight;
    this.llBeanType = llBeanType;
    this.llDate = llDate;
    this.llFinishForm = llFinishForm;
    this.llSave = llSave;
    this.tvFinalBeantype = tvFinalBeantype;
    this.tvFinalDate = tvFinalDate;
    this.tvLbl4 = tvLbl4;
    this.tvUnitBean = tvUnitBean;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProcessingFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProcessingFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root rather than the parent;
    // the parent only supplies layout params.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.activity_processing_finish, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProcessingFinishBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw with id still set to the view that failed. If
    // et_final_notes is absent, for example, btn_submit was found first and the message names
    // et_final_notes.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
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

      id = com.quatalia.farmxtension.R.id.ll_bean_type;
      LinearLayout llBeanType = rootView.findViewById(id);
      if (llBeanType == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_finish_form;
      LinearLayout llFinishForm = rootView.findViewById(id);
      if (llFinishForm == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_save;
      LinearLayout llSave = rootView.findViewById(id);
      if (llSave == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_final_beantype;
      FontTextView tvFinalBeantype = rootView.findViewById(id);
      if (tvFinalBeantype == null) {
        break missingId;
      }

      id = R.id.tv_final_date;
      FontTextView tvFinalDate = rootView.findViewById(id);
      if (tvFinalDate == null) {
        break missingId;
      }

      id = R.id.tv_lbl_4;
      TextView tvLbl4 = rootView.findViewById(id);
      if (tvLbl4 == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_unit_bean;
      TextView tvUnitBean = rootView.findViewById(id);
      if (tvUnitBean == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityProcessingFinishBinding((RelativeLayout) rootView, btnSubmit, etFinalNotes,
          etFinalWeight, llBeanType, llDate, llFinishForm, llSave, tvFinalBeantype, tvFinalDate,
          tvLbl4, tvUnitBean);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
