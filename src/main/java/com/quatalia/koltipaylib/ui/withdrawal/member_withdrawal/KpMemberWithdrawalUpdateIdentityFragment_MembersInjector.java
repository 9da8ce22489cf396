/*
 * Sets the presenter of a KpMemberWithdrawalUpdateIdentityFragment. The injector keeps a Provider;
 * each injectMembers call takes one presenter from it and passes it to injectMPresenter, which
 * writes the field. The presenter type is the same one the member withdrawal activity and its
 * other fragments receive.
 */
package com.quatalia.koltipaylib.ui.withdrawal.member_withdrawal;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMemberWithdrawalUpdateIdentityFragment}.
 *
 */
public final class KpMemberWithdrawalUpdateIdentityFragment_MembersInjector implements MembersInjector<KpMemberWithdrawalUpdateIdentityFragment> {
  /**
   * Kept for the injector's lifetime and asked again on every injection of a fragment.
   */
  private final Provider<KpMemberWithdrawalPresenter> mPresenterProvider;

  public KpMemberWithdrawalUpdateIdentityFragment_MembersInjector(
      Provider<KpMemberWithdrawalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMemberWithdrawalUpdateIdentityFragment> create(
      Provider<KpMemberWithdrawalPresenter> mPresenterProvider) {
    return new KpMemberWithdrawalUpdateIdentityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMemberWithdrawalUpdateIdentityFragment instance) {
    // get() runs on every call; whether this fragment shares a presenter with the activity depends
    // on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpMemberWithdrawalUpdateIdentityFragment instance, KpMemberWithdrawalPresenter presenter) {
    // Writes the field named presenter, with no null check.
    instance.presenter = presenter;
  }
}
