/*
 * Holds typed references to the views of the training_search_fragment_new layout so callers can
 * reach them without repeated lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up fourteen child views by id and builds the binding only when all of
 * them are present; otherwise it throws, naming the first id it could not find. Once built, the
 * binding's fields never change, and getRoot returns the LinearLayout root for the caller to place
 * on screen.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class TrainingSearchFragmentNewBinding implements ViewBinding {
  /**
   * Root of the bound layout; bind casts the view it receives to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a child that bind found under the root, and none is null, since
   * bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TextView btnCreateNew;

  @NonNull
  public final LinearLayout btnSearchFarmerNow;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final ImageView imgGroup;

  @NonNull
  public final ImageView imgProvince;

  @NonNull
  public final LinearLayout layoutReset;

  @NonNull
  public final TextView lblAddQuesioner;

  @NonNull
  public final RelativeLayout spinnerLocation;

  @NonNull
  public final RelativeLayout spinnerSME;

  @NonNull
  public final RelativeLayout spinnerYear;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView txtLocationName;

  @NonNull
  public final TextView txtSMEName;

  @NonNull
  public final TextView txtYearName;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * known to be non-null.
   */
  private TrainingSearchFragmentNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCreateNew, @NonNull LinearLayout btnSearchFarmerNow,
      @NonNull ImageView imgCountry, @NonNull ImageView imgGroup, @NonNull ImageView imgProvince,
      @NonNull LinearLayout layoutReset, @NonNull TextView lblAddQuesioner,
      @NonNull RelativeLayout spinnerLocation, @NonNull RelativeLayout spinnerSME,
      @NonNull RelativeLayout spinnerYear, @NonNull TextView tvDistrict,
      @NonNull TextView txtLocationName, @NonNull TextView txtSMEName,
      @NonNull TextView txtYearName) {
    this.rootView = rootView;
    this.btnCreateNew = btnCreateNew;
    this.btnSearchFarmerNow = btnSearchFarmerNow;
    this.imgCountry = imgCountry;
    this.imgGroup = imgGroup;
    this.imgProvince = imgProvince;
    this.layoutReset = layoutReset;
    this.lblAddQuesioner = lblAddQuesioner;
    this.spinnerLocation = spinnerLocation;
    this.spinnerSME = spinnerSME;
    this.spinnerYear = spinnerYear;
    this.tvDistrict = tvDistrict;
    this.txtLocationName = txtLocationName;
    this.txtSMEName = txtSMEName;
    this.txtYearName = txtYearName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingSearchFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to be resolved against, and the
    // returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingSearchFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout params, but it makes inflate return the
    // layout's own root rather than the parent, which is the view bind must receive; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.training_search_fragment_new, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so attaching requires
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order, from btn_create_new to txtYearName, and stops at the first
   * one findViewById cannot resolve under rootView, so only that one is reported even when several
   * are missing.
   */
  @NonNull
  public static TrainingSearchFragmentNewBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break it still names the view that was
    // missing.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the exception;
    // finishing the block returns the binding.
    missingId: {
      id = R.id.btn_create_new;
      TextView btnCreateNew = rootView.findViewById(R.id.btn_create_new);
      if (btnCreateNew == null) {
        break missingId;
      }

      id = R.id.btnSearchFarmerNow;
      LinearLayout btnSearchFarmerNow = rootView.findViewById(R.id.btnSearchFarmerNow);
      if (btnSearchFarmerNow == null) {
        break missingId;
      }

      id = R.id.img_country;
      ImageView imgCountry = rootView.findViewById(R.id.img_country);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.img_group;
      ImageView imgGroup = rootView.findViewById(R.id.img_group);
      if (imgGroup == null) {
        break missingId;
      }

      id = R.id.img_province;
      ImageView imgProvince = rootView.findViewById(R.id.img_province);
      if (imgProvince == null) {
        break missingId;
      }

      id = R.id.layoutReset;
      LinearLayout layoutReset = rootView.findViewById(R.id.layoutReset);
      if (layoutReset == null) {
        break missingId;
      }

      id = R.id.lbl_add_quesioner;
      TextView lblAddQuesioner = rootView.findViewById(R.id.lbl_add_quesioner);
      if (lblAddQuesioner == null) {
        break missingId;
      }

      id = R.id.spinnerLocation;
      RelativeLayout spinnerLocation = rootView.findViewById(R.id.spinnerLocation);
      if (spinnerLocation == null) {
        break missingId;
      }

      id = R.id.spinnerSME;
      RelativeLayout spinnerSME = rootView.findViewById(R.id.spinnerSME);
      if (spinnerSME == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      RelativeLayout spinnerYear = rootView.findViewById(R.id.spinnerYear);
      if (spinnerYear == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = rootView.findViewById(R.id.tvDistrict);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.txtLocationName;
      TextView txtLocationName = rootView.findViewById(R.id.txtLocationName);
      if (txtLocationName == null) {
        break missingId;
      }

      id = R.id.txtSMEName;
      TextView txtSMEName = rootView.findViewById(R.id.txtSMEName);
      if (txtSMEName == null) {
        break missingId;
      }

      id = R.id.txtYearName;
      TextView txtYearName = rootView.findViewById(R.id.txtYearName);
      if (txtYearName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new TrainingSearchFragmentNewBinding((LinearLayout) rootView, btnCreateNew,
          btnSearchFarmerNow, imgCountry, imgGroup, imgProvince, layoutReset, lblAddQuesioner,
          spinnerLocation, spinnerSME, spinnerYear, tvDistrict, txtLocationName, txtSMEName,
          txtYearName);
    }
    // For example, if the layout lacks img_group, id still holds R.id.img_group and the message
    // ends with its full resource name in the form package:id/img_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
