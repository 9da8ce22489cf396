/*
 * Injects KpMerchantRegistrationPasswordNewFragment. The provider handed to create is held, and
 * injectMembers obtains one presenter and lets injectMPresenter assign it to the fragment's field.
 */
package com.quatalia.koltipaylib.ui.registration.merchant_activation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMerchantRegistrationPasswordNewFragment}.
 *
 */
public final class KpMerchantRegistrationPasswordNewFragment_MembersInjector implements MembersInjector<KpMerchantRegistrationPasswordNewFragment> {
  private final Provider<KpMerchantRegistrationNewPresenter> mPresenterProvider;

  public KpMerchantRegistrationPasswordNewFragment_MembersInjector(
      Provider<KpMerchantRegistrationNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMerchantRegistrationPasswordNewFragment> create(
      Provider<KpMerchantRegistrationNewPresenter> mPresenterProvider) {
    return new KpMerchantRegistrationPasswordNewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMerchantRegistrationPasswordNewFragment instance) {
    // The provider is asked on every call, so this fragment and the other merchant registration
    // screens see one presenter only if the provider returns a single instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpMerchantRegistrationPasswordNewFragment instance, KpMerchantRegistrationNewPresenter presenter) {
    // Any value given, null included, is stored as it is.
    instance.presenter = presenter;
  }
}
