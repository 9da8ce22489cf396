/*
 * Binds the fragment_status_register layout to typed fields so callers need no id lookups of their
 * own. inflate builds the view tree and passes it to bind, which finds a button, an image, a
 * circular progress bar and two text views by id. Only bind calls the private constructor, so
 * every field of an existing instance holds a view that was found. A missing view instead ends in
 * a NullPointerException naming its resource.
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

public final class FragmentStatusRegisterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind stores the same view it searched, cast to
   * LinearLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final ImageView imvCheck;

  @NonNull
  public final ProgressBar progressBarCircular;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  private FragmentStatusRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnHome,
      @NonNull ImageView imvCheck, @NonNull ProgressBar progressBarCircular,
      @NonNull TextView tvDesc, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.imvCheck = imvCheck;
    this.progressBarCircular = progressBarCircular;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the inflater use parent to build the root's
    // layout params, while the next step adds the view by hand; a true flag with a null parent
    // fails at addView, so attaching requires a parent.
    View root = inflater.inflate(R.layout.fragment_status_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusRegisterBinding bind(@NonNull View rootView) {
    // The first missing view's id is kept for the error message.
    int id;
    // Each step sets id before searching, so a break leaves id on the view that failed. For
    // example, if btnHome is found but imvCheck is not, the message reports imvCheck and the last
    // three views are never searched.
    missingId: {
      id = R.id.btnHome;
      // findViewById also matches rootView itself, and the cast throws ClassCastException if the
      // view with this id is not a Button.
      Button btnHome = (Button) rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.imvCheck;
      ImageView imvCheck = (ImageView) rootView.findViewById(id);
      if (imvCheck == null) {
        break missingId;
      }

      id = R.id.progress_bar_circular;
      ProgressBar progressBarCircular = (ProgressBar) rootView.findViewById(id);
      if (progressBarCircular == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      return new FragmentStatusRegisterBinding((LinearLayout) rootView, btnHome, imvCheck,
          progressBarCircular, tvDesc, tvInfo);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
