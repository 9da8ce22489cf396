package com.quatalia.koltipaylib.core.injection.module;

import android.app.Application;

import com.quatalia.koltipaylib.core.KpEmoneyService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Application-level bindings of the library. The e-money service is built by
 * KpServiceGenerator against the base URL of the current environment.
 */
@Module
public class KPApplicationModule {

    protected final Application mApplication;

    public KPApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @Singleton
    KpEmoneyService provideEmoneyService() {
        return KpEmoneyService.Creator.newEmoneyService();
    }
}
