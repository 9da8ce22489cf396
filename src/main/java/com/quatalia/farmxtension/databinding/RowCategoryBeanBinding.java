/*
 * Wraps the row_category_bean layout, a LinearLayout row holding one TextView. inflate creates the
 * row and hands it to bind. bind finds the text view by id and exposes the root twice, as getRoot
 * and as llBtnCatgory. Only the text view can be missing, so it is the only id the error can
 * report.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class RowCategoryBeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCatgory;

  @NonNull
  public final LinearLayout llBtnCatgory;

  private RowCategoryBeanBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCatgory,
      @NonNull LinearLayout llBtnCatgory) {
    this.rootView = rootView;
    this.btnCatgory = btnCatgory;
    this.llBtnCatgory = llBtnCatgory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_category_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryBeanBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first view that is missing.
    int id;
    missingId: {
      // This is the only lookup that can fail. If it does, the block is left with id set to
      // btn_catgory.
      id = R.id.btn_catgory;
      TextView btnCatgory = rootView.findViewById(id);
      if (btnCatgory == null) {
        break missingId;
      }

      // llBtnCatgory is the root itself. The cast runs only after the text view is found, so a
      // wrong root type surfaces as a ClassCastException here.
      LinearLayout llBtnCatgory = (LinearLayout) rootView;

      return new RowCategoryBeanBinding((LinearLayout) rootView, btnCatgory, llBtnCatgory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
