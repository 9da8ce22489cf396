/*
 * Binds the views of the fg_radio_layout layout to typed public fields on a RelativeLayout root: a
 * close image, a CardView, four radio buttons and four text views. inflate creates the layout and
 * delegates to bind. bind finds each child in order and throws, naming the first one missing;
 * otherwise it builds the binding through the private constructor.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * Fields are final and set once from the views bind found, so each binding belongs to one inflated
 * root.
 */
public final class FgRadioLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final CardView cvChooseFarmer;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * rb1 to rb4 and tv1 to tv4 are passed by position and share a type, so their order here must
   * match bind's argument list or the numbered fields would point at the wrong views.
   */
  private FgRadioLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeDialog,
      @NonNull CardView cvChooseFarmer, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RadioButton rb3, @NonNull RadioButton rb4, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.cvChooseFarmer = cvChooseFarmer;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root is returned
   * detached.
   */
  @NonNull
  public static FgRadioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed when attachToParent is true, because addView is then called on it
   * directly.
   */
  @NonNull
  public static FgRadioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_radio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgRadioLayoutBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each id is stored before its lookup, so a break on null leaves the id of the missing view.
    // The search order decides which one is reported when several are absent, and close_dialog
    // comes first.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(R.id.close_dialog);
      if (closeDialog == null) {
        break missingId;
      }

      // cv_choose_farmer is the only id here taken from the com.quatalia.palmoiltraceabilityx R
      // class rather than this package's.
      id = com.quatalia.palmoiltraceabilityx.R.id.cv_choose_farmer;
      CardView cvChooseFarmer = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.cv_choose_farmer);
      if (cvChooseFarmer == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = rootView.findViewById(R.id.rb_1);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = rootView.findViewById(R.id.rb_2);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RadioButton rb3 = rootView.findViewById(R.id.rb_3);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb_4;
      RadioButton rb4 = rootView.findViewById(R.id.rb_4);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(R.id.tv_2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(R.id.tv_3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(R.id.tv_4);
      if (tv4 == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout for this cast to succeed.
      return new FgRadioLayoutBinding((RelativeLayout) rootView, closeDialog, cvChooseFarmer, rb1,
          rb2, rb3, rb4, tv1, tv2, tv3, tv4);
    }
    // Runs only after a break and turns the failing id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
