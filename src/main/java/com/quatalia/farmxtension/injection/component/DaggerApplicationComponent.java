/*
 * Wires the application-wide object graph: a Builder collects the ApplicationModule, and
 * initialize turns factories into providers that the accessor methods read. Every provider except
 * the context one is wrapped by DoubleCheck. So PreferencesHelper, DbOpenHelper, DatabaseHelper,
 * the remote services, DataManager, KpEmoneyService and KoltipayManager are each created on first
 * request and then reused for the component's life. application and context bypass the providers
 * and ask the module on every call.
 */
package com.quatalia.farmxtension.injection.component;

import android.app.Application;
import android.content.Context;

import com.quatalia.farmxtension.data.DataManager;
import com.quatalia.farmxtension.data.DataManager_Factory;
import com.quatalia.farmxtension.data.local.DatabaseHelper;
import com.quatalia.farmxtension.data.local.DatabaseHelper_Factory;
import com.quatalia.farmxtension.data.local.DbOpenHelper;
import com.quatalia.farmxtension.data.local.DbOpenHelper_Factory;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.data.local.PreferencesHelper_Factory;
import com.quatalia.farmxtension.data.remote.BluetoothReaderService;
import com.quatalia.farmxtension.data.remote.CoffeeFarmGateCmsService;
import com.quatalia.farmxtension.data.remote.CoffeeFarmGateService;
import com.quatalia.farmxtension.data.remote.PalmOilFarmGateService;
import com.quatalia.farmxtension.data.remote.WeatherService;
import com.quatalia.farmxtension.injection.module.ApplicationModule;
import com.quatalia.farmxtension.injection.module.ApplicationModule_ProvideApplicationFactory;
import com.quatalia.farmxtension.injection.module.ApplicationModule_ProvideBluetoothServiceFactory;
import com.quatalia.farmxtension.injection.module.ApplicationModule_ProvideContextFactory;
import com.quatalia.farmxtension.injection.module.ApplicationModule_ProvideEmoneyServiceFactory;
import com.quatalia.farmxtension.injection.module.ApplicationModule_ProvideFarmGateCmsServiceFactory;
import com.quatalia.farmxtension.injection.module.ApplicationModule_ProvideFarmGateSeaweedServiceFactory;
import com.quatalia.farmxtension.injection.module.ApplicationModule_ProvideFarmGateServiceFactory;
import com.quatalia.farmxtension.injection.module.ApplicationModule_ProvideWeatherServiceFactory;
import com.quatalia.koltipaylib.core.KoltipayManager;
import com.quatalia.koltipaylib.core.KoltipayManager_Factory;
import com.quatalia.koltipaylib.core.KpEmoneyService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements  ApplicationComponent  {
    
    
    /**
     * Set once from the builder; application and context read it directly.
     */
    private ApplicationModule applicationModule;
    
    private Provider<PreferencesHelper> preferencesHelperProvider;
    
    private Provider<DatabaseHelper> databaseHelperProvider;
    
    /**
     * Not wrapped in DoubleCheck, so each get on it goes back to the module instead of returning a
     * stored value.
     */
    private ApplicationModule_ProvideContextFactory provideContextProvider;

    private Provider<DbOpenHelper> dbOpenHelperProvider;
    
    private Provider<WeatherService> provideWeatherServiceProvider;
    
    private Provider<CoffeeFarmGateService> provideFarmGateServiceProvider;
    
    private Provider<CoffeeFarmGateCmsService> provideFarmGateCmsServiceProvider;
    
    private Provider<PalmOilFarmGateService> provideFarmGateSeaweedServiceProvider;
    
    private Provider<BluetoothReaderService> provideBluetoothServiceProvider;
    
    private Provider<DataManager> dataManagerProvider;
    
    private Provider<KpEmoneyService> provideEmoneyServiceProvider;
    
    private Provider<KoltipayManager> koltipayManagerProvider;

    /**
     * Copies the module before initialize so the accessor methods can use it; build has already
     * checked that it is set.
     */
    private DaggerApplicationComponent(Builder builder)  {
        this.applicationModule = builder.applicationModule;
        initialize(builder);
    }
    
    
    public static Builder builder() {
        return new Builder();
    }
    
    
    /**
     * Order matters: each factory receives the provider fields as they are at that moment, so a
     * dependency must be assigned before anything built from it. Assigning dbOpenHelperProvider
     * after databaseHelperProvider, for instance, would hand DatabaseHelper_Factory a null
     * provider.
     */
    private void initialize(final Builder builder)  {
        
        
        this.provideContextProvider = ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
        
        // DoubleCheck memoizes: the first get builds the instance through the factory, and later
        // gets, from any thread, return that same instance.
        this.preferencesHelperProvider = DoubleCheck.provider(PreferencesHelper_Factory.create(provideContextProvider));
        this.dbOpenHelperProvider =
                DoubleCheck.provider(DbOpenHelper_Factory.create(provideContextProvider));
        
        this.databaseHelperProvider = DoubleCheck.provider(DatabaseHelper_Factory.create(dbOpenHelperProvider));
        this.provideWeatherServiceProvider =
                DoubleCheck.provider(ApplicationModule_ProvideWeatherServiceFactory.create(builder.applicationModule));
        this.provideFarmGateServiceProvider =
                DoubleCheck.provider(ApplicationModule_ProvideFarmGateServiceFactory.create(builder.applicationModule));
        this.provideFarmGateCmsServiceProvider =
                DoubleCheck.provider(ApplicationModule_ProvideFarmGateCmsServiceFactory.create(builder.applicationModule));
        this.provideFarmGateSeaweedServiceProvider =
                DoubleCheck.provider(ApplicationModule_ProvideFarmGateSeaweedServiceFactory.create(builder.applicationModule));
        this.provideBluetoothServiceProvider =
                DoubleCheck.provider(ApplicationModule_ProvideBluetoothServiceFactory.create(builder.applicationModule));
        // All seven inputs are the cached providers assigned above, so the single DataManager
        // works with the same helper and service instances that the other accessors return.
        this.dataManagerProvider =
                DoubleCheck.provider(DataManager_Factory.create(provideWeatherServiceProvider, preferencesHelperProvider, databaseHelperProvider, provideFarmGateServiceProvider, provideFarmGateCmsServiceProvider, provideFarmGateSeaweedServiceProvider, provideBluetoothServiceProvider));
        this.provideEmoneyServiceProvider =
                DoubleCheck.provider(ApplicationModule_ProvideEmoneyServiceFactory.create(builder.applicationModule));
        // KoltipayManager's only input is the emoney service provider, which no other provider
        // here uses.
        this.koltipayManagerProvider =
                DoubleCheck.provider(KoltipayManager_Factory.create(provideEmoneyServiceProvider));
    }
    
    /**
     * Not cached: the module is asked for the Application on every call.
     */
    @Override
    public Application application() {
        return ApplicationModule_ProvideApplicationFactory.proxyProvideApplication(applicationModule);
    }
    
    @Override
    public Context context() {
        return ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule);
    }
    
    /**
     * The first call builds DataManager along with any of its dependencies not yet created; later
     * calls return the same object.
     */
    @Override
    public DataManager dataManager() {
      return dataManagerProvider.get();
    }
    
    @Override
    public DatabaseHelper databaseHelper() {
      return databaseHelperProvider.get();
    }
    
    @Override
    public KoltipayManager koltipayManager() {
      return koltipayManagerProvider.get();
    }
    
    @Override
    public PreferencesHelper preferencesHelper() {
      return preferencesHelperProvider.get();
    }
    
    
    /**
     * Collects the one required module; a caller obtains it only through builder(), since its
     * constructor is private.
     */
    public static final class Builder {
        private ApplicationModule applicationModule;
        
        private Builder() {
        }
        
        public Builder applicationModule(ApplicationModule applicationModule) {
            // A null module fails here at once with NullPointerException, rather than later at
            // build time.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }
        
        public ApplicationComponent build() {
            // Throws IllegalStateException if applicationModule was never called, so a component
            // cannot exist without its module.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            return new DaggerApplicationComponent(this);
        }
        
    }
  
}
