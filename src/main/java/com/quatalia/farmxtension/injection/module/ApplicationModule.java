/*
 * Supplies the Application, its Context and one instance of each remote service to the application
 * graph. The Application given to the constructor is the only state the module holds. It backs the
 * Application and Context bindings and the Bluetooth service. Those two bindings are unscoped, but
 * they return that same object every time.
 */
package com.quatalia.farmxtension.injection.module;

import android.app.Application;
import android.content.Context;

import com.quatalia.farmxtension.data.remote.BluetoothReaderService;
import com.quatalia.farmxtension.data.remote.CoffeeFarmGateCmsService;
import com.quatalia.farmxtension.data.remote.CoffeeFarmGateService;
import com.quatalia.farmxtension.data.remote.PalmOilFarmGateService;
import com.quatalia.farmxtension.data.remote.WeatherService;
import com.quatalia.farmxtension.injection.ApplicationContext;
import com.quatalia.koltipaylib.core.KpEmoneyService;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides application-level dependencies. Each REST service is built by its own Creator, which
 * picks the base URL from the app mode (AppHelper.appMode()) at the time of the first request for
 * it; DaggerApplicationComponent keeps one instance of each.
 */
@Module
public class ApplicationModule {
    protected final Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    /**
     * Returned under the ApplicationContext qualifier, so injection sites asking for this Context
     * get the Application and not the activity Context that ActivityModule provides.
     */
    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    WeatherService provideWeatherService() {
        return WeatherService.Creator.newWeatherService();
    }

    @Provides
    @Singleton
    CoffeeFarmGateService provideFarmGateService() {
        return CoffeeFarmGateService.Creator.newService();
    }

    @Provides
    @Singleton
    CoffeeFarmGateCmsService provideFarmGateCmsService() {
        return CoffeeFarmGateCmsService.Creator.newService();
    }

    @Provides
    @Singleton
    PalmOilFarmGateService provideFarmGateSeaweedService() {
        return PalmOilFarmGateService.Creator.newService();
    }

    @Provides
    @Singleton
    BluetoothReaderService provideBluetoothService() {
        // Unlike the REST services, this is built directly with the Application, so it holds an
        // application-lifetime Context rather than an activity.
        return new BluetoothReaderService(mApplication);
    }

    @Provides
    @Singleton
    KpEmoneyService provideEmoneyService() {
        return KpEmoneyService.Creator.newEmoneyService();
    }
}
