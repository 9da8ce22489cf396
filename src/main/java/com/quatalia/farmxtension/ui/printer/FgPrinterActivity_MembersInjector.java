/*
 * Sets the presenter field of an FgPrinterActivity from a Provider of FgPrinterPresenter. create
 * wraps the provider. injectMembers asks that provider for a presenter and passes it to
 * injectMPresenter, which assigns the activity's mPresenter field directly.
 */
package com.quatalia.farmxtension.ui.printer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FgPrinterActivity_MembersInjector implements MembersInjector<FgPrinterActivity> {
  private final Provider<FgPrinterPresenter> mPresenterProvider;

  public FgPrinterActivity_MembersInjector(Provider<FgPrinterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FgPrinterActivity> create(
      Provider<FgPrinterPresenter> mPresenterProvider) {
    return new FgPrinterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FgPrinterActivity instance) {
    // Calls get() once per injection, so whether activities share a presenter depends on the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FgPrinterActivity instance,
      FgPrinterPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
