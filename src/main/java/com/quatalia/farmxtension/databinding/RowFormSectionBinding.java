/*
 * Gives typed access to a row_form_section card: an image, a title TextView and a LinearLayout
 * named listSection, all under a CardView root. Callers inflate through either overload or bind a
 * view they already have. bind checks img_section, list_section and txt_section in that order and
 * throws on the first absent one, so a returned binding always has all three.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class RowFormSectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgSection;

  /**
   * The binding only holds this reference; it neither adds nor removes any children of this
   * layout.
   */
  @NonNull
  public final LinearLayout listSection;

  @NonNull
  public final TextView txtSection;

  private RowFormSectionBinding(@NonNull CardView rootView, @NonNull ImageView imgSection,
      @NonNull LinearLayout listSection, @NonNull TextView txtSection) {
    this.rootView = rootView;
    this.imgSection = imgSection;
    this.listSection = listSection;
    this.txtSection = txtSection;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFormSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFormSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_form_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFormSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_section;
      ImageView imgSection = rootView.findViewById(R.id.img_section);
      if (imgSection == null) {
        break missingId;
      }

      id = R.id.list_section;
      LinearLayout listSection = rootView.findViewById(R.id.list_section);
      if (listSection == null) {
        break missingId;
      }

      id = R.id.txt_section;
      TextView txtSection = rootView.findViewById(R.id.txt_section);
      if (txtSection == null) {
        break missingId;
      }

      // Casting the root to CardView is what lets getRoot return that type; a root of any other
      // class fails here after all three lookups succeeded.
      return new RowFormSectionBinding((CardView) rootView, imgSection, listSection, txtSection);
    }
    // Reached only through a break, with id still set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
