/*
 * Introduces a KoltiPay activation flow as a swipeable carousel, then opens the matching
 * registration screen. The ACTION extra picks the merchant (the default), member or member-upgrade
 * content. setDataIntro fills the image, title and description arrays and the target intent, and
 * setIntroPager builds the pager and one indicator dot per page. The activate button starts the
 * chosen registration and finishes, and back or up returns to the activity class that
 * KoltipayManager reports.
 */
package com.quatalia.koltipaylib.ui.registration.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.R2;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.ui.base.KpBaseActivity;
import com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade.KpUpgradeMemberActivity;
import com.quatalia.koltipaylib.ui.registration.member_activation.KpMemberRegistrationNewActivity;
import com.quatalia.koltipaylib.ui.registration.merchant_activation.KpMerchantRegistrationNewActivity;

public class KpIntroKoltipayActivity extends KpBaseActivity {

    /**
     * Looked up with findViewById in setIntroPager rather than through ButterKnife.
     */
    ViewPager viewPager;

    LinearLayout sliderDots;

    /**
     * Set from the adapter's page count. The dots array has exactly this length, and page-change
     * handling indexes into it.
     */
    private int dotscount;
    private ImageView[] dots;

    /**
     * Parallel page content handed to the adapter, filled by setDataIntro according to the action.
     */
    private Integer[] images;
    private String title = "";
    private String action = "MERCHANT";
    private String[] titlePager = null;
    private String[] descPager = null;

    /**
     * Stays null when the action matches none of the switch cases, which makes the activate button
     * do nothing.
     */
    private Intent mIntent;

    @BindView(R2.id.btnActive)
    Button btnActive;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, KpIntroKoltipayActivity.class);
    }

    private void setDataIntro() {
        // An unknown action matches no case, so the arrays and mIntent keep their null values.
        switch (action) {
            case "MERCHANT":
                // The merchant flow has three illustrations and the member flow two.
                images = new Integer[]{R.drawable.illustration_benefit_1, R.drawable.illustration_benefit_2, R.drawable.illustration_benefit_3};
                titlePager = getResources().getStringArray(R.array.intro_merchant_title);
                descPager = getResources().getStringArray(R.array.intro_merchant_desc);
                mIntent = new Intent(this, KpMerchantRegistrationNewActivity.class);
                break;
            case "MEMBER":
                images = new Integer[]{R.drawable.illustration_benefit_1, R.drawable.illustration_pay_bills};
                titlePager = getResources().getStringArray(R.array.intro_member_title);
                descPager = getResources().getStringArray(R.array.intro_member_desc);
                mIntent = new Intent(this, KpMemberRegistrationNewActivity.class);
                break;
            case "MEMBER_UPGRADE":
                // This call follows the generic title set in onCreate, so only the upgrade flow
                // shows the upgrade title. It also needs btnActive to be bound first.
                setupToolbarTitle(getResources().getString(R.string.kp_register_upgradeunggul));
                btnActive.setText(getResources().getString(R.string.kp_register_upgradeunggul));
                images = new Integer[]{R.drawable.illustration_unggul_1};
                titlePager = getResources().getStringArray(R.array.intro_member_upgrade_title);
                descPager = getResources().getStringArray(R.array.intro_member_upgrade_desc);
                mIntent = new Intent(this, KpUpgradeMemberActivity.class);
                break;
        }
    }

    private void setIntroPager() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        sliderDots = (LinearLayout) findViewById(R.id.SliderDots);
        KpIntroKoltipayAdapter viewPagerAdapter = new KpIntroKoltipayAdapter(this, titlePager, descPager, images);
        viewPager.setAdapter(viewPagerAdapter);
        // The indicator count follows the adapter, not the images array directly.
        dotscount = viewPagerAdapter.getCount();
        dots = new ImageView[dotscount];

        for (int i = 0; i < dotscount; i++) {
            dots[i] = new ImageView(this);
            dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not density-independent units.
            params.setMargins(8, 0, 8, 0);
            sliderDots.addView(dots[i], params);
        }

        // The pager opens on page 0, so the first dot starts out active.
        dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
        
        // With one page, as in a single-page flow, the indicator row is hidden.
        if(dotscount <= 1) sliderDots.setVisibility(View.GONE);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Resets every dot, then marks the one at the selected position, which lies
                // between 0 and dotscount - 1.
                for (int i = 0; i < dotscount; i++) {
                    dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.non_active_dot));
                }

                dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_dot));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R2.id.btnActive)
    public void goToRegistration() {
        try {
            // The registration screen opens only when setDataIntro chose a target, and this screen
            // then closes.
            if (mIntent != null) {
                startActivity(mIntent);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        KoltipayManager dataManager = KoltiPayApp.getComponent().dataManager();
        Intent openMp;
        // Unlike the success screen, this handler also finishes the intro after opening the return
        // target.
        openMp = new Intent(this, dataManager.getClassActivityToBack());

        openMp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(openMp);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_kp_intro);
        ButterKnife.bind(this);

        try {
            // Keep the default action when the intent carries none
            String actionExtra = getIntent().getStringExtra("ACTION");
            if (actionExtra != null) {
                action = actionExtra;
            }
            title = getIntent().getStringExtra("TITLE");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The generic activation title is set first, so setDataIntro can override it for the
        // upgrade flow.
        setupToolbarTitle(getResources().getString(R.string.kp_aktivasi_koltipay));
        setDataIntro();
        // setIntroPager must follow setDataIntro, because it builds the adapter from the arrays
        // that setDataIntro fills.
        setIntroPager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is routed to the same return handling as the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
