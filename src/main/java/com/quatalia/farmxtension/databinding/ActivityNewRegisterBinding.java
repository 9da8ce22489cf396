/*
 * Gives typed access to the activity_new_register layout: its root RelativeLayout plus five child
 * views, each looked up once. Both inflate overloads lead into bind, and bind also works on a view
 * tree that already exists. bind builds the holder only when every child is found; otherwise it
 * throws a NullPointerException naming the first missing id, so a half-filled binding is never
 * returned.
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

public final class ActivityNewRegisterBinding implements ViewBinding {
  /**
   * Private but returned by getRoot. Its RelativeLayout type comes from the cast in bind, so a
   * layout whose top element is another class fails there with a ClassCastException.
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

  private ActivityNewRegisterBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params that suit that container; attaching is
    // done by addView below. If attachToParent is true, parent must be non-null, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.activity_new_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRegisterBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each step stores the id before the lookup, so a break leaves id on the missing view. For
    // example, if footer is absent, the first two lookups succeed, id holds R.id.footer, and the
    // return is skipped.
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

      return new ActivityNewRegisterBinding((RelativeLayout) rootView, btnArrowBack,
          containerArrowBack, footer, frameLayout, toolbarText);
    }
    // getResourceName gives the package:type/entry form, so the message shows the readable id name
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
