/*
 * Holds typed references into the detail action plan layout: an extended floating action button,
 * image views, a loader container with a progress bar, a topic row, a RecyclerView, a
 * SwipyRefreshLayout and a set of text views. An instance is created either through inflate, which
 * builds the tree and defers to bind, or through bind directly on an existing tree. bind performs
 * one findViewById per field in a fixed order. It stops at the first null and throws with that
 * ID's resource name; otherwise it casts the root to ConstraintLayout and builds the binding.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quatalia.farmxtension.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class ActivityDetailActionPlanBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed to ConstraintLayout; bind assigns the
   * layout root itself here without a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton fabAddQuesioner;

  @NonNull
  public final ImageView ivBgBottomRadius;

  @NonNull
  public final ImageView ivEmptyInteraction;

  @NonNull
  public final RelativeLayout layLoader;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipyRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionValue;

  @NonNull
  public final TextView tvAgronomist;

  @NonNull
  public final TextView tvAgronomistValue;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvInteraction;

  @NonNull
  public final TextView tvParticipant;

  @NonNull
  public final TextView tvParticipantValue;

  @NonNull
  public final TextView tvPriority;

  @NonNull
  public final TextView tvPriorityValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopicValue;

  /**
   * Private constructor taking 26 view references, the root plus 25 found views, all of which bind
   * has null-checked before it gets here.
   */
  private ActivityDetailActionPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton fabAddQuesioner, @NonNull ImageView ivBgBottomRadius,
      @NonNull ImageView ivEmptyInteraction, @NonNull RelativeLayout layLoader,
      @NonNull LinearLayout llTopic, @NonNull ProgressBar pbLoader, @NonNull RecyclerView rvList,
      @NonNull SwipyRefreshLayout swipeLayout, @NonNull TextView tvAction,
      @NonNull TextView tvActionValue, @NonNull TextView tvAgronomist,
      @NonNull TextView tvAgronomistValue, @NonNull TextView tvComment,
      @NonNull TextView tvCommentValue, @NonNull TextView tvDate, @NonNull TextView tvDateValue,
      @NonNull TextView tvInteraction, @NonNull TextView tvParticipant,
      @NonNull TextView tvParticipantValue, @NonNull TextView tvPriority,
      @NonNull TextView tvPriorityValue, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusValue, @NonNull TextView tvTopic, @NonNull TextView tvTopicValue) {
    // Assignments only store references; nothing is re-queried, so later changes to these views
    // show through every holder of this binding.
    this.rootView = rootView;
    this.fabAddQuesioner = fabAddQuesioner;
    this.ivBgBottomRadius = ivBgBottomRadius;
    this.ivEmptyInteraction = ivEmptyInteraction;
    this.layLoader = layLoader;
    this.llTopic = llTopic;
    this.pbLoader = pbLoader;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.tvAction = tvAction;
    this.tvActionValue = tvActionValue;
    this.tvAgronomist = tvAgronomist;
    this.tvAgronomistValue = tvAgronomistValue;
    this.tvComment = tvComment;
    this.tvCommentValue = tvCommentValue;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvInteraction = tvInteraction;
    this.tvParticipant = tvParticipant;
    this.tvParticipantValue = tvParticipantValue;
    this.tvPriority = tvPriority;
    this.tvPriorityValue = tvPriorityValue;
    this.tvStatus = tvStatus;
    this.tvStatusValue = tvStatusValue;
    this.tvTopic = tvTopic;
    this.tvTopicValue = tvTopicValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, so the binding and the caller share one tree.
    return rootView;
  }

  @NonNull
  public static ActivityDetailActionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent-generated params, and the caller
    // attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailActionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root instead of the
    // parent; attachment, if asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_detail_action_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so the lookups behave the same
    // in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailActionPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, so the block
    // acts as a single error exit for all 25 lookups.
    missingId: {
      // Lookups run in field order, and the first one to return null decides which ID the
      // exception names. For example, with both tv_comment and tv_topic absent, only tv_comment is
      // reported.
      id = R.id.fab_add_quesioner;
      // Each typed assignment from findViewById casts the result, so a view with this ID but
      // another type throws ClassCastException here rather than being reported as missing.
      ExtendedFloatingActionButton fabAddQuesioner = rootView.findViewById(R.id.fab_add_quesioner);
      if (fabAddQuesioner == null) {
        break missingId;
      }

      id = R.id.iv_bg_bottom_radius;
      ImageView ivBgBottomRadius = rootView.findViewById(R.id.iv_bg_bottom_radius);
      if (ivBgBottomRadius == null) {
        break missingId;
      }

      id = R.id.iv_empty_interaction;
      ImageView ivEmptyInteraction = rootView.findViewById(R.id.iv_empty_interaction);
      if (ivEmptyInteraction == null) {
        break missingId;
      }

      id = R.id.layLoader;
      RelativeLayout layLoader = rootView.findViewById(R.id.layLoader);
      if (layLoader == null) {
        break missingId;
      }

      id = R.id.ll_topic;
      LinearLayout llTopic = rootView.findViewById(R.id.ll_topic);
      if (llTopic == null) {
        break missingId;
      }

      // pbLoader and layLoader are separate lookups with separate IDs, so both must be present in
      // the tree for bind to succeed.
      id = R.id.pbLoader;
      ProgressBar pbLoader = rootView.findViewById(R.id.pbLoader);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(R.id.rvList);
      if (rvList == null) {
        break missingId;
      }

      // swipe_layout, tv_date and tv_status are taken from the com.quatalia.palmoiltraceabilityx R
      // class, while the rest use this package's R. Each view is found only if that integer equals
      // the ID assigned in the inflated layout.
      id = com.quatalia.palmoiltraceabilityx.R.id.swipe_layout;
      SwipyRefreshLayout swipeLayout = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.swipe_layout);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(R.id.tv_action);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_action_value;
      TextView tvActionValue = rootView.findViewById(R.id.tv_action_value);
      if (tvActionValue == null) {
        break missingId;
      }

      id = R.id.tv_agronomist;
      TextView tvAgronomist = rootView.findViewById(R.id.tv_agronomist);
      if (tvAgronomist == null) {
        break missingId;
      }

      id = R.id.tv_agronomist_value;
      TextView tvAgronomistValue = rootView.findViewById(R.id.tv_agronomist_value);
      if (tvAgronomistValue == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(R.id.tv_comment);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_value;
      TextView tvCommentValue = rootView.findViewById(R.id.tv_comment_value);
      if (tvCommentValue == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_date;
      TextView tvDate = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      TextView tvDateValue = rootView.findViewById(R.id.tv_date_value);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_interaction;
      TextView tvInteraction = rootView.findViewById(R.id.tv_interaction);
      if (tvInteraction == null) {
        break missingId;
      }

      id = R.id.tv_participant;
      TextView tvParticipant = rootView.findViewById(R.id.tv_participant);
      if (tvParticipant == null) {
        break missingId;
      }

      id = R.id.tv_participant_value;
      TextView tvParticipantValue = rootView.findViewById(R.id.tv_participant_value);
      if (tvParticipantValue == null) {
        break missingId;
      }

      id = R.id.tv_priority;
      TextView tvPriority = rootView.findViewById(R.id.tv_priority);
      if (tvPriority == null) {
        break missingId;
      }

      id = R.id.tv_priority_value;
      TextView tvPriorityValue = rootView.findViewById(R.id.tv_priority_value);
      if (tvPriorityValue == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_status;
      TextView tvStatus = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_value;
      TextView tvStatusValue = rootView.findViewById(R.id.tv_status_value);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(R.id.tv_topic);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_value;
      TextView tvTopicValue = rootView.findViewById(R.id.tv_topic_value);
      if (tvTopicValue == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step, so a root of another type is detected, as
      // ClassCastException, only after every lookup has passed.
      return new ActivityDetailActionPlanBinding((ConstraintLayout) rootView, fabAddQuesioner,
          ivBgBottomRadius, ivEmptyInteraction, layLoader, llTopic, pbLoader, rvList, swipeLayout,
          tvAction, tvActionValue, tvAgronomist, tvAgronomistValue, tvComment, tvCommentValue,
          tvDate, tvDateValue, tvInteraction, tvParticipant, tvParticipantValue, tvPriority,
          tvPriorityValue, tvStatus, tvStatusValue, tvTopic, tvTopicValue);
    }
    // If the recorded ID has no resource entry, getResourceName throws
    // Resources.NotFoundException, which then replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException whose message ends with the
    // package:type/entry resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
