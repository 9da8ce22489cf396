/*
 * Supplies KpDataConfirmationFragment with its KpUpgradeMemberPresenter. injectMembers pulls one
 * instance from the provider held since create and passes it to injectMPresenter, which sets the
 * field.
 */
package com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpDataConfirmationFragment}.
 *
 */
public final class KpDataConfirmationFragment_MembersInjector implements MembersInjector<KpDataConfirmationFragment> {
  private final Provider<KpUpgradeMemberPresenter> mPresenterProvider;

  public KpDataConfirmationFragment_MembersInjector(
      Provider<KpUpgradeMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpDataConfirmationFragment> create(
      Provider<KpUpgradeMemberPresenter> mPresenterProvider) {
    return new KpDataConfirmationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpDataConfirmationFragment instance) {
    // A fresh get per call; whether fragments share one presenter depends on what the provider
    // returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpDataConfirmationFragment instance, KpUpgradeMemberPresenter presenter) {
    // Being static, this can also be used with a presenter obtained elsewhere.
    instance.presenter = presenter;
  }
}
