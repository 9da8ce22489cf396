/*
 * Fills StatusRegistrationFragment's presenter field: injectMembers takes a RegistrationPresenter
 * from the provider and assigns it through injectMPresenter. injectMPresenter can also be called
 * directly with a ready presenter.
 */
package com.quatalia.farmxtension.ui.newregister;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusRegistrationFragment_MembersInjector implements MembersInjector<StatusRegistrationFragment> {
  private final Provider<RegistrationPresenter> mPresenterProvider;

  public StatusRegistrationFragment_MembersInjector(
      Provider<RegistrationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StatusRegistrationFragment> create(
      Provider<RegistrationPresenter> mPresenterProvider) {
    return new StatusRegistrationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StatusRegistrationFragment instance) {
    // A fresh get() runs on each injection, so whether instances repeat depends on the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(StatusRegistrationFragment instance,
      RegistrationPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
