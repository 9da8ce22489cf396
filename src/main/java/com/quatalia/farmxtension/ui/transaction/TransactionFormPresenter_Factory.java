/*
 * Creates TransactionFormPresenter instances for Dagger from a DataManager provider. get and
 * provideInstance ask the provider for a DataManager and build a new presenter on each call.
 * create wraps a provider in a new factory, and newTransactionFormPresenter builds a presenter
 * straight from a DataManager already in hand.
 */
package com.quatalia.farmxtension.ui.transaction;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionFormPresenter_Factory implements Factory<TransactionFormPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public TransactionFormPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TransactionFormPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static TransactionFormPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new TransactionFormPresenter(mDataManagerProvider.get());
  }

  public static TransactionFormPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new TransactionFormPresenter_Factory(mDataManagerProvider);
  }

  public static TransactionFormPresenter newTransactionFormPresenter(DataManager dataManager) {
    return new TransactionFormPresenter(dataManager);
  }
}
