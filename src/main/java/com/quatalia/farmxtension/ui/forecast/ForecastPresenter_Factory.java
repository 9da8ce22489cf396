/*
 * Supplies ForecastPresenter instances to Dagger: get builds a new presenter from a DataManager
 * taken from the provider on each call, while the static helpers build one from a provider or a
 * DataManager directly.
 */
package com.quatalia.farmxtension.ui.forecast;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForecastPresenter_Factory implements Factory<ForecastPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ForecastPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForecastPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static ForecastPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new ForecastPresenter(dataManagerProvider.get());
  }

  public static ForecastPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ForecastPresenter_Factory(dataManagerProvider);
  }

  public static ForecastPresenter newForecastPresenter(DataManager dataManager) {
    return new ForecastPresenter(dataManager);
  }
}
