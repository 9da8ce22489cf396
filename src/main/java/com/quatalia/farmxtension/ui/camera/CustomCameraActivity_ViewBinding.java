/*
 * Connects CustomCameraActivity to its layout. The constructor finds the required SurfaceView and
 * capture button in the given root view, which by default is the window's decor view, and sends
 * button clicks to takePicture through a debouncing listener. unbind clears the field and the
 * click listener.
 */
package com.quatalia.farmxtension.ui.camera;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class CustomCameraActivity_ViewBinding implements Unbinder {
  private CustomCameraActivity target;

  private View btnCapture;

  @UiThread
  public CustomCameraActivity_ViewBinding(CustomCameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomCameraActivity_ViewBinding(final CustomCameraActivity target, View source) {
    this.target = target;

    View view;
    target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.btn_capture, "method 'takePicture'");
    btnCapture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.takePicture();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomCameraActivity target = this.target;
    // target is nulled just below, so a second call to unbind fails here with
    // IllegalStateException instead of touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.surfaceView = null;

    btnCapture.setOnClickListener(null);
    btnCapture = null;
  }
}
