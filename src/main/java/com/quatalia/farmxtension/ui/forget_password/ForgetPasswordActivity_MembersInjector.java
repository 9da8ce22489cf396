/*
 * Sets ForgetPasswordActivity's presenter field from a presenter provider. create wraps the
 * provider, and each injectMembers call takes one instance from it and writes it directly into the
 * field through injectMPresenter. That direct write needs the field to be non-private and in this
 * package.
 */
package com.quatalia.farmxtension.ui.forget_password;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordActivity_MembersInjector implements MembersInjector<ForgetPasswordActivity> {
  private final Provider<ForgetPasswordPresenter> mPresenterProvider;

  public ForgetPasswordActivity_MembersInjector(Provider<ForgetPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPasswordActivity> create(
      Provider<ForgetPasswordPresenter> mPresenterProvider) {
    return new ForgetPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ForgetPasswordActivity instance, ForgetPasswordPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
