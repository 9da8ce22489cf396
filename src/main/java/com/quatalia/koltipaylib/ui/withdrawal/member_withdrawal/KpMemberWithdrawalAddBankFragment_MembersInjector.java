/*
 * Sets the presenter of a KpMemberWithdrawalAddBankFragment. The injector keeps a Provider; each
 * injectMembers call takes one presenter from it and passes it to injectMPresenter. The presenter
 * type is the same one the member withdrawal activity receives.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMemberWithdrawalAddBankFragment}.
 *
 */
public final class KpMemberWithdrawalAddBankFragment_MembersInjector implements MembersInjector<KpMemberWithdrawalAddBankFragment> {
  /**
   * Kept for the injector's lifetime and asked again on every injection.
   */
  private final Provider<KpMemberWithdrawalPresenter> mPresenterProvider;

  public KpMemberWithdrawalAddBankFragment_MembersInjector(
      Provider<KpMemberWithdrawalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMemberWithdrawalAddBankFragment> create(
      Provider<KpMemberWithdrawalPresenter> mPresenterProvider) {
    return new KpMemberWithdrawalAddBankFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMemberWithdrawalAddBankFragment instance) {
    // get() runs on every call; whether the fragment and its activity share one presenter depends
    // on what the provider returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpMemberWithdrawalAddBankFragment instance, KpMemberWithdrawalPresenter presenter) {
    // Writes the field named presenter, with no null check.
    instance.presenter = presenter;
  }
}
