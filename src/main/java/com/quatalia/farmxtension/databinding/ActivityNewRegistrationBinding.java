/*
 * Binds the activity_new_registration layout to typed fields: a RelativeLayout root and five
 * children, matching the register screen's set. Callers get an instance from inflate, which always
 * ends in bind, or from bind on an existing root. bind checks every child before constructing
 * anything and throws a NullPointerException for the first id it cannot find, so callers never
 * receive a binding with absent fields.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ActivityNewRegistrationBinding implements ViewBinding {
  /**
   * Returned as-is by getRoot. bind casts the root it receives to RelativeLayout, so that is where
   * a root of the wrong class is rejected.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnArrowBack;

  @NonNull
  public final LinearLayout containerArrowBack;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView toolbarText;

  private ActivityNewRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnArrowBack, @NonNull LinearLayout containerArrowBack,
      @NonNull LinearLayout footer, @NonNull FrameLayout frameLayout,
      @NonNull TextView toolbarText) {
    this.rootView = rootView;
    this.btnArrowBack = btnArrowBack;
    this.containerArrowBack = containerArrowBack;
    this.footer = footer;
    this.frameLayout = frameLayout;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout params and stays detached until
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater never adds the view itself; parent still shapes the
    // layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRegistrationBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Five lookups run in declaration order, and a failed check jumps to the code after the block.
    // If frameLayout is missing, id equals R.id.frameLayout when control leaves, and that id ends
    // up in the message.
    missingId: {
      id = R.id.btn_arrow_back;
      ImageView btnArrowBack = (ImageView) rootView.findViewById(id);
      if (btnArrowBack == null) {
        break missingId;
      }

      id = R.id.container_arrow_back;
      LinearLayout containerArrowBack = (LinearLayout) rootView.findViewById(id);
      if (containerArrowBack == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = (LinearLayout) rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.toolbarText;
      TextView toolbarText = (TextView) rootView.findViewById(id);
      if (toolbarText == null) {
        break missingId;
      }

      return new ActivityNewRegistrationBinding((RelativeLayout) rootView, btnArrowBack,
          containerArrowBack, footer, frameLayout, toolbarText);
    }
    // This line is reached only through a break, so id always names a view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
