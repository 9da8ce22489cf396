/*
 * Dagger members injector for BarcodeActivity. injectMembers asks the provider for a
 * BarcodePresenter and writes it into the activity's field through injectMPresenter. create and
 * the static injectMPresenter let a component use it with or without an injector instance.
 */
package com.quatalia.farmxtension.ui.barcode;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets BarcodeActivity.mPresenter, which must therefore stay non-private.
 */
public final class BarcodeActivity_MembersInjector implements MembersInjector<BarcodeActivity> {
  private final Provider<BarcodePresenter> mPresenterProvider;

  public BarcodeActivity_MembersInjector(Provider<BarcodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BarcodeActivity> create(
      Provider<BarcodePresenter> mPresenterProvider) {
    return new BarcodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BarcodeActivity instance) {
    // Each call asks the provider again; whether the same presenter comes back depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BarcodeActivity instance, BarcodePresenter mPresenter) {
    // A plain field write, so a second injection replaces the presenter the activity holds.
    instance.mPresenter = mPresenter;
  }
}
