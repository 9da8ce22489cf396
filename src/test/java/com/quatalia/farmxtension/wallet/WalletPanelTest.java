package com.quatalia.farmxtension.wallet;

import static com.quatalia.farmxtension.accounts.Ui.tap;
import static com.quatalia.farmxtension.accounts.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.accounts.Ui;
import com.quatalia.farmxtension.ui.main.MainActivity2;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal.KpMemberWithdrawalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The dashboard's wallet panel. Logged out it offers login and activation; after
 * the member and the merchant wallet log in it shows the member's balance, and the wallet chooser
 * switches to the merchant's ready and pending balances. The registered member's menu offers the
 * withdrawal, not the upgrade.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletPanelTest {


    @Test
    public void showsBalanceAndSwitchesWallet() throws Exception {
        MainActivity2 main = (MainActivity2) Screens.signInAndSync();
        assertTrue(Screens.waitFor(() -> main.findViewById(R.id.btnLoginKoltipay) != null, 10));
        assertEquals(View.VISIBLE, main.findViewById(R.id.koltipay_frame).getVisibility());
        assertTrue(main.findViewById(R.id.btnLoginKoltipay).isShown());
        assertTrue(main.findViewById(R.id.btnActivePay).isShown());
        // logged out, neither wallet's entries show
        assertFalse(main.findViewById(R.id.lyMemberTopup).isShown());
        assertFalse(main.findViewById(R.id.lyMyWallet).isShown());

        // member login from the panel: password and SMS code; the main screen comes back with the balance
        tap(main, R.id.btnLoginKoltipay);
        Activity login = Screens.next();
        assertTrue(login instanceof KpLoginActivity);
        Wallet.logIn(login, Wallet.PHONE, Wallet.PASSWORD);
        MainActivity2 main2 = (MainActivity2) Screens.next();
        assertTrue(Screens.waitFor(() -> main2.findViewById(R.id.txtReadyBalance) != null
                && text(main2, R.id.txtReadyBalance).contains("750.000"), 20));
        assertTrue(main2.findViewById(R.id.lySuccessMember).isShown());
        assertTrue(main2.findViewById(R.id.lyMemberTopup).isShown());
        assertFalse(main2.findViewById(R.id.lyMyWallet).isShown());
        // a registered member: no upgrade offered, and the full menu has the withdrawal
        assertEquals(View.GONE, main2.findViewById(R.id.cdPremiumMember).getVisibility());
        tap(main2, R.id.lyAllMenuMember);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.lyMemberWithdrawal).getVisibility());
        menu.findViewById(R.id.lyMemberWithdrawal).performClick();
        assertEquals(KpMemberWithdrawalActivity.class.getName(), shadowOf(main2).getNextStartedActivity().getComponent().getClassName());

        // the chooser offers the merchant wallet's login; after it, the chooser switches to the merchant
        tap(main2, R.id.lyChangeWallet);
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.ll_kp_beli).getVisibility());
        chooser.findViewById(R.id.btnLoginMember).performClick();
        Screens.idle();
        Activity merchantLogin = Screens.next();
        assertEquals("MERCHANT", merchantLogin.getIntent().getStringExtra("ACTION"));
        Wallet.logIn(merchantLogin, Wallet.PHONE, Wallet.PASSWORD);
        MainActivity2 main3 = (MainActivity2) Screens.next();
        // the member's balance first, then the merchant's, which the panel keeps for the chooser
        assertTrue(Screens.waitFor(() -> main3.findViewById(R.id.txtOutstandingBalance) != null
                && text(main3, R.id.txtOutstandingBalance).contains(main3.getString(R.string.kp_saldo_pending)), 20));
        assertTrue(main3.findViewById(R.id.lySuccessMember).isShown());

        tap(main3, R.id.lyChangeWallet);
        Dialog chooser2 = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, chooser2.findViewById(R.id.ll_kp_jual).getVisibility());
        assertTrue(((android.widget.TextView) chooser2.findViewById(R.id.tvSaldoJual)).getText().toString().contains("5.000.000"));
        chooser2.findViewById(R.id.rbKoltipayJual).performClick();
        Screens.idle();
        assertTrue(main3.findViewById(R.id.lySuccessMerchant).isShown());
        assertTrue(text(main3, R.id.txtReadyBalance).contains("5.000.000"));
        assertTrue(text(main3, R.id.txtOutstandingBalance).contains(main3.getString(R.string.kp_saldo_pending)));
        assertEquals("jual", Wallet.kp().getWalletActive());
    }
}
