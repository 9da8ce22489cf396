package com.quatalia.farmxtension.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet panel on the dashboard, before the collector has logged in to a wallet. */
@RunWith(RobolectricTestRunner.class)
public class WalletPanelTest {

    @Test
    public void walletPanelLinksIntoTheWallet() throws Exception {
        Activity main = TradeFlow.mainScreen();
        // the seed organisation pays through the wallet: the panel shows, asking to log in or activate
        assertTrue(main.findViewById(R.id.koltipay_frame).isShown());
        View login = main.findViewById(R.id.btnLoginKoltipay);
        assertTrue(login.isShown() && main.findViewById(R.id.btnActivePay).isShown());

        login.performClick();
        Activity walletLogin = Screens.next();
        assertEquals("KpLoginActivity", walletLogin.getClass().getSimpleName());
        assertEquals("MEMBER", walletLogin.getIntent().getStringExtra("ACTION"));
        walletLogin.finish();

        main.findViewById(R.id.btnActivePay).performClick();
        Activity activate = Screens.next();
        assertEquals("KpIntroKoltipayActivity", activate.getClass().getSimpleName());
    }
}
