/*
 * Binds the recyclerview_row_checkbox layout, whose root must be a LinearLayout, to a
 * FontCheckBox, two RelativeLayout containers and an info TextView. inflate inflates the layout,
 * attaches it only when asked, and hands the root to bind. bind finds the four children in order
 * and throws on the first one missing, so a returned binding always has every field set.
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

import org.hisp.dhis.client.sdk.ui.views.FontCheckBox;

public final class RecyclerviewRowCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontCheckBox checkboxRowCheckbox;

  @NonNull
  public final RelativeLayout linearLayCheckbox;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView txtInfo;

  /**
   * Only stores the references; bind has already checked each one for null.
   */
  private RecyclerviewRowCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull FontCheckBox checkboxRowCheckbox, @NonNull RelativeLayout linearLayCheckbox,
      @NonNull RelativeLayout relativeLayoutContainer, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.checkboxRowCheckbox = checkboxRowCheckbox;
    this.linearLayCheckbox = linearLayCheckbox;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewRowCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewRowCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the row's layout params come from parent
    // while leaving the add to the caller or the step below.
    View root = inflater.inflate(R.layout.recyclerview_row_checkbox, parent, false);
    // When true, parent must not be null; with false the caller, for example a RecyclerView
    // adapter, is expected to handle attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewRowCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.checkbox_row_checkbox;
      FontCheckBox checkboxRowCheckbox = rootView.findViewById(id);
      if (checkboxRowCheckbox == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout; a view of another class under this id throws
      // ClassCastException on assignment rather than the missing-view exception.
      id = R.id.linearLayCheckbox;
      RelativeLayout linearLayCheckbox = rootView.findViewById(id);
      if (linearLayCheckbox == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContainer;
      RelativeLayout relativeLayoutContainer = rootView.findViewById(id);
      if (relativeLayoutContainer == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = rootView.findViewById(id);
      if (txtInfo == null) {
        break missingId;
      }

      // The root cast is unchecked, so a non-LinearLayout root throws ClassCastException after all
      // four lookups pass.
      return new RecyclerviewRowCheckboxBinding((LinearLayout) rootView, checkboxRowCheckbox,
          linearLayCheckbox, relativeLayoutContainer, txtInfo);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
