/*
 * Sets the presenter of a KpMemberWithdrawalDetailBankFragment. The injector keeps a Provider;
 * each injectMembers call takes one presenter from it and passes it to injectMPresenter, which
 * writes the field. The presenter type is the one used by the member withdrawal activity and its
 * other fragments.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMemberWithdrawalDetailBankFragment}.
 *
 */
public final class KpMemberWithdrawalDetailBankFragment_MembersInjector implements MembersInjector<KpMemberWithdrawalDetailBankFragment> {
  /**
   * Kept for the injector's lifetime and asked again on every injection.
   */
  private final Provider<KpMemberWithdrawalPresenter> mPresenterProvider;

  public KpMemberWithdrawalDetailBankFragment_MembersInjector(
      Provider<KpMemberWithdrawalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMemberWithdrawalDetailBankFragment> create(
      Provider<KpMemberWithdrawalPresenter> mPresenterProvider) {
    return new KpMemberWithdrawalDetailBankFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMemberWithdrawalDetailBankFragment instance) {
    // get() runs on every call; whether this fragment shares a presenter with the others depends
    // on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpMemberWithdrawalDetailBankFragment instance, KpMemberWithdrawalPresenter presenter) {
    // Writes the field named presenter, with no null check.
    instance.presenter = presenter;
  }
}
