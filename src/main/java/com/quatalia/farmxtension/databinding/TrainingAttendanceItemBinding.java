/*
 * Binds one attendance entry laid out in R.layout.training_attendance_item, whose root is a
 * CardView, and holds its 13 child views: checkboxes, images, an image button, text views and a
 * divider. inflate builds the tree and passes it to bind. bind finds every id in a fixed order and
 * either returns a complete binding or throws, naming the first absent id. Because the lookups
 * happen once, a caller can keep one binding per item view and reuse it each time it writes new
 * data into that view.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * Fields are public and final, so callers read the child views directly and cannot swap them after
 * construction.
 */
public final class TrainingAttendanceItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnComment;

  @NonNull
  public final CheckBox chkSecondSession;

  @NonNull
  public final CheckBox chkfirstSesion;

  @NonNull
  public final ImageView icFeedbackStatus;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ImageView signatureImage;

  @NonNull
  public final TextView tvMemberID;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberType;

  @NonNull
  public final TextView tvTrainingSubstitute;

  @NonNull
  public final TextView tvTrainingSubstituteName;

  @NonNull
  public final TextView tvTrainingSubstituteType;

  @NonNull
  public final View viewDivider;

  /**
   * Private and check-free; bind calls it only after every argument has been found.
   */
  private TrainingAttendanceItemBinding(@NonNull CardView rootView, @NonNull ImageView btnComment,
      @NonNull CheckBox chkSecondSession, @NonNull CheckBox chkfirstSesion,
      @NonNull ImageView icFeedbackStatus, @NonNull ImageButton moreButton,
      @NonNull ImageView signatureImage, @NonNull TextView tvMemberID,
      @NonNull TextView tvMemberName, @NonNull TextView tvMemberType,
      @NonNull TextView tvTrainingSubstitute, @NonNull TextView tvTrainingSubstituteName,
      @NonNull TextView tvTrainingSubstituteType, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnComment = btnComment;
    this.chkSecondSession = chkSecondSession;
    this.chkfirstSesion = chkfirstSesion;
    this.icFeedbackStatus = icFeedbackStatus;
    this.moreButton = moreButton;
    this.signatureImage = signatureImage;
    this.tvMemberID = tvMemberID;
    this.tvMemberName = tvMemberName;
    this.tvMemberType = tvMemberType;
    this.tvTrainingSubstitute = tvTrainingSubstitute;
    this.tvTrainingSubstituteName = tvTrainingSubstituteName;
    this.tvTrainingSubstituteType = tvTrainingSubstituteType;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingAttendanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater ignores the CardView's layout_ attributes and the caller
    // must give the view layout params before adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingAttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater derive layout params for the CardView; attachment is not done
    // by the inflater but by addView below when requested.
    View root = inflater.inflate(R.layout.training_attendance_item, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null; callers must pass a parent whenever
      // they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingAttendanceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The same stored-id pattern as the lookups below: if btnComment and chkSecondSession exist
      // but chkfirstSesion does not, id holds chkfirstSesion's id at the break and the remaining
      // ten views are skipped.
      id = R.id.btnComment;
      ImageView btnComment = rootView.findViewById(R.id.btnComment);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.chkSecondSession;
      CheckBox chkSecondSession = rootView.findViewById(R.id.chkSecondSession);
      if (chkSecondSession == null) {
        break missingId;
      }

      id = R.id.chkfirstSesion;
      CheckBox chkfirstSesion = rootView.findViewById(R.id.chkfirstSesion);
      if (chkfirstSesion == null) {
        break missingId;
      }

      id = R.id.ic_feedback_status;
      ImageView icFeedbackStatus = rootView.findViewById(R.id.ic_feedback_status);
      if (icFeedbackStatus == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageButton moreButton = rootView.findViewById(R.id.more_button);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.signature_image;
      ImageView signatureImage = rootView.findViewById(R.id.signature_image);
      if (signatureImage == null) {
        break missingId;
      }

      id = R.id.tvMemberID;
      TextView tvMemberID = rootView.findViewById(R.id.tvMemberID);
      if (tvMemberID == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = rootView.findViewById(R.id.tvMemberName);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvMemberType;
      TextView tvMemberType = rootView.findViewById(R.id.tvMemberType);
      if (tvMemberType == null) {
        break missingId;
      }

      id = R.id.tvTrainingSubstitute;
      TextView tvTrainingSubstitute = rootView.findViewById(R.id.tvTrainingSubstitute);
      if (tvTrainingSubstitute == null) {
        break missingId;
      }

      id = R.id.tvTrainingSubstituteName;
      TextView tvTrainingSubstituteName = rootView.findViewById(R.id.tvTrainingSubstituteName);
      if (tvTrainingSubstituteName == null) {
        break missingId;
      }

      id = R.id.tvTrainingSubstituteType;
      TextView tvTrainingSubstituteType = rootView.findViewById(R.id.tvTrainingSubstituteType);
      if (tvTrainingSubstituteType == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast to CardView fails with ClassCastException if bind is given a root of another
      // class, for instance a view inflated from a different layout.
      return new TrainingAttendanceItemBinding((CardView) rootView, btnComment, chkSecondSession,
          chkfirstSesion, icFeedbackStatus, moreButton, signatureImage, tvMemberID, tvMemberName,
          tvMemberType, tvTrainingSubstitute, tvTrainingSubstituteName, tvTrainingSubstituteType,
          viewDivider);
    }
    // getResourceName gives the readable package:type/entry name for the failing id, so the
    // message names the layout id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
