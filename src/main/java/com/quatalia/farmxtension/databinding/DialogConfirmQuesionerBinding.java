/*
 * Gives typed access to the dialog_confirm_quesioner layout: a LinearLayout root and eighteen
 * children, namely six TextViews, five EditTexts, three RadioButtons, a RadioGroup, a CheckBox, an
 * ImageButton and an ImageView. Both inflate overloads funnel into bind, which resolves the
 * children one id at a time in field order. It either returns a binding with every field set or
 * throws, naming the first absent id. All ids here come from the farmxtension R class.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class DialogConfirmQuesionerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answered;

  @NonNull
  public final ImageButton btnClearInterviewee;

  @NonNull
  public final CheckBox cbCorrectiveAction;

  @NonNull
  public final EditText edBankId;

  @NonNull
  public final EditText edComment;

  @NonNull
  public final EditText edCorrectiveAction;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText edInterviewee;

  @NonNull
  public final RadioButton family;

  @NonNull
  public final RadioButton farmer;

  @NonNull
  public final ImageView imCloseDialog;

  @NonNull
  public final RadioGroup intervieweeType;

  @NonNull
  public final RadioButton labour;

  @NonNull
  public final TextView txBatal;

  @NonNull
  public final TextView txCorrectiveAction;

  @NonNull
  public final TextView txSimpan;

  @NonNull
  public final TextView txTitleDialog;

  @NonNull
  public final TextView unanswered;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The parameter order matches the order of the lookups.
   */
  private DialogConfirmQuesionerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answered, @NonNull ImageButton btnClearInterviewee,
      @NonNull CheckBox cbCorrectiveAction, @NonNull EditText edBankId,
      @NonNull EditText edComment, @NonNull EditText edCorrectiveAction,
      @NonNull EditText edEmail, @NonNull EditText edInterviewee, @NonNull RadioButton family,
      @NonNull RadioButton farmer, @NonNull ImageView imCloseDialog,
      @NonNull RadioGroup intervieweeType, @NonNull RadioButton labour, @NonNull TextView txBatal,
      @NonNull TextView txCorrectiveAction, @NonNull TextView txSimpan,
      @NonNull TextView txTitleDialog, @NonNull TextView unanswered) {
    this.rootView = rootView;
    this.answered = answered;
    this.btnClearInterviewee = btnClearInterviewee;
    this.cbCorrectiveAction = cbCorrectiveAction;
    this.edBankId = edBankId;
    this.edComment = edComment;
    this.edCorrectiveAction = edCorrectiveAction;
    this.edEmail = edEmail;
    this.edInterviewee = edInterviewee;
    this.family = family;
    this.farmer = farmer;
    this.imCloseDialog = imCloseDialog;
    this.intervieweeType = intervieweeType;
    this.labour = labour;
    this.txBatal = txBatal;
    this.txCorrectiveAction = txCorrectiveAction;
    this.txSimpan = txSimpan;
    this.txTitleDialog = txTitleDialog;
    this.unanswered = unanswered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmQuesionerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no layout params from a container
    // until it is added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmQuesionerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout attributes as params for that
    // parent. Attachment is deferred to addView so that bind always receives the layout root
    // rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.dialog_confirm_quesioner, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmQuesionerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below with one
    // break. id is reassigned before each findViewById, so it always holds the id that was being
    // sought.
    missingId: {
      id = R.id.answered;
      TextView answered = rootView.findViewById(id);
      if (answered == null) {
        break missingId;
      }

      id = R.id.btnClearInterviewee;
      ImageButton btnClearInterviewee = rootView.findViewById(id);
      if (btnClearInterviewee == null) {
        break missingId;
      }

      id = R.id.cbCorrectiveAction;
      CheckBox cbCorrectiveAction = rootView.findViewById(id);
      if (cbCorrectiveAction == null) {
        break missingId;
      }

      id = R.id.edBankId;
      EditText edBankId = rootView.findViewById(id);
      if (edBankId == null) {
        break missingId;
      }

      id = R.id.edComment;
      EditText edComment = rootView.findViewById(id);
      if (edComment == null) {
        break missingId;
      }

      id = R.id.edCorrectiveAction;
      EditText edCorrectiveAction = rootView.findViewById(id);
      if (edCorrectiveAction == null) {
        break missingId;
      }

      id = R.id.edEmail;
      EditText edEmail = rootView.findViewById(id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edInterviewee;
      EditText edInterviewee = rootView.findViewById(id);
      if (edInterviewee == null) {
        break missingId;
      }

      // family, farmer and labour are looked up separately from the RadioGroup at intervieweeType.
      // findViewById searches the whole tree under rootView, so each is found wherever it sits in
      // the layout.
      id = R.id.family;
      RadioButton family = rootView.findViewById(id);
      if (family == null) {
        break missingId;
      }

      id = R.id.farmer;
      RadioButton farmer = rootView.findViewById(id);
      if (farmer == null) {
        break missingId;
      }

      id = R.id.imCloseDialog;
      ImageView imCloseDialog = rootView.findViewById(id);
      if (imCloseDialog == null) {
        break missingId;
      }

      id = R.id.intervieweeType;
      RadioGroup intervieweeType = rootView.findViewById(id);
      if (intervieweeType == null) {
        break missingId;
      }

      id = R.id.labour;
      RadioButton labour = rootView.findViewById(id);
      if (labour == null) {
        break missingId;
      }

      id = R.id.txBatal;
      TextView txBatal = rootView.findViewById(id);
      if (txBatal == null) {
        break missingId;
      }

      id = R.id.txCorrectiveAction;
      TextView txCorrectiveAction = rootView.findViewById(id);
      if (txCorrectiveAction == null) {
        break missingId;
      }

      id = R.id.txSimpan;
      TextView txSimpan = rootView.findViewById(id);
      if (txSimpan == null) {
        break missingId;
      }

      id = R.id.txTitleDialog;
      TextView txTitleDialog = rootView.findViewById(id);
      if (txTitleDialog == null) {
        break missingId;
      }

      // This is the last of eighteen checks, and reaching the return below means every field is
      // non-null. For example, if only edEmail were missing, the block would exit after the
      // seventh lookup and skip the remaining eleven.
      id = R.id.unanswered;
      TextView unanswered = rootView.findViewById(id);
      if (unanswered == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root. Another type throws ClassCastException even
      // though all children were found.
      return new DialogConfirmQuesionerBinding((LinearLayout) rootView, answered,
          btnClearInterviewee, cbCorrectiveAction, edBankId, edComment, edCorrectiveAction, edEmail,
          edInterviewee, family, farmer, imCloseDialog, intervieweeType, labour, txBatal,
          txCorrectiveAction, txSimpan, txTitleDialog, unanswered);
    }
    // getResourceName turns the int id into its package:type/name form for the message. The
    // NullPointerException signals a layout that lacks a view this binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
