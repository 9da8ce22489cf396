/*
 * Injects the change-password activity with a KpLoginPresenter, the same presenter type that the
 * login and forgot-password injectors use. The value goes into the field loginPresenter, not
 * presenter, so a rename of that field must be matched here.
 */
package com.quatalia.koltipaylib.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpChangePasswordActivity}.
 *
 */
public final class KpChangePasswordActivity_MembersInjector implements MembersInjector<KpChangePasswordActivity> {
  private final Provider<KpLoginPresenter> mPresenterProvider;

  public KpChangePasswordActivity_MembersInjector(
      Provider<KpLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpChangePasswordActivity> create(
      Provider<KpLoginPresenter> mPresenterProvider) {
    return new KpChangePasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpChangePasswordActivity instance) {
    // Each call takes a value from the provider, and a null value would be stored without
    // complaint.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private loginPresenter field.
   */
  public static void injectMPresenter(
      KpChangePasswordActivity instance, KpLoginPresenter presenter) {
    instance.loginPresenter = presenter;
  }
}
