/*
 * Gives typed access to the views of the recyclerview_row_filter_uom layout through the same
 * inflate-then-bind path. inflate builds the tree and hands its root to bind, and bind finds each
 * required view and passes them to the private constructor. A missing ID ends in an exception
 * instead of an instance. The root LinearLayout is exposed twice, through getRoot and
 * linearLayout1000.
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

import org.hisp.dhis.client.sdk.ui.views.FontEditText;

public final class RecyclerviewRowFilterUomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root rather than by ID lookup.
   */
  @NonNull
  public final LinearLayout linearLayout1000;

  @NonNull
  public final LinearLayout linearLayoutRowFilter;

  @NonNull
  public final LinearLayout llCaption;

  @NonNull
  public final TextView recyclerviewRowFilterDescription;

  @NonNull
  public final FontEditText recyclerviewRowFilterEdittext;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView txtInfo;

  private RecyclerviewRowFilterUomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout1000, @NonNull LinearLayout linearLayoutRowFilter,
      @NonNull LinearLayout llCaption, @NonNull TextView recyclerviewRowFilterDescription,
      @NonNull FontEditText recyclerviewRowFilterEdittext,
      @NonNull RelativeLayout relativeLayoutContainer, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.linearLayout1000 = linearLayout1000;
    this.linearLayoutRowFilter = linearLayoutRowFilter;
    this.llCaption = llCaption;
    this.recyclerviewRowFilterDescription = recyclerviewRowFilterDescription;
    this.recyclerviewRowFilterEdittext = recyclerviewRowFilterEdittext;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewRowFilterUomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewRowFilterUomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the returned view is the layout root rather than parent.
    // parent only supplies layout parameters; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.recyclerview_row_filter_uom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewRowFilterUomBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This cast runs before any id is set. A root that is not a LinearLayout throws
      // ClassCastException. No break can come before the first id assignment, so id always holds a
      // value when the block is left.
      LinearLayout linearLayout1000 = (LinearLayout) rootView;

      id = R.id.linearLayoutRowFilter;
      // Searches the root and its descendants; the found view must be a LinearLayout or the
      // implicit cast throws ClassCastException.
      LinearLayout linearLayoutRowFilter = rootView.findViewById(R.id.linearLayoutRowFilter);
      if (linearLayoutRowFilter == null) {
        break missingId;
      }

      id = R.id.ll_caption;
      LinearLayout llCaption = rootView.findViewById(R.id.ll_caption);
      if (llCaption == null) {
        break missingId;
      }

      id = R.id.recyclerview_row_filter_description;
      TextView recyclerviewRowFilterDescription = rootView.findViewById(R.id.recyclerview_row_filter_description);
      if (recyclerviewRowFilterDescription == null) {
        break missingId;
      }

      id = R.id.recyclerview_row_filter_edittext;
      FontEditText recyclerviewRowFilterEdittext = rootView.findViewById(R.id.recyclerview_row_filter_edittext);
      if (recyclerviewRowFilterEdittext == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContainer;
      RelativeLayout relativeLayoutContainer = rootView.findViewById(R.id.relativeLayoutContainer);
      if (relativeLayoutContainer == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = rootView.findViewById(R.id.txt_info);
      if (txtInfo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root fills both rootView and
      // linearLayout1000.
      return new RecyclerviewRowFilterUomBinding((LinearLayout) rootView, linearLayout1000,
          linearLayoutRowFilter, llCaption, recyclerviewRowFilterDescription,
          recyclerviewRowFilterEdittext, relativeLayoutContainer, txtInfo);
    }
    // For example, if ll_caption is missing, linearLayoutRowFilter has already been found and id
    // still holds ll_caption, so the message ends with id/ll_caption.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
