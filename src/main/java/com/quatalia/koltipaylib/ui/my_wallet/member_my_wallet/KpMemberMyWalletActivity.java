/*
 * Wallet landing screen. onCreate fills five text views from three string-array resources: the
 * three intro lines are joined into one block, and two points each come from the standard and
 * akun_unggul arrays. The options menu inflates an e-money menu with its icons forced visible, and
 * its setting item opens KpMemberKoltipaySettingActivity. The back key starts the return activity
 * named by the KoltipayManager and then finishes this screen.
 */
package com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

public class KpMemberMyWalletActivity extends KpBaseActivity {
    @BindView(R2.id.tv_appby)
    TextView tv_appby;
    @BindView(R2.id.tv_point)
    TextView tv_point;
    @BindView(R2.id.tv_std_point1)
    TextView tv_std_point1;
    @BindView(R2.id.tv_std_point2)
    TextView tv_std_point2;
    @BindView(R2.id.tv_unggul_point1)
    TextView tv_unggul_point1;
    @BindView(R2.id.tv_unggul_point2)
    TextView tv_unggul_point2;
    @Override
    public void onBackPressed() {
        KoltipayManager mKoltipayManager = KoltiPayApp.getComponent().dataManager();
        Intent i = new Intent(KpMemberMyWalletActivity.this, mKoltipayManager.getClassActivityToBack());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        // This screen finishes itself after starting the return target, so it does not stay in the
        // back stack behind it.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_my_wallet);
        ButterKnife.bind(this);
        setupToolbarTitle(getResources().getString(R.string.kp_wallet_lbl_toolbar));
        String[] intro1 = getResources().getStringArray(R.array.kp_koltipay_beli_intro1);
        String[] akun_standard = getResources().getStringArray(R.array.kp_akun_standard_point);
        String[] akun_unggul = getResources().getStringArray(R.array.kp_akun_unggul_point);
        KoltiPayApp.getComponent().dataManager();
        // kp_koltipay_beli_intro1 needs at least three entries, or an
        // ArrayIndexOutOfBoundsException is thrown. The result ends in a newline: {"A","B","C"}
        // gives "A\nB\nC\n".
        tv_point.setText(intro1[0]+"\n" +intro1[1]+"\n"+intro1[2]+"\n");
        // kp_akun_standard_point and kp_akun_unggul_point each need at least two entries.
        tv_std_point1.setText(akun_standard[0]);
        tv_std_point2.setText(akun_standard[1]);
        tv_unggul_point1.setText(akun_unggul[0]);
        tv_unggul_point2.setText(akun_unggul[1]);

    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // setOptionalIconsVisible is a restricted API on MenuBuilder, hence the lint suppression.
        // The instanceof check skips it for other Menu implementations.
        if (menu instanceof MenuBuilder){
            MenuBuilder m = (MenuBuilder) menu;
            m.setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.menu_kp_emoney, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Home only finishes this screen, unlike the back key, which navigates to the return
            // activity.
            finish();
        } else if (itemId == R.id.action_setting) {
            Intent intent = new Intent(KpMemberMyWalletActivity.this,
                    KpMemberKoltipaySettingActivity.class);
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }
}
