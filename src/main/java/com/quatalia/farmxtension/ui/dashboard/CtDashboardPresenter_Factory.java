/*
 * Builds CtDashboardPresenter instances for Dagger. get and provideInstance read the DataManager
 * from the provider on each call and construct a new presenter; newCtDashboardPresenter builds one
 * from a DataManager passed in directly.
 */
package com.quatalia.farmxtension.ui.dashboard;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CtDashboardPresenter_Factory implements Factory<CtDashboardPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CtDashboardPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static CtDashboardPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CtDashboardPresenter_Factory(mDataManagerProvider);
  }

  public static CtDashboardPresenter newCtDashboardPresenter(DataManager dataManager) {
    return new CtDashboardPresenter(dataManager);
  }

  /**
   * The provider is asked at call time, not when the factory is built, so the DataManager is
   * resolved only when a presenter is requested.
   */
  public static CtDashboardPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new CtDashboardPresenter(mDataManagerProvider.get());
  }

  @Override
  public CtDashboardPresenter get() {
    return provideInstance(mDataManagerProvider);
  }
}
