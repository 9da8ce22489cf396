/*
 * Binds the views of the row_print_body_custom layout, whose top-level view must be a
 * LinearLayout, into one object with a typed final field for each child view. Callers get an
 * instance either from inflate, which inflates the layout and then hands the root to bind, or from
 * bind on a view tree they already hold. bind looks up each required child by ID in a fixed order
 * and throws a NullPointerException naming the first ID it cannot find, so a returned binding
 * never holds a null view.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.palmoiltraceabilityx.R;

public final class RowPrintBodyCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout idBodyFooterCustom;

  @NonNull
  public final LinearLayout idBodyPrintCustom;

  @NonNull
  public final LinearLayout idHeadPrintCustom;

  @NonNull
  public final View idLineBottomCustom;

  @NonNull
  public final View idLineTopCustom;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final TextView lblCustom;

  @NonNull
  public final TextView tvDateCustom;

  @NonNull
  public final TextView tvLblKodeCustom;

  @NonNull
  public final TextView tvLicenseCustom;

  @NonNull
  public final TextView tvThksCustom;

  @NonNull
  public final TextView tvTimeCustom;

  @NonNull
  public final TextView tvTitleQr;

  @NonNull
  public final TextView tvTittleCustom;

  @NonNull
  public final TextView tvValKodeCustom;

  @NonNull
  public final TextView valCustom;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded;
   * that is what keeps each public field non-null.
   */
  private RowPrintBodyCustomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout idBodyFooterCustom, @NonNull LinearLayout idBodyPrintCustom,
      @NonNull LinearLayout idHeadPrintCustom, @NonNull View idLineBottomCustom,
      @NonNull View idLineTopCustom, @NonNull ImageView imgQrcode, @NonNull TextView lblCustom,
      @NonNull TextView tvDateCustom, @NonNull TextView tvLblKodeCustom,
      @NonNull TextView tvLicenseCustom, @NonNull TextView tvThksCustom,
      @NonNull TextView tvTimeCustom, @NonNull TextView tvTitleQr, @NonNull TextView tvTittleCustom,
      @NonNull TextView tvValKodeCustom, @NonNull TextView valCustom) {
    this.rootView = rootView;
    this.idBodyFooterCustom = idBodyFooterCustom;
    this.idBodyPrintCustom = idBodyPrintCustom;
    this.idHeadPrintCustom = idHeadPrintCustom;
    this.idLineBottomCustom = idLineBottomCustom;
    this.idLineTopCustom = idLineTopCustom;
    this.imgQrcode = imgQrcode;
    this.lblCustom = lblCustom;
    this.tvDateCustom = tvDateCustom;
    this.tvLblKodeCustom = tvLblKodeCustom;
    this.tvLicenseCustom = tvLicenseCustom;
    this.tvThksCustom = tvThksCustom;
    this.tvTimeCustom = tvTimeCustom;
    this.tvTitleQr = tvTitleQr;
    this.tvTittleCustom = tvTittleCustom;
    this.tvValKodeCustom = tvValKodeCustom;
    this.valCustom = valCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root are not resolved against
   * any container, and the returned row is left detached.
   */
  @NonNull
  public static RowPrintBodyCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPrintBodyCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams suited to it; attachToRoot is false
    // here so the call returns the inflated row itself rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(com.quatalia.farmxtension.R.layout.row_print_body_custom, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree built elsewhere if it matches this layout: rootView must itself be
   * a LinearLayout, and each ID must resolve to a view of the field's type, or the implicit casts
   * throw ClassCastException.
   */
  @NonNull
  public static RowPrintBodyCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below; reaching the end of the block means all sixteen child views were found.
    missingId: {
      // IDs here come from two R classes, the imported one and the one named in full, so each
      // referenced ID must exist in its class and the inflated layout must carry the matching
      // value for the lookup to succeed.
      id = R.id.id_body_footer_custom;
      LinearLayout idBodyFooterCustom = rootView.findViewById(id);
      if (idBodyFooterCustom == null) {
        break missingId;
      }

      id = R.id.id_body_print_custom;
      LinearLayout idBodyPrintCustom = rootView.findViewById(id);
      if (idBodyPrintCustom == null) {
        break missingId;
      }

      id = R.id.id_head_print_custom;
      LinearLayout idHeadPrintCustom = rootView.findViewById(id);
      if (idHeadPrintCustom == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.idLineBottom_custom;
      View idLineBottomCustom = rootView.findViewById(id);
      if (idLineBottomCustom == null) {
        break missingId;
      }

      id = R.id.idLineTop_custom;
      View idLineTopCustom = rootView.findViewById(id);
      if (idLineTopCustom == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.imgQrcode;
      ImageView imgQrcode = rootView.findViewById(id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.lbl_custom;
      TextView lblCustom = rootView.findViewById(id);
      if (lblCustom == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_date_custom;
      TextView tvDateCustom = rootView.findViewById(id);
      if (tvDateCustom == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_lbl_kode_custom;
      TextView tvLblKodeCustom = rootView.findViewById(id);
      if (tvLblKodeCustom == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_license_custom;
      TextView tvLicenseCustom = rootView.findViewById(id);
      if (tvLicenseCustom == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_thks_custom;
      TextView tvThksCustom = rootView.findViewById(id);
      if (tvThksCustom == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_time_custom;
      TextView tvTimeCustom = rootView.findViewById(id);
      if (tvTimeCustom == null) {
        break missingId;
      }

      id = R.id.tv_title_qr;
      TextView tvTitleQr = rootView.findViewById(id);
      if (tvTitleQr == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_tittle_custom;
      TextView tvTittleCustom = rootView.findViewById(id);
      if (tvTittleCustom == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.tv_val_kode_custom;
      TextView tvValKodeCustom = rootView.findViewById(id);
      if (tvValKodeCustom == null) {
        break missingId;
      }

      id = com.quatalia.farmxtension.R.id.val_custom;
      TextView valCustom = rootView.findViewById(id);
      if (valCustom == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of the wrong type surfaces as
      // ClassCastException, not as a missing-ID message.
      return new RowPrintBodyCustomBinding((LinearLayout) rootView, idBodyFooterCustom,
          idBodyPrintCustom, idHeadPrintCustom, idLineBottomCustom, idLineTopCustom, imgQrcode,
          lblCustom, tvDateCustom, tvLblKodeCustom, tvLicenseCustom, tvThksCustom, tvTimeCustom,
          tvTitleQr, tvTittleCustom, tvValKodeCustom, valCustom);
    }
    // id still holds the lookup that failed; for example, if tv_license_custom is absent, the nine
    // earlier lookups pass, id is left at that ID, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
