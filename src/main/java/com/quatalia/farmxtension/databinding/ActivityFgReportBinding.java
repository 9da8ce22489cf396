/*
 * Wraps the activity_fg_report layout, a RelativeLayout root holding a submit button, two date
 * rows and their value texts, in typed, non-null fields. inflate builds the tree and passes it to
 * bind. bind looks up the five required views in order and throws, naming the first one absent,
 * before the private constructor ever runs.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

/**
 * Use the static factory methods to create instances
 */
public final class ActivityFgReportBinding implements ViewBinding {
  /**
   * Holds the same object that bind received. Unlike the other fields, it is not looked up by ID,
   * and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final TextView tvValEndDate;

  @NonNull
  public final TextView tvValStartDate;

  private ActivityFgReportBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llEndDate, @NonNull LinearLayout llStartDate,
      @NonNull TextView tvValEndDate, @NonNull TextView tvValStartDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.tvValEndDate = tvValEndDate;
    this.tvValStartDate = tvValStartDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFgReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself, so the inflater returns the
    // layout's root and not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.activity_fg_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFgReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message below.
    int id;
    // Any null lookup breaks past the return to the error lines. Only a block in which all five
    // views are found returns a binding.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_end_date;
      LinearLayout llEndDate = rootView.findViewById(id);
      if (llEndDate == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.ll_start_date;
      LinearLayout llStartDate = rootView.findViewById(id);
      if (llStartDate == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_val_end_date;
      TextView tvValEndDate = rootView.findViewById(id);
      if (tvValEndDate == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_val_start_date;
      TextView tvValStartDate = rootView.findViewById(id);
      if (tvValStartDate == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here, not the missing-view error.
      return new ActivityFgReportBinding((RelativeLayout) rootView, btnSubmit, llEndDate, llStartDate,
          tvValEndDate, tvValStartDate);
    }
    // Names the first missing ID in package:type/entry form. Throwing instead of returning means a
    // binding never holds a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
