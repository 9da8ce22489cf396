/*
 * Binds layout_button_message, whose whole layout is one TextView used as the OK button. bind
 * casts the root instead of searching by id, so btnOk and getRoot() return the same view. inflate
 * builds that view and passes it to bind.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class LayoutButtonMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnOk;

  private LayoutButtonMessageBinding(@NonNull TextView rootView, @NonNull TextView btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is this TextView and not the parent. A non-null
    // parent is required if attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_button_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonMessageBinding bind(@NonNull View rootView) {
    // Null input throws a NullPointerException with the message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the button, so this cast replaces a findViewById lookup; a root of
    // another type throws ClassCastException.
    TextView btnOk = (TextView) rootView;

    return new LayoutButtonMessageBinding((TextView) rootView, btnOk);
  }
}
