/*
 * Connects GenerateReportActivity's annotated fields and click methods to views in its layout, and
 * undoes that on unbind. The constructor looks up three views into the activity's fields. It also
 * attaches debounced click listeners that call newConnection and loadSQL. The two clickable views
 * are kept in fields so unbind can remove their listeners.
 */
package com.quatalia.farmxtension.ui.generate_report;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmxtension.R;

public class GenerateReportActivity_ViewBinding implements Unbinder {
  private GenerateReportActivity target;

  private View actNewConnectionView;

  private View actAddSqlView;

  @UiThread
  public GenerateReportActivity_ViewBinding(GenerateReportActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenerateReportActivity_ViewBinding(final GenerateReportActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field or method in its message, when the id is
    // absent from the layout or the view has another type.
    target.txtDatabase = Utils.findRequiredViewAsType(source, R.id.txt_database, "field 'txtDatabase'", AppCompatTextView.class);
    target.icConnection = Utils.findRequiredViewAsType(source, R.id.ic_connection, "field 'icConnection'", AppCompatImageView.class);
    target.lstSQL = Utils.findRequiredViewAsType(source, R.id.lst_sql, "field 'lstSQL'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.act_new_connection, "method 'newConnection'");
    actNewConnectionView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens a single picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newConnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.act_add_sql, "method 'loadSQL'");
    actAddSqlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadSQL();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GenerateReportActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDatabase = null;
    target.icConnection = null;
    target.lstSQL = null;

    // Removing the listeners drops their references back to the activity, since each one captures
    // target.
    actNewConnectionView.setOnClickListener(null);
    actNewConnectionView = null;
    actAddSqlView.setOnClickListener(null);
    actAddSqlView = null;
  }
}
