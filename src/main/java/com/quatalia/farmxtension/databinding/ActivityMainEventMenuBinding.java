/*
 * Gives typed access to the activity_main_event_menu layout, whose root is a LinearLayout, through
 * thirty-five final fields for its child views. The child views include platform widgets, a
 * RecyclerView, a SwipyRefreshLayout and three FontTextView fields. inflate builds the layout, can
 * attach it to a parent, and then calls bind. bind looks up every child in a fixed order and
 * throws a NullPointerException naming the first id that is absent. Only when all thirty-five are
 * found does it call the private constructor, so every field of an instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public final class ActivityMainEventMenuBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout to fill this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatButton;

  @NonNull
  public final TextView docDesc;

  @NonNull
  public final TextView docHeader;

  @NonNull
  public final ImageView docIcon;

  @NonNull
  public final TextView headerPb;

  @NonNull
  public final ImageView imStatusRes;

  @NonNull
  public final ImageView imageviewLineThree;

  @NonNull
  public final ImageView imageviewLineTwo;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final RelativeLayout layLoader;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llActionChat;

  @NonNull
  public final LinearLayout llActionMap;

  @NonNull
  public final LinearLayout llActionMenu;

  @NonNull
  public final TextView locDesc;

  @NonNull
  public final TextView locHeader;

  @NonNull
  public final ImageView locIcon;

  @NonNull
  public final LinearLayout lyBasic;

  @NonNull
  public final LinearLayout lyDocument;

  @NonNull
  public final LinearLayout lyProgressFarmer;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final ProgressBar pbFarmer;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView percentPb;

  @NonNull
  public final TextView progressTvPb;

  /**
   * Only the reference is stored; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as the swipy refresh library's layout, so the layout file must use that class at this
   * id.
   */
  @NonNull
  public final SwipyRefreshLayout swipeLayout;

  @NonNull
  public final LinearLayout textContainer;

  /**
   * This and the other two line fields are FontTextView rather than TextView; each has a plain
   * TextView label field alongside it.
   */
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
   * Arguments are matched to fields only by position. Many share a type, such as the nine
   * ImageView and the TextView parameters. Swapping two of the same type still compiles but binds
   * the wrong view, so the order here must stay in step with the call at the end of bind.
   */
  private ActivityMainEventMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatButton, @NonNull TextView docDesc, @NonNull TextView docHeader,
      @NonNull ImageView docIcon, @NonNull TextView headerPb, @NonNull ImageView imStatusRes,
      @NonNull ImageView imageviewLineThree, @NonNull ImageView imageviewLineTwo,
      @NonNull ImageView imgProfile, @NonNull RelativeLayout layLoader,
      @NonNull LinearLayout linearHeader, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llActionChat, @NonNull LinearLayout llActionMap,
      @NonNull LinearLayout llActionMenu, @NonNull TextView locDesc, @NonNull TextView locHeader,
      @NonNull ImageView locIcon, @NonNull LinearLayout lyBasic, @NonNull LinearLayout lyDocument,
      @NonNull LinearLayout lyProgressFarmer, @NonNull ImageView menuButton,
      @NonNull ProgressBar pbFarmer, @NonNull ProgressBar pbLoader,
      @NonNull TextView percentPb, @NonNull TextView progressTvPb, @NonNull RecyclerView rvList,
      @NonNull SwipyRefreshLayout swipeLayout, @NonNull LinearLayout textContainer,
      @NonNull FontTextView textviewLineOne, @NonNull TextView textviewLineOneLabel,
      @NonNull FontTextView textviewLineThree, @NonNull TextView textviewLineThreeLabel,
      @NonNull FontTextView textviewLineTwo, @NonNull TextView textviewLineTwoLabel) {
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.docDesc = docDesc;
    this.docHeader = docHeader;
    this.docIcon = docIcon;
    this.headerPb = headerPb;
    this.imStatusRes = imStatusRes;
    this.imageviewLineThree = imageviewLineThree;
    this.imageviewLineTwo = imageviewLineTwo;
    this.imgProfile = imgProfile;
    this.layLoader = layLoader;
    this.linearHeader = linearHeader;
    this.llAction = llAction;
    this.llActionChat = llActionChat;
    this.llActionMap = llActionMap;
    this.llActionMenu = llActionMenu;
    this.locDesc = locDesc;
    this.locHeader = locHeader;
    this.locIcon = locIcon;
    this.lyBasic = lyBasic;
    this.lyDocument = lyDocument;
    this.lyProgressFarmer = lyProgressFarmer;
    this.menuButton = menuButton;
    this.pbFarmer = pbFarmer;
    this.pbLoader = pbLoader;
    this.percentPb = percentPb;
    this.progressTvPb = progressTvPb;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainEventMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainEventMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching is done by addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_event_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainEventMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declared field order, and each step records its id before searching. For
    // example, if layLoader, the tenth lookup, is absent, the break leaves id = R.id.layLoader and
    // the remaining twenty-five lookups are skipped.
    missingId: {
      id = R.id.chat_button;
      // findViewById returns a generic type, so a view of the wrong class at an id throws
      // ClassCastException at the assignment, not the missing-view NullPointerException. This
      // applies to every lookup below, including the FontTextView and SwipyRefreshLayout ones.
      ImageView chatButton = rootView.findViewById(id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.docDesc;
      TextView docDesc = rootView.findViewById(id);
      if (docDesc == null) {
        break missingId;
      }

      id = R.id.docHeader;
      TextView docHeader = rootView.findViewById(id);
      if (docHeader == null) {
        break missingId;
      }

      id = R.id.docIcon;
      ImageView docIcon = rootView.findViewById(id);
      if (docIcon == null) {
        break missingId;
      }

      id = R.id.headerPb;
      TextView headerPb = rootView.findViewById(id);
      if (headerPb == null) {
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

      id = R.id.layLoader;
      // A RelativeLayout, unlike most containers here, which are LinearLayout; the layout must
      // declare that exact class or a subclass at this id.
      RelativeLayout layLoader = rootView.findViewById(id);
      if (layLoader == null) {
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

      id = R.id.ll_action_chat;
      LinearLayout llActionChat = rootView.findViewById(id);
      if (llActionChat == null) {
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

      id = R.id.locDesc;
      TextView locDesc = rootView.findViewById(id);
      if (locDesc == null) {
        break missingId;
      }

      id = R.id.locHeader;
      TextView locHeader = rootView.findViewById(id);
      if (locHeader == null) {
        break missingId;
      }

      id = R.id.locIcon;
      ImageView locIcon = rootView.findViewById(id);
      if (locIcon == null) {
        break missingId;
      }

      id = R.id.lyBasic;
      LinearLayout lyBasic = rootView.findViewById(id);
      if (lyBasic == null) {
        break missingId;
      }

      id = R.id.lyDocument;
      LinearLayout lyDocument = rootView.findViewById(id);
      if (lyDocument == null) {
        break missingId;
      }

      id = R.id.lyProgressFarmer;
      LinearLayout lyProgressFarmer = rootView.findViewById(id);
      if (lyProgressFarmer == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = rootView.findViewById(id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.pbFarmer;
      // pbFarmer and pbLoader are two separate ProgressBar fields, each looked up under its own
      // id.
      ProgressBar pbFarmer = rootView.findViewById(id);
      if (pbFarmer == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = rootView.findViewById(id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.percentPb;
      TextView percentPb = rootView.findViewById(id);
      if (percentPb == null) {
        break missingId;
      }

      id = R.id.progressTvPb;
      TextView progressTvPb = rootView.findViewById(id);
      if (progressTvPb == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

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

      id = R.id.textview_line_two_label;
      TextView textviewLineTwoLabel = rootView.findViewById(id);
      if (textviewLineTwoLabel == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeeded. The root must itself be a
      // LinearLayout; any other root type throws ClassCastException here even though every child
      // was found.
      return new ActivityMainEventMenuBinding((LinearLayout) rootView, chatButton, docDesc,
          docHeader, docIcon, headerPb, imStatusRes, imageviewLineThree, imageviewLineTwo,
          imgProfile, layLoader, linearHeader, llAction, llActionChat, llActionMap, llActionMenu,
          locDesc, locHeader, locIcon, lyBasic, lyDocument, lyProgressFarmer, menuButton, pbFarmer,
          pbLoader, percentPb, progressTvPb, rvList, swipeLayout, textContainer, textviewLineOne,
          textviewLineOneLabel, textviewLineThree, textviewLineThreeLabel, textviewLineTwo,
          textviewLineTwoLabel);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message says
    // which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
