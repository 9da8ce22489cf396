/*
 * Binds the activity_training layout, whose root must be a LinearLayout, to seven typed fields.
 * inflate creates the tree and passes it to bind. bind looks up six child IDs and uses the root
 * itself as mainContainer. The constructor runs only after all six are found; otherwise a
 * NullPointerException names the first missing ID.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * Only bind creates instances. Each field references a view inside the tree that getRoot returns.
 */
public final class ActivityTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layData;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final TextView lblKg;

  @NonNull
  public final LinearLayout listTraining;

  /**
   * This field holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView txtTrainingDays;

  @NonNull
  public final TextView txtTrainingParticipated;

  /**
   * Takes the root twice, as rootView and as mainContainer, and stores both without checks.
   */
  private ActivityTrainingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layData,
      @NonNull LinearLayout layEmpty, @NonNull TextView lblKg, @NonNull LinearLayout listTraining,
      @NonNull LinearLayout mainContainer, @NonNull TextView txtTrainingDays,
      @NonNull TextView txtTrainingParticipated) {
    this.rootView = rootView;
    this.layData = layData;
    this.layEmpty = layEmpty;
    this.lblKg = lblKg;
    this.listTraining = listTraining;
    this.mainContainer = mainContainer;
    this.txtTrainingDays = txtTrainingDays;
    this.txtTrainingParticipated = txtTrainingParticipated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added to parent by hand below, and parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingBinding bind(@NonNull View rootView) {
    // id holds the ID of the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run in field order and stop at the first null, leaving id on the ID that failed.
    missingId: {
      id = R.id.layData;
      LinearLayout layData = rootView.findViewById(R.id.layData);
      if (layData == null) {
        break missingId;
      }

      id = R.id.layEmpty;
      LinearLayout layEmpty = rootView.findViewById(R.id.layEmpty);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.lbl_kg;
      TextView lblKg = rootView.findViewById(R.id.lbl_kg);
      if (lblKg == null) {
        break missingId;
      }

      id = R.id.list_training;
      LinearLayout listTraining = rootView.findViewById(R.id.list_training);
      if (listTraining == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never report a missing view and id keeps its
      // previous value. A root that is not a LinearLayout throws ClassCastException here, before
      // the remaining lookups.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.txt_training_days;
      TextView txtTrainingDays = rootView.findViewById(R.id.txt_training_days);
      if (txtTrainingDays == null) {
        break missingId;
      }

      id = R.id.txt_training_participated;
      TextView txtTrainingParticipated = rootView.findViewById(R.id.txt_training_participated);
      if (txtTrainingParticipated == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The root is passed both as rootView and
      // as mainContainer.
      return new ActivityTrainingBinding((LinearLayout) rootView, layData, layEmpty, lblKg,
          listTraining, mainContainer, txtTrainingDays, txtTrainingParticipated);
    }
    // Example: if lbl_kg is absent, layData and layEmpty have already been found, id equals
    // R.id.lbl_kg, and the exception message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
