/*
 * Sets the presenter of a KpMerchantWithdrawalDetailBankFragment. The injector keeps a Provider;
 * each injectMembers call takes one presenter from it and passes it to injectMPresenter, which
 * writes the field. The presenter type is the one used by the merchant withdrawal activity and its
 * other fragments.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMerchantWithdrawalDetailBankFragment}.
 *
 */
public final class KpMerchantWithdrawalDetailBankFragment_MembersInjector implements MembersInjector<KpMerchantWithdrawalDetailBankFragment> {
  /**
   * Kept for the injector's lifetime and asked again on every injection.
   */
  private final Provider<KpMerchantWithdrawalPresenter> mPresenterProvider;

  public KpMerchantWithdrawalDetailBankFragment_MembersInjector(
      Provider<KpMerchantWithdrawalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMerchantWithdrawalDetailBankFragment> create(
      Provider<KpMerchantWithdrawalPresenter> mPresenterProvider) {
    return new KpMerchantWithdrawalDetailBankFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMerchantWithdrawalDetailBankFragment instance) {
    // get() runs on every call; whether this fragment shares a presenter with the others depends
    // on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpMerchantWithdrawalDetailBankFragment instance, KpMerchantWithdrawalPresenter presenter) {
    // Writes the field named presenter, with no null check.
    instance.presenter = presenter;
  }
}
