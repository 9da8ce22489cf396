/*
 * Connects ViewImageActivity to its layout. It stores the image view on the activity and wires the
 * close control so that a tap calls the activity's close method. The close view is kept in a field
 * so unbind can remove its listener; unbind then nulls each reference and throws if it is called
 * twice.
 */
package com.quatalia.farmxtension.ui.view_image;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class ViewImageActivity_ViewBinding implements Unbinder {
  private ViewImageActivity target;

  private View actCloseView;

  @UiThread
  public ViewImageActivity_ViewBinding(ViewImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewImageActivity_ViewBinding(final ViewImageActivity target, View source) {
    this.target = target;

    target.imgView = Utils.findRequiredViewAsType(source, R.id.img_view, "field 'imgView'", AppCompatImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.act_close, "method 'close'");
    actCloseView = view;
    // The debouncing listener ignores a click that comes right after one it has just accepted, so
    // a quick double tap calls close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgView = null;

    actCloseView.setOnClickListener(null);
    actCloseView = null;
  }
}
