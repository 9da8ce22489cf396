/*
 * Gives typed access to the views of the dialog_event_filter_new_ui layout, so callers need not
 * look them up themselves. Both inflate overloads create the layout and pass the new view to bind.
 * bind finds each of the eight required children by ID and calls the private constructor only when
 * every one is present. The resulting object keeps the root and the children in final fields, so
 * the references stay fixed for its whole life.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class DialogEventFilterNewUiBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; typed as RelativeLayout because bind casts the
   * passed view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barBottom;

  @NonNull
  public final RelativeLayout barTop;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout layHeader;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final LinearLayout tvSearch;

  private DialogEventFilterNewUiBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barBottom, @NonNull RelativeLayout barTop, @NonNull Button btnApply,
      @NonNull Button btnReset, @NonNull ImageButton ibClose, @NonNull LinearLayout layHeader,
      @NonNull View separatorTop, @NonNull LinearLayout tvSearch) {
    this.rootView = rootView;
    this.barBottom = barBottom;
    this.barTop = barTop;
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.ibClose = ibClose;
    this.layHeader = layHeader;
    this.separatorTop = separatorTop;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventFilterNewUiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call, leaving id
    // set to the view that was not found; if btnReset is absent, for example, id still equals
    // R.id.btnReset when the break lands.
    missingId: {
      id = R.id.bar_bottom;
      LinearLayout barBottom = rootView.findViewById(id);
      if (barBottom == null) {
        break missingId;
      }

      id = R.id.bar_top;
      RelativeLayout barTop = rootView.findViewById(id);
      if (barTop == null) {
        break missingId;
      }

      id = R.id.btnApply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.layHeader;
      LinearLayout layHeader = rootView.findViewById(id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.separator_top;
      View separatorTop = rootView.findViewById(id);
      if (separatorTop == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      LinearLayout tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the passed view must itself be a
      // RelativeLayout, otherwise this cast throws ClassCastException.
      return new DialogEventFilterNewUiBinding((RelativeLayout) rootView, barBottom, barTop,
          btnApply, btnReset, ibClose, layHeader, separatorTop, tvSearch);
    }
    // Converts the numeric ID into its full resource name, so the exception message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogEventFilterNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventFilterNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only to build layout parameters.
    // Attaching is left to the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_event_filter_new_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
