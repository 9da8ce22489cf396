/*
 * Sets the presenter field of a PrinterSettingActivity from a Provider of PrinterSettingPresenter.
 * create wraps the provider. injectMembers draws one presenter per call and passes it to
 * injectMPresenter, which assigns the field directly, so the activity's presenter stays null until
 * activityComponent().inject runs in onCreate.
 */
package com.quatalia.farmxtension.ui.printer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrinterSettingActivity_MembersInjector implements MembersInjector<PrinterSettingActivity> {
  private final Provider<PrinterSettingPresenter> mPresenterProvider;

  public PrinterSettingActivity_MembersInjector(Provider<PrinterSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrinterSettingActivity> create(
      Provider<PrinterSettingPresenter> mPresenterProvider) {
    return new PrinterSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PrinterSettingActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PrinterSettingActivity instance,
      PrinterSettingPresenter presenter) {
    instance.presenter = presenter;
  }
}
