/*
 * Gives the forgot-password activity a KpLoginPresenter in its presenter field. The provider is
 * kept from construction and asked once per injectMembers call.
 */
package com.quatalia.koltipaylib.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpForgotPasswordActivity}.
 *
 */
public final class KpForgotPasswordActivity_MembersInjector implements MembersInjector<KpForgotPasswordActivity> {
  private final Provider<KpLoginPresenter> mPresenterProvider;

  public KpForgotPasswordActivity_MembersInjector(
      Provider<KpLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpForgotPasswordActivity> create(
      Provider<KpLoginPresenter> mPresenterProvider) {
    return new KpForgotPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpForgotPasswordActivity instance) {
    // Must complete before the activity calls into presenter; until then the field holds null.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpForgotPasswordActivity instance, KpLoginPresenter presenter) {
    instance.presenter = presenter;
  }
}
