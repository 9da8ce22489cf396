/*
 * Builds ReceiptionCtPresenter instances for dependency injection from a DataManager provider.
 */
package com.quatalia.farmxtension.ui.reception;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptionCtPresenter_Factory implements Factory<ReceiptionCtPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ReceiptionCtPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ReceiptionCtPresenter get() {
    // Each call asks the provider again and constructs a new presenter. Nothing is cached here.
    return provideInstance(mDataManagerProvider);
  }

  public static ReceiptionCtPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ReceiptionCtPresenter_Factory(mDataManagerProvider);
  }

  public static ReceiptionCtPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new ReceiptionCtPresenter(mDataManagerProvider.get());
  }

  /**
   * Skips the provider and wraps a DataManager that the caller already holds.
   */
  public static ReceiptionCtPresenter newReceiptionCtPresenter(DataManager mDataManager) {
    return new ReceiptionCtPresenter(mDataManager);
  }
}
