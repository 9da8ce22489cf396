/*
 * Supplies AuthDetailActivity's presenter field from a Dagger provider. injectMembers asks the
 * provider for a presenter on each call and writes it straight into the package-visible field,
 * which is why that field cannot be private.
 */
package com.quatalia.farmxtension.ui.signin;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthDetailActivity_MembersInjector implements MembersInjector<AuthDetailActivity> {
  private final Provider<SigninPresenter> mPresenterProvider;

  public AuthDetailActivity_MembersInjector(Provider<SigninPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthDetailActivity> create(
      Provider<SigninPresenter> mPresenterProvider) {
    return new AuthDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static, so a presenter can be placed into an existing instance without a provider.
   */
  public static void injectMPresenter(AuthDetailActivity instance, SigninPresenter presenter) {
    instance.presenter = presenter;
  }
}
