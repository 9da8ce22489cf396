/*
 * Logs both wallet roles in, then takes each role's wallet screen to its settings through the
 * setting menu item and polls the account number the settings screen loads. The member settings
 * also open the terms screen, whose WebView must have received a page through loadDataWithBaseURL.
 * The merchant terms entry must open the very same member terms activity.
 */
package com.quatalia.farmxtension.wallet;

import static com.quatalia.farmxtension.accounts.Ui.tap;
import static com.quatalia.farmxtension.accounts.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.accounts.Ui;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberKoltipaySettingActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberMyWalletActivity;
import com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet.KpMemberTermsAndConditionActivity;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantKoltipaySettingActivity;
import com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet.KpMerchantMyWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The member's and the merchant's wallet screens, their settings and the terms. */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {


    @Test
    public void showsWalletsSettingsAndTerms() throws Exception {
        // Both roles are logged in at the start because the second half opens the merchant screens
        // without logging in again.
        Wallet.logIn("MEMBER");
        Wallet.logIn("MERCHANT");

        Activity member = Wallet.open(KpMemberMyWalletActivity.class);
        String[] intro = member.getResources().getStringArray(R.array.kp_koltipay_beli_intro1);
        // The point text only has to begin with the first entry of the intro string array;
        // whatever follows it is not checked.
        assertTrue(text(member, R.id.tv_point).startsWith(intro[0]));
        shadowOf(member).clickMenuItem(R.id.action_setting);
        Activity memberSettings = Screens.next();
        assertTrue(memberSettings instanceof KpMemberKoltipaySettingActivity);
        // The account number arrives asynchronously, so the text is polled until it equals the
        // seeded member account.
        assertTrue(Screens.waitFor(() -> text(memberSettings, R.id.accNumber).equals("8801234560001"), 20));
        tap(memberSettings, R.id.lyTor);
        Activity terms = Screens.next();
        assertTrue(terms instanceof KpMemberTermsAndConditionActivity);
        // Only the length of the HTML handed to the WebView is checked (more than 100 characters),
        // not its content.
        assertTrue(shadowOf((WebView) terms.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data.length() > 100);

        Activity merchant = Wallet.open(KpMerchantMyWalletActivity.class);
        shadowOf(merchant).clickMenuItem(R.id.action_setting);
        Activity merchantSettings = Screens.next();
        assertTrue(merchantSettings instanceof KpMerchantKoltipaySettingActivity);
        assertTrue(Screens.waitFor(() -> text(merchantSettings, R.id.accNumber).equals("7701234560001"), 20));
        tap(merchantSettings, R.id.lyTor);
        // An exact class comparison, so a merchant-specific terms activity would fail here.
        assertEquals(KpMemberTermsAndConditionActivity.class, Screens.next().getClass());
    }
}
