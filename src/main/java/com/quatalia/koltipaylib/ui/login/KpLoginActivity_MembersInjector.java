/*
 * Gives the login activity a KpLoginPresenter in its presenter field. The provider is kept from
 * construction or create(), and it is asked once per injection.
 */
package com.quatalia.koltipaylib.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpLoginActivity}.
 *
 */
public final class KpLoginActivity_MembersInjector implements MembersInjector<KpLoginActivity> {
  private final Provider<KpLoginPresenter> mPresenterProvider;

  public KpLoginActivity_MembersInjector(
      Provider<KpLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpLoginActivity> create(
      Provider<KpLoginPresenter> mPresenterProvider) {
    return new KpLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpLoginActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpLoginActivity instance, KpLoginPresenter presenter) {
    // Stores the value without a null check, so a null from the provider reaches the activity.
    instance.presenter = presenter;
  }
}
