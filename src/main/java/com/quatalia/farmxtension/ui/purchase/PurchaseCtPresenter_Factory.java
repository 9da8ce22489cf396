/*
 * Builds PurchaseCtPresenter instances for Dagger. get resolves a DataManager from the provider
 * and constructs a new presenter on every call, while newPurchaseCtPresenter constructs one from a
 * DataManager the caller already has.
 */
package com.quatalia.farmxtension.ui.purchase;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseCtPresenter_Factory implements Factory<PurchaseCtPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public PurchaseCtPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PurchaseCtPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static PurchaseCtPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // No instance is cached here, so two get calls return two separate presenters.
    return new PurchaseCtPresenter(mDataManagerProvider.get());
  }

  public static PurchaseCtPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new PurchaseCtPresenter_Factory(mDataManagerProvider);
  }

  public static PurchaseCtPresenter newPurchaseCtPresenter(DataManager dataManager) {
    return new PurchaseCtPresenter(dataManager);
  }
}
