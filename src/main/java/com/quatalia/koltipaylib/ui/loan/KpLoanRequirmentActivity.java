/*
 * Shows a screen with a checkbox, a submit button and six title text views bound by ButterKnife,
 * and labels both the action bar and the button with the kp_loan_lbl_kur string. getStartIntent
 * builds the explicit intent for it. The back key and any menu item close it, and the bindings are
 * released in onDestroy.
 */
package com.quatalia.koltipaylib.ui.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

public class KpLoanRequirmentActivity extends KpBaseActivity {

  @BindView(R.id.checkbox) CheckBox checkBox;
  @BindView(R.id.btn_submit) Button btn_submit;

  @BindView(R.id.tv_title)
  TextView tv_title;
  @BindView(R.id.tv_title_desc)
  TextView tv_title_desc;
  @BindView(R.id.tv_title_desc1)
  TextView tv_title_desc1;
  @BindView(R.id.tv_title_desc2)
  TextView tv_title_desc2;
  @BindView(R.id.tv_title_desc3)
  TextView tv_title_desc3;
  @BindView(R.id.tv_title_desc4)
  TextView tv_title_desc4;

  private Intent mIntent;
  private Unbinder mUnbinder;

  public KpLoanRequirmentActivity() {
  }

  public static Intent getStartIntent(Context context) {
    return new Intent(context, KpLoanRequirmentActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activityComponent().inject(this);
    setContentView(R.layout.activity_kp_loan_requirment);
    // Binding runs after setContentView because the view lookups search the layout just set;
    // setDataUI needs btn_submit to be bound.
    mUnbinder = ButterKnife.bind(this);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
      getSupportActionBar().setElevation(0);
    }
    setTitle(getString(R.string.kp_loan_lbl_kur));
    setDataUI();
  }

  private void setDataUI() {

    btn_submit.setText(getString(R.string.kp_loan_lbl_kur));
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    mUnbinder.unbind();
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    finish();
  }

  /**
   * Any menu item, including the up arrow, finishes the screen.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    finish();
    return true;
  }

  /**
   * Reached through KpLoanRequirmentActivity_ViewBinding, which registers this as btn_submit's
   * debounced click handler.
   */
  @OnClick(R.id.btn_submit)
  public void onclickSubmit() {
    checkBox.isChecked();
  }
}
