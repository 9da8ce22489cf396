/*
 * Sets the presenter of a KpMemberWithdrawalActivity. The injector keeps a Provider; each
 * injectMembers call takes one presenter from it and passes it to injectMPresenter, which writes
 * the field. The member withdrawal fragments' injectors in this package ask for the same presenter
 * type.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMemberWithdrawalActivity}.
 *
 */
public final class KpMemberWithdrawalActivity_MembersInjector implements MembersInjector<KpMemberWithdrawalActivity> {
  /**
   * Kept for the injector's lifetime and asked again on every injection.
   */
  private final Provider<KpMemberWithdrawalPresenter> mPresenterProvider;

  public KpMemberWithdrawalActivity_MembersInjector(
      Provider<KpMemberWithdrawalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMemberWithdrawalActivity> create(
      Provider<KpMemberWithdrawalPresenter> mPresenterProvider) {
    return new KpMemberWithdrawalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMemberWithdrawalActivity instance) {
    // get() runs on every call, so sharing a presenter depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpMemberWithdrawalActivity instance, KpMemberWithdrawalPresenter presenter) {
    // Writes the field named presenter, with no null check.
    instance.presenter = presenter;
  }
}
