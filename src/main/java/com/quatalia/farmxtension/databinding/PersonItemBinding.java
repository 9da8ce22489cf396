/*
 * Gives typed access to the person_item layout: a LinearLayout root holding a SwipeLayout,
 * checkboxes, a delete button, icons and text views. inflate builds the tree and hands it to bind.
 * bind looks up each of the eleven children by id in field order, then builds the holder or throws
 * naming the first id it cannot find.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.quatalia.farmxtension.R;

public final class PersonItemBinding implements ViewBinding {
  /**
   * Reached through getRoot; bind casts the root to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbInfluence;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button delete;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout layParent;

  /**
   * Typed as the swipe library's SwipeLayout, so the view at this id must be of that class or a
   * subclass for the assignment to succeed.
   */
  @NonNull
  public final SwipeLayout swipe;

  @NonNull
  public final ImageView trash;

  @NonNull
  public final TextView tvDeleteInfo;

  @NonNull
  public final TextView tvFarmerName;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvRole;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private PersonItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbInfluence,
      @NonNull CheckBox checkBox, @NonNull Button delete, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout layParent, @NonNull SwipeLayout swipe, @NonNull ImageView trash,
      @NonNull TextView tvDeleteInfo, @NonNull TextView tvFarmerName, @NonNull TextView tvLocation,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.cbInfluence = cbInfluence;
    this.checkBox = checkBox;
    this.delete = delete;
    this.ivArrow = ivArrow;
    this.layParent = layParent;
    this.swipe = swipe;
    this.trash = trash;
    this.tvDeleteInfo = tvDeleteInfo;
    this.tvFarmerName = tvFarmerName;
    this.tvLocation = tvLocation;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root without attaching it; the root is added to parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.person_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // The first null lookup breaks out of this labeled block to the exception, so later ids are
    // not searched once one is missing.
    missingId: {
      id = R.id.cbInfluence;
      CheckBox cbInfluence = rootView.findViewById(id);
      if (cbInfluence == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layParent;
      RelativeLayout layParent = rootView.findViewById(id);
      if (layParent == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.trash;
      ImageView trash = rootView.findViewById(id);
      if (trash == null) {
        break missingId;
      }

      id = R.id.tvDeleteInfo;
      TextView tvDeleteInfo = rootView.findViewById(id);
      if (tvDeleteInfo == null) {
        break missingId;
      }

      // This id is read from a different R class than the other lookups in this method.
      id = com.quatalia.palmoiltraceabilityx.R.id.tvFarmerName;
      TextView tvFarmerName = rootView.findViewById(id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      // All eleven views exist here; a root that is not a LinearLayout throws ClassCastException.
      return new PersonItemBinding((LinearLayout) rootView, cbInfluence, checkBox, delete, ivArrow,
          layParent, swipe, trash, tvDeleteInfo, tvFarmerName, tvLocation, tvRole);
    }
    // Turns the id of the failed lookup into its full resource name, so a missing trash view, for
    // example, yields a message ending in id/trash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
