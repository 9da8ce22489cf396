/*
 * Builds DashboardPresenter instances for Dagger. get and provideInstance take a DataManager from
 * the provider and construct a new presenter on every call, while newDashboardPresenter takes the
 * DataManager directly.
 */
package com.quatalia.farmxtension.ui.dashboard;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DashboardPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static DashboardPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DashboardPresenter_Factory(dataManagerProvider);
  }

  public static DashboardPresenter newDashboardPresenter(DataManager dataManager) {
    return new DashboardPresenter(dataManager);
  }

  /**
   * The provider is read on each call, so the scope of the DataManager binding decides whether
   * presenters share one DataManager instance.
   */
  public static DashboardPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new DashboardPresenter(dataManagerProvider.get());
  }

  @Override
  public DashboardPresenter get() {
    return provideInstance(dataManagerProvider);
  }
}
