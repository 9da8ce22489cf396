/*
 * Holds typed references to the views of the activity_sub_events layout, so callers read fields
 * instead of repeating findViewById. Both inflate overloads end in bind, which resolves each view
 * under the root and only then calls the private constructor. An instance therefore exists only
 * when all twenty-two child views were found. Every field is final and set once, so an instance
 * stays tied to the single view tree it was bound from.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

/**
 * The constructor is private, so instances come only from the static inflate and bind factories
 * below.
 */
public final class ActivitySubEventsBinding implements ViewBinding {
  /**
   * Top of the bound tree and the view every other field was found under; it is exposed through
   * getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddQuesioner;

  @NonNull
  public final ImageView imStatusRes;

  @NonNull
  public final ImageView imageviewLineThree;

  @NonNull
  public final ImageView imageviewLineTwo;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final TextView lblAddQuesioner;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llActionMap;

  @NonNull
  public final LinearLayout llActionMenu;

  @NonNull
  public final LinearLayout llActionViewFarm;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Filled by a lookup whose id comes from a different package's R class; see the matching step in
   * bind.
   */
  @NonNull
  public final SwipyRefreshLayout swipeLayout;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final FontTextView textviewLineOne;

  @NonNull
  public final TextView textviewLineOneLabel;

  @NonNull
  public final FontTextView textviewLineThree;

  @NonNull
  public final TextView textviewLineThreeLabel;

  @NonNull
  public final FontTextView textviewLineTwo;

  @NonNull
  public final TextView textviewLineTwoLabel;

  /**
   * Stores the views as given and performs no checks of its own; it relies on bind having already
   * rejected every null lookup.
   */
  private ActivitySubEventsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddQuesioner, @NonNull ImageView imStatusRes,
      @NonNull ImageView imageviewLineThree, @NonNull ImageView imageviewLineTwo,
      @NonNull ImageView imgProfile, @NonNull LinearLayout layEmpty,
      @NonNull TextView lblAddQuesioner, @NonNull LinearLayout linearHeader,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llActionMap,
      @NonNull LinearLayout llActionMenu, @NonNull LinearLayout llActionViewFarm,
      @NonNull ImageView menuButton, @NonNull RecyclerView rvList,
      @NonNull SwipyRefreshLayout swipeLayout, @NonNull LinearLayout textContainer,
      @NonNull FontTextView textviewLineOne, @NonNull TextView textviewLineOneLabel,
      @NonNull FontTextView textviewLineThree, @NonNull TextView textviewLineThreeLabel,
      @NonNull FontTextView textviewLineTwo, @NonNull TextView textviewLineTwoLabel) {
    this.rootView = rootView;
    this.btnAddQuesioner = btnAddQuesioner;
    this.imStatusRes = imStatusRes;
    this.imageviewLineThree = imageviewLineThree;
    this.imageviewLineTwo = imageviewLineTwo;
    this.imgProfile = imgProfile;
    this.layEmpty = layEmpty;
    this.lblAddQuesioner = lblAddQuesioner;
    this.linearHeader = linearHeader;
    this.llAction = llAction;
    this.llActionMap = llActionMap;
    this.llActionMenu = llActionMenu;
    this.llActionViewFarm = llActionViewFarm;
    this.menuButton = menuButton;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
    this.textContainer = textContainer;
    this.textviewLineOne = textviewLineOne;
    this.textviewLineOneLabel = textviewLineOneLabel;
    this.textviewLineThree = textviewLineThree;
    this.textviewLineThreeLabel = textviewLineThreeLabel;
    this.textviewLineTwo = textviewLineTwo;
    this.textviewLineTwoLabel = textviewLineTwoLabel;
  }

  /**
   * Returns the exact LinearLayout that bind received, so the tree shown on screen is the one the
   * fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static ActivitySubEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters
    // that suit that parent, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_sub_events, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants in a fixed order; a failed lookup jumps to the error
   * code with id still holding the id that failed.
   */
  @NonNull
  public static ActivitySubEventsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // Each break leaves this block and skips the return, so control reaches the code after the
    // block only when some lookup came back null.
    missingId: {
      id = R.id.btn_add_quesioner;
      // findViewById casts to the declared type on assignment, so a view of another class under
      // this id fails with ClassCastException instead of being reported as missing.
      TextView btnAddQuesioner = rootView.findViewById(id);
      if (btnAddQuesioner == null) {
        break missingId;
      }

      id = R.id.im_status_res;
      ImageView imStatusRes = rootView.findViewById(id);
      if (imStatusRes == null) {
        break missingId;
      }

      id = R.id.imageview_line_three;
      ImageView imageviewLineThree = rootView.findViewById(id);
      if (imageviewLineThree == null) {
        break missingId;
      }

      id = R.id.imageview_line_two;
      ImageView imageviewLineTwo = rootView.findViewById(id);
      if (imageviewLineTwo == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layEmpty;
      LinearLayout layEmpty = rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.lbl_add_quesioner;
      TextView lblAddQuesioner = rootView.findViewById(id);
      if (lblAddQuesioner == null) {
        break missingId;
      }

      id = R.id.linear_header;
      LinearLayout linearHeader = rootView.findViewById(id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_action_map;
      LinearLayout llActionMap = rootView.findViewById(id);
      if (llActionMap == null) {
        break missingId;
      }

      id = R.id.ll_action_menu;
      LinearLayout llActionMenu = rootView.findViewById(id);
      if (llActionMenu == null) {
        break missingId;
      }

      id = R.id.ll_action_view_farm;
      LinearLayout llActionViewFarm = rootView.findViewById(id);
      if (llActionViewFarm == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = rootView.findViewById(id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // This id comes from the R class of com.quatalia.palmoiltraceabilityx, not from this module's
      // R. The lookup finds the view only if the layout's view carries that same id value.
      id = com.quatalia.palmoiltraceabilityx.R.id.swipe_layout;
      SwipyRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.textview_line_one;
      FontTextView textviewLineOne = rootView.findViewById(id);
      if (textviewLineOne == null) {
        break missingId;
      }

      id = R.id.textview_line_one_label;
      TextView textviewLineOneLabel = rootView.findViewById(id);
      if (textviewLineOneLabel == null) {
        break missingId;
      }

      id = R.id.textview_line_three;
      FontTextView textviewLineThree = rootView.findViewById(id);
      if (textviewLineThree == null) {
        break missingId;
      }

      id = R.id.textview_line_three_label;
      TextView textviewLineThreeLabel = rootView.findViewById(id);
      if (textviewLineThreeLabel == null) {
        break missingId;
      }

      id = R.id.textview_line_two;
      FontTextView textviewLineTwo = rootView.findViewById(id);
      if (textviewLineTwo == null) {
        break missingId;
      }

      // Final check: if only this view is absent, every earlier lookup succeeds, id ends as
      // R.id.textview_line_two_label, and the error names that entry in the form
      // package:id/textview_line_two_label.
      id = R.id.textview_line_two_label;
      TextView textviewLineTwoLabel = rootView.findViewById(id);
      if (textviewLineTwoLabel == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; the lookups above would
      // succeed for any root type, so a different root fails only here.
      return new ActivitySubEventsBinding((LinearLayout) rootView, btnAddQuesioner, imStatusRes,
          imageviewLineThree, imageviewLineTwo, imgProfile, layEmpty, lblAddQuesioner,
          linearHeader, llAction, llActionMap, llActionMenu, llActionViewFarm, menuButton,
          rvList, swipeLayout, textContainer, textviewLineOne, textviewLineOneLabel,
          textviewLineThree, textviewLineThreeLabel, textviewLineTwo, textviewLineTwoLabel);
    }
    // getResourceName throws Resources.NotFoundException if rootView's resources do not know id,
    // and that exception would then replace the one below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
