/*
 * Wraps the print-header layout in a ViewBinding that holds its root LinearLayout, a FrameLayout
 * and nine TextViews used for header text, date, time, title and a label/value pair. Either
 * inflate overload inflates the layout and hands the root to bind. bind searches the ten views
 * below the root in a fixed order and throws on the first one it cannot find, so a returned
 * binding always has every field set.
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

public final class LayoutPrintHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind stores the root LinearLayout here as well as in rootView.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout screen;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textSubHeader;

  @NonNull
  public final TextView textSubHeader1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLblKode;

  @NonNull
  public final TextView tvPrintDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final TextView tvValKode;

  private LayoutPrintHeadBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull FrameLayout screen, @NonNull TextView textHeader, @NonNull TextView textSubHeader,
      @NonNull TextView textSubHeader1, @NonNull TextView tvDate, @NonNull TextView tvLblKode,
      @NonNull TextView tvPrintDate, @NonNull TextView tvTime, @NonNull TextView tvTittle,
      @NonNull TextView tvValKode) {
    this.rootView = rootView;
    this.content = content;
    this.screen = screen;
    this.textHeader = textHeader;
    this.textSubHeader = textSubHeader;
    this.textSubHeader1 = textSubHeader1;
    this.tvDate = tvDate;
    this.tvLblKode = tvLblKode;
    this.tvPrintDate = tvPrintDate;
    this.tvTime = tvTime;
    this.tvTittle = tvTittle;
    this.tvValKode = tvValKode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrintHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrintHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater, so the
    // root handed to bind is always the inflated layout itself, not the parent.
    View root = inflater.inflate(R.layout.layout_print_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrintHeadBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the exception code with id still
    // holding the id just tried. The constructor runs only after all ten views have been found.
    missingId: {
      LinearLayout content = (LinearLayout) rootView;

      // findViewById also checks the root itself, so each lookup can match the root as well as any
      // descendant.
      id = R.id.screen;
      FrameLayout screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.text_header;
      TextView textHeader = rootView.findViewById(id);
      if (textHeader == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.text_sub_header;
      TextView textSubHeader = rootView.findViewById(id);
      if (textSubHeader == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.text_sub_header1;
      TextView textSubHeader1 = rootView.findViewById(id);
      if (textSubHeader1 == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_lbl_kode;
      TextView tvLblKode = rootView.findViewById(id);
      if (tvLblKode == null) {
        break missingId;
      }

      // The order of these lookups decides which view is reported when several are missing. For
      // example, if tv_lbl_kode and tv_print_date are both absent, only tv_lbl_kode is named,
      // because it is tried first.
      id = R.id.tv_print_date;
      TextView tvPrintDate = rootView.findViewById(id);
      if (tvPrintDate == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_tittle;
      TextView tvTittle = rootView.findViewById(id);
      if (tvTittle == null) {
        break missingId;
      }

      id = com.quatalia.palmoiltraceabilityx.R.id.tv_val_kode;
      TextView tvValKode = rootView.findViewById(id);
      if (tvValKode == null) {
        break missingId;
      }

      return new LayoutPrintHeadBinding((LinearLayout) rootView, content, screen, textHeader,
          textSubHeader, textSubHeader1, tvDate, tvLblKode, tvPrintDate, tvTime, tvTittle,
          tvValKode);
    }
    // Builds the exception message from the resource name of the id that failed, giving a
    // package:type/entry string rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
