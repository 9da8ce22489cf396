/*
 * Gives typed, non-null references to 35 child views of the training_list_detail_coorporate layout
 * and to its LinearLayout root. Both inflate overloads build the tree from that layout and pass
 * the root to bind. bind finds each child by ID in the order the fields are declared and, once
 * every lookup succeeds, passes them all to the private constructor. The first ID with no matching
 * view stops the search and is reported in a NullPointerException, so a caller gets either a
 * complete binding or none.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class TrainingListDetailCoorporateBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout. getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four btn fields are typed TextView, so click listeners go on them as on any view, and no
   * Button-only methods are available without a cast.
   */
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

  /**
   * Despite the lv prefix this is a RecyclerView, so it shows nothing until a caller gives it a
   * LayoutManager and a RecyclerView.Adapter. A ListAdapter does not fit.
   */
  @NonNull
  public final RecyclerView lvTrainingListParticipant;

  /**
   * The second RecyclerView in the binding, with the same LayoutManager and adapter needs as
   * lvTrainingListParticipant.
   */
  @NonNull
  public final RecyclerView rvTrainingDetailDuration;

  /**
   * The binding only finds the Spinner; its entries and selection depend on whatever adapter a
   * caller sets.
   */
  @NonNull
  public final Spinner spinnerEventType;

  /**
   * Bound under the resource ID textView29; the Java name is taken straight from that ID.
   */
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
   * Typed as LinearLayout even though its name starts with tv, so TextView methods such as setText
   * do not compile on it.
   */
  @NonNull
  public final LinearLayout tvDetail;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEventID;

  /**
   * Bound from tv_event_type in snake case, while neighbours such as tvEventID use camel-case IDs.
   * The field names are all camel case, so check the ID in bind before editing the layout.
   */
  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final TextView tvFacilitator1;

  @NonNull
  public final TextView tvFacilitator2;

  @NonNull
  public final TextView tvLabelEventID;

  @NonNull
  public final TextView tvParticipants;

  @NonNull
  public final TextView tvSmeName;

  @NonNull
  public final TextView tvStartDate;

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
   * An ImageView despite the tv prefix.
   */
  @NonNull
  public final ImageView tvTrainingIconStartDate;

  @NonNull
  public final TextView tvTrainingStartDate;

  /**
   * The last field, and the last view looked up in bind.
   */
  @NonNull
  public final TextView tvTrainingTime;

  /**
   * Private and called only from bind after every lookup succeeded, so each field is non-null.
   * Many neighbouring parameters are all TextView, so swapping two arguments here or in bind would
   * still compile yet bind the wrong views.
   */
  private TrainingListDetailCoorporateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddFarmer, @NonNull TextView btnAddFarmerParticipant,
      @NonNull TextView btnAddNonFarmerParticipant, @NonNull TextView btnSearch,
      @NonNull EditText editSearch, @NonNull ImageView imTrainingDetailExt,
      @NonNull ImageView imTrainingDetailFf, @NonNull RecyclerView lvTrainingListParticipant,
      @NonNull RecyclerView rvTrainingDetailDuration, @NonNull Spinner spinnerEventType,
      @NonNull TextView textView29, @NonNull TextView textView32, @NonNull TextView tvBatch,
      @NonNull TextView tvCertificateHolder, @NonNull TextView tvCertification,
      @NonNull LinearLayout tvDetail, @NonNull TextView tvDuration, @NonNull TextView tvEventID,
      @NonNull TextView tvEventType, @NonNull TextView tvFacilitator1,
      @NonNull TextView tvFacilitator2, @NonNull TextView tvLabelEventID,
      @NonNull TextView tvParticipants, @NonNull TextView tvSmeName, @NonNull TextView tvStartDate,
      @NonNull TextView tvStatus, @NonNull TextView tvSubTopic, @NonNull TextView tvTopic,
      @NonNull TextView tvTotLocation, @NonNull TextView tvTrainingDetail,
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
    this.lvTrainingListParticipant = lvTrainingListParticipant;
    this.rvTrainingDetailDuration = rvTrainingDetailDuration;
    this.spinnerEventType = spinnerEventType;
    this.textView29 = textView29;
    this.textView32 = textView32;
    this.tvBatch = tvBatch;
    this.tvCertificateHolder = tvCertificateHolder;
    this.tvCertification = tvCertification;
    this.tvDetail = tvDetail;
    this.tvDuration = tvDuration;
    this.tvEventID = tvEventID;
    this.tvEventType = tvEventType;
    this.tvFacilitator1 = tvFacilitator1;
    this.tvFacilitator2 = tvFacilitator2;
    this.tvLabelEventID = tvLabelEventID;
    this.tvParticipants = tvParticipants;
    this.tvSmeName = tvSmeName;
    this.tvStartDate = tvStartDate;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object on each call. The LinearLayout return type spares callers a cast
    // from View.
    return rootView;
  }

  @NonNull
  public static TrainingListDetailCoorporateBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and leaves it unattached, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingListDetailCoorporateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root, not parent, which is what bind
    // needs. parent still lets the root's layout params be generated. Passing true for
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.training_list_detail_coorporate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingListDetailCoorporateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the throw below. id is reassigned before each lookup, so it always names
    // the view being checked.
    missingId: {
      // Lookups run in field order, so when several views are absent, the one reported is the
      // earliest, starting with btn_add_farmer.
      id = R.id.btn_add_farmer;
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

      // findViewById is generic, so the assignment to RecyclerView inserts a cast. If the layout
      // put a different view type under this ID, ClassCastException is thrown here instead of the
      // missing-view exception.
      id = R.id.lvTrainingListParticipant;
      RecyclerView lvTrainingListParticipant = rootView.findViewById(id);
      if (lvTrainingListParticipant == null) {
        break missingId;
      }

      id = R.id.rv_training_detail_duration;
      RecyclerView rvTrainingDetailDuration = rootView.findViewById(id);
      if (rvTrainingDetailDuration == null) {
        break missingId;
      }

      id = R.id.spinner_event_type;
      Spinner spinnerEventType = rootView.findViewById(id);
      if (spinnerEventType == null) {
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

      // Expects a LinearLayout under the tvDetail ID, matching the field's type; a TextView placed
      // there instead would fail the cast.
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

      id = R.id.tvEventID;
      TextView tvEventID = rootView.findViewById(id);
      if (tvEventID == null) {
        break missingId;
      }

      id = R.id.tv_event_type;
      TextView tvEventType = rootView.findViewById(id);
      if (tvEventType == null) {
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

      id = R.id.tvLabelEventID;
      TextView tvLabelEventID = rootView.findViewById(id);
      if (tvLabelEventID == null) {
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

      id = R.id.tvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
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

      // tv_training_detail_ext_desc and tv_training_detail_ff_desc use snake-case IDs, while the
      // tvTraining views below use camel case.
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

      // ImageView lookup under a tv-prefixed ID; the cast would throw ClassCastException if a
      // TextView sat there.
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

      // This is the last lookup; getting past it means all 35 views were found.
      id = R.id.tvTrainingTime;
      TextView tvTrainingTime = rootView.findViewById(id);
      if (tvTrainingTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout. The
      // arguments follow the constructor's parameter order exactly.
      return new TrainingListDetailCoorporateBinding((LinearLayout) rootView, btnAddFarmer,
          btnAddFarmerParticipant, btnAddNonFarmerParticipant, btnSearch, editSearch,
          imTrainingDetailExt, imTrainingDetailFf, lvTrainingListParticipant,
          rvTrainingDetailDuration, spinnerEventType, textView29, textView32, tvBatch,
          tvCertificateHolder, tvCertification, tvDetail, tvDuration, tvEventID, tvEventType,
          tvFacilitator1, tvFacilitator2, tvLabelEventID, tvParticipants, tvSmeName, tvStartDate,
          tvStatus, tvSubTopic, tvTopic, tvTotLocation, tvTrainingDetail, tvTrainingDetailExtDesc,
          tvTrainingDetailFfDesc, tvTrainingIconStartDate, tvTrainingStartDate, tvTrainingTime);
    }
    // Reached only after a break. For example, if tvSmeName is missing, id still holds
    // R.id.tvSmeName, and the message ends with its full resource name, which contains
    // id/tvSmeName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
