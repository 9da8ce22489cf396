/*
 * Gives typed access to the views of the recyclerview_row_edittext layout, so callers need no
 * findViewById calls or casts of their own. Both inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up each required view by ID and passes them all to
 * the private constructor, which only stores them. If the tree lacks any looked-up ID, no instance
 * is built and bind throws instead. Once built, an instance holds only these final references and
 * never changes them.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmxtension.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextInputEditText;

public final class RecyclerviewRowEdittextBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; linearLayoutEditTextRow holds this same object, because
   * bind takes that field from the root rather than by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCamera2;

  @NonNull
  public final Button btnDescription;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnFingerprint;

  @NonNull
  public final Button btnGallery;

  @NonNull
  public final Button btnGeoTrace;

  @NonNull
  public final ImageButton btnRemovePhoto;

  @NonNull
  public final ImageButton btnRemoveSignature;

  @NonNull
  public final ImageView btnRotatePhoto;

  @NonNull
  public final Button btnSignature;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final CardView cvSignature;

  @NonNull
  public final FontTextInputEditText edittextRowEdittext;

  @NonNull
  public final TextInputLayout edittextRowTextinputlayout;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final GridLayout imgViewLayout;

  @NonNull
  public final ImageView ivSignature;

  @NonNull
  public final LinearLayout layCharRemaining;

  @NonNull
  public final RelativeLayout layoutFileResource;

  @NonNull
  public final RelativeLayout layoutGeoTrace;

  @NonNull
  public final RelativeLayout layoutSignature;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final LinearLayout linearLayoutEditTextLabelRow;

  /**
   * Not found by ID: bind passes the root view itself, so this field and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout linearLayoutEditTextRow;

  @NonNull
  public final RelativeLayout linearPhoto;

  /**
   * bind only finds this MapView; nothing in this class calls any of its lifecycle methods such as
   * onCreate or onResume, so whoever holds the binding has to forward them.
   */
  @NonNull
  public final MapView map;

  /**
   * Same FontTextInputEditText type as edittextRowEdittext, but a separate view found under its
   * own ID, map_row_edittext.
   */
  @NonNull
  public final FontTextInputEditText mapRowEdittext;

  @NonNull
  public final TextView txtCharRemaining;

  @NonNull
  public final TextView txtInfo;

  /**
   * Private, so instances come only from bind, which has already checked each looked-up view for
   * null; the constructor just stores the references.
   */
  private RecyclerviewRowEdittextBinding(@NonNull LinearLayout rootView, @NonNull Button btnCamera2,
      @NonNull Button btnDescription, @NonNull Button btnDownload, @NonNull Button btnFingerprint,
      @NonNull Button btnGallery, @NonNull Button btnGeoTrace,
      @NonNull ImageButton btnRemovePhoto, @NonNull ImageButton btnRemoveSignature,
      @NonNull ImageView btnRotatePhoto, @NonNull Button btnSignature, @NonNull CardView cvPhoto,
      @NonNull CardView cvSignature, @NonNull FontTextInputEditText edittextRowEdittext,
      @NonNull TextInputLayout edittextRowTextinputlayout, @NonNull ImageView imgView,
      @NonNull GridLayout imgViewLayout, @NonNull ImageView ivSignature,
      @NonNull LinearLayout layCharRemaining, @NonNull RelativeLayout layoutFileResource,
      @NonNull RelativeLayout layoutGeoTrace, @NonNull RelativeLayout layoutSignature,
      @NonNull LinearLayout linearLayoutContainer,
      @NonNull LinearLayout linearLayoutEditTextLabelRow,
      @NonNull LinearLayout linearLayoutEditTextRow, @NonNull RelativeLayout linearPhoto,
      @NonNull MapView map, @NonNull FontTextInputEditText mapRowEdittext,
      @NonNull TextView txtCharRemaining, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.btnCamera2 = btnCamera2;
    this.btnDescription = btnDescription;
    this.btnDownload = btnDownload;
    this.btnFingerprint = btnFingerprint;
    this.btnGallery = btnGallery;
    this.btnGeoTrace = btnGeoTrace;
    this.btnRemovePhoto = btnRemovePhoto;
    this.btnRemoveSignature = btnRemoveSignature;
    this.btnRotatePhoto = btnRotatePhoto;
    this.btnSignature = btnSignature;
    this.cvPhoto = cvPhoto;
    this.cvSignature = cvSignature;
    this.edittextRowEdittext = edittextRowEdittext;
    this.edittextRowTextinputlayout = edittextRowTextinputlayout;
    this.imgView = imgView;
    this.imgViewLayout = imgViewLayout;
    this.ivSignature = ivSignature;
    this.layCharRemaining = layCharRemaining;
    this.layoutFileResource = layoutFileResource;
    this.layoutGeoTrace = layoutGeoTrace;
    this.layoutSignature = layoutSignature;
    this.linearLayoutContainer = linearLayoutContainer;
    this.linearLayoutEditTextLabelRow = linearLayoutEditTextLabelRow;
    this.linearLayoutEditTextRow = linearLayoutEditTextRow;
    this.linearPhoto = linearPhoto;
    this.map = map;
    this.mapRowEdittext = mapRowEdittext;
    this.txtCharRemaining = txtCharRemaining;
    this.txtInfo = txtInfo;
  }

  /**
   * Returns the view that was passed to bind, whether it came from inflate or from a caller's own
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_* attributes on the layout's root, and the
   * root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static RecyclerviewRowEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewRowEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, even when a parent is given. The parent only supplies the
    // root's layout parameters. Inflating with attach true would return the parent instead of the
    // layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.recyclerview_row_edittext, parent, false);
    // parent must be non-null whenever attachToParent is true; with a null parent this addView
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewRowEdittextBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if btnCamera2 is
    // present but btnDescription and txtInfo are both missing, the block breaks at btnDescription
    // and only that ID is reported.
    missingId: {
      // Setting id before each lookup means every break leaves the ID of the failed view behind.
      // It also meets Java's definite-assignment rule, since id has no initial value.
      id = R.id.btnCamera2;
      // findViewById searches the root and all its descendants. The generic result is cast to the
      // declared type, so a view with this ID but of another class throws ClassCastException here
      // rather than giving null.
      Button btnCamera2 = rootView.findViewById(R.id.btnCamera2);
      if (btnCamera2 == null) {
        break missingId;
      }

      id = R.id.btnDescription;
      Button btnDescription = rootView.findViewById(R.id.btnDescription);
      if (btnDescription == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      Button btnDownload = rootView.findViewById(R.id.btnDownload);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnFingerprint;
      Button btnFingerprint = rootView.findViewById(R.id.btnFingerprint);
      if (btnFingerprint == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      Button btnGallery = rootView.findViewById(R.id.btnGallery);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnGeoTrace;
      Button btnGeoTrace = rootView.findViewById(R.id.btnGeoTrace);
      if (btnGeoTrace == null) {
        break missingId;
      }

      id = R.id.btnRemovePhoto;
      ImageButton btnRemovePhoto = rootView.findViewById(R.id.btnRemovePhoto);
      if (btnRemovePhoto == null) {
        break missingId;
      }

      id = R.id.btnRemoveSignature;
      ImageButton btnRemoveSignature = rootView.findViewById(R.id.btnRemoveSignature);
      if (btnRemoveSignature == null) {
        break missingId;
      }

      id = R.id.btnRotatePhoto;
      ImageView btnRotatePhoto = rootView.findViewById(R.id.btnRotatePhoto);
      if (btnRotatePhoto == null) {
        break missingId;
      }

      id = R.id.btnSignature;
      Button btnSignature = rootView.findViewById(R.id.btnSignature);
      if (btnSignature == null) {
        break missingId;
      }

      id = R.id.cvPhoto;
      CardView cvPhoto = rootView.findViewById(R.id.cvPhoto);
      if (cvPhoto == null) {
        break missingId;
      }

      id = R.id.cvSignature;
      CardView cvSignature = rootView.findViewById(R.id.cvSignature);
      if (cvSignature == null) {
        break missingId;
      }

      id = R.id.edittext_row_edittext;
      FontTextInputEditText edittextRowEdittext = rootView.findViewById(R.id.edittext_row_edittext);
      if (edittextRowEdittext == null) {
        break missingId;
      }

      id = R.id.edittext_row_textinputlayout;
      TextInputLayout edittextRowTextinputlayout = rootView.findViewById(R.id.edittext_row_textinputlayout);
      if (edittextRowTextinputlayout == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = rootView.findViewById(R.id.imgView);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.imgViewLayout;
      GridLayout imgViewLayout = rootView.findViewById(R.id.imgViewLayout);
      if (imgViewLayout == null) {
        break missingId;
      }

      id = R.id.ivSignature;
      ImageView ivSignature = rootView.findViewById(R.id.ivSignature);
      if (ivSignature == null) {
        break missingId;
      }

      id = R.id.lay_char_remaining;
      LinearLayout layCharRemaining = rootView.findViewById(R.id.lay_char_remaining);
      if (layCharRemaining == null) {
        break missingId;
      }

      id = R.id.layoutFileResource;
      RelativeLayout layoutFileResource = rootView.findViewById(R.id.layoutFileResource);
      if (layoutFileResource == null) {
        break missingId;
      }

      id = R.id.layoutGeoTrace;
      RelativeLayout layoutGeoTrace = rootView.findViewById(R.id.layoutGeoTrace);
      if (layoutGeoTrace == null) {
        break missingId;
      }

      id = R.id.layoutSignature;
      RelativeLayout layoutSignature = rootView.findViewById(R.id.layoutSignature);
      if (layoutSignature == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainer;
      LinearLayout linearLayoutContainer = rootView.findViewById(R.id.linearLayoutContainer);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutEditTextLabelRow;
      LinearLayout linearLayoutEditTextLabelRow = rootView.findViewById(R.id.linearLayoutEditTextLabelRow);
      if (linearLayoutEditTextLabelRow == null) {
        break missingId;
      }

      // The root itself is used, so no ID is set or checked for this field. A root that is not a
      // LinearLayout fails this cast with ClassCastException, not with the missing-view exception
      // below.
      LinearLayout linearLayoutEditTextRow = (LinearLayout) rootView;

      id = R.id.linearPhoto;
      RelativeLayout linearPhoto = rootView.findViewById(R.id.linearPhoto);
      if (linearPhoto == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(R.id.map);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_row_edittext;
      // Found under a different ID from edittextRowEdittext, so both edit texts must exist in the
      // layout even though they share a type.
      FontTextInputEditText mapRowEdittext = rootView.findViewById(R.id.map_row_edittext);
      if (mapRowEdittext == null) {
        break missingId;
      }

      id = R.id.txt_char_remaining;
      TextView txtCharRemaining = rootView.findViewById(R.id.txt_char_remaining);
      if (txtCharRemaining == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = rootView.findViewById(R.id.txt_info);
      if (txtInfo == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast again to fill the private
      // rootView field.
      return new RecyclerviewRowEdittextBinding((LinearLayout) rootView, btnCamera2, btnDescription,
          btnDownload, btnFingerprint, btnGallery, btnGeoTrace, btnRemovePhoto, btnRemoveSignature,
          btnRotatePhoto, btnSignature, cvPhoto, cvSignature, edittextRowEdittext,
          edittextRowTextinputlayout, imgView, imgViewLayout, ivSignature, layCharRemaining,
          layoutFileResource, layoutGeoTrace, layoutSignature, linearLayoutContainer,
          linearLayoutEditTextLabelRow, linearLayoutEditTextRow, linearPhoto, map, mapRowEdittext,
          txtCharRemaining, txtInfo);
    }
    // Reached only through a break. getResourceName turns the integer in id into a name of the
    // form package:id/entry; for example, a missing txt_info gives a name ending in id/txt_info.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the view tree does not match this binding, such as a required view that was
    // removed or given another ID; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
