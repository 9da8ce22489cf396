/*
 * Binds the toolbar layout, whose root view is itself the Toolbar. The same object is stored both
 * as the root and in the public toolbar field, so callers can use either. inflate creates the view
 * and passes it to bind, which performs no child lookups.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * A view binding for the layout/layout_toolbar_new_ui.xml
 * layout file.
 */
public final class LayoutToolbarNewUiBinding implements ViewBinding {

  /**
   * The root view of the binding.
   */
  @NonNull
  private final Toolbar rootView;

  /**
   * The root view, exposed as the toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarNewUiBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the Toolbar itself; it is added to the parent
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.layout_toolbar_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarNewUiBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; otherwise the cast below throws
    // ClassCastException if the root is not an androidx Toolbar.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar toolbar = (Toolbar) rootView;

    // Casts the root again for the rootView parameter; both constructor arguments end up as the
    // same Toolbar instance.
    return new LayoutToolbarNewUiBinding((Toolbar) rootView, toolbar);
  }
}
