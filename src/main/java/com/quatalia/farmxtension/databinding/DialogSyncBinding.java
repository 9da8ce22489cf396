/*
 * Gives typed access to the three views of the sync progress dialog, whose root is a
 * ConstraintLayout. The inflate overloads create the tree and call bind. bind resolves each ID in
 * order and builds the instance only if all three are found, otherwise it throws, naming the
 * missing ID.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class DialogSyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar idProgress;

  @NonNull
  public final TextView idTextProgress;

  /**
   * Typed as a plain View, so any view class at this ID is accepted.
   */
  @NonNull
  public final View idViewProgress;

  private DialogSyncBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar idProgress,
      @NonNull TextView idTextProgress, @NonNull View idViewProgress) {
    this.rootView = rootView;
    this.idProgress = idProgress;
    this.idTextProgress = idTextProgress;
    this.idViewProgress = idViewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when asked to attach, and then adds the root itself below. The parent
    // still lets the inflater build layout parameters.
    View root = inflater.inflate(R.layout.dialog_sync, parent, false);
    // Attaching needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set to the failing ID, skipping the constructor.
    missingId: {
      id = R.id.id_progress;
      ProgressBar idProgress = rootView.findViewById(id);
      if (idProgress == null) {
        break missingId;
      }

      // Unlike the other two IDs, this one comes from the fully qualified R class, not the
      // imported one.
      id = com.quatalia.palmoiltraceabilityx.R.id.id_text_progress;
      TextView idTextProgress = rootView.findViewById(id);
      if (idTextProgress == null) {
        break missingId;
      }

      id = R.id.id_view_progress;
      View idViewProgress = rootView.findViewById(id);
      if (idViewProgress == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new DialogSyncBinding((ConstraintLayout) rootView, idProgress, idTextProgress,
          idViewProgress);
    }
    // getResourceName maps the ID to its resource name and throws Resources.NotFoundException if
    // there is none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
