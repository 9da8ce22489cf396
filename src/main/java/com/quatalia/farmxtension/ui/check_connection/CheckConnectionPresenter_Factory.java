package com.quatalia.farmxtension.ui.check_connection;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CheckConnectionPresenter. It pulls a DataManager from its provider on each
 * get and builds a new presenter every time, so it does not cache a presenter.
 */
public final class CheckConnectionPresenter_Factory
    implements Factory<CheckConnectionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CheckConnectionPresenter_Factory(
      Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CheckConnectionPresenter get() {
    // Reads the provider on every call, so the DataManager's scope is decided by the provider and
    // not by this factory.
    return provideInstance(dataManagerProvider);
  }

  public static CheckConnectionPresenter provideInstance(
      Provider<DataManager> dataManagerProvider) {
    return new CheckConnectionPresenter(dataManagerProvider.get());
  }

  public static CheckConnectionPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new CheckConnectionPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter directly from a DataManager that is already at hand, without a provider.
   */
  public static CheckConnectionPresenter newCheckConnectionPresenter(DataManager dataManager) {
    return new CheckConnectionPresenter(dataManager);
  }
}
