/*
 * Injects the bulkyPresenter of a KpPaymentMethodActivity. injectMembers takes one
 * KpPaymentBulkyPresenter from the provider stored at construction and forwards it to the static
 * injectMPresenter, which assigns the field directly. The static create method and the public
 * constructor yield the same kind of injector, and the static setter can also be called with a
 * presenter obtained elsewhere.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KpPaymentMethodActivity_MembersInjector implements MembersInjector<KpPaymentMethodActivity> {
  private final Provider<KpPaymentBulkyPresenter> mPresenterProvider;

  public KpPaymentMethodActivity_MembersInjector(
      Provider<KpPaymentBulkyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpPaymentMethodActivity> create(
      Provider<KpPaymentBulkyPresenter> mPresenterProvider) {
    return new KpPaymentMethodActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpPaymentMethodActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(KpPaymentMethodActivity instance,
      KpPaymentBulkyPresenter mPresenter) {
    instance.bulkyPresenter = mPresenter;
  }
}
