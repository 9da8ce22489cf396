/*
 * Injects a KpPayBpjsPresenter into KpConfirmationPaymentBpjsActivity for Dagger, writing it to
 * the activity's presenter field. It uses the same presenter type that the KpPayBpjsActivity
 * injector supplies.
 */
package com.quatalia.koltipaylib.ui.ppob.bpjs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpConfirmationPaymentBpjsActivity}.
 *
 */
public final class KpConfirmationPaymentBpjsActivity_MembersInjector implements MembersInjector<KpConfirmationPaymentBpjsActivity> {
  private final Provider<KpPayBpjsPresenter> mPresenterProvider;

  public KpConfirmationPaymentBpjsActivity_MembersInjector(
      Provider<KpPayBpjsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns the same injector the public constructor builds, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<KpConfirmationPaymentBpjsActivity> create(
      Provider<KpPayBpjsPresenter> mPresenterProvider) {
    return new KpConfirmationPaymentBpjsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpConfirmationPaymentBpjsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpConfirmationPaymentBpjsActivity instance, KpPayBpjsPresenter presenter) {
    // The static form lets a caller set a presenter it already has without going through the
    // provider.
    instance.presenter = presenter;
  }
}
