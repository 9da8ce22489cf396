/*
 * Binds the eight views of NewsDetailActivity under a root view. A missing id, or a view of the
 * wrong type, makes the constructor throw. unbind nulls all eight fields and, like the other
 * bindings, refuses to run a second time.
 */
package com.quatalia.farmxtension.ui.news_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // The decor view is only usable as the root after the activity has called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    target.mTxtSource = Utils.findRequiredViewAsType(source, R.id.txt_news_source, "field 'mTxtSource'", TextView.class);
    // txt_detail_message, txt_message_text and txt_message_date are the same ids the message
    // detail binding reads.
    target.mTxtContent = Utils.findRequiredViewAsType(source, R.id.txt_detail_message, "field 'mTxtContent'", TextView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_message_text, "field 'mTxtTitle'", TextView.class);
    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_message_date, "field 'mTxtDate'", TextView.class);
    // The id is named txt_news_image but must be an ImageView, or the typed lookup throws.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.txt_news_image, "field 'mImgCover'", ImageView.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_arrow_back, "field 'mBtnBack'", ImageView.class);
    target.mListNews = Utils.findRequiredViewAsType(source, R.id.list_related, "field 'mListNews'", LinearLayout.class);
    target.lay_tag = Utils.findRequiredViewAsType(source, R.id.lay_tag, "field 'lay_tag'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailActivity target = this.target;
    // The first unbind sets target to null, so any later call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtSource = null;
    target.mTxtContent = null;
    target.mTxtTitle = null;
    target.mTxtDate = null;
    target.mImgCover = null;
    target.mBtnBack = null;
    target.mListNews = null;
    target.lay_tag = null;
  }
}
