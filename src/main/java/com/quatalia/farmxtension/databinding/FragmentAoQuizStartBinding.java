/*
 * Binds the quiz start layout's root LinearLayout and nine child views into one object: four text
 * inputs, a scroll container and four labels. Callers use either inflate overload, which inflates
 * the layout with attachToRoot false and passes the root to bind, or call bind on a view they
 * already hold. bind fetches each view by id in a fixed order and throws a NullPointerException
 * naming the first one missing, so a built binding has every field set.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class FragmentAoQuizStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGardenNumber;

  @NonNull
  public final EditText etMonBy;

  @NonNull
  public final EditText etMonDate;

  @NonNull
  public final EditText etPlotNumber;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAoStatus;

  @NonNull
  public final TextView tvBoundaries;

  @NonNull
  public final TextView tvFarmerId;

  @NonNull
  public final TextView tvFarmerName;

  /**
   * Private and reached only through bind. The four EditText parameters come first and the four
   * TextView parameters last, so a swap within a group would compile yet wire the wrong views.
   */
  private FragmentAoQuizStartBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGardenNumber, @NonNull EditText etMonBy, @NonNull EditText etMonDate,
      @NonNull EditText etPlotNumber, @NonNull ScrollView scrollView,
      @NonNull TextView tvAoStatus, @NonNull TextView tvBoundaries, @NonNull TextView tvFarmerId,
      @NonNull TextView tvFarmerName) {
    this.rootView = rootView;
    this.etGardenNumber = etGardenNumber;
    this.etMonBy = etMonBy;
    this.etMonDate = etMonDate;
    this.etPlotNumber = etPlotNumber;
    this.scrollView = scrollView;
    this.tvAoStatus = tvAoStatus;
    this.tvBoundaries = tvBoundaries;
    this.tvFarmerId = tvFarmerId;
    this.tvFarmerName = tvFarmerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAoQuizStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAoQuizStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root, not parent, because attachToRoot is false. That root
    // is what bind casts to LinearLayout, and addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_ao_quiz_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAoQuizStartBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw can name whichever lookup broke out.
    int id;
    missingId: {
      id = R.id.etGardenNumber;
      EditText etGardenNumber = rootView.findViewById(id);
      if (etGardenNumber == null) {
        break missingId;
      }

      id = R.id.etMonBy;
      EditText etMonBy = rootView.findViewById(id);
      if (etMonBy == null) {
        break missingId;
      }

      id = R.id.etMonDate;
      EditText etMonDate = rootView.findViewById(id);
      if (etMonDate == null) {
        break missingId;
      }

      id = R.id.etPlotNumber;
      EditText etPlotNumber = rootView.findViewById(id);
      if (etPlotNumber == null) {
        break missingId;
      }

      // Resolved from a library's R class, not the app's own, so the layout's scroll view must
      // carry that id for the lookup to succeed.
      id = com.hbb20.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAoStatus;
      TextView tvAoStatus = rootView.findViewById(id);
      if (tvAoStatus == null) {
        break missingId;
      }

      id = R.id.tvBoundaries;
      TextView tvBoundaries = rootView.findViewById(id);
      if (tvBoundaries == null) {
        break missingId;
      }

      id = R.id.tvFarmerId;
      TextView tvFarmerId = rootView.findViewById(id);
      if (tvFarmerId == null) {
        break missingId;
      }

      // This id comes from the R class of a different package than the app's, so the farmer name
      // label must carry that same id value or binding fails here.
      id = com.quatalia.palmoiltraceabilityx.R.id.tvFarmerName;
      TextView tvFarmerName = rootView.findViewById(id);
      if (tvFarmerName == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentAoQuizStartBinding((LinearLayout) rootView, etGardenNumber, etMonBy,
          etMonDate, etPlotNumber, scrollView, tvAoStatus, tvBoundaries, tvFarmerId, tvFarmerName);
    }
    // For example, an absent etPlotNumber yields a message ending in id/etPlotNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
