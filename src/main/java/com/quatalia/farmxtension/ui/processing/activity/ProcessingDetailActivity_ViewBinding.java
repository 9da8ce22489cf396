/*
 * Connects the views of a ProcessingDetailActivity layout to the activity's fields and wires its
 * clickable views to the activity's onclick method. The constructor looks up thirty views in a
 * source view and assigns each to a field on the target. Eight of them also get a debouncing click
 * listener and are kept in holder fields here. unbind undoes all of this once: it nulls the
 * activity's view fields and then detaches and drops the eight listeners. Construction must come
 * after the activity's content view is set, and unbind may be called only once.
 */
package com.quatalia.farmxtension.ui.processing.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.R;

import org.hisp.dhis.client.sdk.ui.views.FontTextView;

public class ProcessingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null to detect a second call.
   */
  private ProcessingDetailActivity target;

  /**
   * Each *View field keeps the clickable view apart from the activity's own field, so unbind can
   * still detach the listener after the activity's references have been nulled.
   */
  private View llField3View;

  private View llField4View;

  private View llField5View;

  private View llField6View;

  private View btnAddPurchaseView;

  private View llListPurchaseView;

  private View btnAddFermentationView;

  private View btnSubmitView;

  @UiThread
  public ProcessingDetailActivity_ViewBinding(ProcessingDetailActivity target) {
    // Searches the whole window's decor view, so the activity must already have set its content
    // view or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched by every lookup, so this form can bind views under a root other
   * than the decor view.
   */
  @UiThread
  public ProcessingDetailActivity_ViewBinding(final ProcessingDetailActivity target, View source) {
    // Every lookup is required: ButterKnife's Utils throws an IllegalStateException naming the
    // field when an id is absent from source, and the cast variants throw when the view has a
    // different class, so the layout must contain all thirty of these views with matching types.
    this.target = target;

    View view;
    // This lookup uses the int held by com.hbb20.R.id.scrollView while the others use the app's R
    // classes; a view with that id must be present in this layout.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tv_val_1 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_val_1, "field 'tv_val_1'", FontTextView.class);
    target.tv_val_2 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_val_2, "field 'tv_val_2'", FontTextView.class);
    target.tv_val_3 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_val_3, "field 'tv_val_3'", FontTextView.class);
    target.tv_val_4 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_val_4, "field 'tv_val_4'", FontTextView.class);
    target.tv_val_5 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_val_5, "field 'tv_val_5'", FontTextView.class);
    target.tv_val_6 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_val_6, "field 'tv_val_6'", FontTextView.class);
    // Clickable views take two steps: findRequiredView with a description naming both the field
    // and the method, then castView for the typed field, while the untyped view is kept for
    // unbind.
    view = Utils.findRequiredView(source, com.quatalia.palmoiltraceabilityx.R.id.ll_field_3, "field 'll_field_3' and method 'onclick'");
    target.ll_field_3 = Utils.castView(view, com.quatalia.palmoiltraceabilityx.R.id.ll_field_3, "field 'll_field_3'", LinearLayout.class);
    llField3View = view;
    // All eight listeners forward to the same target.onclick, so the activity must tell them apart
    // by the clicked view's id; the debouncing base class ignores further clicks on any such view
    // until a re-enable runnable posted to the view has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.quatalia.palmoiltraceabilityx.R.id.ll_field_4, "field 'll_field_4' and method 'onclick'");
    target.ll_field_4 = Utils.castView(view, com.quatalia.palmoiltraceabilityx.R.id.ll_field_4, "field 'll_field_4'", LinearLayout.class);
    llField4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.quatalia.palmoiltraceabilityx.R.id.ll_field_5, "field 'll_field_5' and method 'onclick'");
    target.ll_field_5 = Utils.castView(view, com.quatalia.palmoiltraceabilityx.R.id.ll_field_5, "field 'll_field_5'", LinearLayout.class);
    llField5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // ll_field_6 and btn_add_fermentation take their ids from com.quatalia.farmxtension.R, while
    // their neighbours use com.quatalia.palmoiltraceabilityx.R; each int must match the id in the
    // inflated layout.
    view = Utils.findRequiredView(source, com.quatalia.farmxtension.R.id.ll_field_6, "field 'll_field_6' and method 'onclick'");
    target.ll_field_6 = Utils.castView(view, com.quatalia.farmxtension.R.id.ll_field_6, "field 'll_field_6'", LinearLayout.class);
    llField6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Display-only views such as these cards get no listener and so no matching holder field.
    target.cv_purchase = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.cv_purchase, "field 'cv_purchase'", CardView.class);
    target.cv_fermentation = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.cv_fermentation, "field 'cv_fermentation'", CardView.class);
    view = Utils.findRequiredView(source, com.quatalia.palmoiltraceabilityx.R.id.btn_add_purchase, "field 'btn_add_purchase' and method 'onclick'");
    target.btn_add_purchase = Utils.castView(view, com.quatalia.palmoiltraceabilityx.R.id.btn_add_purchase, "field 'btn_add_purchase'", Button.class);
    btnAddPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.img_arrow_purchase = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.img_arrow_purchase, "field 'img_arrow_purchase'", ImageView.class);
    target.ll_content_purchase = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.ll_content_purchase, "field 'll_content_purchase'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.quatalia.palmoiltraceabilityx.R.id.ll_list_purchase, "field 'll_list_purchase' and method 'onclick'");
    target.ll_list_purchase = Utils.castView(view, com.quatalia.palmoiltraceabilityx.R.id.ll_list_purchase, "field 'll_list_purchase'", LinearLayout.class);
    llListPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_tot_purchase = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_tot_purchase, "field 'tv_tot_purchase'", TextView.class);
    target.tv_purch1 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_purch1, "field 'tv_purch1'", FontTextView.class);
    target.tv_purch2 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_purch2, "field 'tv_purch2'", FontTextView.class);
    target.tv_purch3 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_purch3, "field 'tv_purch3'", FontTextView.class);
    view = Utils.findRequiredView(source, com.quatalia.farmxtension.R.id.btn_add_fermentation, "field 'btn_add_fermentation' and method 'onclick'");
    target.btn_add_fermentation = Utils.castView(view, com.quatalia.farmxtension.R.id.btn_add_fermentation, "field 'btn_add_fermentation'", Button.class);
    btnAddFermentationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.img_arrow_fermentation = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.img_arrow_fermentation, "field 'img_arrow_fermentation'", ImageView.class);
    target.ll_content_fermentation = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.ll_content_fermentation, "field 'll_content_fermentation'", LinearLayout.class);
    target.ll_ferm_note = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.ll_ferm_note, "field 'll_ferm_note'", LinearLayout.class);
    target.tv_ferm_notes = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_ferm_notes, "field 'tv_ferm_notes'", TextView.class);
    target.tv_ferm1 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_ferm1, "field 'tv_ferm1'", FontTextView.class);
    target.tv_ferm2 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_ferm2, "field 'tv_ferm2'", FontTextView.class);
    target.tv_ferm3 = Utils.findRequiredViewAsType(source, com.quatalia.palmoiltraceabilityx.R.id.tv_ferm3, "field 'tv_ferm3'", FontTextView.class);
    view = Utils.findRequiredView(source, com.quatalia.palmoiltraceabilityx.R.id.btn_submit, "field 'btn_submit' and method 'onclick'");
    target.btn_submit = Utils.castView(view, com.quatalia.palmoiltraceabilityx.R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Single-use: clearing target first makes a second call throw. Each listener is then detached,
    // which drops the anonymous listener and the activity reference it captured.
    ProcessingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all thirty view fields so the activity holds no views after unbinding.
    target.scrollView = null;
    target.tv_val_1 = null;
    target.tv_val_2 = null;
    target.tv_val_3 = null;
    target.tv_val_4 = null;
    target.tv_val_5 = null;
    target.tv_val_6 = null;
    target.ll_field_3 = null;
    target.ll_field_4 = null;
    target.ll_field_5 = null;
    target.ll_field_6 = null;
    target.cv_purchase = null;
    target.cv_fermentation = null;
    target.btn_add_purchase = null;
    target.img_arrow_purchase = null;
    target.ll_content_purchase = null;
    target.ll_list_purchase = null;
    target.tv_tot_purchase = null;
    target.tv_purch1 = null;
    target.tv_purch2 = null;
    target.tv_purch3 = null;
    target.btn_add_fermentation = null;
    target.img_arrow_fermentation = null;
    target.ll_content_fermentation = null;
    target.ll_ferm_note = null;
    target.tv_ferm_notes = null;
    target.tv_ferm1 = null;
    target.tv_ferm2 = null;
    target.tv_ferm3 = null;
    target.btn_submit = null;

    // Detaching happens before the holder is cleared, because the holder is the only reference
    // left to the view once the activity's field is null.
    llField3View.setOnClickListener(null);
    llField3View = null;
    llField4View.setOnClickListener(null);
    llField4View = null;
    llField5View.setOnClickListener(null);
    llField5View = null;
    llField6View.setOnClickListener(null);
    llField6View = null;
    btnAddPurchaseView.setOnClickListener(null);
    btnAddPurchaseView = null;
    llListPurchaseView.setOnClickListener(null);
    llListPurchaseView = null;
    btnAddFermentationView.setOnClickListener(null);
    btnAddFermentationView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
