/*
 * Binds training_att_bottom_sheet, a RelativeLayout root with a border view, a TextView used as
 * btnClose, three LinearLayouts named top, middle and bottom, four further LinearLayout rows, two
 * farmer text views and another plain View. Both inflate overloads end in bind, which resolves the
 * twelve children one by one and constructs the binding only when none is missing. On the first
 * absent view bind throws a NullPointerException carrying that ID's resource name, and the views
 * after it are not looked up.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class TrainingAttBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View border;

  /**
   * Declared as a TextView, so the view with this ID must be a TextView or a subclass for bind's
   * assignment to succeed.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTrainingChooseFamSubs;

  @NonNull
  public final LinearLayout llTrainingChoosePartSubs;

  @NonNull
  public final LinearLayout llTrainingVideoMaterial;

  @NonNull
  public final LinearLayout llTrainingViewSigs;

  @NonNull
  public final TextView tvFarmerID;

  @NonNull
  public final TextView tvFarmerName;

  @NonNull
  public final View view6;

  /**
   * Private; takes the twelve children in bind's lookup order plus the root, and stores them
   * without checks because bind has already rejected nulls.
   */
  private TrainingAttBottomSheetBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull TextView btnClose, @NonNull LinearLayout llBottom, @NonNull LinearLayout llMiddle,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTrainingChooseFamSubs,
      @NonNull LinearLayout llTrainingChoosePartSubs,
      @NonNull LinearLayout llTrainingVideoMaterial, @NonNull LinearLayout llTrainingViewSigs,
      @NonNull TextView tvFarmerID, @NonNull TextView tvFarmerName, @NonNull View view6) {
    this.rootView = rootView;
    this.border = border;
    this.btnClose = btnClose;
    this.llBottom = llBottom;
    this.llMiddle = llMiddle;
    this.llTop = llTop;
    this.llTrainingChooseFamSubs = llTrainingChooseFamSubs;
    this.llTrainingChoosePartSubs = llTrainingChoosePartSubs;
    this.llTrainingVideoMaterial = llTrainingVideoMaterial;
    this.llTrainingViewSigs = llTrainingViewSigs;
    this.tvFarmerID = tvFarmerID;
    this.tvFarmerName = tvFarmerName;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrainingAttBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrainingAttBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so parent can supply layout params; the binding's
    // root stays the RelativeLayout whether or not it is attached below.
    View root = inflater.inflate(R.layout.training_att_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrainingAttBottomSheetBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it names the view that was not found.
    int id;
    // A failed check breaks out of this block straight to the throw. If ll_middle is missing,
    // border, btnClose and ll_bottom are found first, id holds R.id.ll_middle at the break, and
    // ll_top onward are never searched.
    missingId: {
      id = R.id.border;
      View border = rootView.findViewById(R.id.border);
      if (border == null) {
        break missingId;
      }

      // btnClose, ll_bottom and tvFarmerName use IDs from com.quatalia.palmoiltraceabilityx.R. The
      // rest use this module's R.id.
      id = com.quatalia.palmoiltraceabilityx.R.id.btnClose;
      TextView btnClose = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = rootView.findViewById(R.id.ll_middle);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_training_choose_fam_subs;
      LinearLayout llTrainingChooseFamSubs = rootView.findViewById(R.id.ll_training_choose_fam_subs);
      if (llTrainingChooseFamSubs == null) {
        break missingId;
      }

      id = R.id.ll_training_choose_part_subs;
      LinearLayout llTrainingChoosePartSubs = rootView.findViewById(R.id.ll_training_choose_part_subs);
      if (llTrainingChoosePartSubs == null) {
        break missingId;
      }

      id = R.id.ll_training_video_material;
      LinearLayout llTrainingVideoMaterial = rootView.findViewById(R.id.ll_training_video_material);
      if (llTrainingVideoMaterial == null) {
        break missingId;
      }

      id = R.id.ll_training_view_sigs;
      LinearLayout llTrainingViewSigs = rootView.findViewById(R.id.ll_training_view_sigs);
      if (llTrainingViewSigs == null) {
        break missingId;
      }

      id = R.id.tvFarmerID;
      TextView tvFarmerID = rootView.findViewById(R.id.tvFarmerID);
      if (tvFarmerID == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tvFarmerName;
      TextView tvFarmerName = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tvFarmerName);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(R.id.view6);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new TrainingAttBottomSheetBinding((RelativeLayout) rootView, border, btnClose,
          llBottom, llMiddle, llTop, llTrainingChooseFamSubs, llTrainingChoosePartSubs,
          llTrainingVideoMaterial, llTrainingViewSigs, tvFarmerID, tvFarmerName, view6);
    }
    // Resolves id, which may come from either R class, to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
