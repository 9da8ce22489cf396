/*
 * Gives SplashActivity its presenter. injectMembers asks the stored provider for a presenter on
 * each call, and the static injectMPresenter writes it straight into the activity's field, which
 * is why that field must be reachable from this package.
 */
package com.quatalia.farmxtension.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SplashActivity.presenter, which must therefore stay non-private.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> mPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
