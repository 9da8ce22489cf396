/*
 * Binds the views of the activity_receipt layout to typed fields, so callers avoid repeated
 * lookups. A caller either inflates the layout through one of the inflate methods, which pass the
 * new view to bind, or hands an already inflated view straight to bind. bind looks up each of the
 * fifteen child views by id in a fixed order. It builds the binding only if all of them are found;
 * otherwise it throws, naming the first missing id. The root ConstraintLayout stays private and is
 * exposed only through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quatalia.farmxtension.R;

public final class ActivityReceiptBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the passed view to ConstraintLayout, so the root is kept
   * under that type and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final FloatingActionButton fabShare;

  @NonNull
  public final LinearLayout layContainer;

  @NonNull
  public final RecyclerView rvReceipt;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvKodeTransaksi;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTanggal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUserNameAddress;

  /**
   * Private, so instances come only from bind, after every view has been found non-null; the
   * constructor just stores the references.
   */
  private ActivityReceiptBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvContainer,
      @NonNull FloatingActionButton fabShare, @NonNull LinearLayout layContainer,
      @NonNull RecyclerView rvReceipt, @NonNull TextView textView4, @NonNull Toolbar toolbar,
      @NonNull TextView tvChange, @NonNull TextView tvDiscount, @NonNull TextView tvKodeTransaksi,
      @NonNull TextView tvPayment, @NonNull TextView tvPaymentMethod, @NonNull TextView tvSubTotal,
      @NonNull TextView tvTanggal, @NonNull TextView tvTotal, @NonNull TextView tvUserNameAddress) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.fabShare = fabShare;
    this.layContainer = layContainer;
    this.rvReceipt = rvReceipt;
    this.textView4 = textView4;
    this.toolbar = toolbar;
    this.tvChange = tvChange;
    this.tvDiscount = tvDiscount;
    this.tvKodeTransaksi = tvKodeTransaksi;
    this.tvPayment = tvPayment;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvSubTotal = tvSubTotal;
    this.tvTanggal = tvTanggal;
    this.tvTotal = tvTotal;
    this.tvUserNameAddress = tvUserNameAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent still supplies layout
    // params while attachment is done explicitly below; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when a lookup returns null, the break leaves it set to that
    // id, which the message below names.
    int id;
    // Labelled block: each null result breaks out to the throw, and the return at the end is
    // reached only when all fifteen lookups succeed.
    missingId: {
      id = R.id.cvContainer;
      CardView cvContainer = rootView.findViewById(id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.fabShare;
      FloatingActionButton fabShare = rootView.findViewById(id);
      if (fabShare == null) {
        break missingId;
      }

      id = R.id.layContainer;
      LinearLayout layContainer = rootView.findViewById(id);
      if (layContainer == null) {
        break missingId;
      }

      id = R.id.rvReceipt;
      RecyclerView rvReceipt = rootView.findViewById(id);
      if (rvReceipt == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // This id is taken from the com.quatalia.palmoiltraceabilityx R class, unlike the other ids
      // here, which use the imported one.
      id = com.quatalia.palmoiltraceabilityx.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChange;
      TextView tvChange = rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvKodeTransaksi;
      TextView tvKodeTransaksi = rootView.findViewById(id);
      if (tvKodeTransaksi == null) {
        break missingId;
      }

      id = R.id.tvPayment;
      TextView tvPayment = rootView.findViewById(id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = rootView.findViewById(id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvSubTotal;
      TextView tvSubTotal = rootView.findViewById(id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tvTanggal;
      TextView tvTanggal = rootView.findViewById(id);
      if (tvTanggal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvUserNameAddress;
      TextView tvUserNameAddress = rootView.findViewById(id);
      if (tvUserNameAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout, even when
      // all children were found.
      return new ActivityReceiptBinding((ConstraintLayout) rootView, cvContainer, fabShare,
          layContainer, rvReceipt, textView4, toolbar, tvChange, tvDiscount, tvKodeTransaksi,
          tvPayment, tvPaymentMethod, tvSubTotal, tvTanggal, tvTotal, tvUserNameAddress);
    }
    // getResourceName turns the id into package:type/entry form; for example, a missing tvChange
    // gives a message ending in id/tvChange.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
