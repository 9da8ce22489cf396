/*
 * Holds typed references into a print layout with a LinearLayout root: a QR-code ImageView, a
 * FrameLayout, three sub-headers, and five numbered lbl and five numbered val TextViews. Both
 * inflate overloads build the view tree and hand it to bind, which resolves the fifteen ids in a
 * fixed order and throws on the first absent one. A returned instance therefore has every field
 * set, and since the fields are final, it points at the same views for its whole lifetime.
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

public final class FgLayoutPrintBinding implements ViewBinding {

  /**
   * Exposed only through getRoot, with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final TextView lbl1;

  @NonNull
  public final TextView lbl2;

  @NonNull
  public final TextView lbl3;

  @NonNull
  public final TextView lbl4;

  @NonNull
  public final TextView lbl5;

  /**
   * Typed as FrameLayout, so a view of another type under this id makes bind throw
   * ClassCastException at the assignment instead of the missing-view exception.
   */
  @NonNull
  public final FrameLayout screen;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final TextView subHeader1;

  @NonNull
  public final TextView subHeader2;

  @NonNull
  public final TextView val1;

  @NonNull
  public final TextView val2;

  @NonNull
  public final TextView val3;

  @NonNull
  public final TextView val4;

  @NonNull
  public final TextView val5;

  /**
   * Private; bind calls it with references it has already checked, passed in the same order as the
   * fields.
   */
  private FgLayoutPrintBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQrcode,
      @NonNull TextView lbl1, @NonNull TextView lbl2, @NonNull TextView lbl3,
      @NonNull TextView lbl4, @NonNull TextView lbl5, @NonNull FrameLayout screen,
      @NonNull TextView subHeader, @NonNull TextView subHeader1, @NonNull TextView subHeader2,
      @NonNull TextView val1, @NonNull TextView val2, @NonNull TextView val3, @NonNull TextView val4,
      @NonNull TextView val5) {
    this.rootView = rootView;
    this.imgQrcode = imgQrcode;
    this.lbl1 = lbl1;
    this.lbl2 = lbl2;
    this.lbl3 = lbl3;
    this.lbl4 = lbl4;
    this.lbl5 = lbl5;
    this.screen = screen;
    this.subHeader = subHeader;
    this.subHeader1 = subHeader1;
    this.subHeader2 = subHeader2;
    this.val1 = val1;
    this.val2 = val2;
    this.val3 = val3;
    this.val4 = val4;
    this.val5 = val5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container, so whoever adds it
   * later must provide them.
   */
  @NonNull
  public static FgLayoutPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgLayoutPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so LayoutParams come from the parent
    // but the add is done explicitly below.
    View root = inflater.inflate(R.layout.fg_layout_print, parent, false);
    // A true attachToParent needs a non-null parent; the root is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgLayoutPrintBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.imgQrcode;
      ImageView imgQrcode = rootView.findViewById(id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.lbl1;
      TextView lbl1 = rootView.findViewById(id);
      if (lbl1 == null) {
        break missingId;
      }

      id = R.id.lbl2;
      TextView lbl2 = rootView.findViewById(id);
      if (lbl2 == null) {
        break missingId;
      }

      id = R.id.lbl3;
      TextView lbl3 = rootView.findViewById(id);
      if (lbl3 == null) {
        break missingId;
      }

      id = R.id.lbl4;
      TextView lbl4 = rootView.findViewById(id);
      if (lbl4 == null) {
        break missingId;
      }

      id = R.id.lbl5;
      TextView lbl5 = rootView.findViewById(id);
      if (lbl5 == null) {
        break missingId;
      }

      id = R.id.screen;
      FrameLayout screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = rootView.findViewById(id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.sub_header1;
      TextView subHeader1 = rootView.findViewById(id);
      if (subHeader1 == null) {
        break missingId;
      }

      id = R.id.sub_header2;
      TextView subHeader2 = rootView.findViewById(id);
      if (subHeader2 == null) {
        break missingId;
      }

      id = R.id.val1;
      TextView val1 = rootView.findViewById(id);
      if (val1 == null) {
        break missingId;
      }

      id = R.id.val2;
      TextView val2 = rootView.findViewById(id);
      if (val2 == null) {
        break missingId;
      }

      id = R.id.val3;
      TextView val3 = rootView.findViewById(id);
      if (val3 == null) {
        break missingId;
      }

      id = R.id.val4;
      TextView val4 = rootView.findViewById(id);
      if (val4 == null) {
        break missingId;
      }

      id = R.id.val5;
      TextView val5 = rootView.findViewById(id);
      if (val5 == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Arguments follow constructor order, and
      // swapping two TextViews of the same type would still compile but bind the wrong views.
      return new FgLayoutPrintBinding((LinearLayout) rootView, imgQrcode, lbl1, lbl2, lbl3, lbl4,
          lbl5, screen, subHeader, subHeader1, subHeader2, val1, val2, val3, val4, val5);
    }
    // id holds the last attempted lookup. For instance, if val3 is missing, the lookups through
    // val2 succeed, the break leaves id as R.id.val3, and the message names its resolved
    // package:id/val3 resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
