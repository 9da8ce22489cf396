package com.quatalia.farmxtension.wallet;

import static com.quatalia.farmxtension.accounts.Ui.tap;
import static com.quatalia.farmxtension.accounts.Ui.text;
import static com.quatalia.farmxtension.accounts.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.accounts.Ui;
import com.quatalia.koltipaylib.ui.loan.KpLoanActivity;
import com.quatalia.koltipaylib.ui.loan.KpLoanCalculatorActivity;
import com.quatalia.koltipaylib.ui.loan.KpLoanListHistoryActivity;
import com.quatalia.koltipaylib.ui.loan.KpLoanListPlanActivity;
import com.quatalia.koltipaylib.ui.loan.KpLoanRequirmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The loan menu (started through its own intent: nothing in the app opens it),
 * the requirements, the calculator's estimate for a period, and the plan and history lists.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletLoanTest {


    @Test
    public void showsLoanInfoAndCalculates() throws Exception {
        Activity loan = Screens.start(KpLoanActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        assertEquals("Rp500 juta", text(loan, R.id.tv_limit));

        tap(loan, R.id.rv_kur);
        assertTrue(Screens.next() instanceof KpLoanRequirmentActivity);

        tap(loan, R.id.rv_calculator);
        Activity calc = Screens.next();
        assertTrue(calc instanceof KpLoanCalculatorActivity);
        type(calc, R.id.et_val_tenor, "60");
        assertEquals("MAX 48 bulan", String.valueOf(((EditText) calc.findViewById(R.id.et_val_tenor)).getError()));
        // 12 million over 12 months at 6 % a year: the first 3 months cost 1,060,000 + 1,055,000 + 1,050,000
        twelveMillionOverTwelveMonths(calc);
        assertEquals(View.VISIBLE, calc.findViewById(R.id.ll_perkiraan).getVisibility());
        assertEquals("Rp3.165.000,00", text(calc, R.id.tv_val_perkiraan));

        tap(loan, R.id.rv_plan);
        Activity plan = Screens.next();
        assertTrue(plan instanceof KpLoanListPlanActivity);
        assertEquals(plan.getString(R.string.kp_error_no_data), text(plan, R.id.noItemText));
        tap(loan, R.id.rv_history);
        assertTrue(Screens.next() instanceof KpLoanListHistoryActivity);
    }

    @Test
    public void calculatorTakesZeroTenor() throws Exception {
        Activity calc = Screens.start(KpLoanCalculatorActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        type(calc, R.id.et_val_pinjaman, "12000000");
        type(calc, R.id.et_val_period, "3");
        // 0 months passes the tenor's limit (48): no payments, so the estimate is nothing
        type(calc, R.id.et_val_tenor, "0");
        assertEquals("Rp0,00", text(calc, R.id.tv_val_perkiraan));
        tap(calc, R.id.tv_detail);
    }

    @Test
    public void detailWithAFieldClearedKeepsTheScreen() throws Exception {
        Activity calc = Screens.start(KpLoanCalculatorActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        twelveMillionOverTwelveMonths(calc);
        // the period cleared after the estimate shows: the estimate stays, the detail opens nothing
        type(calc, R.id.et_val_period, "");
        tap(calc, R.id.tv_detail);
        assertEquals("Rp3.165.000,00", text(calc, R.id.tv_val_perkiraan));
    }

    /** On the calculator: a tenor of 12 months, a period of 3, a loan of 12 million, typed in that order. */
    private static void twelveMillionOverTwelveMonths(Activity calc) {
        type(calc, R.id.et_val_tenor, "12");
        type(calc, R.id.et_val_period, "3");
        type(calc, R.id.et_val_pinjaman, "12000000");
    }
}
