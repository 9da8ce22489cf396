/*
 * Dagger factory for BarcodePresenter. get() fetches the DataManager from its provider at call
 * time and builds the presenter through provideInstance. newBarcodePresenter builds one from a
 * DataManager given directly, and create wraps a provider.
 */
package com.quatalia.farmxtension.ui.barcode;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for BarcodePresenter. Each get() builds a new presenter; the component scopes it.
 */
public final class BarcodePresenter_Factory implements Factory<BarcodePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BarcodePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BarcodePresenter get() {
    // The DataManager is fetched on each call, not when the factory is constructed.
    return provideInstance(dataManagerProvider);
  }

  public static BarcodePresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new BarcodePresenter(dataManagerProvider.get());
  }

  public static BarcodePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BarcodePresenter_Factory(dataManagerProvider);
  }

  /**
   * Skips the provider, so the caller supplies the DataManager.
   */
  public static BarcodePresenter newBarcodePresenter(DataManager dataManager) {
    return new BarcodePresenter(dataManager);
  }
}
