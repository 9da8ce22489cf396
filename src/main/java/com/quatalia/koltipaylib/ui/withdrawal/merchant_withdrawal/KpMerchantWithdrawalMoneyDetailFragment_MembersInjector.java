/*
 * Sets the presenter of a KpMerchantWithdrawalMoneyDetailFragment. The injector keeps a Provider;
 * each injectMembers call takes one presenter from it and passes it to injectMPresenter, which
 * writes the field. The presenter type is the same one the merchant withdrawal activity and its
 * other fragments receive.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMerchantWithdrawalMoneyDetailFragment}.
 *
 */
public final class KpMerchantWithdrawalMoneyDetailFragment_MembersInjector implements MembersInjector<KpMerchantWithdrawalMoneyDetailFragment> {
  /**
   * Kept for the injector's lifetime and asked again on every injection.
   */
  private final Provider<KpMerchantWithdrawalPresenter> mPresenterProvider;

  public KpMerchantWithdrawalMoneyDetailFragment_MembersInjector(
      Provider<KpMerchantWithdrawalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMerchantWithdrawalMoneyDetailFragment> create(
      Provider<KpMerchantWithdrawalPresenter> mPresenterProvider) {
    return new KpMerchantWithdrawalMoneyDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMerchantWithdrawalMoneyDetailFragment instance) {
    // get() runs on every call; whether this fragment shares a presenter with the activity depends
    // on what the provider returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpMerchantWithdrawalMoneyDetailFragment instance, KpMerchantWithdrawalPresenter presenter) {
    // Writes the field named presenter, with no null check.
    instance.presenter = presenter;
  }
}
