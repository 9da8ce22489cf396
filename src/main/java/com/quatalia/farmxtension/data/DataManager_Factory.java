/*
 * Builds a DataManager out of seven dependencies, each reached through a javax.inject Provider, so
 * Dagger can supply a DataManager wherever one is injected. The static create method wraps the
 * providers in a factory. get then passes them to provideInstance, which resolves every provider
 * once and calls the DataManager constructor. newDataManager takes ready-made objects instead and
 * skips the providers. The factory keeps no DataManager of its own, so any reuse of one instance
 * comes from how the providers or the caller scope it.
 */
package com.quatalia.farmxtension.data;

import com.quatalia.farmxtension.data.local.DatabaseHelper;
import com.quatalia.farmxtension.data.local.PreferencesHelper;
import com.quatalia.farmxtension.data.remote.BluetoothReaderService;
import com.quatalia.farmxtension.data.remote.CoffeeFarmGateCmsService;
import com.quatalia.farmxtension.data.remote.CoffeeFarmGateService;
import com.quatalia.farmxtension.data.remote.PalmOilFarmGateService;
import com.quatalia.farmxtension.data.remote.WeatherService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  /**
   * Providers are stored instead of resolved objects, so nothing is created until get runs, and
   * each get asks every provider again.
   */
  private final Provider<WeatherService> weatherServiceProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  /**
   * The two coffee services differ only by type, CoffeeFarmGateService here and
   * CoffeeFarmGateCmsService below, and that type difference keeps them from being swapped in the
   * constructor call.
   */
  private final Provider<CoffeeFarmGateService> serviceProvider;

  private final Provider<CoffeeFarmGateCmsService> service1Provider;

  private final Provider<PalmOilFarmGateService> servicePalmOilProvider;

  private final Provider<BluetoothReaderService> btServiceProvider;

  public DataManager_Factory(Provider<WeatherService> weatherServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<CoffeeFarmGateService> serviceProvider,
      Provider<CoffeeFarmGateCmsService> service1Provider,
      Provider<PalmOilFarmGateService> servicePalmOilProvider,
      Provider<BluetoothReaderService> btServiceProvider) {
    this.weatherServiceProvider = weatherServiceProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.serviceProvider = serviceProvider;
    this.service1Provider = service1Provider;
    this.servicePalmOilProvider = servicePalmOilProvider;
    this.btServiceProvider = btServiceProvider;
  }

  /**
   * Each call builds a new DataManager, so two calls whose providers return fresh objects give two
   * managers with separate dependencies.
   */
  @Override
  public DataManager get() {
    return provideInstance(weatherServiceProvider, preferencesHelperProvider, databaseHelperProvider, serviceProvider, service1Provider, servicePalmOilProvider, btServiceProvider);
  }

  public static DataManager_Factory create(Provider<WeatherService> weatherServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<CoffeeFarmGateService> serviceProvider,
      Provider<CoffeeFarmGateCmsService> service1Provider,
      Provider<PalmOilFarmGateService> servicePalmOilProvider,
      Provider<BluetoothReaderService> btServiceProvider) {
    return new DataManager_Factory(weatherServiceProvider, preferencesHelperProvider, databaseHelperProvider, serviceProvider, service1Provider, servicePalmOilProvider, btServiceProvider);
  }

  /**
   * Takes dependencies that are already built. The argument order must match the DataManager
   * constructor.
   */
  public static DataManager newDataManager(WeatherService weatherService,
      PreferencesHelper preferencesHelper, DatabaseHelper databaseHelper,
      CoffeeFarmGateService service, CoffeeFarmGateCmsService service1,
      PalmOilFarmGateService servicePalmOil, BluetoothReaderService btService) {
    return new DataManager(weatherService, preferencesHelper, databaseHelper, service, service1, servicePalmOil, btService);
  }

  /**
   * Java evaluates the arguments left to right, so the weather service is resolved first and the
   * Bluetooth service last. An exception from any provider stops construction, and nothing is
   * returned.
   */
  public static DataManager provideInstance(Provider<WeatherService> weatherServiceProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<CoffeeFarmGateService> serviceProvider,
      Provider<CoffeeFarmGateCmsService> service1Provider,
      Provider<PalmOilFarmGateService> servicePalmOilProvider,
      Provider<BluetoothReaderService> btServiceProvider) {
    return new DataManager(weatherServiceProvider.get(), preferencesHelperProvider.get(), databaseHelperProvider.get(), serviceProvider.get(), service1Provider.get(), servicePalmOilProvider.get(), btServiceProvider.get());
  }
}
