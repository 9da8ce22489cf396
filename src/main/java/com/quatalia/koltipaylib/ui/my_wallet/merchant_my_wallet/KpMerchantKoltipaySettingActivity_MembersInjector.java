/*
 * Lets the dependency graph fill the settings activity's presenter field. injectMembers gets a
 * KpMerchantMyWalletPresenter from the provider and passes it to injectMPresenter, which writes it
 * into the activity.
 */
package com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMerchantKoltipaySettingActivity}.
 *
 */
public final class KpMerchantKoltipaySettingActivity_MembersInjector implements MembersInjector<KpMerchantKoltipaySettingActivity> {
  private final Provider<KpMerchantMyWalletPresenter> mPresenterProvider;

  public KpMerchantKoltipaySettingActivity_MembersInjector(
      Provider<KpMerchantMyWalletPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMerchantKoltipaySettingActivity> create(
      Provider<KpMerchantMyWalletPresenter> mPresenterProvider) {
    return new KpMerchantKoltipaySettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMerchantKoltipaySettingActivity instance) {
    // The provider is asked again on each call, so whether two injected activities share one
    // presenter depends on how that provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpMerchantKoltipaySettingActivity instance, KpMerchantMyWalletPresenter presenter) {
    instance.presenter = presenter;
  }
}
