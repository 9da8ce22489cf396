/*
 * Builds FgPrinterPresenter instances for dependency injection from a Provider of DataManager. get
 * and provideInstance each draw a DataManager from the provider and construct a new presenter on
 * every call. create wraps a provider, and newFgPrinterPresenter constructs a presenter from a
 * DataManager already in hand. No instance is cached here.
 */
package com.quatalia.farmxtension.ui.printer;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FgPrinterPresenter_Factory implements Factory<FgPrinterPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public FgPrinterPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FgPrinterPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static FgPrinterPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new FgPrinterPresenter(mDataManagerProvider.get());
  }

  public static FgPrinterPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new FgPrinterPresenter_Factory(mDataManagerProvider);
  }

  public static FgPrinterPresenter newFgPrinterPresenter(DataManager dataManager) {
    return new FgPrinterPresenter(dataManager);
  }
}
