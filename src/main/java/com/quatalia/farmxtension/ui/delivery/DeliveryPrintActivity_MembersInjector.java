/*
 * Dagger MembersInjector for DeliveryPrintActivity: the constructor and create only keep the
 * provider, and each injectMembers call takes a FgPrinterPresenter from it and stores it in the
 * activity's package-visible printerPresenter field.
 */
package com.quatalia.farmxtension.ui.delivery;

import com.quatalia.farmxtension.ui.printer.FgPrinterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryPrintActivity_MembersInjector implements MembersInjector<DeliveryPrintActivity> {
  private final Provider<FgPrinterPresenter> mPresenterProvider;

  public DeliveryPrintActivity_MembersInjector(Provider<FgPrinterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeliveryPrintActivity> create(
      Provider<FgPrinterPresenter> mPresenterProvider) {
    return new DeliveryPrintActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryPrintActivity instance) {
    // The provider decides whether each call yields a new or a shared presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DeliveryPrintActivity instance,
      FgPrinterPresenter printerPresenter) {
    instance.printerPresenter = printerPresenter;
  }
}
