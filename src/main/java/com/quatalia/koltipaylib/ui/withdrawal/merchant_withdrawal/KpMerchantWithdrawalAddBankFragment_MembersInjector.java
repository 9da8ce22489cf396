/*
 * Sets the presenter of a KpMerchantWithdrawalAddBankFragment. The injector keeps a Provider; each
 * injectMembers call takes one presenter from it and passes it to injectMPresenter. The presenter
 * type is the same one the merchant withdrawal activity receives.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMerchantWithdrawalAddBankFragment}.
 *
 */
public final class KpMerchantWithdrawalAddBankFragment_MembersInjector implements MembersInjector<KpMerchantWithdrawalAddBankFragment> {
  /**
   * Kept for the injector's lifetime and asked again on every injection.
   */
  private final Provider<KpMerchantWithdrawalPresenter> mPresenterProvider;

  public KpMerchantWithdrawalAddBankFragment_MembersInjector(
      Provider<KpMerchantWithdrawalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMerchantWithdrawalAddBankFragment> create(
      Provider<KpMerchantWithdrawalPresenter> mPresenterProvider) {
    return new KpMerchantWithdrawalAddBankFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMerchantWithdrawalAddBankFragment instance) {
    // get() runs on every call; whether the fragment and its activity share one presenter depends
    // on what the provider returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpMerchantWithdrawalAddBankFragment instance, KpMerchantWithdrawalPresenter presenter) {
    // Writes the field named presenter, with no null check.
    instance.presenter = presenter;
  }
}
