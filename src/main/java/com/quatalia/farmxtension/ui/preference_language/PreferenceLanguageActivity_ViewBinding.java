/*
 * Wires each view field of PreferenceLanguageActivity to the view with the matching id under a
 * root view, and unbind sets those fields back to null. The one-argument constructor uses the
 * window's decor view as the root, so the content view must already be set. Each lookup is
 * required: it finds the view, casts it to the field's type, and fails with the quoted field name
 * in the message when the id is missing or the type differs. unbind may run only once per binding.
 */
package com.quatalia.farmxtension.ui.preference_language;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class PreferenceLanguageActivity_ViewBinding implements Unbinder {
  private PreferenceLanguageActivity target;

  @UiThread
  public PreferenceLanguageActivity_ViewBinding(PreferenceLanguageActivity target) {
    // getDecorView holds the whole window, so every id from activity_preference_language can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreferenceLanguageActivity_ViewBinding(PreferenceLanguageActivity target, View source) {
    this.target = target;

    // The string argument appears only in the failure message, such as "field 'mListManual'", to
    // show which field could not be bound.
    target.mListManual = Utils.findRequiredViewAsType(source, R.id.list_manual, "field 'mListManual'", LinearLayout.class);
    target.mBtnId = Utils.findRequiredViewAsType(source, R.id.btn_lang_id, "field 'mBtnId'", RelativeLayout.class);
    target.mBtnEn = Utils.findRequiredViewAsType(source, R.id.btn_lang_en, "field 'mBtnEn'", RelativeLayout.class);
    target.mBtnEs = Utils.findRequiredViewAsType(source, R.id.btn_lang_es, "field 'mBtnEs'", RelativeLayout.class);
    target.mBtnFr = Utils.findRequiredViewAsType(source, R.id.btn_lang_fr, "field 'mBtnFr'", RelativeLayout.class);
    target.mBtnPt = Utils.findRequiredViewAsType(source, R.id.btn_lang_pt, "field 'mBtnPt'", RelativeLayout.class);
    target.mBtnVi = Utils.findRequiredViewAsType(source, R.id.btn_lang_vi, "field 'mBtnVi'", RelativeLayout.class);
    target.mBtnZh = Utils.findRequiredViewAsType(source, R.id.btn_lang_zh, "field 'mBtnZh'", RelativeLayout.class);
    target.rlLangFil = Utils.findRequiredViewAsType(source, R.id.rlLangFil, "field 'rlLangFil'", RelativeLayout.class);
    target.mChkId = Utils.findRequiredViewAsType(source, R.id.chk_id, "field 'mChkId'", ImageView.class);
    target.mChkEn = Utils.findRequiredViewAsType(source, R.id.chk_en, "field 'mChkEn'", ImageView.class);
    target.mChkEs = Utils.findRequiredViewAsType(source, R.id.chk_es, "field 'mChkEs'", ImageView.class);
    target.mChkFr = Utils.findRequiredViewAsType(source, R.id.chk_fr, "field 'mChkFr'", ImageView.class);
    target.mChkPt = Utils.findRequiredViewAsType(source, R.id.chk_pt, "field 'mChkPt'", ImageView.class);
    target.mChkVi = Utils.findRequiredViewAsType(source, R.id.chk_vi, "field 'mChkVi'", ImageView.class);
    target.mChkZh = Utils.findRequiredViewAsType(source, R.id.chk_zh, "field 'mChkZh'", ImageView.class);
    target.imgCbLangFil = Utils.findRequiredViewAsType(source, R.id.cbLangFil, "field 'imgCbLangFil'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferenceLanguageActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity even if a later
    // step fails.
    this.target = null;

    target.mListManual = null;
    target.mBtnId = null;
    target.mBtnEn = null;
    target.mBtnEs = null;
    target.mBtnFr = null;
    target.mBtnPt = null;
    target.mBtnVi = null;
    target.mBtnZh = null;
    target.rlLangFil = null;
    target.mChkId = null;
    target.mChkEn = null;
    target.mChkEs = null;
    target.mChkFr = null;
    target.mChkPt = null;
    target.mChkVi = null;
    target.mChkZh = null;
    target.imgCbLangFil = null;
  }
}
