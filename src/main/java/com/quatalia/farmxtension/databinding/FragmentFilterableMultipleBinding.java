/*
 * Binds the fragment_filterable_multiple layout, whose root is a LinearLayout, to typed final
 * fields. The inflate overloads create the view tree and pass its root to bind. bind looks up five
 * child views by id in a fixed order, throws at the first one that is absent, and otherwise hands
 * all of them to the private constructor. Resource ids come from two R classes: the imported one,
 * and the farmxtension one written out in full.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public final class FragmentFilterableMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imageviewCancel;

  @NonNull
  public final RecyclerView recyclerviewPickerItems;

  @NonNull
  public final FontTextView textviewTitlebarTitle;

  private FragmentFilterableMultipleBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull ImageView imageviewCancel,
      @NonNull RecyclerView recyclerviewPickerItems, @NonNull FontTextView textviewTitlebarTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.imageviewCancel = imageviewCancel;
    this.recyclerviewPickerItems = recyclerviewPickerItems;
    this.textviewTitlebarTitle = textviewTitlebarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterableMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterableMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the farmxtension R class; parent only supplies layout params here, and
    // attachToParent true requires a non-null parent because addView is then called on it.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.fragment_filterable_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterableMultipleBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // After any break, id holds the value assigned just before the failed lookup; for instance,
    // with both buttons and the cancel image present but no recycler view, id is the
    // recyclerview_picker_items id and its resource name goes into the message.
    missingId: {
      // This id is read from the imported R class, unlike the ids below; findViewById matches only
      // if this value equals the id of a view in the inflated tree.
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.btn_ok;
      Button btnOk = rootView.findViewById(com.quatalia.farmxtension.R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.imageview_cancel;
      ImageView imageviewCancel = rootView.findViewById(com.quatalia.farmxtension.R.id.imageview_cancel);
      if (imageviewCancel == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.recyclerview_picker_items;
      RecyclerView recyclerviewPickerItems = rootView.findViewById(com.quatalia.farmxtension.R.id.recyclerview_picker_items);
      if (recyclerviewPickerItems == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.textview_titlebar_title;
      FontTextView textviewTitlebarTitle = rootView.findViewById(com.quatalia.farmxtension.R.id.textview_titlebar_title);
      if (textviewTitlebarTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views; the cast requires the
      // inflated root to be a LinearLayout.
      return new FragmentFilterableMultipleBinding((LinearLayout) rootView, btnCancel, btnOk,
          imageviewCancel, recyclerviewPickerItems, textviewTitlebarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
