/*
 * Populates KpMerchantRegistrationDataNewFragment's presenter. create wraps the provider,
 * injectMembers draws one KpMerchantRegistrationNewPresenter from it, and injectMPresenter stores
 * it on the fragment.
 */
package com.quatalia.koltipaylib.ui.registration.merchant_activation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMerchantRegistrationDataNewFragment}.
 *
 */
public final class KpMerchantRegistrationDataNewFragment_MembersInjector implements MembersInjector<KpMerchantRegistrationDataNewFragment> {
  /**
   * Left unread until injectMembers runs; create and the constructor do no lookup.
   */
  private final Provider<KpMerchantRegistrationNewPresenter> mPresenterProvider;

  public KpMerchantRegistrationDataNewFragment_MembersInjector(
      Provider<KpMerchantRegistrationNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMerchantRegistrationDataNewFragment> create(
      Provider<KpMerchantRegistrationNewPresenter> mPresenterProvider) {
    return new KpMerchantRegistrationDataNewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMerchantRegistrationDataNewFragment instance) {
    // Calling this again on the same fragment overwrites the presenter with a new get result.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpMerchantRegistrationDataNewFragment instance, KpMerchantRegistrationNewPresenter presenter) {
    // There is no null check, so whatever presenter is given, null included, is stored.
    instance.presenter = presenter;
  }
}
