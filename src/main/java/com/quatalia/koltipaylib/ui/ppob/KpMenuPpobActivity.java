/*
 * Shows the bill-payment menu: five buttons that each open a purchase screen, a history action in
 * the toolbar and an up button. onCreate injects dependencies, inflates the layout, binds views
 * through ButterKnife and fetches the KoltipayManager, which onOptionsItemSelected later asks for
 * the activity to return to. The pulsa, paket and tagihanTelpon handlers finish this menu before
 * starting their target, so back from those screens does not land here. pln and bpjs leave the
 * menu on the back stack.
 */
package com.quatalia.koltipaylib.ui.ppob;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.view.menu.MenuBuilder;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.ppob.bpjs.KpPayBpjsActivity;
import com.quatalia.koltipaylib.ui.ppob.list_transaction.KpListTransactionPpobActivity;
import com.quatalia.koltipaylib.ui.ppob.mobile_postpaid.KpPayMobilePostpaidActivity;
import com.quatalia.koltipaylib.ui.ppob.pln.KpBuyPlnActivity;
import com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata.KpBuyPulsaActivity;

public class KpMenuPpobActivity extends KpBaseActivity {
    /**
     * Builds the explicit intent that other screens use to open this menu. It carries no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, KpMenuPpobActivity.class);
    }

    /**
     * Fetched in onCreate from the app component rather than injected. It is null until then, so
     * onOptionsItemSelected relies on onCreate having run.
     */
    KoltipayManager koltipayManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_menu_ppob);
        ButterKnife.bind(this);
        setupToolbarTitle(getResources().getString(R.string.kp_ppob_paybills));

        koltipayManager = KoltiPayApp.getComponent().dataManager();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // setOptionalIconsVisible exists only on the support MenuBuilder, hence the instanceof
        // check and the RestrictedApi suppression. Any other Menu type is inflated without its
        // icons being forced visible.
        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.menu_kp_ppob, menu);

        // Clears the history item's title after inflation, so only its icon remains.
        menu.findItem(R.id.action_history).setTitle("");

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
            // Up returns to whatever activity class the manager names as the host screen.
            // CLEAR_TOP drops the activities above an existing instance of it.
            Intent intent = new Intent(this, koltipayManager.getClassActivityToBack());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (i == R.id.action_history) {
            startActivity(KpListTransactionPpobActivity.getStartIntent(this));
        }
        // Both handled cases still fall through to the superclass, and its return value is passed
        // on.
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btnPulsa)
    public void pulsa() {
        // The string argument picks the mode KpBuyPulsaActivity opens in; paket() uses the same
        // activity with "paket".
        Intent intent = KpBuyPulsaActivity.getStartIntent(this,"pulsa");
        finish();
        startActivity(intent);
    }

    @OnClick(R.id.btnPaketData)
    public void paket() {
        Intent intent = KpBuyPulsaActivity.getStartIntent(this,"paket");
        finish();
        startActivity(intent);
    }

    @OnClick(R.id.btnPln)
    public void pln() {
        startActivity(new Intent(this, KpBuyPlnActivity.class));
    }

    @OnClick(R.id.btnBpjs)
    public void bpjs() {
        startActivity(new Intent(this, KpPayBpjsActivity.class));
    }

    @OnClick(R.id.btnMobilePostpaid)
    public void tagihanTelpon() {
        Intent intent = KpPayMobilePostpaidActivity.getStartIntent(this,"tagihan_telpon");
        finish();
        startActivity(intent);
    }
}
