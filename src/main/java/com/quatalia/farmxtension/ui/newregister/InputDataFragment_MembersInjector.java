/*
 * Puts a RegistrationPresenter into InputDataFragment's presenter field. injectMembers takes a
 * presenter from the provider and passes it to the static setter. The setter writes the
 * package-private field directly, so this class has to live in the fragment's package.
 */
package com.quatalia.farmxtension.ui.newregister;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputDataFragment_MembersInjector implements MembersInjector<InputDataFragment> {
  private final Provider<RegistrationPresenter> mPresenterProvider;

  public InputDataFragment_MembersInjector(Provider<RegistrationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InputDataFragment> create(
      Provider<RegistrationPresenter> mPresenterProvider) {
    return new InputDataFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InputDataFragment instance) {
    // A provider value is fetched on each call. Whether it is the same presenter each time depends
    // on how the provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(InputDataFragment instance,
      RegistrationPresenter mPresenter) {
    // Writes the field directly; no fragment method is called.
    instance.presenter = mPresenter;
  }
}
