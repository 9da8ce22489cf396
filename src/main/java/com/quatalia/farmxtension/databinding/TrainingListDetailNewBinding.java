/*
 * Wraps one inflated training detail layout and keeps direct, typed references to thirty-two of
 * its child views, so screen code can read and fill them without repeated lookups. Callers get an
 * instance through inflate, which inflates R.layout.training_list_detail_new and hands its root to
 * bind, or through bind alone when the view tree already exists. bind resolves every child by ID
 * in a fixed order and builds the object only once all of them are found; the first missing ID
 * aborts with an exception that names it. The references are final, so one instance stays tied to
 * one view tree.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * The private constructor makes bind the only path to an instance, so every public field is
 * non-null once a caller holds one.
 */
public final class TrainingListDetailNewBinding implements ViewBinding {
  /**
   * The layout's top-level view, which bind casts to LinearLayout; getRoot hands it out so it can
   * be displayed or attached.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddFarmer;

  @NonNull
  public final TextView btnAddFarmerParticipant;

  @NonNull
  public final TextView btnAddNonFarmerParticipant;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imTrainingDetailExt;

  @NonNull
  public final ImageView imTrainingDetailFf;

  @NonNull
  public final LinearLayout layoutLabelSme;

  @NonNull
  public final ListView lvTrainingListParticipant;

  @NonNull
  public final RecyclerView rvTrainingDetailDuration;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tvBatch;

  @NonNull
  public final TextView tvCertificateHolder;

  @NonNull
  public final TextView tvCertification;

  /**
   * This is a LinearLayout container, not a TextView, so any text shown in it must be set on its
   * child views.
   */
  @NonNull
  public final LinearLayout tvDetail;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFacilitator1;

  @NonNull
  public final TextView tvFacilitator2;

  @NonNull
  public final TextView tvParticipants;

  @NonNull
  public final TextView tvSmeName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubTopic;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTotLocation;

  @NonNull
  public final TextView tvTrainingDetail;

  @NonNull
  public final TextView tvTrainingDetailExtDesc;

  @NonNull
  public final TextView tvTrainingDetailFfDesc;

  /**
   * Typed ImageView, so it takes image calls rather than setText.
   */
  @NonNull
  public final ImageView tvTrainingIconStartDate;

  @NonNull
  public final TextView tvTrainingStartDate;

  @NonNull
  public final TextView tvTrainingTime;

  /**
   * Only stores references that bind has already checked; it performs no checks of its own.
   */
  private TrainingListDetailNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddFarmer, @NonNull TextView btnAddFarmerParticipant,
      @NonNull TextView btnAddNonFarmerParticipant, @NonNull TextView btnSearch,
      @NonNull EditText editSearch, @NonNull ImageView imTrainingDetailExt,
      @NonNull ImageView imTrainingDetailFf, @NonNull LinearLayout layoutLabelSme,
      @NonNull ListView lvTrainingListParticipant, @NonNull RecyclerView rvTrainingDetailDuration,
      @NonNull TextView textView27, @NonNull TextView textView29, @NonNull TextView textView32,
      @NonNull TextView tvBatch, @NonNull TextView tvCertificateHolder,
      @NonNull TextView tvCertification, @NonNull LinearLayout tvDetail,
      @NonNull TextView tvDuration, @NonNull TextView tvFacilitator1,
      @NonNull TextView tvFacilitator2, @NonNull TextView tvParticipants,
      @NonNull TextView tvSmeName, @NonNull TextView tvStatus, @NonNull TextView tvSubTopic,
      @NonNull TextView tvTopic, @NonNull TextView tvTotLocation, @NonNull TextView tvTrainingDetail,
      @NonNull TextView tvTrainingDetailExtDesc, @NonNull TextView tvTrainingDetailFfDesc,
      @NonNull ImageView tvTrainingIconStartDate, @NonNull TextView tvTrainingStartDate,
      @NonNull TextView tvTrainingTime) {
    this.rootView = rootView;
    this.btnAddFarmer = btnAddFarmer;
    this.btnAddFarmerParticipant = btnAddFarmerParticipant;
    this.btnAddNonFarmerParticipant = btnAddNonFarmerParticipant;
    this.btnSearch = btnSearch;
    this.editSearch = editSearch;
    this.imTrainingDetailExt = imTrainingDetailExt;
    this.imTrainingDetailFf = imTrainingDetailFf;
    this.layoutLabelSme = layoutLabelSme;
    this.lvTrainingListParticipant = lvTrainingListParticipant;
    this.rvTrainingDetailDuration = rvTrainingDetailDuration;
    this.textView27 = textView27;
    this.textView29 = textView29;
    this.textView32 = textView32;
    this.tvBatch = tvBatch;
    this.tvCertificateHolder = tvCertificateHolder;
    this.tvCertification = tvCertification;
    this.tvDetail = tvDetail;
    this.tvDuration = tvDuration;
    this.tvFacilitator1 = tvFacilitator1;
    this.tvFacilitator2 = tvFacilitator2;
    this.tvParticipants = tvParticipants;
    this.tvSmeName = tvSmeName;
    this.tvStatus = tvStatus;
    this.tvSubTopic = tvSubTopic;
    this.tvTopic = tvTopic;
    this.tvTotLocation = tvTotLocation;
    this.tvTrainingDetail = tvTrainingDetail;
    this.tvTrainingDetailExtDesc = tvTrainingDetailExtDesc;
    this.tvTrainingDetailFfDesc = tvTrainingDetailFfDesc;
    this.tvTrainingIconStartDate = tvTrainingIconStartDate;
    this.tvTrainingStartDate = tvTrainingStartDate;
    this.tvTrainingTime = tvTrainingTime;
  }

  /**
   * Returns the same root on every call; a screen must display this view for any of the bound
   * children to be visible.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no parent to resolve against, and nothing is
   * attached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static TrainingListDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls addView on
   * it directly.
   */
  @NonNull
  public static TrainingListDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually keeps root pointing at the inflated layout itself,
    // because passing true would make the inflater return the parent instead. bind would then
    // search and cast the wrong view. Passing parent still lets the root's layout attributes
    // become params for that parent.
    View root = inflater.inflate(R.layout.training_list_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after the optional attach, so a missing view still throws even though the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected IDs, such as one inflated elsewhere. The root
   * itself must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static TrainingListDetailNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that failed,
    // skipping the constructor call. Only the first missing view is reported, so fixing one can
    // surface the next on the following run.
    missingId: {
      id = R.id.btn_add_farmer;
      // findViewById searches the root and its descendants and returns the first match. The
      // assignment casts the result to the declared type, so a view of another class under this ID
      // throws ClassCastException here rather than failing the null check.
      TextView btnAddFarmer = rootView.findViewById(id);
      if (btnAddFarmer == null) {
        break missingId;
      }

      id = R.id.btn_add_farmer_participant;
      TextView btnAddFarmerParticipant = rootView.findViewById(id);
      if (btnAddFarmerParticipant == null) {
        break missingId;
      }

      id = R.id.btn_add_non_farmer_participant;
      TextView btnAddNonFarmerParticipant = rootView.findViewById(id);
      if (btnAddNonFarmerParticipant == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.im_training_detail_ext;
      ImageView imTrainingDetailExt = rootView.findViewById(id);
      if (imTrainingDetailExt == null) {
        break missingId;
      }

      id = R.id.im_training_detail_ff;
      ImageView imTrainingDetailFf = rootView.findViewById(id);
      if (imTrainingDetailFf == null) {
        break missingId;
      }

      id = R.id.layout_label_sme;
      LinearLayout layoutLabelSme = rootView.findViewById(id);
      if (layoutLabelSme == null) {
        break missingId;
      }

      id = R.id.lvTrainingListParticipant;
      ListView lvTrainingListParticipant = rootView.findViewById(id);
      if (lvTrainingListParticipant == null) {
        break missingId;
      }

      id = R.id.rv_training_detail_duration;
      RecyclerView rvTrainingDetailDuration = rootView.findViewById(id);
      if (rvTrainingDetailDuration == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.tvBatch;
      TextView tvBatch = rootView.findViewById(id);
      if (tvBatch == null) {
        break missingId;
      }

      id = R.id.tvCertificateHolder;
      TextView tvCertificateHolder = rootView.findViewById(id);
      if (tvCertificateHolder == null) {
        break missingId;
      }

      id = R.id.tvCertification;
      TextView tvCertification = rootView.findViewById(id);
      if (tvCertification == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      LinearLayout tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFacilitator1;
      TextView tvFacilitator1 = rootView.findViewById(id);
      if (tvFacilitator1 == null) {
        break missingId;
      }

      id = R.id.tvFacilitator2;
      TextView tvFacilitator2 = rootView.findViewById(id);
      if (tvFacilitator2 == null) {
        break missingId;
      }

      id = R.id.tvParticipants;
      TextView tvParticipants = rootView.findViewById(id);
      if (tvParticipants == null) {
        break missingId;
      }

      id = R.id.tvSmeName;
      TextView tvSmeName = rootView.findViewById(id);
      if (tvSmeName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSubTopic;
      TextView tvSubTopic = rootView.findViewById(id);
      if (tvSubTopic == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tvTotLocation;
      TextView tvTotLocation = rootView.findViewById(id);
      if (tvTotLocation == null) {
        break missingId;
      }

      id = R.id.tvTrainingDetail;
      TextView tvTrainingDetail = rootView.findViewById(id);
      if (tvTrainingDetail == null) {
        break missingId;
      }

      id = R.id.tv_training_detail_ext_desc;
      TextView tvTrainingDetailExtDesc = rootView.findViewById(id);
      if (tvTrainingDetailExtDesc == null) {
        break missingId;
      }

      id = R.id.tv_training_detail_ff_desc;
      TextView tvTrainingDetailFfDesc = rootView.findViewById(id);
      if (tvTrainingDetailFfDesc == null) {
        break missingId;
      }

      id = R.id.tvTrainingIconStartDate;
      ImageView tvTrainingIconStartDate = rootView.findViewById(id);
      if (tvTrainingIconStartDate == null) {
        break missingId;
      }

      id = R.id.tvTrainingStartDate;
      TextView tvTrainingStartDate = rootView.findViewById(id);
      if (tvTrainingStartDate == null) {
        break missingId;
      }

      id = R.id.tvTrainingTime;
      TextView tvTrainingTime = rootView.findViewById(id);
      if (tvTrainingTime == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null, so the constructor always
      // receives a complete set.
      return new TrainingListDetailNewBinding((LinearLayout) rootView, btnAddFarmer,
          btnAddFarmerParticipant, btnAddNonFarmerParticipant, btnSearch, editSearch,
          imTrainingDetailExt, imTrainingDetailFf, layoutLabelSme, lvTrainingListParticipant,
          rvTrainingDetailDuration, textView27, textView29, textView32, tvBatch,
          tvCertificateHolder, tvCertification, tvDetail, tvDuration, tvFacilitator1,
          tvFacilitator2, tvParticipants, tvSmeName, tvStatus, tvSubTopic, tvTopic, tvTotLocation,
          tvTrainingDetail, tvTrainingDetailExtDesc, tvTrainingDetailFfDesc, tvTrainingIconStartDate,
          tvTrainingStartDate, tvTrainingTime);
    }
    // getResourceName gives the full package:type/entry form. For example, if the tvStatus lookup
    // failed, the message ends in id/tvStatus, matching the name used in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets every caller rely on a non-null binding; code that
    // wants to recover must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
