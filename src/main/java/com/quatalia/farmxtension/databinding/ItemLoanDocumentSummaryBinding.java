/*
 * Binds the item_loan_document_summary layout to typed fields. An inflate call builds the view
 * tree and passes its root to bind. bind looks up an image, two labels and a plain view by id and
 * keeps them next to the root. bind can also be called on its own for a tree inflated elsewhere.
 * Both paths go through the same lookups, and a binding is built only once all four views are
 * found.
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

public final class ItemLoanDocumentSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundedImageView ivDocument;

  @NonNull
  public final AppCompatTextView lblDocument;

  @NonNull
  public final AppCompatTextView lblEditDocument;

  @NonNull
  public final View view8;

  private ItemLoanDocumentSummaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView ivDocument, @NonNull AppCompatTextView lblDocument,
      @NonNull AppCompatTextView lblEditDocument, @NonNull View view8) {
    this.rootView = rootView;
    this.ivDocument = ivDocument;
    this.lblDocument = lblDocument;
    this.lblEditDocument = lblEditDocument;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanDocumentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanDocumentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. When a parent is given it still supplies layout
    // params, and inflate then returns the layout's own root instead of the parent, which is the
    // view bind needs. Attaching is done separately below, and passing true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_loan_document_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanDocumentSummaryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_document;
      RoundedImageView ivDocument = rootView.findViewById(id);
      if (ivDocument == null) {
        break missingId;
      }

      id = R.id.lbl_document;
      AppCompatTextView lblDocument = rootView.findViewById(id);
      if (lblDocument == null) {
        break missingId;
      }

      id = R.id.lbl_edit_document;
      AppCompatTextView lblEditDocument = rootView.findViewById(id);
      if (lblEditDocument == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = rootView.findViewById(id);
      if (view8 == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ItemLoanDocumentSummaryBinding((LinearLayoutCompat) rootView, ivDocument,
          lblDocument, lblEditDocument, view8);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
