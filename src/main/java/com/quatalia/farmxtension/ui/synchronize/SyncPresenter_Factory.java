/*
 * Builds SyncPresenter instances from a DataManager provider. get and provideInstance ask the
 * provider for a DataManager and construct a new presenter, while newSyncPresenter takes a
 * DataManager that is already available.
 */
package com.quatalia.farmxtension.ui.synchronize;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncPresenter_Factory implements Factory<SyncPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SyncPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SyncPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  /**
   * Every call constructs a new presenter and calls dataManagerProvider.get once.
   */
  public static SyncPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new SyncPresenter(dataManagerProvider.get());
  }

  public static SyncPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SyncPresenter_Factory(dataManagerProvider);
  }

  public static SyncPresenter newSyncPresenter(DataManager dataManager) {
    return new SyncPresenter(dataManager);
  }
}
