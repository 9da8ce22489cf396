/*
 * Exposes the singleton-scoped application graph built from ApplicationModule. Each method is a
 * provision that dependent components and direct callers can read without being injected.
 */
package com.quatalia.farmxtension.injection.component;

import android.app.Application;
import android.content.Context;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.local.DatabaseHelper;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.injection.ApplicationContext;
import com.quatalia.farmxtension.injection.module.ApplicationModule;
import com.quatalia.koltipaylib.core.KoltipayManager;

import javax.inject.Singleton;

import dagger.Component;

/**
 * Application-wide graph, implemented by DaggerApplicationComponent. ConfigPersistentComponent
 * depends on it and reads dataManager() and koltipayManager() from it.
 */
@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    /**
     * The qualifier selects ApplicationModule's provideContext binding, which returns the
     * Application rather than an activity Context.
     */
    @ApplicationContext
    Context context();

    Application application();

    DataManager dataManager();

    DatabaseHelper databaseHelper();

    KoltipayManager koltipayManager();

    PreferencesHelper preferencesHelper();
}
