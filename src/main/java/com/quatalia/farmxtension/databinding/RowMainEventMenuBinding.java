/*
 * Binds the children of the row_main_event_menu layout to typed, final fields so callers can reach
 * them without their own lookups. A caller either inflates the layout through an inflate method,
 * which hands the new view to bind, or passes an existing view straight to bind. bind looks up
 * each required child by ID, stops at the first one it cannot find and throws with that ID's
 * resource name, so an instance exists only with every field filled. The root must be a
 * RelativeLayout, and it serves both as the root and as the row field.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public final class RowMainEventMenuBinding implements ViewBinding {
  /**
   * Same object as the public row field; kept private and reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final FontTextView textviewLineOne;

  @NonNull
  public final TextView textviewLineOneLabel;

  @NonNull
  public final FontTextView textviewLineStatusSync;

  @NonNull
  public final ImageButton warningButton;

  /**
   * Private, so every instance comes from bind after all its lookups have succeeded.
   */
  private RowMainEventMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionButton,
      @NonNull LinearLayout layoutStatus, @NonNull LinearLayout linearHeader,
      @NonNull RelativeLayout row, @NonNull FontTextView textviewLineOne,
      @NonNull TextView textviewLineOneLabel, @NonNull FontTextView textviewLineStatusSync,
      @NonNull ImageButton warningButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.layoutStatus = layoutStatus;
    this.linearHeader = linearHeader;
    this.row = row;
    this.textviewLineOne = textviewLineOne;
    this.textviewLineOneLabel = textviewLineOneLabel;
    this.textviewLineStatusSync = textviewLineStatusSync;
    this.warningButton = warningButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMainEventMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMainEventMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done in the next step; passing
    // true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.row_main_event_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMainEventMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view; for example, if layout_status is absent, the later lookups never run and the
    // message names layout_status.
    missingId: {
      id = R.id.action_button;
      ImageView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = rootView.findViewById(id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.linear_header;
      LinearLayout linearHeader = rootView.findViewById(id);
      if (linearHeader == null) {
        break missingId;
      }

      // row is the root itself cast, not a child lookup, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-ID error.
      RelativeLayout row = (RelativeLayout) rootView;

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

      id = R.id.textview_line_status_sync;
      FontTextView textviewLineStatusSync = rootView.findViewById(id);
      if (textviewLineStatusSync == null) {
        break missingId;
      }

      id = R.id.warning_button;
      ImageButton warningButton = rootView.findViewById(id);
      if (warningButton == null) {
        break missingId;
      }

      return new RowMainEventMenuBinding((RelativeLayout) rootView, actionButton, layoutStatus,
          linearHeader, row, textviewLineOne, textviewLineOneLabel, textviewLineStatusSync,
          warningButton);
    }
    // getResourceName gives the full package:type/entry name of the ID, for example one ending in
    // id/warning_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
