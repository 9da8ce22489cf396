/*
 * Builds SyncGlobalPresenter instances for Dagger. Each get call constructs a new presenter from
 * whatever DataManager the held provider returns at that moment. The static create,
 * provideInstance and newSyncGlobalPresenter helpers build the factory, or a presenter, without
 * going through an instance.
 */
package com.quatalia.farmxtension.ui.synchronize_global;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncGlobalPresenter_Factory implements Factory<SyncGlobalPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SyncGlobalPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SyncGlobalPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static SyncGlobalPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    // The DataManager is requested at presenter construction, not when the factory is created.
    return new SyncGlobalPresenter(dataManagerProvider.get());
  }

  public static SyncGlobalPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SyncGlobalPresenter_Factory(dataManagerProvider);
  }

  public static SyncGlobalPresenter newSyncGlobalPresenter(DataManager dataManager) {
    return new SyncGlobalPresenter(dataManager);
  }
}
