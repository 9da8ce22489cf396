/*
 * Holds typed references to the views of the sna_item layout, whose root is a CardView. Both
 * inflate overloads end in bind, which looks up each required child by ID under the root and only
 * then calls the private constructor, so a returned binding has every field set. If a child is
 * absent, bind stops at the first one in its lookup order and throws a NullPointerException naming
 * that ID. Fields are final and assigned once; callers read them directly and use getRoot to place
 * the card in a hierarchy.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

public final class SnaItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final RelativeLayout layParent;

  @NonNull
  public final LinearLayout layoutTextLineFour;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFarmerID;

  @NonNull
  public final TextView tvFarmerName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only place instances come from; it stores the references without
   * checking them because bind has already rejected any null lookup.
   */
  private SnaItemBinding(@NonNull CardView rootView, @NonNull ImageButton deleteButton,
      @NonNull RelativeLayout layParent, @NonNull LinearLayout layoutTextLineFour,
      @NonNull LinearLayout linearHeader, @NonNull ImageButton moreButton,
      @NonNull LinearLayout textContainer, @NonNull TextView tvCount, @NonNull TextView tvDate,
      @NonNull TextView tvFarmerID, @NonNull TextView tvFarmerName, @NonNull TextView tvStatus,
      @NonNull View view2, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.layParent = layParent;
    this.layoutTextLineFour = layoutTextLineFour;
    this.linearHeader = linearHeader;
    this.moreButton = moreButton;
    this.textContainer = textContainer;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvFarmerID = tvFarmerID;
    this.tvFarmerName = tvFarmerName;
    this.tvStatus = tvStatus;
    this.view2 = view2;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SnaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; attaching is done below so the binding's root is the inflated card rather than
    // parent, which inflate with true would return.
    View root = inflater.inflate(R.layout.sna_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here; the one-argument overload
      // never does this because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnaItemBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a failed lookup it still names exactly the view
    // that was not found.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return, so the lines after
    // the block run only on failure. Lookups follow field order and only the first gap is
    // reported: with delete_button and layParent present but layout_text_line_four absent, the
    // message names layout_text_line_four even if later views are missing too.
    missingId: {
      id = R.id.delete_button;
      // findViewById searches rootView and its descendants, and matches rootView itself if it
      // carries the ID.
      ImageButton deleteButton = rootView.findViewById(R.id.delete_button);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.layParent;
      RelativeLayout layParent = rootView.findViewById(R.id.layParent);
      if (layParent == null) {
        break missingId;
      }

      id = R.id.layout_text_line_four;
      LinearLayout layoutTextLineFour = rootView.findViewById(R.id.layout_text_line_four);
      if (layoutTextLineFour == null) {
        break missingId;
      }

      id = R.id.linear_header;
      LinearLayout linearHeader = rootView.findViewById(R.id.linear_header);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.more_button;
      ImageButton moreButton = rootView.findViewById(R.id.more_button);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = rootView.findViewById(R.id.text_container);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(R.id.tvCount);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFarmerID;
      TextView tvFarmerID = rootView.findViewById(R.id.tvFarmerID);
      if (tvFarmerID == null) {
        break missingId;
      }

      // This ID comes from com.quatalia.palmoiltraceabilityx.R rather than this module's R. The
      // same constant drives both the lookup and the error message.
      id = com.quatalia.palmoiltraceabilityx.R.id.tvFarmerName;
      TextView tvFarmerName = rootView.findViewById(com.quatalia.palmoiltraceabilityx.R.id.tvFarmerName);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(R.id.view_divider);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a CardView, even
      // when every child was found.
      return new SnaItemBinding((CardView) rootView, deleteButton, layParent, layoutTextLineFour,
          linearHeader, moreButton, textContainer, tvCount, tvDate, tvFarmerID, tvFarmerName,
          tvStatus, view2, viewDivider);
    }
    // getResourceName turns the numeric ID held in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
