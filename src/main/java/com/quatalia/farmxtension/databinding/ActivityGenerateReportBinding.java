/*
 * Binds the views of the activity_generate_report layout: a floating button, a connection label
 * and action text, two icons, a database text view and a RecyclerView list. The layout's root is a
 * CoordinatorLayout. The inflate overloads create the layout and pass its root to bind, which
 * looks up all seven ids in a fixed order. bind returns a binding only when every lookup succeeds
 * and otherwise throws a NullPointerException naming the first missing id. Unlike the form
 * bindings, no field besides rootView refers to the root.
 */
package com.quatalia.farmxtension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quatalia.farmxtension.R;

public final class ActivityGenerateReportBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast to CoordinatorLayout only at the end of bind, after all seven
   * lookups have passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton actAddSql;

  @NonNull
  public final AppCompatTextView actNewConnection;

  @NonNull
  public final AppCompatImageView icConnection;

  @NonNull
  public final AppCompatImageView icDatabase;

  @NonNull
  public final AppCompatTextView lblDatabaseConnection;

  /**
   * Only the RecyclerView is bound here; its adapter and layout manager are left to whoever uses
   * the binding.
   */
  @NonNull
  public final RecyclerView lstSql;

  @NonNull
  public final AppCompatTextView txtDatabase;

  /**
   * Private, so each instance comes from bind with all seven views already checked for null.
   */
  private ActivityGenerateReportBinding(@NonNull CoordinatorLayout rootView, @NonNull ExtendedFloatingActionButton actAddSql, @NonNull AppCompatTextView actNewConnection, @NonNull AppCompatImageView icConnection, @NonNull AppCompatImageView icDatabase, @NonNull AppCompatTextView lblDatabaseConnection, @NonNull RecyclerView lstSql, @NonNull AppCompatTextView txtDatabase) {
    this.rootView = rootView;
    this.actAddSql = actAddSql;
    this.actNewConnection = actNewConnection;
    this.icConnection = icConnection;
    this.icDatabase = icDatabase;
    this.lblDatabaseConnection = lblDatabaseConnection;
    this.lstSql = lstSql;
    this.txtDatabase = txtDatabase;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Searches rootView and its descendants for each id in field order and builds the binding from
   * the results. A root that is not a CoordinatorLayout fails at the final cast, and only when
   * every view was found.
   */
  @NonNull
  public static ActivityGenerateReportBinding bind(@NonNull View rootView) {
    // Still holds the id of the failed lookup after a break, so the message can name it.
    int id;
    // Breaking out of this block skips the return. The code after the block runs only when a
    // lookup came back null.
    missingId: {
      id = R.id.act_add_sql;
      ExtendedFloatingActionButton actAddSql = rootView.findViewById(id);
      if (actAddSql == null) {
        break missingId;
      }

      id = R.id.act_new_connection;
      AppCompatTextView actNewConnection = rootView.findViewById(id);
      if (actNewConnection == null) {
        break missingId;
      }

      id = R.id.ic_connection;
      AppCompatImageView icConnection = rootView.findViewById(id);
      if (icConnection == null) {
        break missingId;
      }

      id = R.id.ic_database;
      AppCompatImageView icDatabase = rootView.findViewById(id);
      if (icDatabase == null) {
        break missingId;
      }

      id = R.id.lbl_database_connection;
      AppCompatTextView lblDatabaseConnection = rootView.findViewById(id);
      if (lblDatabaseConnection == null) {
        break missingId;
      }

      id = R.id.lst_sql;
      RecyclerView lstSql = rootView.findViewById(id);
      if (lstSql == null) {
        break missingId;
      }

      id = R.id.txt_database;
      AppCompatTextView txtDatabase = rootView.findViewById(id);
      if (txtDatabase == null) {
        break missingId;
      }

      return new ActivityGenerateReportBinding((CoordinatorLayout) rootView, actAddSql,
          actNewConnection, icConnection, icDatabase, lblDatabaseConnection, lstSql, txtDatabase);
    }
    // For example, if lst_sql is absent, the lookups up to lbl_database_connection succeed, id
    // still equals R.id.lst_sql, and the message ends with a name of the form package:id/lst_sql.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityGenerateReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching, so bind receives the
    // layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_generate_report, parent, false);
    if (attachToParent) {
      // attachToParent true assumes a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
