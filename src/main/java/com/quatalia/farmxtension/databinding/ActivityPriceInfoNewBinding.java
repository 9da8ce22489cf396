/*
 * Binds the views of R.layout.activity_price_info_new, whose root is a LinearLayout, to eight
 * typed fields. The inflate overloads inflate the layout and hand its root to bind. bind looks up
 * each view by id in declaration order and throws, naming the first id it cannot find. Only when
 * all eight are found does the private constructor store them, so no field of a built binding is
 * null.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class ActivityPriceInfoNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three LinearLayout fields, layPriceInfoNational, layoutFilter and layoutInfo, each bound from
   * a camelCase id of the same name.
   */
  @NonNull
  public final LinearLayout layPriceInfoNational;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * Three RecyclerView fields; the binding only finds them, so their layout managers and adapters
   * must be set elsewhere before they can show any rows.
   */
  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvPriceInfo;

  @NonNull
  public final RecyclerView rvPriceInfoNational;

  /**
   * Unlike the other fields, this one is looked up with an id from another R class; see the note
   * in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPriceInfoNationalDescription;

  private ActivityPriceInfoNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layPriceInfoNational, @NonNull LinearLayout layoutFilter,
      @NonNull LinearLayout layoutInfo, @NonNull RecyclerView rvFilter,
      @NonNull RecyclerView rvPriceInfo, @NonNull RecyclerView rvPriceInfoNational,
      @NonNull Toolbar toolbar, @NonNull TextView tvPriceInfoNationalDescription) {
    this.rootView = rootView;
    this.layPriceInfoNational = layPriceInfoNational;
    this.layoutFilter = layoutFilter;
    this.layoutInfo = layoutInfo;
    this.rvFilter = rvFilter;
    this.rvPriceInfo = rvPriceInfo;
    this.rvPriceInfoNational = rvPriceInfoNational;
    this.toolbar = toolbar;
    this.tvPriceInfoNationalDescription = tvPriceInfoNationalDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterward keeps the returned view the inflated root rather
    // than the parent, which bind needs; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_price_info_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceInfoNewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below with id still holding the failing id; if both
    // rvFilter and tvPriceInfoNationalDescription were absent, only rvFilter would be reported.
    missingId: {
      id = R.id.layPriceInfoNational;
      // The assignment casts the found view to the declared type, so a view with this id but
      // another class throws ClassCastException instead of the missing-view exception.
      LinearLayout layPriceInfoNational = rootView.findViewById(id);
      if (layPriceInfoNational == null) {
        break missingId;
      }

      id = R.id.layoutFilter;
      LinearLayout layoutFilter = rootView.findViewById(id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = rootView.findViewById(id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rvPriceInfo;
      RecyclerView rvPriceInfo = rootView.findViewById(id);
      if (rvPriceInfo == null) {
        break missingId;
      }

      id = R.id.rvPriceInfoNational;
      RecyclerView rvPriceInfoNational = rootView.findViewById(id);
      if (rvPriceInfoNational == null) {
        break missingId;
      }

      // This id comes from com.quatalia.palmoiltraceabilityx.R, not this module's R. The toolbar in
      // activity_price_info_new must carry exactly that id, or it is reported missing even when a
      // toolbar is present.
      id = com.quatalia.palmoiltraceabilityx.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPriceInfoNationalDescription;
      TextView tvPriceInfoNationalDescription = rootView.findViewById(id);
      if (tvPriceInfoNationalDescription == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after every
      // child was found.
      return new ActivityPriceInfoNewBinding((LinearLayout) rootView, layPriceInfoNational,
          layoutFilter, layoutInfo, rvFilter, rvPriceInfo, rvPriceInfoNational, toolbar,
          tvPriceInfoNationalDescription);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
