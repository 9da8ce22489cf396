/*
 * Binds activity_transaction_form, a RelativeLayout root holding a FrameLayout, to typed fields.
 * inflate loads the layout without attaching it, adds it to parent on request, and passes the root
 * to bind. bind looks up frameLayout by id and uses the root itself as rvContent. A missing
 * FrameLayout ends in NullPointerException naming its id resource.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * rvContent is the same object as the private root returned by getRoot. There is only one
 * RelativeLayout behind both fields.
 */
public final class ActivityTransactionFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout rvContent;

  private ActivityTransactionFormBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull RelativeLayout rvContent) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only at this step. Passing attachToParent true with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.activity_transaction_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // No child lookup happens for rvContent. The cast requires the layout root to be a
      // RelativeLayout and otherwise throws ClassCastException.
      RelativeLayout rvContent = (RelativeLayout) rootView;

      return new ActivityTransactionFormBinding((RelativeLayout) rootView, frameLayout, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
