/*
 * Produces DummyPresenter objects for Dagger. get goes through provideInstance, which takes a
 * DataManager from the held provider at call time and returns a new presenter built on it.
 */
package com.quatalia.farmxtension.ui.main;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DummyPresenter_Factory implements Factory<DummyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public DummyPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DummyPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static DummyPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new DummyPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter directly from a DataManager the caller has already resolved, bypassing the
   * provider.
   */
  public static DummyPresenter newDummyPresenter(DataManager dataManager) {
    return new DummyPresenter(dataManager);
  }

  public static DummyPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new DummyPresenter(dataManagerProvider.get());
  }
}
