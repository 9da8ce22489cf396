/*
 * Gives typed access to the views of the activity_message layout, whose root must be a
 * LinearLayout. Inflation builds the layout and hands its root to bind. bind requires four
 * children (empty, list_message, scrollView and tv_error) and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final LinearLayout listMessage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvError;

  /**
   * Private; instances come only from bind, after all four lookups have returned non-null views.
   */
  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout empty,
      @NonNull LinearLayout listMessage, @NonNull ScrollView scrollView, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.empty = empty;
    this.listMessage = listMessage;
    this.scrollView = scrollView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root itself; attaching
    // happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block, and id is left at the value that failed.
    missingId: {
      id = R.id.empty;
      LinearLayout empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list_message;
      LinearLayout listMessage = rootView.findViewById(id);
      if (listMessage == null) {
        break missingId;
      }

      // The scroll view's id is read from the R class of the com.hbb20 country code picker library
      // rather than this module's R, so the layout's ScrollView must use that id.
      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException even
      // though every child was found.
      return new ActivityMessageBinding((LinearLayout) rootView, empty, listMessage, scrollView,
          tvError);
    }
    // The message carries the resource name of the last id tried, which is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
