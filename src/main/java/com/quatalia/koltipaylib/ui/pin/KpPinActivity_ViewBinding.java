/*
 * Looks up the PIN screen's twelve views by id and stores them in the activity's fields, then
 * clears those same fields on unbind. The stored activity reference is what unbind works from.
 */
package com.quatalia.koltipaylib.ui.pin;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.util.pin.KpPinView;

/**
 * Binds the activity's fields to the views of activity_kp_pin.xml. Every lookup is required, so a
 * missing id or a view of another type throws when the binding is made. unbind() works once; a
 * second call throws.
 */
public class KpPinActivity_ViewBinding implements Unbinder {
  private KpPinActivity target;

  @UiThread
  public KpPinActivity_ViewBinding(KpPinActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpPinActivity_ViewBinding(KpPinActivity target, View source) {
    // Stored before the lookups so unbind can find the activity. If a lookup throws, the fields
    // set before it keep their views.
    this.target = target;

    target.confirmPin = Utils.findRequiredViewAsType(source, R.id.confirm_pin, "field 'confirmPin'", TextView.class);
    // Both PIN entry fields must be KpPinView instances in the layout, since the lookup casts to
    // that class.
    target.pinView = Utils.findRequiredViewAsType(source, R.id.pin_view, "field 'pinView'", KpPinView.class);
    target.pinViewKonfirm = Utils.findRequiredViewAsType(source, R.id.pin_view_konfirm, "field 'pinViewKonfirm'", KpPinView.class);
    target.ll_pinkonfirm = Utils.findRequiredViewAsType(source, R.id.ll_pinkonfirm, "field 'll_pinkonfirm'", LinearLayout.class);
    target.tv_status_pin = Utils.findRequiredViewAsType(source, R.id.tv_status_pin, "field 'tv_status_pin'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title_toolbar, "field 'txtTitle'", TextView.class);
    // PC1 to PC6 are six separate TextViews, bound from the ids pc1 to pc6.
    target.PC1 = Utils.findRequiredViewAsType(source, R.id.pc1, "field 'PC1'", TextView.class);
    target.PC2 = Utils.findRequiredViewAsType(source, R.id.pc2, "field 'PC2'", TextView.class);
    target.PC3 = Utils.findRequiredViewAsType(source, R.id.pc3, "field 'PC3'", TextView.class);
    target.PC4 = Utils.findRequiredViewAsType(source, R.id.pc4, "field 'PC4'", TextView.class);
    target.PC5 = Utils.findRequiredViewAsType(source, R.id.pc5, "field 'PC5'", TextView.class);
    target.PC6 = Utils.findRequiredViewAsType(source, R.id.pc6, "field 'PC6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpPinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind hits the null check and throws instead of
    // running again.
    this.target = null;

    // Every field bound in the constructor is nulled here. A field added there must be added here
    // too, or it keeps its view after unbind.
    target.confirmPin = null;
    target.pinView = null;
    target.pinViewKonfirm = null;
    target.ll_pinkonfirm = null;
    target.tv_status_pin = null;
    target.txtTitle = null;
    target.PC1 = null;
    target.PC2 = null;
    target.PC3 = null;
    target.PC4 = null;
    target.PC5 = null;
    target.PC6 = null;
  }
}
