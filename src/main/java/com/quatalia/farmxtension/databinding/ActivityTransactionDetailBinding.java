/*
 * Binds activity_transaction_detail, a LinearLayout root holding a FrameLayout, to typed fields.
 * inflate inflates the layout without attaching it, attaches it to parent when asked, then calls
 * bind. bind finds frameLayout by id and reuses the root as rootContent. If the FrameLayout is
 * absent, it throws NullPointerException with the id's resource name.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * rootContent and the value returned by getRoot are the same LinearLayout object, so changes made
 * through either one affect a single view.
 */
public final class ActivityTransactionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout rootContent;

  private ActivityTransactionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout rootContent) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.rootContent = rootContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it. parent
    // otherwise only supplies layout params to the inflater.
    View root = inflater.inflate(R.layout.activity_transaction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root is cast directly instead of being searched for. A root that is not a LinearLayout
      // fails here with ClassCastException, not with the missing-id message.
      LinearLayout rootContent = (LinearLayout) rootView;

      return new ActivityTransactionDetailBinding((LinearLayout) rootView, frameLayout,
          rootContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
