/*
 * Binds the warning_bottom_sheet layout: inflate creates the view tree and passes its root to
 * bind. bind finds five child views by id and wraps them together with the ConstraintLayout root,
 * or throws, naming the first id it could not find. The fields are fixed after construction and
 * none of them is null.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class WarningBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat5;

  @NonNull
  public final TextView tvMessageWarning;

  /**
   * Reached only from bind, once all five lookups have returned a view.
   */
  private WarningBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ImageView imageView3, @NonNull ImageView ivClose,
      @NonNull LinearLayoutCompat linearLayoutCompat5, @NonNull TextView tvMessageWarning) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.imageView3 = imageView3;
    this.ivClose = ivClose;
    this.linearLayoutCompat5 = linearLayoutCompat5;
    this.tvMessageWarning = tvMessageWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return this layout's root, which bind needs; attaching is done
    // explicitly when requested, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.warning_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout holding btn_next, imageView3, iv_close,
   * linearLayoutCompat5 and tv_message_warning, checked in that order; a root of another type
   * fails at the cast with ClassCastException.
   */
  @NonNull
  public static WarningBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block before the return, so control reaches the exception with id set to
    // the failed lookup.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat5;
      LinearLayoutCompat linearLayoutCompat5 = rootView.findViewById(R.id.linearLayoutCompat5);
      if (linearLayoutCompat5 == null) {
        break missingId;
      }

      id = R.id.tv_message_warning;
      TextView tvMessageWarning = rootView.findViewById(R.id.tv_message_warning);
      if (tvMessageWarning == null) {
        break missingId;
      }

      return new WarningBottomSheetBinding((ConstraintLayout) rootView, btnNext, imageView3,
          ivClose, linearLayoutCompat5, tvMessageWarning);
    }
    // If iv_close is missing but btn_next and imageView3 exist, id holds R.id.iv_close here, and
    // the message ends with its resource name in the form package:id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
