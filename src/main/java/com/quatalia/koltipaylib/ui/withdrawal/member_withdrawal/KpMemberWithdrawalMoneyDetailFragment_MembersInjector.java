/*
 * Sets the presenter of a KpMemberWithdrawalMoneyDetailFragment. The injector keeps a Provider;
 * each injectMembers call takes one presenter from it and passes it to injectMPresenter, which
 * writes the field. The presenter type is the same one the member withdrawal activity and its
 * other fragments receive.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMemberWithdrawalMoneyDetailFragment}.
 *
 */
public final class KpMemberWithdrawalMoneyDetailFragment_MembersInjector implements MembersInjector<KpMemberWithdrawalMoneyDetailFragment> {
  /**
   * Kept for the injector's lifetime and asked again on every injection.
   */
  private final Provider<KpMemberWithdrawalPresenter> mPresenterProvider;

  public KpMemberWithdrawalMoneyDetailFragment_MembersInjector(
      Provider<KpMemberWithdrawalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMemberWithdrawalMoneyDetailFragment> create(
      Provider<KpMemberWithdrawalPresenter> mPresenterProvider) {
    return new KpMemberWithdrawalMoneyDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMemberWithdrawalMoneyDetailFragment instance) {
    // get() runs on every call; whether this fragment shares a presenter with the activity depends
    // on what the provider returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpMemberWithdrawalMoneyDetailFragment instance, KpMemberWithdrawalPresenter presenter) {
    // Writes the field named presenter, with no null check.
    instance.presenter = presenter;
  }
}
