/*
 * Fills GreetingActivity's presenter from a Provider. create wraps the provider, and injectMembers
 * fetches one presenter per call and passes it to injectMPresenter.
 */
package com.quatalia.farmxtension.ui.greeting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GreetingActivity_MembersInjector implements MembersInjector<GreetingActivity> {
  private final Provider<GreetingPresenter> mPresenterProvider;

  public GreetingActivity_MembersInjector(Provider<GreetingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GreetingActivity> create(
      Provider<GreetingPresenter> mPresenterProvider) {
    return new GreetingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GreetingActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(GreetingActivity instance, GreetingPresenter presenter) {
    // Assigns the field directly, which is why presenter must stay visible within this package
    // rather than private.
    instance.presenter = presenter;
  }
}
