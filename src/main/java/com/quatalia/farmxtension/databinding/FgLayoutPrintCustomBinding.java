/*
 * Binds the views of the fg_layout_print_custom layout to typed public fields so callers don't
 * need their own lookups. An instance comes from inflate, which creates the layout and hands its
 * root to bind, or from bind on a view inflated elsewhere. bind checks each required child in a
 * fixed order and throws on the first one absent, naming its resource. Otherwise it passes every
 * view to the private constructor, and the fields stay fixed from then on.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class FgLayoutPrintCustomBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idLPrintSizeCustom;

  @NonNull
  public final TextView idTglCetak;

  @NonNull
  public final LinearLayout llRowBodyCustom;

  @NonNull
  public final LinearLayout llRowFooterCustom;

  @NonNull
  public final LinearLayout llRowHeadCustom;

  @NonNull
  public final LinearLayout llRowPaymentCustom;

  @NonNull
  public final LinearLayout llRowPaymentPaidCustom;

  @NonNull
  public final FrameLayout screenCustom;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSubHeader;

  @NonNull
  public final TextView textSubHeader1;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is what
   * backs the NonNull annotations on the fields.
   */
  private FgLayoutPrintCustomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idLPrintSizeCustom, @NonNull TextView idTglCetak,
      @NonNull LinearLayout llRowBodyCustom, @NonNull LinearLayout llRowFooterCustom,
      @NonNull LinearLayout llRowHeadCustom, @NonNull LinearLayout llRowPaymentCustom,
      @NonNull LinearLayout llRowPaymentPaidCustom, @NonNull FrameLayout screenCustom,
      @NonNull TextView textHeader, @NonNull TextView textSubHeader,
      @NonNull TextView textSubHeader1) {
    this.rootView = rootView;
    this.idLPrintSizeCustom = idLPrintSizeCustom;
    this.idTglCetak = idTglCetak;
    this.llRowBodyCustom = llRowBodyCustom;
    this.llRowFooterCustom = llRowFooterCustom;
    this.llRowHeadCustom = llRowHeadCustom;
    this.llRowPaymentCustom = llRowPaymentCustom;
    this.llRowPaymentPaidCustom = llRowPaymentPaidCustom;
    this.screenCustom = screenCustom;
    this.textHeader = textHeader;
    this.textSubHeader = textSubHeader;
    this.textSubHeader1 = textSubHeader1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params from, so the root's XML
   * layout attributes are not applied and the view comes back detached.
   */
  @NonNull
  public static FgLayoutPrintCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false, so parent only shapes the root's layout params; attaching
   * happens through the explicit addView, which needs parent to be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static FgLayoutPrintCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_layout_print_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgLayoutPrintCustomBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each lookup records its id before searching, and a null result breaks out of this labeled
    // block, skipping the constructor and landing on the throw below. Lookups run in this order,
    // so only the first absent view is reported: if ll_row_body_custom and screen_custom were both
    // missing, the message would name ll_row_body_custom.
    missingId: {
      id = R.id.id_l_print_size_custom;
      LinearLayout idLPrintSizeCustom = rootView.findViewById(R.id.id_l_print_size_custom);
      if (idLPrintSizeCustom == null) {
        break missingId;
      }

      id = R.id.id_tgl_cetak;
      TextView idTglCetak = rootView.findViewById(R.id.id_tgl_cetak);
      if (idTglCetak == null) {
        break missingId;
      }

      id = R.id.ll_row_body_custom;
      LinearLayout llRowBodyCustom = rootView.findViewById(R.id.ll_row_body_custom);
      if (llRowBodyCustom == null) {
        break missingId;
      }

      id = R.id.ll_row_footer_custom;
      LinearLayout llRowFooterCustom = rootView.findViewById(R.id.ll_row_footer_custom);
      if (llRowFooterCustom == null) {
        break missingId;
      }

      id = R.id.ll_row_head_custom;
      LinearLayout llRowHeadCustom = rootView.findViewById(R.id.ll_row_head_custom);
      if (llRowHeadCustom == null) {
        break missingId;
      }

      id = R.id.ll_row_payment_custom;
      LinearLayout llRowPaymentCustom = rootView.findViewById(R.id.ll_row_payment_custom);
      if (llRowPaymentCustom == null) {
        break missingId;
      }

      id = R.id.ll_row_payment_paid_custom;
      LinearLayout llRowPaymentPaidCustom = rootView.findViewById(R.id.ll_row_payment_paid_custom);
      if (llRowPaymentPaidCustom == null) {
        break missingId;
      }

      id = R.id.screen_custom;
      FrameLayout screenCustom = rootView.findViewById(R.id.screen_custom);
      if (screenCustom == null) {
        break missingId;
      }

      // The three header ids come from the com.quatalia.palmoiltraceabilityx R class, not this
      // package's, so the layout's views must carry ids from that table.
      id = com.quatalia.palmoiltraceabilityx.R.id.text_header;
      TextView textHeader = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.text_header);
      if (textHeader == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.text_sub_header;
      TextView textSubHeader = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.text_sub_header);
      if (textSubHeader == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.text_sub_header1;
      TextView textSubHeader1 = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.text_sub_header1);
      if (textSubHeader1 == null) {
        break missingId;
      }

      // Requires the root given to bind to be a LinearLayout; any other root type fails here with
      // ClassCastException, even when every child was found.
      return new FgLayoutPrintCustomBinding((LinearLayout) rootView, idLPrintSizeCustom, idTglCetak,
          llRowBodyCustom, llRowFooterCustom, llRowHeadCustom, llRowPaymentCustom,
          llRowPaymentPaidCustom, screenCustom, textHeader, textSubHeader, textSubHeader1);
    }
    // Reached only through a break, when id holds the first lookup that returned null;
    // getResourceName expands it into the full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
