/*
 * Runs a loan estimate screen. Three numeric fields (et_val_pinjaman, et_val_tenor, et_val_period)
 * are watched as the user types; once all three are filled and under their caps, checkCalculator
 * recomputes a total through getResCalculator and getBungaPeriod and shows it in ll_perkiraan. The
 * schedule splits the loan into tenor equal parts and adds to each part a monthly charge of bunga
 * percent a year on the balance still owed before that part. Tapping tv_detail builds the same
 * schedule row by row in a full-screen popup, with a subtotal every period rows. The only shared
 * state is the fixed rate bunga and the bound views, which ButterKnife binds in onCreate before
 * setDataUI registers the watchers.
 */
package com.quatalia.koltipaylib.ui.loan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class KpLoanCalculatorActivity extends KpBaseActivity {

  @BindView(R.id.rv_root)
  RelativeLayout rv_root;

  @BindView(R.id.tv_lbl_bunga)
  TextView tv_lbl_bunga;

  @BindView(R.id.tv_val_bungatahun)
  TextView tv_val_bungatahun;

  @BindView(R.id.tv_val_bungabulan)
  TextView tv_val_bungabulan;

  @BindView(R.id.tv_lbl_jml_pinjaman)
  TextView tv_lbl_jml_pinjaman;

  @BindView(R.id.et_val_pinjaman)
  EditText et_val_pinjaman;

  @BindView(R.id.et_val_period)
  EditText et_val_period;

  @BindView(R.id.et_val_tenor)
  EditText et_val_tenor;

  @BindView(R.id.tv_lbl_perkiraan)
  TextView tv_lbl_perkiraan;

  @BindView(R.id.tv_val_perkiraan)
  TextView tv_val_perkiraan;

  @BindView(R.id.tv_val_perkiraan_desc)
  TextView tv_val_perkiraan_desc;

  @BindView(R.id.tv_lbl_pinjaman)
  TextView tv_lbl_pinjaman;

  @BindView(R.id.tv_lbl_tenor_title)
  TextView tv_lbl_tenor_title;

  @BindView(R.id.tv_lbl_tenor)
  TextView tv_lbl_tenor;

  @BindView(R.id.tv_lbl_period)
  TextView tv_lbl_period;

  @BindView(R.id.ll_perkiraan)
  LinearLayout ll_perkiraan;

  @BindView(R.id.list_bunga)
  LinearLayout listBunga;

  @BindView(R.id.tv_detail)
  TextView tv_detail;

  private Intent mIntent;
  private Unbinder mUnbinder;
  /**
   * Percentage rate applied to the outstanding balance. setDataUI shows it per year and divided by
   * 12 per month, and every schedule row takes this percent of the balance and divides the charge
   * by 12, so changing it changes the labels and the totals together.
   */
  private BigDecimal bunga = new BigDecimal(6);

  public KpLoanCalculatorActivity() {
  }

  /**
   * Explicit intent for this screen; it carries no extras, since all inputs come from the fields.
   */
  public static Intent getStartIntent(Context context) {
    return new Intent(context, KpLoanCalculatorActivity.class);
  }


  /**
   * Rebuilds the whole schedule on each call: it inflates a fresh full-screen popup, parses the
   * three fields and adds one row per tenor instalment. Callers must already have checked that the
   * fields are non-empty, as onclickPopup does. Example with 1,200,000, tenor 12 and period 3:
   * each part is 100,000; row 1 has a charge of 1,200,000*6/100/12 = 6,000 and a total of 106,000;
   * row 2 has 5,500 and 105,500; row 3 has 5,000 and 105,000, plus a subtotal of 316,500.
   */
  private void popUpSetting() {
    View popupView = getLayoutInflater().inflate(R.layout.kp_popup_calculator, null);
    final PopupWindow popupWindow = new PopupWindow(
        popupView,
        ActionBar.LayoutParams.MATCH_PARENT,
        ActionBar.LayoutParams.MATCH_PARENT);
    ImageButton imgBack = (ImageButton) popupView.findViewById(R.id.img_back);
    imgBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        popupWindow.dismiss();
      }
    });
    LinearLayout dialogColor = (LinearLayout) popupView.findViewById(R.id.ll_view);
    NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
    BigDecimal loan = new BigDecimal(et_val_pinjaman.getText().toString());
    BigDecimal tenor = new BigDecimal(et_val_tenor.getText().toString());
    BigDecimal period = new BigDecimal(et_val_period.getText().toString());
    // With a zero tenor there is nothing to divide by, so the method returns before the popup is
    // ever shown.
    if (tenor.signum() == 0) {
      return;
    }
    // The division keeps the scale of the loan, so a whole-number loan gives a whole-number part
    // rounded half-even, e.g. 1,000,000 / 3 = 333,333.
    BigDecimal cicilan = loan.divide(tenor, RoundingMode.HALF_EVEN);
    // Size of each subtotal block. With 0 the list is never empty right after an add, so no
    // subtotal rows appear.
    int x = period.intValue();

    dialogColor.removeAllViews();
    BigDecimal totalTangsuran = BigDecimal.ZERO;
    List<BigDecimal> listHasil = new ArrayList<>();
    for (int i = 0; i < tenor.intValue(); i++) {
      BigDecimal angsuran;
      // Balance still owed before instalment i+1: the loan minus the parts already repaid.
      BigDecimal bunga_x = loan.subtract(cicilan.multiply(new BigDecimal(i)));
      angsuran = percentage(bunga_x, bunga).divide(new BigDecimal(12), RoundingMode.HALF_EVEN);
      totalTangsuran = cicilan.add(angsuran);
      SettingItemView settingItemView = new SettingItemView(this);
      listHasil.add(totalTangsuran);
      // Every x-th row closes a block: it sums the totals collected since the previous block,
      // prints that sum under the row total in bold italics, and starts a new list. Rows after the
      // last full block get no subtotal; e.g. tenor 10 with period 3 shows subtotals on rows 3, 6
      // and 9 only.
      if (listHasil.size() == x) {
        BigDecimal bTot = BigDecimal.ZERO;
        for (BigDecimal val : listHasil) {
          bTot = bTot.add(val);
        }
        settingItemView.mTangsuran.setTypeface(settingItemView.mTangsuran.getTypeface(), Typeface.BOLD_ITALIC);
        settingItemView.setT1(String.valueOf(i + 1));
        settingItemView.setT2(String.valueOf(numberFormat.format(angsuran)));
        settingItemView.setT3(numberFormat.format(totalTangsuran) + "\n" + "------------------"
            + "\n" + numberFormat.format(bTot) + "\n" + "------------------" + "\n");
        listHasil.clear();
        listHasil = new ArrayList<>();

      } else {
        settingItemView.setT1(String.valueOf(i + 1));
        settingItemView.setT2(String.valueOf(numberFormat.format(angsuran)));
        settingItemView.setT3(String.valueOf(numberFormat.format(totalTangsuran)));
      }
      dialogColor.addView(settingItemView);
    }
    popupWindow.setFocusable(true);
    popupWindow.setOutsideTouchable(true);
    popupWindow.update();
    // The popup is anchored at the top of the root layout and covers the window; only imgBack's
    // listener dismisses it explicitly.
    popupWindow.showAtLocation(rv_root, Gravity.TOP, 0, 0);


  }

  /**
   * Computes the same row totals as popUpSetting, with loan being the per-instalment part and
   * jumlahPinjaman the full amount. It returns a copy of the first x rows, taken when row x is
   * reached. If period is 0 or larger than the tenor, that row never comes, so the list is empty
   * and the total is zero.
   */
  private List<BigDecimal> getBungaPeriod(BigDecimal loan, BigDecimal jumlahPinjaman, BigDecimal period, BigDecimal bunga, BigDecimal tenor) {
    BigDecimal bunga_x;
    List<BigDecimal> listHasil = new ArrayList<>();
    List<BigDecimal> nList = new ArrayList<>();
    BigDecimal totalTangsuran = BigDecimal.ZERO;
    Integer x = period.intValue();
    for (int i = 0; i < tenor.intValue(); i++) {
      bunga_x = jumlahPinjaman.subtract(loan.multiply(new BigDecimal(i)));
      totalTangsuran = loan.add(percentage(bunga_x, bunga).divide(new BigDecimal(12), RoundingMode.HALF_EVEN));
      listHasil.add(totalTangsuran);
      if ((i + 1) == x) {
        nList.addAll(listHasil);
      }
    }
    return nList;
  }

  /**
   * Opens the schedule only when all three fields hold text; otherwise the tap is ignored without
   * any message.
   */
  @OnClick(R.id.tv_detail)
  public void onclickPopup() {
    if (et_val_pinjaman.getText().toString().isEmpty()
        || et_val_tenor.getText().toString().isEmpty()
        || et_val_period.getText().toString().isEmpty()) {
      return;
    }
    popUpSetting();
  }


  /**
   * Total payable over the first period instalments, e.g. 316,500 for a 1,200,000 loan over 12
   * with period 3. For a zero tenor it returns zero instead of dividing.
   */
  private BigDecimal getResCalculator(BigDecimal loan, BigDecimal bunga, BigDecimal tenor, BigDecimal period) {

    if (tenor.signum() == 0) {
      return BigDecimal.ZERO;
    }
    BigDecimal cicilan = loan.divide(tenor, RoundingMode.HALF_EVEN);
    List<BigDecimal> listHasil = getBungaPeriod(cicilan, loan, period, bunga, tenor);
    BigDecimal bTot = BigDecimal.ZERO;
    for (BigDecimal val : listHasil) {
      bTot = bTot.add(val);
    }
    return bTot;
  }

  /**
   * Order matters here: the content view must be set before ButterKnife.bind looks up the views,
   * and setDataUI, which registers the watchers, runs only after binding.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activityComponent().inject(this);
    setContentView(R.layout.activity_kp_loan_calculator);
    mUnbinder = ButterKnife.bind(this);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
      getSupportActionBar().setDisplayShowTitleEnabled(true);
      getSupportActionBar().setElevation(0);
    }
    setTitle(getString(R.string.kp_loan_lbl_calculator));
    setDataUI();
  }

  private void setDataUI() {
    // The estimate stays hidden until checkCalculator finds all three fields filled.
    ll_perkiraan.setVisibility(View.GONE);
    tv_lbl_bunga.setText(getString(R.string.kp_loan_lbl_interest));
    tv_lbl_tenor_title.setText(getString(R.string.kp_loan_lbl_tenor));
    tv_lbl_tenor.setText(getString(R.string.kp_loan_lbl_tenor));
    tv_lbl_period.setText(getString(R.string.kp_loan_lbl_period));

    String strTahun = String.format(getString(R.string.kp_loan_lbl_per_year), "");
    String strBulan = String.format(getString(R.string.kp_loan_lbl_per_month), "");
    tv_val_bungatahun.setText(bunga + "% " + strTahun);
    // divide without a rounding mode needs a terminating quotient; with bunga at 6 it gives 0.5.
    BigDecimal bBulan = bunga.divide(new BigDecimal(12));
    tv_val_bungabulan.setText(bBulan + "% " + strBulan);
    tv_lbl_pinjaman.setText(getString(R.string.kp_loan));
    tv_lbl_jml_pinjaman.setText(getString(R.string.kp_loan));
    setEditTextWatcher();

  }

  private void setEditTextWatcher() {
    // Number input with the password variation, paired with a transformation that returns the text
    // unchanged, so the digits stay readable.
    et_val_pinjaman.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    et_val_pinjaman.setTransformationMethod(new NumericKeyBoardTransformationMethod());
    et_val_pinjaman.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only amounts of seven or more digits are checked, so shorter amounts never refresh the
        // estimate. Amounts up to 500,000,000 trigger a recompute; larger ones get an error and
        // leave the last estimate shown.
        if (s.length() > 6) {
          Integer loan = new BigDecimal(s.toString()).intValue();
          if (loan <= 500000000) {
            checkCalculator();
          } else {
            et_val_pinjaman.setError("MAX 500.000.000");
          }

        }

      }
    });
    et_val_tenor.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    et_val_tenor.setTransformationMethod(new NumericKeyBoardTransformationMethod());
    et_val_tenor.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Any non-empty tenor up to 48 triggers a recompute; above that the field shows an error
        // instead.
        if (s.length() > 0) {
          Integer tenor = new BigDecimal(s.toString()).intValue();
          if (tenor <= 48) {
            checkCalculator();
          } else {
            et_val_tenor.setError("MAX 48 bulan");
          }

        }

      }
    });

    et_val_period.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    et_val_period.setTransformationMethod(new NumericKeyBoardTransformationMethod());
    et_val_period.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Period is capped at 12; larger values flag the field and skip the recalculation.
        if (s.length() > 0) {
          Integer period = new BigDecimal(s.toString()).intValue();
          if (period <= 12) {
            checkCalculator();
          } else {
            et_val_period.setError("MAX 12 bulan");
          }
        }
      }
    });
  }

  /**
   * Called from all three watchers after an accepted edit. It re-reads every field rather than
   * using the edited text, so it always works from the latest values. An emptied field never calls
   * here, so the else branch hides the estimate only when an edit lands while another field is
   * still empty.
   */
  private void checkCalculator() {
    if (!et_val_pinjaman.getText().toString().isEmpty()
        && !et_val_tenor.getText().toString().isEmpty()
        && !et_val_period.getText().toString().isEmpty()) {
      //perkiraan pembayaran bulan ke
      BigDecimal loan = new BigDecimal(et_val_pinjaman.getText().toString());
      BigDecimal tenor = new BigDecimal(et_val_tenor.getText().toString());
      BigDecimal period = new BigDecimal(et_val_period.getText().toString());
      BigDecimal bTot = getResCalculator(loan, bunga, tenor, period);
      NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
      percentage(bunga, tenor);
      tv_val_perkiraan.setText(String.valueOf(numberFormat.format(bTot)));
      // The period text is inserted into the per-month string, so the label names the month count
      // the total covers.
      String strBulan = String.format(getString(R.string.kp_loan_lbl_per_month), et_val_period.getText().toString());
      tv_lbl_perkiraan.setText(getString(R.string.kp_loan_lbl_estimate) + " " + strBulan);
      ll_perkiraan.setVisibility(View.VISIBLE);
    } else {
      ll_perkiraan.setVisibility(View.GONE);
    }
  }


  /**
   * Unbinding clears the bound view fields, so no callback may touch them after this.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    mUnbinder.unbind();
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    finish();
  }

  /**
   * Every menu item, including the home-as-up arrow, closes the screen.
   */
  @Override public boolean onOptionsItemSelected(MenuItem item) {
    finish();
    return true;
  }

  /**
   * Multiplies base by pct and divides by 100, e.g. 1,200,000 at 6 gives 72,000. Dividing by 100
   * always terminates, so no rounding mode is needed; the scale grows only when required, e.g. 5
   * at 6 gives 0.3.
   */
  public BigDecimal percentage(BigDecimal base, BigDecimal pct) {
    return base.multiply(pct).divide(new BigDecimal(100));
  }

  /**
   * One popup row showing the instalment number, the monthly charge and the row total, inflated
   * from kp_row_field_calculator into this layout. popUpSetting reads mTangsuran directly to bold
   * the subtotal rows.
   */
  public class SettingItemView extends LinearLayout {

    private TextView mTindex;
    private TextView mTbunga;
    private TextView mTangsuran;

    public SettingItemView(Context context) {
      super(context);

      inflate(context, R.layout.kp_row_field_calculator, this);
      mTindex = (TextView) findViewById(R.id.tv_index);
      mTbunga = (TextView) findViewById(R.id.tv_bunga);
      mTangsuran = (TextView) findViewById(R.id.tv_angsuran);
    }


    public void setT1(String str) {
      mTindex.setText(str);
    }

    public void setT2(String str) {
      mTbunga.setText(str);
    }

    public void setT3(String str) {
      mTangsuran.setText(str);
    }

  }

  /**
   * Leaves the characters as typed, so fields with the password input variation are not masked.
   */
  private class NumericKeyBoardTransformationMethod extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
      return source;
    }
  }

  /**
   * Accepts an edit only if the existing text followed by the new characters parses to an int
   * between min and max. Returning null keeps the edit, while the empty string rejects it; parse
   * failures, including overflow, are rejected too. E.g. with 1 and 48, existing "4" plus "9"
   * gives 49 and is rejected.
   */
  public class InputFilterMinMax implements InputFilter {

    private int min;
    private int max;

    public InputFilterMinMax(int min, int max) {
      this.min = min;
      this.max = max;
    }

    /**
     * Throws NumberFormatException if either string is not an int.
     */
    public InputFilterMinMax(String min, String max) {
      this.min = Integer.parseInt(min);
      this.max = Integer.parseInt(max);
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

      try {
        int input = Integer.parseInt(dest.toString() + source.toString());
        if (isInRange(min, max, input))
          return null;
      } catch (NumberFormatException nfe) {
      }
      return "";
    }

    /**
     * Accepts the bounds in either order, so (1, 48) and (48, 1) allow the same range.
     */
    private boolean isInRange(int a, int b, int c) {
      return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
  }
}
