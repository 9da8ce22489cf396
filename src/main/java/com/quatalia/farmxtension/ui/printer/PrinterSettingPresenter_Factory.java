/*
 * Supplies PrinterSettingPresenter instances for dependency injection from a Provider of
 * DataManager. get and provideInstance draw a DataManager from the provider and construct a new
 * presenter on every call. create wraps a provider, and newPrinterSettingPresenter builds a
 * presenter from a DataManager already in hand. Nothing is cached here.
 */
package com.quatalia.farmxtension.ui.printer;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrinterSettingPresenter_Factory implements Factory<PrinterSettingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PrinterSettingPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PrinterSettingPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static PrinterSettingPresenter provideInstance(
      Provider<DataManager> dataManagerProvider) {
    return new PrinterSettingPresenter(dataManagerProvider.get());
  }

  public static PrinterSettingPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new PrinterSettingPresenter_Factory(dataManagerProvider);
  }

  public static PrinterSettingPresenter newPrinterSettingPresenter(DataManager dataManager) {
    return new PrinterSettingPresenter(dataManager);
  }
}
