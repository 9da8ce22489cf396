/*
 * Supplies DashPresenter objects to Dagger. get delegates to provideInstance, which pulls a
 * DataManager from the held provider and wraps it in a new presenter on each call.
 */
package com.quatalia.farmxtension.ui.main;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashPresenter_Factory implements Factory<DashPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DashPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DashPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static DashPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DashPresenter_Factory(dataManagerProvider);
  }

  /**
   * Skips the provider and builds a presenter straight from a DataManager that the caller has
   * already resolved.
   */
  public static DashPresenter newDashPresenter(DataManager dataManager) {
    return new DashPresenter(dataManager);
  }

  public static DashPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new DashPresenter(dataManagerProvider.get());
  }
}
