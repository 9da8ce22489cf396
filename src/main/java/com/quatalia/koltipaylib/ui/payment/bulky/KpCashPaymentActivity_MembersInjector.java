/*
 * Fills KpCashPaymentActivity's presenter field from a Provider of KpPaymentBulkyPresenter.
 * injectMembers takes one presenter from the provider on each call and passes it to
 * injectMPresenter. That method assigns the field directly, which works because the field is
 * package-private and this class is in the same package.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpCashPaymentActivity}.
 *
 */
public final class KpCashPaymentActivity_MembersInjector implements MembersInjector<KpCashPaymentActivity> {
  private final Provider<KpPaymentBulkyPresenter> mPresenterProvider;

  public KpCashPaymentActivity_MembersInjector(
      Provider<KpPaymentBulkyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpCashPaymentActivity> create(
      Provider<KpPaymentBulkyPresenter> mPresenterProvider) {
    return new KpCashPaymentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpCashPaymentActivity instance) {
    // Whether repeated calls share one presenter depends on the provider's scope, not on this
    // class.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      KpCashPaymentActivity instance, KpPaymentBulkyPresenter presenter) {
    instance.presenter = presenter;
  }
}
