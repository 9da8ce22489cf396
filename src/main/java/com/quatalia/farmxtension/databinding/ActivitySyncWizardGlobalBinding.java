/*
 * Binds nine views of the activity_sync_wizard_global layout to public final typed fields. inflate
 * builds the tree and passes its root to bind. bind finds each view under the root in a fixed
 * order, and the private constructor runs only after every lookup has succeeded. The first missing
 * ID ends binding with a NullPointerException that names it.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * Fields are set once, by bind through the private constructor, and all point into the tree that
 * getRoot returns.
 */
public final class ActivitySyncWizardGlobalBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's outermost element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llWizard3;

  @NonNull
  public final ProgressBar pbSync;

  @NonNull
  public final RelativeLayout rlPrecentage;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView tvSyncInfo;

  @NonNull
  public final TextView tvSyncProgress;

  /**
   * Stores the references without checking them; bind guarantees each one is non-null before
   * calling it.
   */
  private ActivitySyncWizardGlobalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBack, @NonNull ImageView btnClose, @NonNull Button btnNext,
      @NonNull LinearLayout llWizard3, @NonNull ProgressBar pbSync,
      @NonNull RelativeLayout rlPrecentage, @NonNull TextView textView77,
      @NonNull TextView tvSyncInfo, @NonNull TextView tvSyncProgress) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.llWizard3 = llWizard3;
    this.pbSync = pbSync;
    this.rlPrecentage = rlPrecentage;
    this.textView77 = textView77;
    this.tvSyncInfo = tvSyncInfo;
    this.tvSyncProgress = tvSyncProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncWizardGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only shapes layout params during inflation; the root is attached by the
   * addView call below, and only when requested.
   */
  @NonNull
  public static ActivitySyncWizardGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sync_wizard_global, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btn_back first and tvSyncProgress last. A view missing early in this order hides any
   * later gaps, because checking stops at the first one.
   */
  @NonNull
  public static ActivitySyncWizardGlobalBinding bind(@NonNull View rootView) {
    // id holds the ID of the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.btn_back;
      // A view with this ID that is not a TextView fails with ClassCastException here, not with
      // the missing-ID error below.
      TextView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      // This ID comes from com.quatalia.palmoiltraceabilityx.R, not the app's R, so the layout has
      // to declare that ID.
      id = com.quatalia.palmoiltraceabilityx.R.id.btnClose;
      ImageView btnClose = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_wizard_3;
      LinearLayout llWizard3 = rootView.findViewById(R.id.ll_wizard_3);
      if (llWizard3 == null) {
        break missingId;
      }

      id = R.id.pbSync;
      ProgressBar pbSync = rootView.findViewById(R.id.pbSync);
      if (pbSync == null) {
        break missingId;
      }

      id = R.id.rl_precentage;
      RelativeLayout rlPrecentage = rootView.findViewById(R.id.rl_precentage);
      if (rlPrecentage == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = rootView.findViewById(R.id.textView77);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.tvSyncInfo;
      TextView tvSyncInfo = rootView.findViewById(R.id.tvSyncInfo);
      if (tvSyncInfo == null) {
        break missingId;
      }

      id = R.id.tvSyncProgress;
      TextView tvSyncProgress = rootView.findViewById(R.id.tvSyncProgress);
      if (tvSyncProgress == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivitySyncWizardGlobalBinding((RelativeLayout) rootView, btnBack, btnClose,
          btnNext, llWizard3, pbSync, rlPrecentage, textView77, tvSyncInfo, tvSyncProgress);
    }
    // Example: if btn_back is missing, the block breaks at once with id equal to R.id.btn_back,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
