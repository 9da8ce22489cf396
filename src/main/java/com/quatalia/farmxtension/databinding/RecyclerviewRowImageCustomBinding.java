/*
 * Gives typed access to the views of the recyclerview_row_image_custom layout. inflate builds the
 * view tree and passes its root to bind. bind checks each required view in a fixed order and then
 * hands them all to the private constructor, which only stores them. The first view not found
 * stops binding with an exception that names its resource ID. The photo controls share their IDs
 * and types with the edit text row binding, and txtValue is a plain EditText.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class RecyclerviewRowImageCustomBinding implements ViewBinding {
  /**
   * Same object as linearLayoutEditTextRow; both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCamera2;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnGallery;

  @NonNull
  public final ImageButton btnRemovePhoto;

  @NonNull
  public final ImageView btnRotatePhoto;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final GridLayout imgViewLayout;

  @NonNull
  public final RelativeLayout layoutFileResource;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final LinearLayout linearLayoutEditTextLabelRow;

  /**
   * Not found by ID: bind fills it with the root view, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout linearLayoutEditTextRow;

  @NonNull
  public final RelativeLayout linearPhoto;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final EditText txtValue;

  /**
   * Private, so every instance passes through bind's null checks first; the constructor only
   * stores the references.
   */
  private RecyclerviewRowImageCustomBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCamera2, @NonNull Button btnDownload, @NonNull Button btnGallery,
      @NonNull ImageButton btnRemovePhoto, @NonNull ImageView btnRotatePhoto,
      @NonNull CardView cvPhoto, @NonNull ImageView imgView, @NonNull GridLayout imgViewLayout,
      @NonNull RelativeLayout layoutFileResource, @NonNull LinearLayout linearLayoutContainer,
      @NonNull LinearLayout linearLayoutEditTextLabelRow,
      @NonNull LinearLayout linearLayoutEditTextRow, @NonNull RelativeLayout linearPhoto,
      @NonNull TextView txtInfo, @NonNull EditText txtValue) {
    this.rootView = rootView;
    this.btnCamera2 = btnCamera2;
    this.btnDownload = btnDownload;
    this.btnGallery = btnGallery;
    this.btnRemovePhoto = btnRemovePhoto;
    this.btnRotatePhoto = btnRotatePhoto;
    this.cvPhoto = cvPhoto;
    this.imgView = imgView;
    this.imgViewLayout = imgViewLayout;
    this.layoutFileResource = layoutFileResource;
    this.linearLayoutContainer = linearLayoutContainer;
    this.linearLayoutEditTextLabelRow = linearLayoutEditTextLabelRow;
    this.linearLayoutEditTextRow = linearLayoutEditTextRow;
    this.linearPhoto = linearPhoto;
    this.txtInfo = txtInfo;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewRowImageCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the layout's root layout_* attributes are ignored until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewRowImageCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the result is the layout root that bind expects.
    // Attaching happens below, and then only when asked; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.recyclerview_row_image_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewRowImageCustomBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Order decides what gets reported. If both cvPhoto and txt_value are missing, the block
    // breaks at cvPhoto, the earlier lookup, and txt_value is never searched.
    missingId: {
      id = R.id.btnCamera2;
      // Searches the root and all descendants; a view with this ID that is not a Button makes the
      // implicit cast throw ClassCastException.
      Button btnCamera2 = rootView.findViewById(R.id.btnCamera2);
      if (btnCamera2 == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      Button btnDownload = rootView.findViewById(R.id.btnDownload);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      Button btnGallery = rootView.findViewById(R.id.btnGallery);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnRemovePhoto;
      ImageButton btnRemovePhoto = rootView.findViewById(R.id.btnRemovePhoto);
      if (btnRemovePhoto == null) {
        break missingId;
      }

      id = R.id.btnRotatePhoto;
      ImageView btnRotatePhoto = rootView.findViewById(R.id.btnRotatePhoto);
      if (btnRotatePhoto == null) {
        break missingId;
      }

      id = R.id.cvPhoto;
      CardView cvPhoto = rootView.findViewById(R.id.cvPhoto);
      if (cvPhoto == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = rootView.findViewById(R.id.imgView);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.imgViewLayout;
      GridLayout imgViewLayout = rootView.findViewById(R.id.imgViewLayout);
      if (imgViewLayout == null) {
        break missingId;
      }

      id = R.id.layoutFileResource;
      RelativeLayout layoutFileResource = rootView.findViewById(R.id.layoutFileResource);
      if (layoutFileResource == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainer;
      LinearLayout linearLayoutContainer = rootView.findViewById(R.id.linearLayoutContainer);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutEditTextLabelRow;
      LinearLayout linearLayoutEditTextLabelRow = rootView.findViewById(R.id.linearLayoutEditTextLabelRow);
      if (linearLayoutEditTextLabelRow == null) {
        break missingId;
      }

      // The root itself is used, with no ID lookup, so it cannot trigger the missing-view path. A
      // non-LinearLayout root fails here with ClassCastException.
      LinearLayout linearLayoutEditTextRow = (LinearLayout) rootView;

      id = R.id.linearPhoto;
      RelativeLayout linearPhoto = rootView.findViewById(R.id.linearPhoto);
      if (linearPhoto == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = rootView.findViewById(R.id.txt_info);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_value;
      // Cast to EditText, so a subclass such as a text-input edit text at this ID would also be
      // accepted.
      EditText txtValue = rootView.findViewById(R.id.txt_value);
      if (txtValue == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the root is cast again for the private
      // rootView field.
      return new RecyclerviewRowImageCustomBinding((LinearLayout) rootView, btnCamera2, btnDownload,
          btnGallery, btnRemovePhoto, btnRotatePhoto, cvPhoto, imgView, imgViewLayout,
          layoutFileResource, linearLayoutContainer, linearLayoutEditTextLabelRow,
          linearLayoutEditTextRow, linearPhoto, txtInfo, txtValue);
    }
    // Reached only through a break, with id holding the last ID tried. For example, a missing
    // btnGallery gives a message ending in id/btnGallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
