/*
 * Wraps the item_loan_document layout, a LinearLayoutCompat root with a rounded image, an inner
 * LinearLayoutCompat and a text view. inflate creates the views and passes the root to bind. bind
 * resolves the three children by id and returns the holder, or throws if any of them is missing.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLoanDocumentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView ivDocument;

  /**
   * Found by ll_document and kept in a separate field from rootView, though findViewById also
   * matches the root view itself if the root carries that id.
   */
  @NonNull
  public final LinearLayoutCompat llDocument;

  @NonNull
  public final AppCompatTextView txtDocument;

  private ItemLoanDocumentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivDocument, @NonNull LinearLayoutCompat llDocument,
      @NonNull AppCompatTextView txtDocument) {
    this.rootView = rootView;
    this.ivDocument = ivDocument;
    this.llDocument = llDocument;
    this.txtDocument = txtDocument;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attaching follows the caller's flag,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_loan_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_document;
      RoundedImageView ivDocument = rootView.findViewById(id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.ll_document;
      LinearLayoutCompat llDocument = rootView.findViewById(id);
      if (llDocument == null) {
        break missingId;
      }

      id = R.id.txt_document;
      AppCompatTextView txtDocument = rootView.findViewById(id);
      if (txtDocument == null) {
        break missingId;
      }

      return new ItemLoanDocumentBinding((LinearLayoutCompat) rootView, ivDocument, llDocument,
          txtDocument);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
