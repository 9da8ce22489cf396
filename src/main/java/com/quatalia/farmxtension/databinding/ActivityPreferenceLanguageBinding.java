/*
 * Binds the views of R.layout.activity_preference_language to typed fields so callers reach them
 * without their own lookups. The inflate overloads build the layout and pass its root to bind.
 * bind finds every required view by id in a fixed order and either returns a binding holding all
 * of them or throws, naming the first id it could not find. The fields are public and final and
 * are set once in the private constructor, so a binding only exists when every view was found.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatalia.farmxtension.R;

/**
 * bind finds each view with findViewById on the root, so a bound view may sit at any depth below
 * it.
 */
public final class ActivityPreferenceLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven RelativeLayout fields, btnLangEn through btnLangZh, bound from the snake_case ids
   * btn_lang_en through btn_lang_zh.
   */
  @NonNull
  public final RelativeLayout btnLangEn;

  @NonNull
  public final RelativeLayout btnLangEs;

  @NonNull
  public final RelativeLayout btnLangFr;

  @NonNull
  public final RelativeLayout btnLangId;

  @NonNull
  public final RelativeLayout btnLangPt;

  @NonNull
  public final RelativeLayout btnLangVi;

  @NonNull
  public final RelativeLayout btnLangZh;

  /**
   * cbLangFil, imgLangFil, rlLangFil and tvLangFil are bound from camelCase ids of the same names,
   * unlike the snake_case ids of the other language views, so an id renamed in the layout must
   * match that spelling here.
   */
  @NonNull
  public final ImageView cbLangFil;

  @NonNull
  public final ImageView chkEn;

  @NonNull
  public final ImageView chkEs;

  @NonNull
  public final ImageView chkFr;

  @NonNull
  public final ImageView chkId;

  @NonNull
  public final ImageView chkPt;

  @NonNull
  public final ImageView chkVi;

  @NonNull
  public final ImageView chkZh;

  /**
   * imgIndoLang and txtIndoLang use indo in their ids (img_indo_lang, txt_indo_lang), while
   * btnLangId and chkId use id (btn_lang_id, chk_id).
   */
  @NonNull
  public final ImageView imgEnLang;

  @NonNull
  public final ImageView imgEsLang;

  @NonNull
  public final ImageView imgFrLang;

  @NonNull
  public final ImageView imgIndoLang;

  @NonNull
  public final ImageView imgLangFil;

  @NonNull
  public final ImageView imgPtLang;

  @NonNull
  public final ImageView imgViLang;

  @NonNull
  public final ImageView imgZhLang;

  @NonNull
  public final LinearLayout listManual;

  @NonNull
  public final RelativeLayout rlLangFil;

  @NonNull
  public final TextView tvLangFil;

  @NonNull
  public final TextView txtEnLang;

  @NonNull
  public final TextView txtEsLang;

  @NonNull
  public final TextView txtFrLang;

  @NonNull
  public final TextView txtIndoLang;

  @NonNull
  public final TextView txtPtLang;

  @NonNull
  public final TextView txtViLang;

  @NonNull
  public final TextView txtZhLang;

  /**
   * Private so that bind is the only way to build an instance; it only stores references, so the
   * fields are non-null only because bind checks each one before calling it.
   */
  private ActivityPreferenceLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnLangEn, @NonNull RelativeLayout btnLangEs,
      @NonNull RelativeLayout btnLangFr, @NonNull RelativeLayout btnLangId,
      @NonNull RelativeLayout btnLangPt, @NonNull RelativeLayout btnLangVi,
      @NonNull RelativeLayout btnLangZh, @NonNull ImageView cbLangFil, @NonNull ImageView chkEn,
      @NonNull ImageView chkEs, @NonNull ImageView chkFr, @NonNull ImageView chkId,
      @NonNull ImageView chkPt, @NonNull ImageView chkVi, @NonNull ImageView chkZh,
      @NonNull ImageView imgEnLang, @NonNull ImageView imgEsLang, @NonNull ImageView imgFrLang,
      @NonNull ImageView imgIndoLang, @NonNull ImageView imgLangFil, @NonNull ImageView imgPtLang,
      @NonNull ImageView imgViLang, @NonNull ImageView imgZhLang, @NonNull LinearLayout listManual,
      @NonNull RelativeLayout rlLangFil, @NonNull TextView tvLangFil, @NonNull TextView txtEnLang,
      @NonNull TextView txtEsLang, @NonNull TextView txtFrLang, @NonNull TextView txtIndoLang,
      @NonNull TextView txtPtLang, @NonNull TextView txtViLang, @NonNull TextView txtZhLang) {
    this.rootView = rootView;
    this.btnLangEn = btnLangEn;
    this.btnLangEs = btnLangEs;
    this.btnLangFr = btnLangFr;
    this.btnLangId = btnLangId;
    this.btnLangPt = btnLangPt;
    this.btnLangVi = btnLangVi;
    this.btnLangZh = btnLangZh;
    this.cbLangFil = cbLangFil;
    this.chkEn = chkEn;
    this.chkEs = chkEs;
    this.chkFr = chkFr;
    this.chkId = chkId;
    this.chkPt = chkPt;
    this.chkVi = chkVi;
    this.chkZh = chkZh;
    this.imgEnLang = imgEnLang;
    this.imgEsLang = imgEsLang;
    this.imgFrLang = imgFrLang;
    this.imgIndoLang = imgIndoLang;
    this.imgLangFil = imgLangFil;
    this.imgPtLang = imgPtLang;
    this.imgViLang = imgViLang;
    this.imgZhLang = imgZhLang;
    this.listManual = listManual;
    this.rlLangFil = rlLangFil;
    this.tvLangFil = tvLangFil;
    this.txtEnLang = txtEnLang;
    this.txtEsLang = txtEsLang;
    this.txtFrLang = txtFrLang;
    this.txtIndoLang = txtIndoLang;
    this.txtPtLang = txtPtLang;
    this.txtViLang = txtViLang;
    this.txtZhLang = txtZhLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, cast to LinearLayout; for an instance built by
    // inflate this is the inflated top view, not the parent.
    return rootView;
  }

  @NonNull
  public static ActivityPreferenceLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout_* attributes get no container
    // to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferenceLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater.inflate would return the parent
    // instead of the new view, and bind would then search the parent and cast it. Passing the
    // parent still lets the root get layout params that suit it.
    View root = inflater.inflate(R.layout.activity_preference_language, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferenceLanguageBinding bind(@NonNull View rootView) {
    // Holds the id being checked; after a break it still names the view that was not found, which
    // the throw below reads.
    int id;
    // Labeled block used as an early exit: a failed lookup breaks past the return into the throw,
    // so only the first missing id in this order is reported. If both chk_en and img_zh_lang are
    // absent, the exception names chk_en, because it is checked earlier.
    missingId: {
      id = R.id.btn_lang_en;
      // findViewById is generic and its result is cast to the declared type on assignment, so a
      // view with the right id but another class fails here with ClassCastException, not the
      // missing-view exception.
      RelativeLayout btnLangEn = rootView.findViewById(id);
      if (btnLangEn == null) {
        break missingId;
      }

      id = R.id.btn_lang_es;
      RelativeLayout btnLangEs = rootView.findViewById(id);
      if (btnLangEs == null) {
        break missingId;
      }

      id = R.id.btn_lang_fr;
      RelativeLayout btnLangFr = rootView.findViewById(id);
      if (btnLangFr == null) {
        break missingId;
      }

      id = R.id.btn_lang_id;
      RelativeLayout btnLangId = rootView.findViewById(id);
      if (btnLangId == null) {
        break missingId;
      }

      id = R.id.btn_lang_pt;
      RelativeLayout btnLangPt = rootView.findViewById(id);
      if (btnLangPt == null) {
        break missingId;
      }

      id = R.id.btn_lang_vi;
      RelativeLayout btnLangVi = rootView.findViewById(id);
      if (btnLangVi == null) {
        break missingId;
      }

      id = R.id.btn_lang_zh;
      RelativeLayout btnLangZh = rootView.findViewById(id);
      if (btnLangZh == null) {
        break missingId;
      }

      id = R.id.cbLangFil;
      ImageView cbLangFil = rootView.findViewById(id);
      if (cbLangFil == null) {
        break missingId;
      }

      id = R.id.chk_en;
      ImageView chkEn = rootView.findViewById(id);
      if (chkEn == null) {
        break missingId;
      }

      id = R.id.chk_es;
      ImageView chkEs = rootView.findViewById(id);
      if (chkEs == null) {
        break missingId;
      }

      id = R.id.chk_fr;
      ImageView chkFr = rootView.findViewById(id);
      if (chkFr == null) {
        break missingId;
      }

      id = R.id.chk_id;
      ImageView chkId = rootView.findViewById(id);
      if (chkId == null) {
        break missingId;
      }

      id = R.id.chk_pt;
      ImageView chkPt = rootView.findViewById(id);
      if (chkPt == null) {
        break missingId;
      }

      id = R.id.chk_vi;
      ImageView chkVi = rootView.findViewById(id);
      if (chkVi == null) {
        break missingId;
      }

      id = R.id.chk_zh;
      ImageView chkZh = rootView.findViewById(id);
      if (chkZh == null) {
        break missingId;
      }

      id = R.id.img_en_lang;
      ImageView imgEnLang = rootView.findViewById(id);
      if (imgEnLang == null) {
        break missingId;
      }

      id = R.id.img_es_lang;
      ImageView imgEsLang = rootView.findViewById(id);
      if (imgEsLang == null) {
        break missingId;
      }

      id = R.id.img_fr_lang;
      ImageView imgFrLang = rootView.findViewById(id);
      if (imgFrLang == null) {
        break missingId;
      }

      id = R.id.img_indo_lang;
      ImageView imgIndoLang = rootView.findViewById(id);
      if (imgIndoLang == null) {
        break missingId;
      }

      id = R.id.imgLangFil;
      ImageView imgLangFil = rootView.findViewById(id);
      if (imgLangFil == null) {
        break missingId;
      }

      id = R.id.img_pt_lang;
      ImageView imgPtLang = rootView.findViewById(id);
      if (imgPtLang == null) {
        break missingId;
      }

      id = R.id.img_vi_lang;
      ImageView imgViLang = rootView.findViewById(id);
      if (imgViLang == null) {
        break missingId;
      }

      id = R.id.img_zh_lang;
      ImageView imgZhLang = rootView.findViewById(id);
      if (imgZhLang == null) {
        break missingId;
      }

      id = R.id.list_manual;
      LinearLayout listManual = rootView.findViewById(id);
      if (listManual == null) {
        break missingId;
      }

      id = R.id.rlLangFil;
      RelativeLayout rlLangFil = rootView.findViewById(id);
      if (rlLangFil == null) {
        break missingId;
      }

      id = R.id.tvLangFil;
      TextView tvLangFil = rootView.findViewById(id);
      if (tvLangFil == null) {
        break missingId;
      }

      id = R.id.txt_en_lang;
      TextView txtEnLang = rootView.findViewById(id);
      if (txtEnLang == null) {
        break missingId;
      }

      id = R.id.txt_es_lang;
      TextView txtEsLang = rootView.findViewById(id);
      if (txtEsLang == null) {
        break missingId;
      }

      id = R.id.txt_fr_lang;
      TextView txtFrLang = rootView.findViewById(id);
      if (txtFrLang == null) {
        break missingId;
      }

      id = R.id.txt_indo_lang;
      TextView txtIndoLang = rootView.findViewById(id);
      if (txtIndoLang == null) {
        break missingId;
      }

      id = R.id.txt_pt_lang;
      TextView txtPtLang = rootView.findViewById(id);
      if (txtPtLang == null) {
        break missingId;
      }

      id = R.id.txt_vi_lang;
      TextView txtViLang = rootView.findViewById(id);
      if (txtViLang == null) {
        break missingId;
      }

      id = R.id.txt_zh_lang;
      TextView txtZhLang = rootView.findViewById(id);
      if (txtZhLang == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded; the root itself must be a
      // LinearLayout, or this cast throws even though every child was found.
      return new ActivityPreferenceLanguageBinding((LinearLayout) rootView, btnLangEn, btnLangEs,
          btnLangFr, btnLangId, btnLangPt, btnLangVi, btnLangZh, cbLangFil, chkEn, chkEs, chkFr,
          chkId, chkPt, chkVi, chkZh, imgEnLang, imgEsLang, imgFrLang, imgIndoLang, imgLangFil,
          imgPtLang, imgViLang, imgZhLang, listManual, rlLangFil, tvLangFil, txtEnLang, txtEsLang,
          txtFrLang, txtIndoLang, txtPtLang, txtViLang, txtZhLang);
    }
    // getResourceName returns the package:type/entry form of the id, for example ending in
    // :id/btn_lang_en, and throws Resources.NotFoundException for an id with no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
