/*
 * Binds the fragment_terms layout: inflate builds the tree, then bind finds a continue button, an
 * AppCompatCheckBox and a DprWebView by id and passes them to the private constructor. Any view
 * that is not found stops the lookups and raises a NullPointerException naming that id.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.register.DprWebView;

public final class FragmentTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  /**
   * Typed as DprWebView, so the view under this id must be that class or a subclass for bind's
   * cast to succeed.
   */
  @NonNull
  public final DprWebView webView;

  private FragmentTermsBinding(@NonNull LinearLayout rootView, @NonNull Button btnContinue,
      @NonNull AppCompatCheckBox cbAgree, @NonNull DprWebView webView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cbAgree = cbAgree;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; adding to parent happens next and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsBinding bind(@NonNull View rootView) {
    // The first missing view's id is kept for the error message.
    int id;
    // The block ends early at the first lookup returning null, with id still naming that view; if
    // only webView is missing, the message names webView.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = (Button) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      AppCompatCheckBox cbAgree = (AppCompatCheckBox) rootView.findViewById(id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.webView;
      DprWebView webView = (DprWebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentTermsBinding((LinearLayout) rootView, btnContinue, cbAgree, webView);
    }
    // getResourceName converts the int id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
