/*
 * Dagger members injector that sets the activity's presenter field. injectMembers takes one
 * presenter from the provider on each call and hands it to injectMPresenter, which writes the
 * package-visible field directly.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KpPaymentConfirmationActivity_MembersInjector implements MembersInjector<KpPaymentConfirmationActivity> {
  private final Provider<KpPaymentBulkyPresenter> mPresenterProvider;

  public KpPaymentConfirmationActivity_MembersInjector(Provider<KpPaymentBulkyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpPaymentConfirmationActivity> create(Provider<KpPaymentBulkyPresenter> mPresenterProvider) {
    return new KpPaymentConfirmationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpPaymentConfirmationActivity instance) {
    // get() runs once per injection, so the provider's scope decides whether activities share a
    // presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(KpPaymentConfirmationActivity instance,
      KpPaymentBulkyPresenter presenter) {
    instance.presenter = presenter;
  }
}
