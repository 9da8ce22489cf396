/*
 * Supplies KpMerchantRegistrationNewActivity with its presenter by taking one from the provider in
 * injectMembers and writing it through the static injectMPresenter.
 */
package com.quatalia.koltipaylib.ui.registration.merchant_activation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMerchantRegistrationNewActivity}.
 *
 */
public final class KpMerchantRegistrationNewActivity_MembersInjector implements MembersInjector<KpMerchantRegistrationNewActivity> {
  /**
   * The same provider serves every activity injected through this instance.
   */
  private final Provider<KpMerchantRegistrationNewPresenter> mPresenterProvider;

  public KpMerchantRegistrationNewActivity_MembersInjector(
      Provider<KpMerchantRegistrationNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMerchantRegistrationNewActivity> create(
      Provider<KpMerchantRegistrationNewPresenter> mPresenterProvider) {
    return new KpMerchantRegistrationNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMerchantRegistrationNewActivity instance) {
    // Whether those activities share a presenter depends on the provider returning one instance or
    // a new one per get.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpMerchantRegistrationNewActivity instance, KpMerchantRegistrationNewPresenter presenter) {
    // Public and static, so the presenter can be set without a provider.
    instance.presenter = presenter;
  }
}
