/*
 * Gives typed access to the dialog_disclosure layout: its RelativeLayout root, the buttonAccept
 * and buttonDeny buttons, the imageView5 image and two text views. The inflate overloads inflate
 * the layout and pass its root to bind, which can also be given a root inflated elsewhere. bind
 * resolves the five children by id, all through the imported com.quatalia.farmxtension.R class,
 * and calls the private constructor only when every one was found, so each public field of a built
 * instance is non-null.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class DialogDisclosureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonDeny;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView tvDisclosureDescription;

  @NonNull
  public final TextView tvDisclosureTitle;

  /**
   * Reached only from bind after all five lookups succeed; the fields are final and never
   * reassigned.
   */
  private DialogDisclosureBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonAccept,
      @NonNull Button buttonDeny, @NonNull ImageView imageView5,
      @NonNull TextView tvDisclosureDescription, @NonNull TextView tvDisclosureTitle) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonDeny = buttonDeny;
    this.imageView5 = imageView5;
    this.tvDisclosureDescription = tvDisclosureDescription;
    this.tvDisclosureTitle = tvDisclosureTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDisclosureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order; the first null breaks out with id left on that view, so only one
    // missing id is ever reported per call.
    missingId: {
      id = R.id.buttonAccept;
      Button buttonAccept = rootView.findViewById(id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.buttonDeny;
      Button buttonDeny = rootView.findViewById(id);
      if (buttonDeny == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.tvDisclosureDescription;
      TextView tvDisclosureDescription = rootView.findViewById(id);
      if (tvDisclosureDescription == null) {
        break missingId;
      }

      id = R.id.tvDisclosureTitle;
      TextView tvDisclosureTitle = rootView.findViewById(id);
      if (tvDisclosureTitle == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the given root is not a RelativeLayout.
      return new DialogDisclosureBinding((RelativeLayout) rootView, buttonAccept, buttonDeny,
          imageView5, tvDisclosureDescription, tvDisclosureTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
