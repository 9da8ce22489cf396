/*
 * Fills LoginActivity's presenter field from a Dagger provider. create wraps the provider, and
 * injectMembers asks it for one SigninPresenter per call and passes it to the static setter, which
 * writes the package-visible field directly.
 */
package com.quatalia.farmxtension.ui.newsignin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<SigninPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<SigninPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<SigninPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LoginActivity instance, SigninPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
