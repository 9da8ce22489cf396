/*
 * Opens the member top-up list, waits for the channel adapter to hold two channels, and opens the
 * first. On the detail screen it checks the account number shown, the instruction steps, and that
 * the copy button puts that number on the system clipboard.
 */
package com.quatalia.farmxtension.wallet;

import static com.quatalia.farmxtension.accounts.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.Screens;
import com.quatalia.farmxtension.accounts.Ui;
import com.quatalia.koltipaylib.ui.topup_member.KpMemberDetailTopupActivity;
import com.quatalia.koltipaylib.ui.topup_member.KpMemberTopupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The member's top-up channels and one channel's steps with the account to pay into. */
@RunWith(RobolectricTestRunner.class)
public class WalletTopupTest {


    @Test
    public void showsTopupInstructions() throws Exception {
        Wallet.logIn("MEMBER");
        Activity topup = Wallet.open(KpMemberTopupActivity.class);
        RecyclerView list = topup.findViewById(R.id.rvList);
        // The adapter is set only after the channels load, so both its presence and the exact
        // count of 2 are polled; a third channel fails this.
        assertTrue(Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 20));
        List<View> rows = Wallet.rows(list);
        assertEquals("ATM BRI", text(rows.get(0), R.id.tvAtm));
        // The inner layout of the first row is what gets clicked to open that channel's detail.
        rows.get(0).findViewById(R.id.lyAtm).performClick();

        Activity detail = Screens.next();
        assertTrue(detail instanceof KpMemberDetailTopupActivity);
        assertEquals("8801234560001", text(detail, R.id.tvVa));
        // The sentence may sit in any view inside the instruction layout; only the collected text
        // has to contain it.
        assertTrue(Ui.allText(detail.findViewById(R.id.lyInstruction)).contains("Enter bank code 002 and the account 8801234560001"));
        Ui.tap(detail, R.id.btnCopy);
        android.content.ClipboardManager clip = (android.content.ClipboardManager) detail.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must equal the number shown on the detail screen.
        assertEquals("8801234560001", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
