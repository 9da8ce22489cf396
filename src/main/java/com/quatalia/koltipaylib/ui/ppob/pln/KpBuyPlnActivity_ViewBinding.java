/*
 * Binds the views of KpBuyPlnActivity and wires two listeners. Any text change in the
 * edNumberTokenPln field calls textChangeNumberTagihanPln, and clicks on checkMeter call
 * checkMeter. The constructor sets ten view fields on the activity and keeps the token field and
 * the checkMeter view so that unbind can detach their listeners. unbind clears those fields and
 * may be called only once per binding.
 */
package com.quatalia.koltipaylib.ui.ppob.pln;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.koltipaylib.R;

public class KpBuyPlnActivity_ViewBinding implements Unbinder {
  private KpBuyPlnActivity target;

  /**
   * Kept together with edNumberTokenPlnWatcher so that unbind can remove exactly the watcher that
   * was added.
   */
  private View edNumberTokenPlnView;

  private TextWatcher edNumberTokenPlnWatcher;

  /**
   * Kept only so that unbind can clear the click listener set in the constructor.
   */
  private View checkMeterButton;

  @UiThread
  public KpBuyPlnActivity_ViewBinding(KpBuyPlnActivity target) {
    // Uses the window's decor view as the search root, so every id must be present somewhere in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KpBuyPlnActivity_ViewBinding(final KpBuyPlnActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredView methods throw if the id is not found, and the quoted
    // description names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyNumberTokenPln = Utils.findRequiredViewAsType(source, R.id.lyNumberTokenPln, "field 'lyNumberTokenPln'", TextInputLayout.class);
    target.lyNumberTagihanPln = Utils.findRequiredViewAsType(source, R.id.lyNumberTagihanPln, "field 'lyNumberTagihanPln'", TextInputLayout.class);
    View view;
    // The view is looked up once and then used both for the field cast and for attaching the
    // watcher, so both refer to the same widget.
    view = Utils.findRequiredView(source, R.id.edNumberTokenPln, "field 'edNumberTokenPln' and method 'textChangeNumberTagihanPln'");
    target.edNumberTokenPln = Utils.castView(view, R.id.edNumberTokenPln, "field 'edNumberTokenPln'", TextInputEditText.class);
    edNumberTokenPlnView = view;
    edNumberTokenPlnWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Fires on every edit, including each typed character and programmatic setText calls,
        // before afterTextChanged runs.
        target.textChangeNumberTagihanPln();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edNumberTokenPlnWatcher);
    target.edNumberTagihanPln = Utils.findRequiredViewAsType(source, R.id.edNumberTagihanPln, "field 'edNumberTagihanPln'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.checkMeter, "field 'checkMeter' and method 'checkMeter'");
    target.checkMeter = Utils.castView(view, R.id.checkMeter, "field 'checkMeter'", TextView.class);
    checkMeterButton = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been posted, so a double tap runs checkMeter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkMeter();
      }
    });
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rbToken = Utils.findRequiredViewAsType(source, R.id.rbToken, "field 'rbToken'", RadioButton.class);
    target.rbTagihan = Utils.findRequiredViewAsType(source, R.id.rbTagihan, "field 'rbTagihan'", RadioButton.class);
    target.tvPilihNominal = Utils.findRequiredViewAsType(source, R.id.tvPilihNominal, "field 'tvPilihNominal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KpBuyPlnActivity target = this.target;
    // A second call fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.lyNumberTokenPln = null;
    target.lyNumberTagihanPln = null;
    target.edNumberTokenPln = null;
    target.edNumberTagihanPln = null;
    target.checkMeter = null;
    target.rg = null;
    target.rbToken = null;
    target.rbTagihan = null;
    target.tvPilihNominal = null;

    ((TextView) edNumberTokenPlnView).removeTextChangedListener(edNumberTokenPlnWatcher);
    edNumberTokenPlnWatcher = null;
    edNumberTokenPlnView = null;

    checkMeterButton.setOnClickListener(null);
    checkMeterButton = null;
  }
}
