/*
 * Creates TransactionPresenter instances for Dagger from a DataManager provider. get delegates to
 * provideInstance, which fetches a DataManager from the provider and constructs a new presenter
 * each time. create builds a factory around a provider, and newTransactionPresenter constructs one
 * directly from a supplied DataManager.
 */
package com.quatalia.farmxtension.ui.transaction;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionPresenter_Factory implements Factory<TransactionPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public TransactionPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TransactionPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static TransactionPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new TransactionPresenter(mDataManagerProvider.get());
  }

  public static TransactionPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new TransactionPresenter_Factory(mDataManagerProvider);
  }

  public static TransactionPresenter newTransactionPresenter(DataManager dataManager) {
    return new TransactionPresenter(dataManager);
  }
}
