/*
 * Inflates or wraps the fg_checkout_layout layout and keeps typed references to its four check
 * boxes, their four matching text views, a close image and a card. Both inflate overloads end in
 * bind, which looks up each id in a fixed order inside a labeled block. It builds the binding only
 * when every view exists and otherwise throws, naming the first id not found. The root is cast to
 * RelativeLayout, so the layout's top element must be one.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * A view binding for resource layout <b>fg_checkout_layout</b>
 */
public final class FgCheckoutLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; the caller shows or attaches this tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Views are found once in bind and then held in final fields, so repeated access costs no tree
   * searches.
   */
  @NonNull
  public final CheckBox cbTypeDialogCotoni;

  @NonNull
  public final CheckBox cbTypeDialogGracia;

  @NonNull
  public final CheckBox cbTypeDialogSinopsum;

  @NonNull
  public final CheckBox cbTypeGDialogGlidium;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final CardView cvChooseFarmer;

  @NonNull
  public final TextView tvTypeDialogCotoni;

  @NonNull
  public final TextView tvTypeDialogGlidium;

  @NonNull
  public final TextView tvTypeDialogGracia;

  @NonNull
  public final TextView tvTypeDialogSinopsum;

  /**
   * Private, so instances come only from bind after every argument was found to be non-null.
   */
  private FgCheckoutLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbTypeDialogCotoni, @NonNull CheckBox cbTypeDialogGracia,
      @NonNull CheckBox cbTypeDialogSinopsum, @NonNull CheckBox cbTypeGDialogGlidium,
      @NonNull ImageView closeDialog, @NonNull CardView cvChooseFarmer,
      @NonNull TextView tvTypeDialogCotoni, @NonNull TextView tvTypeDialogGlidium,
      @NonNull TextView tvTypeDialogGracia, @NonNull TextView tvTypeDialogSinopsum) {
    this.rootView = rootView;
    this.cbTypeDialogCotoni = cbTypeDialogCotoni;
    this.cbTypeDialogGracia = cbTypeDialogGracia;
    this.cbTypeDialogSinopsum = cbTypeDialogSinopsum;
    this.cbTypeGDialogGlidium = cbTypeGDialogGlidium;
    this.closeDialog = closeDialog;
    this.cvChooseFarmer = cvChooseFarmer;
    this.tvTypeDialogCotoni = tvTypeDialogCotoni;
    this.tvTypeDialogGlidium = tvTypeDialogGlidium;
    this.tvTypeDialogGracia = tvTypeDialogGracia;
    this.tvTypeDialogSinopsum = tvTypeDialogSinopsum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout params that the layout declares for its root are not
    // applied until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs. Attaching afterwards by hand gives the same result while keeping that
    // return value. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fg_checkout_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgCheckoutLayoutBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break it identifies the missing view for the exception
    // message.
    int id;
    // A null lookup breaks here and skips the remaining lookups and the return. For example, if
    // the first three check boxes are found but cbTypeGDialogGlidium is not, id still holds that
    // id, close_dialog and the later views are never searched, and the throw reports it.
    missingId: {
      id = com.quatalia.farmxtension.R.id.cbTypeDialogCotoni;
      CheckBox cbTypeDialogCotoni = rootView.findViewById(id);
      if (cbTypeDialogCotoni == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.cbTypeDialogGracia;
      CheckBox cbTypeDialogGracia = rootView.findViewById(id);
      if (cbTypeDialogGracia == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.cbTypeDialogSinopsum;
      CheckBox cbTypeDialogSinopsum = rootView.findViewById(id);
      if (cbTypeDialogSinopsum == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.cbTypeGDialogGlidium;
      CheckBox cbTypeGDialogGlidium = rootView.findViewById(id);
      if (cbTypeGDialogGlidium == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is read from the palmoiltraceabilityx R class; the inflated
      // tree must contain a view under whatever value that class holds.
      id = com.quatalia.palmoiltraceabilityx.R.id.cv_choose_farmer;
      CardView cvChooseFarmer = rootView.findViewById(id);
      if (cvChooseFarmer == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tvTypeDialogCotoni;
      TextView tvTypeDialogCotoni = rootView.findViewById(id);
      if (tvTypeDialogCotoni == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tvTypeDialogGlidium;
      TextView tvTypeDialogGlidium = rootView.findViewById(id);
      if (tvTypeDialogGlidium == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tvTypeDialogGracia;
      TextView tvTypeDialogGracia = rootView.findViewById(id);
      if (tvTypeDialogGracia == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tvTypeDialogSinopsum;
      TextView tvTypeDialogSinopsum = rootView.findViewById(id);
      if (tvTypeDialogSinopsum == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new FgCheckoutLayoutBinding((RelativeLayout) rootView, cbTypeDialogCotoni,
          cbTypeDialogGracia, cbTypeDialogSinopsum, cbTypeGDialogGlidium, closeDialog,
          cvChooseFarmer, tvTypeDialogCotoni, tvTypeDialogGlidium, tvTypeDialogGracia,
          tvTypeDialogSinopsum);
    }
    // Maps the number back to its full resource name for the message; if these resources do not
    // know the id, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
