/*
 * Gives typed access to the fragment_status_completed layout: a home button, a check image, a
 * circular progress bar and an info text under a LinearLayout root. Either inflate method leads to
 * bind, which looks the four views up in order and throws on the first one absent. A holder is
 * therefore built only when every field has a view.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class FragmentStatusCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final ImageView imvCheck;

  @NonNull
  public final ProgressBar progressBarCircular;

  @NonNull
  public final TextView tvInfo;

  private FragmentStatusCompletedBinding(@NonNull LinearLayout rootView, @NonNull Button btnHome,
      @NonNull ImageView imvCheck, @NonNull ProgressBar progressBarCircular,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.imvCheck = imvCheck;
    this.progressBarCircular = progressBarCircular;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters, and attaching is done by addView. This way bind
    // receives the layout's root instead of the parent that attaching during inflation would
    // return.
    View root = inflater.inflate(R.layout.fragment_status_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusCompletedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Any break jumps to the throw after this block; success leaves through the return inside it.
    missingId: {
      id = R.id.btnHome;
      Button btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      // imvCheck is what separates this layout from the change-phone-number one; the other three
      // ids are the same.
      id = R.id.imvCheck;
      ImageView imvCheck = rootView.findViewById(id);
      if (imvCheck == null) {
        break missingId;
      }

      id = R.id.progress_bar_circular;
      ProgressBar progressBarCircular = rootView.findViewById(id);
      if (progressBarCircular == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout for the cast.
      return new FragmentStatusCompletedBinding((LinearLayout) rootView, btnHome, imvCheck,
          progressBarCircular, tvInfo);
    }
    // If both imvCheck and tvInfo are missing, only imvCheck is named, because its lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
