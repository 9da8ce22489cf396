/*
 * Wraps one inflated participant row, built from R.layout.training_participant_item with a
 * CardView root, and keeps typed references to its fourteen child views. inflate produces the view
 * tree and passes its root to bind. bind resolves each child by ID in a fixed order and builds the
 * object only when all of them are found; otherwise it throws with the missing ID's name.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * Instances come only from bind, so every public field is non-null for the life of the object and
 * tied to one row view.
 */
public final class TrainingParticipantItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView actionDelete;

  @NonNull
  public final ImageView icParticipantType;

  @NonNull
  public final LinearLayout layNameUid;

  @NonNull
  public final LinearLayout laySubstitute;

  /**
   * ImageButton extends ImageView, so this field can be treated as an ImageView. A plain ImageView
   * under more_button, however, would fail the cast in bind.
   */
  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final TextView tvMemberID;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberType;

  @NonNull
  public final TextView tvMemberUID;

  @NonNull
  public final TextView tvTrainingSubstitute;

  @NonNull
  public final TextView tvTrainingSubstituteType;

  @NonNull
  public final TextView tvTrainingSubstituteTypeID;

  /**
   * Typed ImageView, so it takes image calls rather than setText.
   */
  @NonNull
  public final ImageView tvTrainingSubstituteTypeSelect;

  /**
   * Kept as a plain View, so any widget class under view_divider satisfies the lookup without a
   * cast failure.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Stores already-validated references without further checks.
   */
  private TrainingParticipantItemBinding(@NonNull CardView rootView,
      @NonNull ImageView actionDelete, @NonNull ImageView icParticipantType,
      @NonNull LinearLayout layNameUid, @NonNull LinearLayout laySubstitute,
      @NonNull ImageButton moreButton, @NonNull TextView tvMemberID, @NonNull TextView tvMemberName,
      @NonNull TextView tvMemberType, @NonNull TextView tvMemberUID,
      @NonNull TextView tvTrainingSubstitute, @NonNull TextView tvTrainingSubstituteType,
      @NonNull TextView tvTrainingSubstituteTypeID,
      @NonNull ImageView tvTrainingSubstituteTypeSelect, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.icParticipantType = icParticipantType;
    this.layNameUid = layNameUid;
    this.laySubstitute = laySubstitute;
    this.moreButton = moreButton;
    this.tvMemberID = tvMemberID;
    this.tvMemberName = tvMemberName;
    this.tvMemberType = tvMemberType;
    this.tvMemberUID = tvMemberUID;
    this.tvTrainingSubstitute = tvTrainingSubstitute;
    this.tvTrainingSubstituteType = tvTrainingSubstituteType;
    this.tvTrainingSubstituteTypeID = tvTrainingSubstituteTypeID;
    this.tvTrainingSubstituteTypeSelect = tvTrainingSubstituteTypeSelect;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the same CardView root on every call; this is the view to add to a container or list.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the CardView root's layout attributes have no parent to resolve against, and
   * the row is not attached anywhere.
   */
  @NonNull
  public static TrainingParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, since addView is called on it
   * directly. Passing a parent with false gives the row matching layout params while leaving the
   * attach to the container.
   */
  @NonNull
  public static TrainingParticipantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the row itself; with true the inflater would return
    // parent, which bind would then search and cast to CardView.
    View root = inflater.inflate(R.layout.training_participant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingParticipantItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A failed lookup leaves id set to the missing view's ID and jumps past the constructor to the
    // error path below.
    missingId: {
      id = R.id.action_delete;
      ImageView actionDelete = rootView.findViewById(id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.ic_participant_type;
      ImageView icParticipantType = rootView.findViewById(id);
      if (icParticipantType == null) {
        break missingId;
      }

      id = R.id.layNameUid;
      LinearLayout layNameUid = rootView.findViewById(id);
      if (layNameUid == null) {
        break missingId;
      }

      id = R.id.laySubstitute;
      LinearLayout laySubstitute = rootView.findViewById(id);
      if (laySubstitute == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageButton moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.tvMemberID;
      TextView tvMemberID = rootView.findViewById(id);
      if (tvMemberID == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvMemberType;
      TextView tvMemberType = rootView.findViewById(id);
      if (tvMemberType == null) {
        break missingId;
      }

      id = R.id.tvMemberUID;
      TextView tvMemberUID = rootView.findViewById(id);
      if (tvMemberUID == null) {
        break missingId;
      }

      id = R.id.tvTrainingSubstitute;
      TextView tvTrainingSubstitute = rootView.findViewById(id);
      if (tvTrainingSubstitute == null) {
        break missingId;
      }

      id = R.id.tvTrainingSubstituteType;
      TextView tvTrainingSubstituteType = rootView.findViewById(id);
      if (tvTrainingSubstituteType == null) {
        break missingId;
      }

      id = R.id.tvTrainingSubstituteTypeID;
      TextView tvTrainingSubstituteTypeID = rootView.findViewById(id);
      if (tvTrainingSubstituteTypeID == null) {
        break missingId;
      }

      id = R.id.tvTrainingSubstituteTypeSelect;
      ImageView tvTrainingSubstituteTypeSelect = rootView.findViewById(id);
      if (tvTrainingSubstituteTypeSelect == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a CardView, even if every
      // child was found.
      return new TrainingParticipantItemBinding((CardView) rootView, actionDelete, icParticipantType,
          layNameUid, laySubstitute, moreButton, tvMemberID, tvMemberName, tvMemberType,
          tvMemberUID, tvTrainingSubstitute, tvTrainingSubstituteType, tvTrainingSubstituteTypeID,
          tvTrainingSubstituteTypeSelect, viewDivider);
    }
    // The name comes back in package:type/entry form, for example ending in id/more_button if that
    // lookup failed, and the message reports only the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
