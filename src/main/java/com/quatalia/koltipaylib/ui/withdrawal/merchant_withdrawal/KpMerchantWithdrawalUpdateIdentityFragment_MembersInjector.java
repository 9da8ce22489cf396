/*
 * Sets the presenter of a KpMerchantWithdrawalUpdateIdentityFragment. The injector keeps a
 * Provider; each injectMembers call takes one presenter from it and passes it to injectMPresenter,
 * which writes the field. The presenter type is the same one the merchant withdrawal activity and
 * its other fragments receive.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMerchantWithdrawalUpdateIdentityFragment}.
 *
 */
public final class KpMerchantWithdrawalUpdateIdentityFragment_MembersInjector implements MembersInjector<KpMerchantWithdrawalUpdateIdentityFragment> {
  /**
   * Kept for the injector's lifetime and asked again on every injection of a fragment.
   */
  private final Provider<KpMerchantWithdrawalPresenter> mPresenterProvider;

  public KpMerchantWithdrawalUpdateIdentityFragment_MembersInjector(
      Provider<KpMerchantWithdrawalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMerchantWithdrawalUpdateIdentityFragment> create(
      Provider<KpMerchantWithdrawalPresenter> mPresenterProvider) {
    return new KpMerchantWithdrawalUpdateIdentityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMerchantWithdrawalUpdateIdentityFragment instance) {
    // get() runs on every call; whether this fragment shares a presenter with the activity depends
    // on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpMerchantWithdrawalUpdateIdentityFragment instance, KpMerchantWithdrawalPresenter presenter) {
    // Writes the field named presenter, with no null check.
    instance.presenter = presenter;
  }
}
