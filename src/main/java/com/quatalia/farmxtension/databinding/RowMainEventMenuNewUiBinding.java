/*
 * Binds the children of the row_main_event_menu_new_ui layout to typed, final fields. inflate
 * creates the view and passes it to bind, and bind can also take a view inflated elsewhere. bind
 * checks the seven required children in a fixed order and throws a NullPointerException naming the
 * first one it cannot find, so a returned instance never holds a null field. The root must be a
 * LinearLayout, and row here is looked up by its own ID rather than taken from the root.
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

public final class RowMainEventMenuNewUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final ImageView iconProgram;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final FontTextView textviewLineOne;

  @NonNull
  public final TextView textviewLineOneLabel;

  @NonNull
  public final ImageButton warningButton;

  /**
   * Private; only bind calls this, after every lookup has succeeded.
   */
  private RowMainEventMenuNewUiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionButton, @NonNull ImageView iconProgram,
      @NonNull LinearLayout linearHeader, @NonNull RelativeLayout row,
      @NonNull FontTextView textviewLineOne, @NonNull TextView textviewLineOneLabel,
      @NonNull ImageButton warningButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconProgram = iconProgram;
    this.linearHeader = linearHeader;
    this.row = row;
    this.textviewLineOne = textviewLineOne;
    this.textviewLineOneLabel = textviewLineOneLabel;
    this.warningButton = warningButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMainEventMenuNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMainEventMenuNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; adding happens afterwards and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_main_event_menu_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMainEventMenuNewUiBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so the code after the block can report which view was
    // missing; for example, with icon_program absent the second step breaks and the message names
    // icon_program.
    missingId: {
      id = R.id.action_button;
      ImageView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.icon_program;
      ImageView iconProgram = rootView.findViewById(id);
      if (iconProgram == null) {
        break missingId;
      }

      id = R.id.linear_header;
      LinearLayout linearHeader = rootView.findViewById(id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.row;
      // findViewById searches the root and its subtree, so this finds a descendant carrying
      // R.id.row, or the root itself if the root has that ID.
      RelativeLayout row = rootView.findViewById(id);
      if (row == null) {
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

      id = R.id.warning_button;
      ImageButton warningButton = rootView.findViewById(id);
      if (warningButton == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a root of the wrong type throws
      // ClassCastException only when every child was found.
      return new RowMainEventMenuNewUiBinding((LinearLayout) rootView, actionButton, iconProgram,
          linearHeader, row, textviewLineOne, textviewLineOneLabel, warningButton);
    }
    // Resolves the ID left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
