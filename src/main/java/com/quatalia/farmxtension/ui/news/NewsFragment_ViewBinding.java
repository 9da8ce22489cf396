/*
 * Assigns NewsFragment's list, filter bar, filter label and toolbar fields from views found by id
 * under the given root, and nulls them all on unbind. Each lookup throws, naming the field, if the
 * id is absent or the view has another type. The toolbar id comes from a different R class than
 * the other three. A second unbind throws, because the first one clears target.
 */
package com.quatalia.farmxtension.ui.news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.mListNews = Utils.findRequiredViewAsType(source, R.id.list_news, "field 'mListNews'", LinearLayout.class);
    target.mLayFilter = Utils.findRequiredViewAsType(source, R.id.lay_filter, "field 'mLayFilter'", LinearLayout.class);
    target.mTxtFilter = Utils.findRequiredViewAsType(source, R.id.txt_filter, "field 'mTxtFilter'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListNews = null;
    target.mLayFilter = null;
    target.mTxtFilter = null;
    target.mToolbar = null;
  }
}
