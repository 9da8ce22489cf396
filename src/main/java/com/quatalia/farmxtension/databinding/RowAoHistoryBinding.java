/*
 * Wraps the row_ao_history layout, a CardView row made up of nested layouts and text fields plus a
 * more button and a separator view. inflate builds the card and passes it to bind. bind checks
 * each child in a fixed sequence, and the first failed lookup jumps to a single error that names
 * that id. Because the only constructor is private and is reached only after every lookup
 * succeeds, a binding always holds non-null references for all fourteen views.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class RowAoHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvHistory;

  @NonNull
  public final ImageButton ibProductMore;

  @NonNull
  public final LinearLayout layCount;

  @NonNull
  public final LinearLayout layFarmer;

  @NonNull
  public final LinearLayout layHeader;

  @NonNull
  public final RelativeLayout layHistory;

  @NonNull
  public final LinearLayout layObserve;

  @NonNull
  public final TextView tvAoCount;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvFarmerName;

  @NonNull
  public final TextView tvStatusSync;

  @NonNull
  public final TextView tvTanggal;

  @NonNull
  public final View vSeparator;

  /**
   * Stores the views bind has already resolved. The constructor does no lookups of its own and
   * relies on bind to pass non-null views.
   */
  private RowAoHistoryBinding(@NonNull CardView rootView, @NonNull CardView cvHistory,
      @NonNull ImageButton ibProductMore, @NonNull LinearLayout layCount,
      @NonNull LinearLayout layFarmer, @NonNull LinearLayout layHeader,
      @NonNull RelativeLayout layHistory, @NonNull LinearLayout layObserve,
      @NonNull TextView tvAoCount, @NonNull TextView tvCoachName, @NonNull TextView tvFarmerName,
      @NonNull TextView tvStatusSync, @NonNull TextView tvTanggal, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.cvHistory = cvHistory;
    this.ibProductMore = ibProductMore;
    this.layCount = layCount;
    this.layFarmer = layFarmer;
    this.layHeader = layHeader;
    this.layHistory = layHistory;
    this.layObserve = layObserve;
    this.tvAoCount = tvAoCount;
    this.tvCoachName = tvCoachName;
    this.tvFarmerName = tvFarmerName;
    this.tvStatusSync = tvStatusSync;
    this.tvTanggal = tvTanggal;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated without attaching it. parent, if given, only supplies layout params
    // until the optional addView below.
    View root = inflater.inflate(R.layout.row_ao_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAoHistoryBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first view that is missing.
    int id;
    missingId: {
      // cvHistory is the root itself, cast to CardView and not looked up by id, so this step has
      // no missing-view case. A root that is not a CardView throws a ClassCastException here.
      CardView cvHistory = (CardView) rootView;

      // The order of these lookups decides which id the error reports. For example, if both
      // layCount and tvTanggal are absent, only layCount is named, since the block is left at its
      // check.
      id = R.id.ib_product_more;
      ImageButton ibProductMore = rootView.findViewById(id);
      if (ibProductMore == null) {
        break missingId;
      }

      id = R.id.layCount;
      LinearLayout layCount = rootView.findViewById(id);
      if (layCount == null) {
        break missingId;
      }

      id = R.id.layFarmer;
      LinearLayout layFarmer = rootView.findViewById(id);
      if (layFarmer == null) {
        break missingId;
      }

      id = R.id.layHeader;
      LinearLayout layHeader = rootView.findViewById(id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.layHistory;
      RelativeLayout layHistory = rootView.findViewById(id);
      if (layHistory == null) {
        break missingId;
      }

      id = R.id.layObserve;
      LinearLayout layObserve = rootView.findViewById(id);
      if (layObserve == null) {
        break missingId;
      }

      id = R.id.tvAoCount;
      TextView tvAoCount = rootView.findViewById(id);
      if (tvAoCount == null) {
        break missingId;
      }

      id = R.id.tvCoachName;
      TextView tvCoachName = rootView.findViewById(id);
      if (tvCoachName == null) {
        break missingId;
      }

      // This id comes from com.quatalia.palmoiltraceabilityx.R rather than the imported R; it must
      // still match the id used in row_ao_history or the lookup returns null.
      id = com.quatalia.palmoiltraceabilityx.R.id.tvFarmerName;
      TextView tvFarmerName = rootView.findViewById(id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tvStatusSync;
      TextView tvStatusSync = rootView.findViewById(id);
      if (tvStatusSync == null) {
        break missingId;
      }

      id = R.id.tvTanggal;
      TextView tvTanggal = rootView.findViewById(id);
      if (tvTanggal == null) {
        break missingId;
      }

      // vSeparator is kept as a plain View, so any widget type with this id satisfies the lookup.
      id = R.id.vSeparator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root is passed twice: as rootView for getRoot and again as the cvHistory field, so
      // both refer to the same CardView.
      return new RowAoHistoryBinding((CardView) rootView, cvHistory, ibProductMore, layCount,
          layFarmer, layHeader, layHistory, layObserve, tvAoCount, tvCoachName, tvFarmerName,
          tvStatusSync, tvTanggal, vSeparator);
    }
    // The name is resolved from rootView's Resources, using the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
