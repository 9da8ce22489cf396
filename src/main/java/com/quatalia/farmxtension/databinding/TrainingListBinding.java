/*
 * Gives typed, non-null references to the views of the training_list layout. inflate builds the
 * tree from that layout and hands its root to bind. bind looks up seven child views by ID in a
 * fixed order and passes them, with the root, to the private constructor. If any lookup comes back
 * null, bind throws instead of building a binding. getRoot returns the view that bind was given.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;
import com.quatalia.palmoiltraceabilityx.R.id;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class TrainingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCreateNew;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final RelativeLayout layLoader;

  @NonNull
  public final TextView lblAddQuesioner;

  @NonNull
  public final ListView lvTrainingList;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final SwipyRefreshLayout swipeLayout;

  /**
   * Private, so every instance comes from bind, and only after all seven lookups succeeded.
   */
  private TrainingListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCreateNew,
      @NonNull LinearLayout layEmpty, @NonNull RelativeLayout layLoader,
      @NonNull TextView lblAddQuesioner, @NonNull ListView lvTrainingList,
      @NonNull ProgressBar pbLoader, @NonNull SwipyRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.btnCreateNew = btnCreateNew;
    this.layEmpty = layEmpty;
    this.layLoader = layLoader;
    this.lblAddQuesioner = lblAddQuesioner;
    this.lvTrainingList = lvTrainingList;
    this.pbLoader = pbLoader;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. parent is still passed so the root gets layout params that suit it. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.training_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID of the first missing view.
    // Views after it are not checked.
    missingId: {
      id = R.id.btn_create_new;
      TextView btnCreateNew = rootView.findViewById(id);
      if (btnCreateNew == null) {
        break missingId;
      }

      id = R.id.layEmpty;
      LinearLayout layEmpty = rootView.findViewById(id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.layLoader;
      RelativeLayout layLoader = rootView.findViewById(id);
      if (layLoader == null) {
        break missingId;
      }

      id = R.id.lbl_add_quesioner;
      TextView lblAddQuesioner = rootView.findViewById(id);
      if (lblAddQuesioner == null) {
        break missingId;
      }

      id = R.id.lvTrainingList;
      ListView lvTrainingList = rootView.findViewById(id);
      if (lvTrainingList == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = rootView.findViewById(id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipyRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given view is not a LinearLayout.
      return new TrainingListBinding((LinearLayout) rootView, btnCreateNew, layEmpty, layLoader,
          lblAddQuesioner, lvTrainingList, pbLoader, swipeLayout);
    }
    // For example, a missing layLoader leaves id at R.id.layLoader, and the message ends with its
    // full resource name, which contains id/layLoader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
