/*
 * Supplies the presenter field of the terms screen from the dependency graph. injectMembers gets a
 * KpMerchantMyWalletPresenter, the same type the settings activity receives, and hands it to
 * injectMPresenter.
 */
package com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMerchantTermsAndConditionHcActivity}.
 *
 */
public final class KpMerchantTermsAndConditionHcActivity_MembersInjector implements MembersInjector<KpMerchantTermsAndConditionHcActivity> {
  private final Provider<KpMerchantMyWalletPresenter> mPresenterProvider;

  public KpMerchantTermsAndConditionHcActivity_MembersInjector(
      Provider<KpMerchantMyWalletPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMerchantTermsAndConditionHcActivity> create(
      Provider<KpMerchantMyWalletPresenter> mPresenterProvider) {
    return new KpMerchantTermsAndConditionHcActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMerchantTermsAndConditionHcActivity instance) {
    // A fresh provider lookup happens on every injection; whether the result is shared depends on
    // how that provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpMerchantTermsAndConditionHcActivity instance, KpMerchantMyWalletPresenter presenter) {
    // Overwrites any earlier value with no null check, so a null presenter is stored as given.
    instance.presenter = presenter;
  }
}
