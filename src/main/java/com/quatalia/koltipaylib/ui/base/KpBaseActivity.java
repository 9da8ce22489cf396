/*
 * Base activity that gives each screen a dependency-injection activity component which survives
 * configuration changes, plus toolbar setup helpers. onCreate restores or assigns an instance id,
 * looks up or builds a config-persistent component under that id in a static map, and derives the
 * activity component from it. onSaveInstanceState stores the id so a recreated activity finds the
 * same entry, and onDestroy removes the entry unless the activity is only being recreated. The
 * toolbar helpers use the support action bar when present and otherwise install the layout's
 * R.id.toolbar as the action bar.
 */
package com.quatalia.koltipaylib.ui.base;

import android.annotation.SuppressLint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.LongSparseArray;

import com.quatalia.koltipaylib.KoltiPayApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.injection.component.DaggerKPConfigPersistentComponent;
import com.quatalia.koltipaylib.core.injection.component.KPActivityComponent;
import com.quatalia.koltipaylib.core.injection.component.KPConfigPersistentComponent;
import com.quatalia.koltipaylib.core.injection.module.KPActivityModule;

import java.util.concurrent.atomic.AtomicLong;

import timber.log.Timber;

@SuppressLint("Registered")
public class KpBaseActivity extends AppCompatActivity {

    private static final String KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID";

    /**
     * Process-wide counter, so each new activity instance gets the next id. It starts from the
     * clock so that ids saved by an earlier process stay apart from the ones handed out here.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis());

    /**
     * Static, so entries outlive individual activity instances; they are removed only in
     * onDestroy, and this LongSparseArray is not thread-safe, which is acceptable because the
     * shown code touches it only from lifecycle callbacks on the main thread.
     */
    private static final LongSparseArray<KPConfigPersistentComponent> sComponentsMap =
            new LongSparseArray<>();

    public Toolbar mTopToolbar;

    private KPActivityComponent mKPActivityComponent;
    private long mActivityId;

    public KPActivityComponent activityComponent() {
        return mKPActivityComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restoring the saved id is what lets a recreated activity hit the same map entry; a fresh
        // launch takes the counter value, e.g. a counter at 1000 gives this activity 1000 and
        // leaves 1001 for the next.
        mActivityId = savedInstanceState != null ?
                savedInstanceState.getLong(KEY_ACTIVITY_ID) : NEXT_ID.getAndIncrement();
        KoltiPayApp.updateResourcesLegacy(this);
        // Create the ConfigPersistentComponent if it doesn't exist yet, and keep a reference by
        // using a map indexed by an unique ID.

        KPConfigPersistentComponent kpConfigPersistentComponent = sComponentsMap.get(mActivityId);
        if (kpConfigPersistentComponent == null) {
            kpConfigPersistentComponent = DaggerKPConfigPersistentComponent.builder()
                    .kPApplicationComponent(KoltiPayApp.getComponent())
                    .build();
            sComponentsMap.put(mActivityId, kpConfigPersistentComponent);
        }
        // Create the Component, always keeping the reference in a member in order to
        // inject the dependencies into subclasses.
        mKPActivityComponent = kpConfigPersistentComponent
                .activityComponent(new KPActivityModule(this));
    }

    @Override
    protected void onDestroy() {

        // On a configuration change the entry is kept so the next instance, restoring the same id,
        // reuses the component; on a real finish it is removed so the static map does not hold it.
        if (!isChangingConfigurations()) {
            Timber.i("Clearing ConfigPersistentComponent id=%d", mActivityId);
            sComponentsMap.remove(mActivityId);
        }
        super.onDestroy();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, the recreated activity would draw a new id and build a fresh component,
        // while the entry kept for the configuration change would stay in the map.
        outState.putLong(KEY_ACTIVITY_ID, mActivityId);
    }

    /**
     * Tints the close icon white with SRC_ATOP and sets it as the up indicator; without a support
     * action bar it falls back to the layout toolbar, and if that is absent too nothing is set.
     */
    protected void setupHomeIndicator() {
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_close);
        upArrow.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        } else {
            mTopToolbar = (Toolbar) findViewById(R.id.toolbar);
            if (mTopToolbar != null) {
                setSupportActionBar(mTopToolbar);
                try {
                    getSupportActionBar().setHomeAsUpIndicator(upArrow);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    protected void setupToolbarTitle(String title) {
        try {
            mTopToolbar = (Toolbar) findViewById(R.id.toolbar);
        } catch (Exception e) {
        }

        if (getSupportActionBar() != null) {
            mTopToolbar.setVisibility(View.GONE);
            // setDisplayOptions replaces every display flag with home-as-up alone, clearing
            // show-title, so the next line turns title display back on; swapping the two calls
            // would hide the title.
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle(title);
        } else {
            mTopToolbar = (Toolbar) findViewById(R.id.toolbar);
            if (mTopToolbar != null) {
                setSupportActionBar(mTopToolbar);
                try {
                    getSupportActionBar().setTitle(title);
                    getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
                    getSupportActionBar().setDisplayShowTitleEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same fallback as setupToolbarTitle, but it also sets a subtitle and leaves the layout
     * toolbar visible; with neither an action bar nor R.id.toolbar it only logs an error.
     */
    protected void setupToolbarTitleAndSubtitle(String title, String subTitle) {

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setSubtitle(subTitle);
        } else {
            mTopToolbar = (Toolbar) findViewById(R.id.toolbar);
            if (mTopToolbar != null) {
                setSupportActionBar(mTopToolbar);
                try {
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setTitle(title);
                        getSupportActionBar().setSubtitle(subTitle);
                        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP);
                        getSupportActionBar().setDisplayShowTitleEnabled(true);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Log.e("TAG", "mTopToolbar iS NULL!");
            }
        }
    }
}
