/*
 * Wraps the inflated row_coaching layout in an object that holds typed references to its views, so
 * callers find each view once instead of calling findViewById again and again. Both inflate
 * overloads build the view tree and pass it to bind, and a caller can also pass an existing tree
 * straight to bind. bind checks every required child and only then calls the private constructor.
 * The root must be a CardView, and a missing child stops binding with a NullPointerException that
 * names that child's resource.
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

public final class RowCoachingBinding implements ViewBinding {
  /**
   * This is the same object as cvHistory, since bind passes the root for both, and getRoot returns
   * it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind stores the root view itself cast to CardView, so any change to it
   * applies to the whole row.
   */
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
  public final LinearLayout layTime;

  @NonNull
  public final TextView tvAoCount;

  @NonNull
  public final TextView tvCoachName;

  @NonNull
  public final TextView tvFarmerName;

  @NonNull
  public final TextView tvJam;

  @NonNull
  public final TextView tvStatusSync;

  @NonNull
  public final TextView tvTanggal;

  @NonNull
  public final View vSeparator;

  /**
   * Private, so the only way to get an instance is through bind, after every view stored here has
   * been found non-null.
   */
  private RowCoachingBinding(@NonNull CardView rootView, @NonNull CardView cvHistory,
      @NonNull ImageButton ibProductMore, @NonNull LinearLayout layCount,
      @NonNull LinearLayout layFarmer, @NonNull LinearLayout layHeader,
      @NonNull RelativeLayout layHistory, @NonNull LinearLayout layObserve,
      @NonNull LinearLayout layTime, @NonNull TextView tvAoCount, @NonNull TextView tvCoachName,
      @NonNull TextView tvFarmerName, @NonNull TextView tvJam, @NonNull TextView tvStatusSync,
      @NonNull TextView tvTanggal, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.cvHistory = cvHistory;
    this.ibProductMore = ibProductMore;
    this.layCount = layCount;
    this.layFarmer = layFarmer;
    this.layHeader = layHeader;
    this.layHistory = layHistory;
    this.layObserve = layObserve;
    this.layTime = layTime;
    this.tvAoCount = tvAoCount;
    this.tvCoachName = tvCoachName;
    this.tvFarmerName = tvFarmerName;
    this.tvJam = tvJam;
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
  public static RowCoachingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so the root gets layout params from it, with attach
   * always false. The root is then added by hand when attachToParent is true. A null parent with
   * attachToParent true throws a NullPointerException at addView.
   */
  @NonNull
  public static RowCoachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_coaching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the inflated row, whether or not it was attached, so getRoot on the
    // result is the row's CardView and never the parent.
    return bind(root);
  }

  @NonNull
  public static RowCoachingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed. Lookups run in field order, so when several
    // views are absent only the first is reported. For example, a row lacking layFarmer and tvJam
    // reports layFarmer.
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than the missing-view exception.
      CardView cvHistory = (CardView) rootView;

      id = R.id.ib_product_more;
      // findViewById searches the root and all of its descendants, so the view may sit at any
      // depth inside the card.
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

      id = R.id.layTime;
      LinearLayout layTime = rootView.findViewById(id);
      if (layTime == null) {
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

      // This id comes from the com.quatalia.palmoiltraceabilityx R class, not this package's R. The
      // farmer name view in row_coaching must carry the value that constant holds.
      id = com.quatalia.palmoiltraceabilityx.R.id.tvFarmerName;
      TextView tvFarmerName = rootView.findViewById(id);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tvJam;
      TextView tvJam = rootView.findViewById(id);
      if (tvJam == null) {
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

      id = R.id.vSeparator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      return new RowCoachingBinding((CardView) rootView, cvHistory, ibProductMore, layCount,
          layFarmer, layHeader, layHistory, layObserve, layTime, tvAoCount, tvCoachName,
          tvFarmerName, tvJam, tvStatusSync, tvTanggal, vSeparator);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
