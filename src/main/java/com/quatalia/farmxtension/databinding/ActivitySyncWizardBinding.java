/*
 * Wraps an inflated activity_sync_wizard layout in an object whose public final fields hold 29 of
 * its descendant views, each typed to its widget class. Both inflate methods build the view tree
 * from the layout resource and pass its root to bind. bind looks up every ID under that root in a
 * fixed order, and calls the private constructor only once all lookups have returned a view. A
 * missing view ends binding at the first gap with a NullPointerException that names the ID, so a
 * caller gets either a fully populated object or none. Instances keep no state beyond these view
 * references.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * Instances come only from bind, because the constructor is private. Each reference is fixed for
 * the object's lifetime and points into the tree returned by getRoot.
 */
public final class ActivitySyncWizardBinding implements ViewBinding {
  /**
   * bind casts the incoming view to RelativeLayout before storing it here, so the layout's
   * outermost element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barStep1;

  @NonNull
  public final LinearLayout barStep2;

  @NonNull
  public final LinearLayout barStep3;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final LinearLayout llWizard1;

  @NonNull
  public final LinearLayout llWizard2;

  @NonNull
  public final LinearLayout llWizard3;

  @NonNull
  public final ProgressBar pbSync;

  @NonNull
  public final RadioButton rbData;

  @NonNull
  public final RadioButton rbMetadata;

  @NonNull
  public final RadioButton rbOffline;

  @NonNull
  public final RadioButton rbOnline;

  @NonNull
  public final RadioGroup rgWizard1;

  @NonNull
  public final RadioGroup rgWizard2;

  @NonNull
  public final RelativeLayout rlPrecentage;

  @NonNull
  public final RelativeLayout spinnerRole;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvSyncInfo;

  @NonNull
  public final TextView tvSyncProgress;

  @NonNull
  public final TextView txtRoles;

  @NonNull
  public final TextView txtServerUrl;

  @NonNull
  public final View vSeparator1;

  @NonNull
  public final View vSeparator2;

  /**
   * Stores each reference as given and checks nothing itself; it relies on bind having confirmed
   * that every view is non-null.
   */
  private ActivitySyncWizardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barStep1, @NonNull LinearLayout barStep2,
      @NonNull LinearLayout barStep3, @NonNull TextView btnBack, @NonNull ImageView btnClose,
      @NonNull Button btnNext, @NonNull LinearLayout llSpinner, @NonNull LinearLayout llWizard1,
      @NonNull LinearLayout llWizard2, @NonNull LinearLayout llWizard3,
      @NonNull ProgressBar pbSync, @NonNull RadioButton rbData, @NonNull RadioButton rbMetadata,
      @NonNull RadioButton rbOffline, @NonNull RadioButton rbOnline, @NonNull RadioGroup rgWizard1,
      @NonNull RadioGroup rgWizard2, @NonNull RelativeLayout rlPrecentage,
      @NonNull RelativeLayout spinnerRole, @NonNull TextView textView77,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3,
      @NonNull TextView tvSyncInfo, @NonNull TextView tvSyncProgress, @NonNull TextView txtRoles,
      @NonNull TextView txtServerUrl, @NonNull View vSeparator1, @NonNull View vSeparator2) {
    this.rootView = rootView;
    this.barStep1 = barStep1;
    this.barStep2 = barStep2;
    this.barStep3 = barStep3;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.llSpinner = llSpinner;
    this.llWizard1 = llWizard1;
    this.llWizard2 = llWizard2;
    this.llWizard3 = llWizard3;
    this.pbSync = pbSync;
    this.rbData = rbData;
    this.rbMetadata = rbMetadata;
    this.rbOffline = rbOffline;
    this.rbOnline = rbOnline;
    this.rgWizard1 = rgWizard1;
    this.rgWizard2 = rgWizard2;
    this.rlPrecentage = rlPrecentage;
    this.spinnerRole = spinnerRole;
    this.textView77 = textView77;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvSyncInfo = tvSyncInfo;
    this.tvSyncProgress = tvSyncProgress;
    this.txtRoles = txtRoles;
    this.txtServerUrl = txtServerUrl;
    this.vSeparator1 = vSeparator1;
    this.vSeparator2 = vSeparator2;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, which is the ancestor of every bound
   * field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument form with no parent, so the root gets no container-specific
   * layout params and stays detached.
   */
  @NonNull
  public static ActivitySyncWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards, so a
   * non-null parent only shapes the root's layout params during inflation.
   */
  @NonNull
  public static ActivitySyncWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sync_wizard, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise the addView call below
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind resolves the child views in the same way whether or not the root was just added to a
    // parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one produced by inflate above. Lookups run in
   * field order, and the first null ends the labelled block, so later IDs are never checked.
   */
  @NonNull
  public static ActivitySyncWizardBinding bind(@NonNull View rootView) {
    // id holds the ID of the view being looked up, so the first missing one can be reported.
    int id;
    // Each passing check falls through to the next lookup; a break skips the return and lands on
    // the error code below, with id still holding the ID that failed.
    missingId: {
      id = R.id.bar_step1;
      // The result of findViewById is cast to the declared type, so a view with this ID that is
      // not a LinearLayout fails with ClassCastException rather than the missing-ID error.
      LinearLayout barStep1 = rootView.findViewById(R.id.bar_step1);
      if (barStep1 == null) {
        break missingId;
      }

      id = R.id.bar_step2;
      LinearLayout barStep2 = rootView.findViewById(R.id.bar_step2);
      if (barStep2 == null) {
        break missingId;
      }

      id = R.id.bar_step3;
      LinearLayout barStep3 = rootView.findViewById(R.id.bar_step3);
      if (barStep3 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      // This ID is taken from com.quatalia.palmoiltraceabilityx.R rather than the app's own R. The
      // layout must use that same ID, or this lookup fails.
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

      id = R.id.ll_spinner;
      LinearLayout llSpinner = rootView.findViewById(R.id.ll_spinner);
      if (llSpinner == null) {
        break missingId;
      }

      id = R.id.ll_wizard_1;
      LinearLayout llWizard1 = rootView.findViewById(R.id.ll_wizard_1);
      if (llWizard1 == null) {
        break missingId;
      }

      id = R.id.ll_wizard_2;
      LinearLayout llWizard2 = rootView.findViewById(R.id.ll_wizard_2);
      if (llWizard2 == null) {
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

      id = R.id.rbData;
      RadioButton rbData = rootView.findViewById(R.id.rbData);
      if (rbData == null) {
        break missingId;
      }

      id = R.id.rbMetadata;
      RadioButton rbMetadata = rootView.findViewById(R.id.rbMetadata);
      if (rbMetadata == null) {
        break missingId;
      }

      id = R.id.rbOffline;
      RadioButton rbOffline = rootView.findViewById(R.id.rbOffline);
      if (rbOffline == null) {
        break missingId;
      }

      id = R.id.rbOnline;
      RadioButton rbOnline = rootView.findViewById(R.id.rbOnline);
      if (rbOnline == null) {
        break missingId;
      }

      id = R.id.rg_wizard_1;
      RadioGroup rgWizard1 = rootView.findViewById(R.id.rg_wizard_1);
      if (rgWizard1 == null) {
        break missingId;
      }

      id = R.id.rg_wizard_2;
      RadioGroup rgWizard2 = rootView.findViewById(R.id.rg_wizard_2);
      if (rgWizard2 == null) {
        break missingId;
      }

      id = R.id.rl_precentage;
      RelativeLayout rlPrecentage = rootView.findViewById(R.id.rl_precentage);
      if (rlPrecentage == null) {
        // A failure this far down means every earlier lookup has already succeeded, because
        // lookups stop at the first missing view.
        break missingId;
      }

      id = R.id.spinnerRole;
      RelativeLayout spinnerRole = rootView.findViewById(R.id.spinnerRole);
      if (spinnerRole == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = rootView.findViewById(R.id.textView77);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = rootView.findViewById(R.id.tvStep1);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = rootView.findViewById(R.id.tvStep2);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = rootView.findViewById(R.id.tvStep3);
      if (tvStep3 == null) {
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

      id = R.id.txtRoles;
      TextView txtRoles = rootView.findViewById(R.id.txtRoles);
      if (txtRoles == null) {
        break missingId;
      }

      id = R.id.txtServerUrl;
      TextView txtServerUrl = rootView.findViewById(R.id.txtServerUrl);
      if (txtServerUrl == null) {
        break missingId;
      }

      id = R.id.vSeparator1;
      View vSeparator1 = rootView.findViewById(R.id.vSeparator1);
      if (vSeparator1 == null) {
        break missingId;
      }

      // This is the last lookup; finding it is the only way to reach the constructor call.
      id = R.id.vSeparator2;
      View vSeparator2 = rootView.findViewById(R.id.vSeparator2);
      if (vSeparator2 == null) {
        break missingId;
      }

      // Reached only when all 29 lookups found a view. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivitySyncWizardBinding((RelativeLayout) rootView, barStep1, barStep2, barStep3,
          btnBack, btnClose, btnNext, llSpinner, llWizard1, llWizard2, llWizard3, pbSync, rbData,
          rbMetadata, rbOffline, rbOnline, rgWizard1, rgWizard2, rlPrecentage, spinnerRole,
          textView77, tvStep1, tvStep2, tvStep3, tvSyncInfo, tvSyncProgress, txtRoles, txtServerUrl,
          vSeparator1, vSeparator2);
    }
    // Worked case: if bar_step1 through btn_close are all found but btn_next is not, id equals
    // R.id.btn_next here, and getResourceName turns it into a package:id/btn_next style name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so its @NonNull return holds on every normal
    // exit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
