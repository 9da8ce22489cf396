package com.quatalia.farmxtension.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.LongSparseArray;

import com.quatalia.farmxtension.BoilerplateApplication;
import com.quatalia.farmxtension.R;
import com.quatalia.farmxtension.injection.component.ActivityComponent;
import com.quatalia.farmxtension.injection.component.ConfigPersistentComponent;
import com.quatalia.farmxtension.injection.component.DaggerConfigPersistentComponent;
import com.quatalia.farmxtension.injection.module.ActivityModule;
import com.quatalia.farmxtension.ui.dialog.CustomProgressDialog;

import org.hisp.dhis.client.sdk.ui.activities.OnBackPressedCallback;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Abstract activity that every other Activity in this application must implement. It handles
 * creation of Dagger components and makes sure that instances of ConfigPersistentComponent survive
 * across configuration changes: one component is kept per activity id, and the id is stored in the
 * saved instance state. It also holds the shared toolbar, toast and progress-dialog helpers.
 */
@SuppressLint("Registered")
public class BaseActivity extends AppCompatActivity {

    private static final String KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID";

    /**
     * Process-wide counter, so each new activity instance gets the next id. It starts from the
     * clock so that ids saved by an earlier process stay apart from the ones handed out here.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis());

    /**
     * Shared by all activities. An entry lives until its activity is destroyed without a
     * configuration change.
     */
    private static final LongSparseArray<ConfigPersistentComponent> sComponentsMap =
            new LongSparseArray<>();

    /**
     * The R.id.toolbar view once one of the setupToolbar methods has found it; null before that
     * or when the layout has none.
     */
    public Toolbar mTopToolbar;

    private ActivityComponent mActivityComponent;
    private long mActivityId;
    private CustomProgressDialog mProgressDialog;
    private OnBackPressedCallback mOnBackPressedCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A recreated activity reuses its saved id and finds the same component in the map, while
        // a fresh one takes the next counter value. After process death the map is empty, so a
        // new component is built under the restored id.
        mActivityId = savedInstanceState != null ?
                savedInstanceState.getLong(KEY_ACTIVITY_ID) : NEXT_ID.getAndIncrement();

        ConfigPersistentComponent configPersistentComponent = sComponentsMap.get(mActivityId);
        if (configPersistentComponent == null) {
            Log.i("BaseActivity", "Creating new ConfigPersistentComponent id=" + mActivityId);
            configPersistentComponent = DaggerConfigPersistentComponent.builder()
                    .applicationComponent(BoilerplateApplication.get(this).getComponent())
                    .build();
            sComponentsMap.put(mActivityId, configPersistentComponent);
        }
        // A new ActivityComponent for every instance; subclasses inject themselves through it.
        mActivityComponent = configPersistentComponent.activityComponent(new ActivityModule(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(KEY_ACTIVITY_ID, mActivityId);
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing would leak the window of this activity.
        hideDialogProgress();
        // During a configuration change the component is kept for the recreated instance.
        if (!isChangingConfigurations()) {
            Log.i("BaseActivity", "Clearing ConfigPersistentComponent id=" + mActivityId);
            sComponentsMap.remove(mActivityId);
        }
        super.onDestroy();
    }

    /**
     * Lets a fragment see the back press first. As in the DHIS2 SDK activities, the activity goes
     * back only when the callback returns true; false means the callback dealt with it (for
     * instance by asking for confirmation or finishing the screen itself).
     */
    public void setOnBackPressedCallback(OnBackPressedCallback callback) {
        mOnBackPressedCallback = callback;
    }

    @Override
    public void onBackPressed() {
        if (mOnBackPressedCallback != null && !mOnBackPressedCallback.onBackPressed()) return;
        super.onBackPressed();
    }

    public ActivityComponent activityComponent() {
        return mActivityComponent;
    }

    /**
     * Uses the layout's R.id.toolbar as the action bar with the given title and an up arrow. When
     * the theme already supplies an action bar, that one is used and the toolbar view is hidden.
     */
    public void setupToolbar2(String title) {
        mTopToolbar = findViewById(R.id.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            if (mTopToolbar != null) mTopToolbar.setVisibility(View.GONE);
        } else if (mTopToolbar != null) {
            setSupportActionBar(mTopToolbar);
            actionBar = getSupportActionBar();
        }
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setTitle(title);
        } else {
            Log.e("BaseActivity", "No toolbar in layout for title " + title);
            setTitle(title);
        }
    }

    /**
     * Same as setupToolbar2, with a second line under the title.
     */
    public void setupToolbarWithSubtitle(String title, String subTitle) {
        setupToolbar2(title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setSubtitle(subTitle);
        } else if (mTopToolbar != null) {
            mTopToolbar.setSubtitle(subTitle);
        }
    }

    /**
     * Title only, for screens that set their own up indicator afterwards through
     * getSupportActionBar().
     */
    public void setToolbarTitle(String title) {
        setupToolbar2(title);
    }

    public void showToast2(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the shared loading dialog. Calling it again while it shows does not stack a second one.
     */
    public void showDialogProgress() {
        if (isFinishing()) return;
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog(this);
        }
        mProgressDialog.show();
    }

    /**
     * Safe to call when no dialog was shown.
     */
    public void hideDialogProgress() {
        if (mProgressDialog != null) {
            try {
                mProgressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The window was already detached.
                Log.w("BaseActivity", "hideDialogProgress: " + e.getMessage());
            }
        }
    }
}
