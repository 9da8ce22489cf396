/*
 * Binds an inflated settings-fragment layout with a LinearLayout root to six TextViews in two
 * sets: content, date and tittle views, plus a copy of each with a 1 suffix. The inflate overloads
 * funnel into bind, which checks the six ids in order and throws on the first missing one, so a
 * returned binding holds no null field.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class FgFragmentSettingBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInboxContent;

  @NonNull
  public final TextView tvInboxContent1;

  @NonNull
  public final TextView tvInboxDate;

  @NonNull
  public final TextView tvInboxDate1;

  @NonNull
  public final TextView tvInboxTittle;

  @NonNull
  public final TextView tvInboxTittle1;

  /**
   * Private, so only bind can construct it after verifying each view; the fields are final and
   * never reassigned.
   */
  private FgFragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInboxContent,
      @NonNull TextView tvInboxContent1, @NonNull TextView tvInboxDate,
      @NonNull TextView tvInboxDate1, @NonNull TextView tvInboxTittle,
      @NonNull TextView tvInboxTittle1) {
    this.rootView = rootView;
    this.tvInboxContent = tvInboxContent;
    this.tvInboxContent1 = tvInboxContent1;
    this.tvInboxDate = tvInboxDate;
    this.tvInboxDate1 = tvInboxDate1;
    this.tvInboxTittle = tvInboxTittle;
    this.tvInboxTittle1 = tvInboxTittle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams here. Attachment happens below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fg_fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgFragmentSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.tv_inbox_content;
      TextView tvInboxContent = rootView.findViewById(id);
      if (tvInboxContent == null) {
        break missingId;
      }

      id = R.id.tv_inbox_content1;
      TextView tvInboxContent1 = rootView.findViewById(id);
      if (tvInboxContent1 == null) {
        break missingId;
      }

      id = R.id.tv_inbox_date;
      TextView tvInboxDate = rootView.findViewById(id);
      if (tvInboxDate == null) {
        break missingId;
      }

      id = R.id.tv_inbox_date1;
      TextView tvInboxDate1 = rootView.findViewById(id);
      if (tvInboxDate1 == null) {
        break missingId;
      }

      id = R.id.tv_inbox_tittle;
      TextView tvInboxTittle = rootView.findViewById(id);
      if (tvInboxTittle == null) {
        break missingId;
      }

      id = R.id.tv_inbox_tittle1;
      TextView tvInboxTittle1 = rootView.findViewById(id);
      if (tvInboxTittle1 == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be one; a different root type throws
      // ClassCastException.
      return new FgFragmentSettingBinding((LinearLayout) rootView, tvInboxContent, tvInboxContent1,
          tvInboxDate, tvInboxDate1, tvInboxTittle, tvInboxTittle1);
    }
    // For example, if tv_inbox_date1 is absent, the first three lookups pass, id holds
    // R.id.tv_inbox_date1, and the exception message ends with its resolved
    // package:id/tv_inbox_date1 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
