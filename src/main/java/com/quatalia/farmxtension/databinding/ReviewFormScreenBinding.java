/*
 * Wraps the review_form_screen layout in an object that holds typed references to its root
 * RelativeLayout, its close button and its WebView. Callers either use an inflate overload, which
 * builds the view tree and passes it to bind, or call bind on a view they already have. bind looks
 * up each child by id and throws if any child is absent, so any instance it returns holds all
 * three views.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

public final class ReviewFormScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final WebView webView;

  private ReviewFormScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewFormScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewFormScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only supplies layout params here. Attaching
    // happens on the next lines, and a true flag with a null parent throws a NullPointerException
    // at parent.addView.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.review_form_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewFormScreenBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first view that is missing.
    int id;
    missingId: {
      // This id comes from the imported R, which here is com.quatalia.palmoiltraceabilityx.R. The
      // layout and webView use com.quatalia.farmxtension.R instead.
      id = R.id.btnClose;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ReviewFormScreenBinding((RelativeLayout) rootView, btnClose, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name found for the id that failed the lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
