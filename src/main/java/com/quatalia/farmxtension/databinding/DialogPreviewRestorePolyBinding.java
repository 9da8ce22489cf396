/*
 * Binds the views of the dialog_preview_restore_poly layout to typed, non-null fields, so callers
 * can reach each view without doing their own lookups. Callers start from one of the inflate
 * methods, which build the view tree and hand it to bind, or they call bind directly on a tree
 * that already exists. bind looks up every view by id in a fixed order. It either returns a
 * binding holding all of them or throws, naming the first id it could not find. Every field is
 * final, so a binding keeps the same view objects for its whole life.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.quatalia.farmxtension.R;

public final class DialogPreviewRestorePolyBinding implements ViewBinding {
  /**
   * The outer layout itself. bind casts the view it receives to RelativeLayout before storing it
   * here, and getRoot hands it back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barBottom;

  @NonNull
  public final RelativeLayout barTop;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnRestore;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout layHeader;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MapView map;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvError;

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
   * Private, so instances only come from bind, which passes in views it has already checked for
   * null.
   */
  private DialogPreviewRestorePolyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barBottom, @NonNull RelativeLayout barTop, @NonNull Button btnCancel,
      @NonNull Button btnRestore, @NonNull ImageButton ibClose, @NonNull LinearLayout layHeader,
      @NonNull LinearLayout llContent, @NonNull MapView map, @NonNull View separatorTop,
      @NonNull TextView textView28, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvError, @NonNull TextView val1, @NonNull TextView val2,
      @NonNull TextView val3, @NonNull TextView val4, @NonNull TextView val5) {
    this.rootView = rootView;
    this.barBottom = barBottom;
    this.barTop = barTop;
    this.btnCancel = btnCancel;
    this.btnRestore = btnRestore;
    this.ibClose = ibClose;
    this.layHeader = layHeader;
    this.llContent = llContent;
    this.map = map;
    this.separatorTop = separatorTop;
    this.textView28 = textView28;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvError = tvError;
    this.val1 = val1;
    this.val2 = val2;
    this.val3 = val3;
    this.val4 = val4;
    this.val5 = val5;
  }

  /**
   * Returns the top of the tree, either the one the inflate methods built or the one a caller
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root
   * somewhere, for example as a dialog's content.
   */
  @NonNull
  public static DialogPreviewRestorePolyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewRestorePolyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the layout params for
    // the root, while leaving the adding to the step below.
    View root = inflater.inflate(R.layout.dialog_preview_restore_poly, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown after the root
    // has already joined the parent.
    return bind(root);
  }

  @NonNull
  public static DialogPreviewRestorePolyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block straight to the error code after it,
    // with id still holding the id that failed. Only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.bar_bottom;
      // findViewById searches rootView and all of its descendants, so each view may sit at any
      // depth under the root. The result is cast to the declared type, and a view of another class
      // throws ClassCastException.
      LinearLayout barBottom = rootView.findViewById(R.id.bar_bottom);
      if (barBottom == null) {
        break missingId;
      }

      id = R.id.bar_top;
      RelativeLayout barTop = rootView.findViewById(R.id.bar_top);
      if (barTop == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRestore;
      Button btnRestore = rootView.findViewById(R.id.btnRestore);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = rootView.findViewById(R.id.ibClose);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.layHeader;
      LinearLayout layHeader = rootView.findViewById(R.id.layHeader);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(R.id.map);
      if (map == null) {
        break missingId;
      }

      id = R.id.separator_top;
      View separatorTop = rootView.findViewById(R.id.separator_top);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(R.id.textView28);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(R.id.tv3);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(R.id.tv4);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(R.id.tv5);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(R.id.tvError);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.val1;
      TextView val1 = rootView.findViewById(R.id.val1);
      if (val1 == null) {
        break missingId;
      }

      id = R.id.val2;
      TextView val2 = rootView.findViewById(R.id.val2);
      if (val2 == null) {
        break missingId;
      }

      id = R.id.val3;
      TextView val3 = rootView.findViewById(R.id.val3);
      if (val3 == null) {
        break missingId;
      }

      id = R.id.val4;
      TextView val4 = rootView.findViewById(R.id.val4);
      if (val4 == null) {
        break missingId;
      }

      id = R.id.val5;
      TextView val5 = rootView.findViewById(R.id.val5);
      if (val5 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. The cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new DialogPreviewRestorePolyBinding((RelativeLayout) rootView, barBottom, barTop,
          btnCancel, btnRestore, ibClose, layHeader, llContent, map, separatorTop, textView28, tv1,
          tv2, tv3, tv4, tv5, tvError, val1, val2, val3, val4, val5);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing btnCancel yields the message prefix followed by a name ending in ":id/btnCancel".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not a checked exception, so callers are not
    // forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
