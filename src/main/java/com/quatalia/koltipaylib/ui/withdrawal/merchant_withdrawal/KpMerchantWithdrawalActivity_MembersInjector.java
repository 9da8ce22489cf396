/*
 * Sets the presenter of a KpMerchantWithdrawalActivity. The injector keeps a Provider; each
 * injectMembers call takes one presenter from it and passes it to injectMPresenter, which writes
 * the field. The merchant withdrawal fragments' injectors in this package ask for the same
 * presenter type.
 */
package com.quatalia.koltipaylib.ui.withdrawal.merchant_withdrawal;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMerchantWithdrawalActivity}.
 *
 */
public final class KpMerchantWithdrawalActivity_MembersInjector implements MembersInjector<KpMerchantWithdrawalActivity> {
  /**
   * Kept for the injector's lifetime and asked again on every injection.
   */
  private final Provider<KpMerchantWithdrawalPresenter> mPresenterProvider;

  public KpMerchantWithdrawalActivity_MembersInjector(
      Provider<KpMerchantWithdrawalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMerchantWithdrawalActivity> create(
      Provider<KpMerchantWithdrawalPresenter> mPresenterProvider) {
    return new KpMerchantWithdrawalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMerchantWithdrawalActivity instance) {
    // get() runs on every call, so sharing a presenter depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpMerchantWithdrawalActivity instance, KpMerchantWithdrawalPresenter presenter) {
    // Writes the field named presenter, with no null check.
    instance.presenter = presenter;
  }
}
