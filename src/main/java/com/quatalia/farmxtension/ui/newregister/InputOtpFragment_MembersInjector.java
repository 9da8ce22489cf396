/*
 * Puts a RegistrationPresenter into InputOtpFragment's presenter field. injectMembers fetches a
 * presenter from the provider and hands it to the static setter. The setter assigns the
 * package-private field directly, which requires this class to share the fragment's package.
 */
package com.quatalia.farmxtension.ui.newregister;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputOtpFragment_MembersInjector implements MembersInjector<InputOtpFragment> {
  private final Provider<RegistrationPresenter> mPresenterProvider;

  public InputOtpFragment_MembersInjector(Provider<RegistrationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputOtpFragment> create(
      Provider<RegistrationPresenter> mPresenterProvider) {
    return new InputOtpFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InputOtpFragment instance) {
    // Fetches from the provider on each call. Whether that returns the same instance depends on
    // how the provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(InputOtpFragment instance,
      RegistrationPresenter mPresenter) {
    // A direct field write; no fragment code runs.
    instance.presenter = mPresenter;
  }
}
