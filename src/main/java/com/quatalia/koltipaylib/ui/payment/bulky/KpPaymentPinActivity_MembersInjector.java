/*
 * Fills the activity's presenter field from a Provider. create wraps the provider, and
 * injectMembers asks it for a presenter and assigns it directly to the package-visible field,
 * which is why that field cannot be private.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KpPaymentPinActivity_MembersInjector implements MembersInjector<KpPaymentPinActivity> {
  private final Provider<KpPaymentBulkyPresenter> mPresenterProvider;

  public KpPaymentPinActivity_MembersInjector(Provider<KpPaymentBulkyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpPaymentPinActivity> create(
      Provider<KpPaymentBulkyPresenter> mPresenterProvider) {
    return new KpPaymentPinActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpPaymentPinActivity instance) {
    // Each injection calls get() again; whether the same presenter comes back depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Lets a caller assign an already obtained presenter without going through a provider.
   */
  public static void injectMPresenter(
      KpPaymentPinActivity instance, KpPaymentBulkyPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
