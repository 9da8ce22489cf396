package com.quatalia.koltipaylib.core.injection.module;

import android.app.Activity;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * Activity-level bindings of the library: the activity itself and its context.
 */
@Module
public class KPActivityModule {

    private Activity mActivity;

    public KPActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    Activity provideActivity() {
        return mActivity;
    }

    @Provides
    Context providesContext() {
        return mActivity;
    }
}
