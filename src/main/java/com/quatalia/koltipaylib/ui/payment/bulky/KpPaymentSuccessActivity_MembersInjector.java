/*
 * Gives the activity its presenter: injectMembers asks the provider for a presenter on each call
 * and passes it to injectMPresenter, which writes the activity's package-private presenter field
 * directly.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KpPaymentSuccessActivity_MembersInjector implements MembersInjector<KpPaymentSuccessActivity> {
  private final Provider<KpPaymentBulkyPresenter> mPresenterProvider;

  public KpPaymentSuccessActivity_MembersInjector(Provider<KpPaymentBulkyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpPaymentSuccessActivity> create(
      Provider<KpPaymentBulkyPresenter> mPresenterProvider) {
    return new KpPaymentSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpPaymentSuccessActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static so a presenter obtained elsewhere can be written without a provider.
   */
  public static void injectMPresenter(KpPaymentSuccessActivity instance,
      KpPaymentBulkyPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
