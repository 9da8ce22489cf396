/*
 * Routes taps on btnFoto in the KpIdCardPhotoGuideFragment layout to its btnNext method through a
 * debounced listener, and unbind removes that listener.
 */
package com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpIdCardPhotoGuideFragment_ViewBinding implements Unbinder {
  private KpIdCardPhotoGuideFragment target;

  private View btnFotoView;

  @UiThread
  public KpIdCardPhotoGuideFragment_ViewBinding(final KpIdCardPhotoGuideFragment target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails at bind time if the layout has no btnFoto.
    view = Utils.findRequiredView(source, R.id.btnFoto, "method 'btnNext'");
    btnFotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KpIdCardPhotoGuideFragment target = this.target;
    // Clearing target first makes a repeated unbind throw rather than touch the released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnFotoView.setOnClickListener(null);
    btnFotoView = null;
  }
}
