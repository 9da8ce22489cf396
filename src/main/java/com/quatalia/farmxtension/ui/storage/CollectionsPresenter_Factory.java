/*
 * Builds CollectionsPresenter objects for dependency injection. Each call to get() constructs a
 * new presenter from whatever mDataManagerProvider returns at that moment.
 */
package com.quatalia.farmxtension.ui.storage;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionsPresenter_Factory implements Factory<CollectionsPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public CollectionsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public CollectionsPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static CollectionsPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new CollectionsPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Static so that callers holding only a provider can build a presenter without creating a
   * factory object.
   */
  public static CollectionsPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new CollectionsPresenter(mDataManagerProvider.get());
  }

  /**
   * Skips the Provider when the caller already has a DataManager.
   */
  public static CollectionsPresenter newCollectionsPresenter(DataManager mDataManager) {
    return new CollectionsPresenter(mDataManager);
  }
}
