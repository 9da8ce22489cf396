/*
 * Runs a three-page swipeable intro. A ViewPager, fed by a fragment adapter that saves page state,
 * shows one GreetingFragment per position. Each fragment reports button taps back through the
 * NavigationFragment callbacks implemented here. Back and next taps move the pager by stepping the
 * static GreetingFragment.mCurrPosition, and a page-change listener keeps that value in step with
 * swipes. Every exit path opens SigninActivity with a "source" extra and then finishes this
 * activity. The presenter is injected and attached in onCreate and detached in onDestroy.
 */
package com.quatalia.farmxtension.ui.greeting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.ui.base.BaseActivity;
import com.quatalia.farmxtension.ui.signin.SigninActivity;

import javax.inject.Inject;

public class GreetingActivity extends BaseActivity implements GreetingMvpView, GreetingFragment.NavigationFragment {
    /**
     * Used by both the adapter and onNext, so page positions run from 0 to NUM_PAGES - 1.
     */
    private static final int NUM_PAGES = 3;
    private static final int REQUEST_CONFIRM_ACCOUNT = 101;
    private static final int REQUEST_CONFIRM_CODE = 100;


    /**
     * Null until activityComponent().inject runs in onCreate, which must come before
     * presenter.attachView.
     */
    @Inject
    GreetingPresenter presenter;

    /**
     * Filled by ButterKnife.bind in onCreate, so it stays null until then.
     */
    @BindView(R.id.pager)
    ViewPager mPager;
    private ScreenSlidePagerAdapter mPagerAdapter;


    public static Intent getStartIntent(Context context) {
        return new Intent(context, GreetingActivity.class);
    }

    /**
     * Sets or clears the given flag bits on the window's layout params and writes them back, since
     * the change only applies once setAttributes is called. For example, flags 0b0110 with bits
     * 0b0001 on gives 0b0111, and flags 0b0110 with bits 0b0010 off gives 0b0100.
     */
    public static void setWindowFlag(Activity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * Each fragment attached here is cast to GreetingFragment and given this activity as its
     * listener. This also covers pages the fragment manager rebuilds on its own, such as after
     * recreation. Any other fragment type would fail the cast.
     */
    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        ((GreetingFragment) fragment).setListener(this);
    }

    /**
     * Pre-decrementing the shared static keeps it equal to the page shown. For example, from
     * position 2 it becomes 1 and page 1 is selected. On page 0 nothing happens.
     */
    @Override
    public void onBack(int position) {
        if (position > 0) {
            mPager.setCurrentItem(--GreetingFragment.mCurrPosition);
        }
    }

    @Override
    public void onBackPressed() {
        if (mPager.getCurrentItem() == 0) {
            // If the user is currently looking at the first page, let the system handle the
            // Back button.
            super.onBackPressed();
        } else {
            // Otherwise, select the previous page.
            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
        }
    }

    /**
     * Same intent as onSkip plus an "action" extra of "confirm"; finish keeps the intro off the
     * back stack.
     */
    @Override
    public void onConfirm() {
        Intent intent = SigninActivity.getStartIntent(this);
        intent.putExtra("source", "greeting");
        intent.putExtra("action", "confirm");
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greeting);

        // Injection and binding must both precede what follows, because attachView needs presenter
        // and the adapter setup needs mPager.
        activityComponent().inject(this);
        ButterKnife.bind(this);

        presenter.attachView(this);
        // Set up the pager adapter.

        mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);
        // onPageScrolled reports the leftmost visible page, so the static position tracks swipes
        // as well as button taps. During a swipe from page 1 to page 2 it stays 1 until the pager
        // settles on 2.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                GreetingFragment.mCurrPosition = position;
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }

    @Override
    public void onNext(int position) {
        // Pager positions run from 0 to 2, so onSkip is reached here from the last page (2) or
        // beyond.
        if (position < NUM_PAGES - 1) {
            // Pre-incrementing keeps the static equal to the shown page. For example, from 0 it
            // becomes 1 and page 1 is selected.
            mPager.setCurrentItem(++GreetingFragment.mCurrPosition);
        } else {
            onSkip();
        }
    }

    /**
     * Builds the same intent as onSkip, with only the "source" extra.
     */
    @Override
    public void onRegister() {
        Intent intent = SigninActivity.getStartIntent(this);
        intent.putExtra("source", "greeting");
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Reached from the skip button, from the start button on the last page, and from onNext past
     * the last page. finish means going back from sign-in does not return to the intro.
     */
    @Override
    public void onSkip() {
        Intent intent = SigninActivity.getStartIntent(this);
        intent.putExtra("source", "greeting");
        startActivity(intent);
        finish();
    }


    /**
     * Creates a new GreetingFragment for each position 0 to NUM_PAGES - 1, and lets
     * FragmentStatePagerAdapter save and drop pages that scroll out of range.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
            // Relies on mPager already being bound, since the adapter is built after
            // ButterKnife.bind. Passing true asks the pager to draw pages from last to first.
            mPager.setPageTransformer(true, new ParallaxPageTransformer());
        }

        @Override
        public Fragment getItem(int position) {
            GreetingFragment greetingFragment = new GreetingFragment();
            // The position travels in the arguments bundle that GreetingFragment reads in
            // onCreateView; onAttachFragment sets the listener again on attach.
            greetingFragment.setListener(GreetingActivity.this);
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            greetingFragment.setArguments(bundle);
            return greetingFragment;
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }


        /**
         * Undoes the pager's own sliding so pages stay in place and cross-fade instead, with alpha
         * falling linearly as the page moves off centre.
         */
        public class ParallaxPageTransformer implements ViewPager.PageTransformer {
            @Override
            public void transformPage(View view, float position) {
                int pageWidth = view.getWidth();

                // position is the page's offset in page widths. At 0.25 on a 400 px page the view
                // shifts by -100 px, cancelling the pager's 100 px scroll.
                view.setTranslationX(-position * pageWidth);

                // Pages a full width or more away are fully transparent; for example, position
                // -0.3 in the last branch gives alpha 0.7.
                if (position <= -1.0f || position >= 1.0f) {
                    view.setAlpha(0f);
                } else if (position == 0f) {
                    view.setAlpha(1f);
                } else {
                    // position is between -1.0F & 0.0F OR 0.0F & 1.0F
                    view.setAlpha(1.0f - Math.abs(position));
                }
            }
        }
    }
}
