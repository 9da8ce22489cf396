/*
 * Wraps the print-footer layout in a ViewBinding that exposes its root LinearLayout and five views
 * beneath it: a QR-code ImageView, a FrameLayout and three TextViews. Both inflate overloads
 * funnel into bind, and bind either returns a binding with every field non-null or throws. Nothing
 * is cached between calls, so each call to bind searches the hierarchy again and builds a new
 * instance.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class LayoutPrintFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, cast once in bind and stored in both fields.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final FrameLayout screen;

  @NonNull
  public final TextView tvLicense;

  @NonNull
  public final TextView tvThks;

  @NonNull
  public final TextView tvTitleQr;

  private LayoutPrintFootBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull ImageView imgQrcode, @NonNull FrameLayout screen, @NonNull TextView tvLicense,
      @NonNull TextView tvThks, @NonNull TextView tvTitleQr) {
    this.rootView = rootView;
    this.content = content;
    this.imgQrcode = imgQrcode;
    this.screen = screen;
    this.tvLicense = tvLicense;
    this.tvThks = tvThks;
    this.tvTitleQr = tvTitleQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrintFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrintFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that a non-null parent only provides layout params; attaching,
    // when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.layout_print_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrintFootBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      LinearLayout content = (LinearLayout) rootView;

      // Lookups run in this fixed order and stop at the first miss. For example, if imgQrcode and
      // screen are found but tv_license is not, id holds the tv_license id at the break, and
      // tv_thks and tv_title_qr are never searched.
      id = R.id.imgQrcode;
      ImageView imgQrcode = rootView.findViewById(id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.screen;
      FrameLayout screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.tv_license;
      TextView tvLicense = rootView.findViewById(id);
      if (tvLicense == null) {
        break missingId;
      }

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

      return new LayoutPrintFootBinding((LinearLayout) rootView, content, imgQrcode, screen,
          tvLicense, tvThks, tvTitleQr);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message; it throws Resources.NotFoundException itself if the id is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
