/*
 * Shows the merchant wallet introduction screen and fills its text views once in onCreate. The
 * text comes from string-array resources and from the application name supplied by the shared data
 * manager. The options menu shows icons in the overflow and opens the settings screen. The toolbar
 * home button just finishes this screen. The back key instead starts the activity class the data
 * manager names, clearing any activities above it.
 */
package com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet;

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

public class KpMerchantMyWalletActivity extends KpBaseActivity {

    /**
     * Set in onCreate; onBackPressed fetches its own manager from the app component instead of
     * using this field.
     */
    KoltipayManager dataManager;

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
        KoltipayManager dataManager = KoltiPayApp.getComponent().dataManager();
        Class<?> classTo = dataManager.getClassActivityToBack();
        Intent intent = new Intent(this, classTo);
        // CLEAR_TOP removes activities above an existing instance of the target, so back lands on
        // that class and not on whatever launched this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       activityComponent().inject(this);

        setContentView(R.layout.activity_kp_my_wallet);
        ButterKnife.bind(this);

        setupToolbarTitle(getResources().getString(R.string.kp_wallet_lbl_toolbar));

        String[] data1 = getResources().getStringArray(R.array.kp_koltipay_beli_intro1);
        String[] data2 = getResources().getStringArray(R.array.kp_akun_standard_point);
        String[] data3 = getResources().getStringArray(R.array.kp_akun_unggul_point);
        String anotherLine = "\n";
        dataManager = KoltiPayApp.getComponent().dataManager();

        tv_appby.setText(getResources().getString(R.string.kp_koltipay_app_by, dataManager.kpGetApplicationName()));

        // Each array is read by fixed index. kp_koltipay_beli_intro1 needs at least three items
        // and the two point arrays at least two each, or an ArrayIndexOutOfBoundsException is
        // thrown. A newline follows each of the three intro lines, including the last.
        tv_point.setText(data1[0] +  anotherLine + data1[1] +  anotherLine + data1[2]+ anotherLine);
        tv_std_point1.setText(data2[0]);
        tv_std_point2.setText(data2[1]);

        tv_unggul_point1.setText(data3[0]);
        tv_unggul_point2.setText(data3[1]);

    }


    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // setOptionalIconsVisible is a restricted API on MenuBuilder, hence the lint suppression
        // and the instanceof guard.
        if (menu instanceof MenuBuilder) {
            MenuBuilder m = (MenuBuilder) menu;
            // show item icons in the overflow menu
            m.setOptionalIconsVisible(true);
        }
        getMenuInflater().inflate(R.menu.menu_kp_emoney, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }else if (id == R.id.action_setting) {
            Intent intent = new Intent(this, KpMerchantKoltipaySettingActivity.class);
            startActivity(intent);
        }
        // Both handled ids still fall through to super, so the return value comes from the base
        // class.
        return super.onOptionsItemSelected(item);
    }

}
