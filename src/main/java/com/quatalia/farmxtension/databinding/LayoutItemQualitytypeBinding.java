/*
 * Gives typed access to a quality-type field layout rooted in a RelativeLayout: an EditText, a
 * LinearLayout group, an error TextView, an icon TextView and a label TextView. The inflate
 * overloads load the layout and hand its root to bind. bind looks the five views up in a fixed
 * order and stops at the first one that is absent. Otherwise it builds the instance, whose final
 * fields keep those references for the binding's lifetime. Callers may also run bind directly on a
 * view they inflated themselves.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

/**
 * Only bind creates instances, and it returns one only after all five lookups succeed, so no field
 * is ever null.
 */
public final class LayoutItemQualitytypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etQualityType;

  @NonNull
  public final LinearLayout llGroupQualityType;

  @NonNull
  public final TextView tvErrorField;

  @NonNull
  public final TextView tvIconQualityType;

  @NonNull
  public final TextView tvLblQualityType;

  private LayoutItemQualitytypeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etQualityType, @NonNull LinearLayout llGroupQualityType,
      @NonNull TextView tvErrorField, @NonNull TextView tvIconQualityType,
      @NonNull TextView tvLblQualityType) {
    this.rootView = rootView;
    this.etQualityType = etQualityType;
    this.llGroupQualityType = llGroupQualityType;
    this.tvErrorField = tvErrorField;
    this.tvIconQualityType = tvIconQualityType;
    this.tvLblQualityType = tvLblQualityType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemQualitytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemQualitytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified R class, while bind resolves view IDs
    // through the imported one. false keeps the returned view as the layout root rather than the
    // parent, so bind searches the right tree.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.layout_item_qualitytype, parent, false);
    // A parent must be supplied whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemQualitytypeBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the first missing one can be reported.
    int id;
    // The lookups run in declaration order. If etQualityType is found but llGroupQualityType is
    // not, id still holds llGroupQualityType at the break, so the message names that view and not
    // a later one.
    missingId: {
      id = R.id.etQualityType;
      EditText etQualityType = rootView.findViewById(R.id.etQualityType);
      if (etQualityType == null) {
        break missingId;
      }

      id = R.id.llGroupQualityType;
      LinearLayout llGroupQualityType = rootView.findViewById(R.id.llGroupQualityType);
      if (llGroupQualityType == null) {
        break missingId;
      }

      id = R.id.tvErrorField;
      TextView tvErrorField = rootView.findViewById(R.id.tvErrorField);
      if (tvErrorField == null) {
        break missingId;
      }

      id = R.id.tvIconQualityType;
      TextView tvIconQualityType = rootView.findViewById(R.id.tvIconQualityType);
      if (tvIconQualityType == null) {
        break missingId;
      }

      id = R.id.tvLblQualityType;
      TextView tvLblQualityType = rootView.findViewById(R.id.tvLblQualityType);
      if (tvLblQualityType == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new LayoutItemQualitytypeBinding((RelativeLayout) rootView, etQualityType,
          llGroupQualityType, tvErrorField, tvIconQualityType, tvLblQualityType);
    }
    // Reached only through a break, when id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
