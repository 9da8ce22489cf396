/*
 * Confirms a completed activation, choosing merchant or member wording from the "page" extra set
 * by getStartIntent. The close button and the back key both open the activity class that
 * KoltipayManager reports as the return point, clearing the activities above it.
 */
package com.quatalia.koltipaylib.ui.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;

public class KpRegistrationKoltipaySuccessActivity extends KpBaseActivity {

    @BindView(R2.id.tv1)
    TextView tv1;
    @BindView(R2.id.tv2)
    TextView tv2;

    public static Intent getStartIntent(Context context, String page) {
        Intent intent = new Intent(context, KpRegistrationKoltipaySuccessActivity.class);
        // The "page" extra is read in onCreate to choose which texts to show.
        intent.putExtra("page", page);
        return intent;
    }

    @OnClick(R2.id.btnClose)
    public void btnClose() {
        // The close button shares the back-key handling.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        KoltipayManager dataManager = KoltiPayApp.getComponent().dataManager();
        Intent openMp;
        // The return target comes from the application-wide manager rather than from this
        // activity's intent.
        openMp = new Intent(this, dataManager.getClassActivityToBack());

        // This activity does not call super or finish here. With CLEAR_TOP it is removed only when
        // the target activity already sits below it in the task; otherwise a new instance of the
        // target is started on top of it.
        openMp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(openMp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_registration_koltipay_success);

        setupToolbarTitle("Sukses");
        ButterKnife.bind(this);
        // The match is exact and case-sensitive: only "Merchant" selects the sell-side texts, and
        // any other value, such as "merchant", selects the buy-side texts.
        if (getIntent().getStringExtra("page").equals("Merchant")) {
            tv1.setText(R.string.kp_your_activation_koltipay_sell_completed);
            tv2.setText(R.string.kp_your_activation_koltipay_sell_completed_description);
        } else {
            tv1.setText(R.string.kp_your_activation_koltipay_buy_completed);
            tv2.setText(R.string.kp_your_activation_koltipay_buy_completed_description);
        }
    }
}
