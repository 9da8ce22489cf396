/*
 * Builds BatchPresenter instances for Dagger: get() asks the stored DataManager provider for a
 * value and passes it to the constructor, so each call yields a new presenter and nothing is
 * cached here. create wraps a provider in a factory, and newBatchPresenter builds a presenter from
 * a DataManager already in hand.
 */
package com.quatalia.farmxtension.ui.batch;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatchPresenter_Factory implements Factory<BatchPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public BatchPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public BatchPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static BatchPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new BatchPresenter_Factory(mDataManagerProvider);
  }

  public static BatchPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new BatchPresenter(mDataManagerProvider.get());
  }

  public static BatchPresenter newBatchPresenter(DataManager mDataManager) {
    return new BatchPresenter(mDataManager);
  }
}
