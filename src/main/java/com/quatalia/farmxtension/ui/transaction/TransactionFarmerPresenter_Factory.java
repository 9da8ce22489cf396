/*
 * Creates TransactionFarmerPresenter instances for Dagger from a DataManager provider. get
 * delegates to provideInstance, which builds a new presenter on every call. create wraps a
 * provider, and newTransactionFarmerPresenter takes a ready DataManager.
 */
package com.quatalia.farmxtension.ui.transaction;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionFarmerPresenter_Factory implements Factory<TransactionFarmerPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public TransactionFarmerPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TransactionFarmerPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static TransactionFarmerPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // The provider is asked again on each call, so each presenter gets whatever DataManager the
    // provider hands out at that moment.
    return new TransactionFarmerPresenter(mDataManagerProvider.get());
  }

  public static TransactionFarmerPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new TransactionFarmerPresenter_Factory(mDataManagerProvider);
  }

  public static TransactionFarmerPresenter newTransactionFarmerPresenter(DataManager dataManager) {
    return new TransactionFarmerPresenter(dataManager);
  }
}
