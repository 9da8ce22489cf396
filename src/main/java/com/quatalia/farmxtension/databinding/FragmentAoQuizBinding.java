/*
 * Binds the quiz layout's root LinearLayout and eight of its child views into one object: three
 * text inputs, a clear button, a scroll container and three labels. The inflate overloads inflate
 * the layout and hand the root to bind. bind fetches each view by id in order and fails on the
 * first one absent with a NullPointerException naming it, so every field of a built binding is
 * set.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class FragmentAoQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etFix;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageButton ibClear1;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuizNo;

  /**
   * Private and reached only through bind. Three EditText and three TextView parameters sit side
   * by side, so a reordering would compile yet wire the wrong views.
   */
  private FragmentAoQuizBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull EditText etFix, @NonNull EditText etReason, @NonNull ImageButton ibClear1,
      @NonNull ScrollView scrollView, @NonNull TextView tvCategoryName,
      @NonNull TextView tvQuestion, @NonNull TextView tvQuizNo) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.etFix = etFix;
    this.etReason = etReason;
    this.ibClear1 = ibClear1;
    this.scrollView = scrollView;
    this.tvCategoryName = tvCategoryName;
    this.tvQuestion = tvQuestion;
    this.tvQuizNo = tvQuizNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAoQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAoQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts to
    // LinearLayout; parent only shapes layout params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_ao_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAoQuizBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so the throw can report the lookup that failed; any break
    // skips the return.
    int id;
    missingId: {
      id = R.id.etComment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etFix;
      EditText etFix = rootView.findViewById(id);
      if (etFix == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ibClear1;
      ImageButton ibClear1 = rootView.findViewById(id);
      if (ibClear1 == null) {
        break missingId;
      }

      // This id is resolved from a library's R class rather than the app's own, so the lookup only
      // succeeds if the layout's scroll view carries that id.
      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuizNo;
      TextView tvQuizNo = rootView.findViewById(id);
      if (tvQuizNo == null) {
        break missingId;
      }

      return new FragmentAoQuizBinding((LinearLayout) rootView, etComment, etFix, etReason,
          ibClear1, scrollView, tvCategoryName, tvQuestion, tvQuizNo);
    }
    // For example, an absent etReason gives a message ending in id/etReason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
