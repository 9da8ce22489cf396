/*
 * Binds a row_form_section_row, exposing an image, a Google Maps MapView, and title and value
 * TextViews under a LinearLayout root. The inflate overloads inflate the row, attach it to parent
 * only when asked, and then call bind. bind throws if any of the four views is absent, so a
 * returned binding always holds all of them.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.quatalia.farmxtension.R;

public final class RowFormSectionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * MapView comes from Google Play services maps and needs its lifecycle methods such as onCreate
   * and onResume forwarded; the binding only stores the reference and makes none of those calls.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private RowFormSectionRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull MapView map, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.image = image;
    this.map = map;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFormSectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFormSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_form_section_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFormSectionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order image, map, title, value, which decides which ID the error names when
      // more than one is missing.
      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.map;
      // The view under this ID must be a MapView, because the typed local casts the lookup result;
      // a plain View here raises ClassCastException.
      MapView map = rootView.findViewById(R.id.map);
      if (map == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(R.id.value);
      if (value == null) {
        break missingId;
      }

      return new RowFormSectionRowBinding((LinearLayout) rootView, image, map, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
