/*
 * Binds the ten children of the row_print_body layout and its LinearLayout root to typed, final
 * fields. inflate creates the view and hands it to bind, and bind can also take a view inflated
 * elsewhere. bind looks up the children in order and throws a NullPointerException naming the
 * first one that is absent, so no field of a returned instance is null. Eight of the IDs come from
 * this package's R class and two from another package's.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class RowPrintBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idBodyFooter;

  @NonNull
  public final LinearLayout idBodyPrint;

  /**
   * idLineBottom and idLineTop are plain View fields, so a view of any class with these IDs passes
   * the lookup.
   */
  @NonNull
  public final View idLineBottom;

  @NonNull
  public final View idLineTop;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final TextView lbl;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvThks;

  @NonNull
  public final TextView tvTitleQr;

  @NonNull
  public final TextView val;

  /**
   * Private; only bind creates instances, after all ten lookups succeed.
   */
  private RowPrintBodyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idBodyFooter,
      @NonNull LinearLayout idBodyPrint, @NonNull View idLineBottom, @NonNull View idLineTop,
      @NonNull ImageView imgQrcode, @NonNull TextView lbl, @NonNull TextView tvLicense,
      @NonNull TextView tvThks, @NonNull TextView tvTitleQr, @NonNull TextView val) {
    this.rootView = rootView;
    this.idBodyFooter = idBodyFooter;
    this.idBodyPrint = idBodyPrint;
    this.idLineBottom = idLineBottom;
    this.idLineTop = idLineTop;
    this.imgQrcode = imgQrcode;
    this.lbl = lbl;
    this.tvLicense = tvLicense;
    this.tvThks = tvThks;
    this.tvTitleQr = tvTitleQr;
    this.val = val;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPrintBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPrintBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating; attachToParent set to true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.row_print_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPrintBodyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup; for example, with tv_license missing, six lookups
    // succeed, the seventh breaks, and id still holds R.id.tv_license for the message.
    missingId: {
      id = R.id.id_body_footer;
      LinearLayout idBodyFooter = rootView.findViewById(id);
      if (idBodyFooter == null) {
        break missingId;
      }

      id = R.id.id_body_print;
      LinearLayout idBodyPrint = rootView.findViewById(id);
      if (idBodyPrint == null) {
        break missingId;
      }

      id = R.id.idLineBottom;
      View idLineBottom = rootView.findViewById(id);
      if (idLineBottom == null) {
        break missingId;
      }

      id = R.id.idLineTop;
      View idLineTop = rootView.findViewById(id);
      if (idLineTop == null) {
        break missingId;
      }

      id = R.id.imgQrcode;
      ImageView imgQrcode = rootView.findViewById(id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.lbl;
      TextView lbl = rootView.findViewById(id);
      if (lbl == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

      // This ID and the next are read from the com.quatalia.palmoiltraceabilityx R class, so the
      // layout views must carry those exact ID values.
      id = com.quatalia.palmoiltraceabilityx.R.id.tv_thks;
      TextView tvThks = rootView.findViewById(id);
      if (tvThks == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_title_qr;
      TextView tvTitleQr = rootView.findViewById(id);
      if (tvTitleQr == null) {
        break missingId;
      }

      // val is checked last, so it is reported missing only when every other child is present.
      id = R.id.val;
      TextView val = rootView.findViewById(id);
      if (val == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed; a root that is not a LinearLayout
      // then throws ClassCastException.
      return new RowPrintBodyBinding((LinearLayout) rootView, idBodyFooter, idBodyPrint,
          idLineBottom, idLineTop, imgQrcode, lbl, tvLicense, tvThks, tvTitleQr, val);
    }
    // If the missing ID is not a resource known to rootView's resources, getResourceName throws
    // Resources.NotFoundException, and the NullPointerException below is not reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
