/*
 * Gives the activity its presenter: injectMembers takes one instance from the provider on each
 * call and assigns it directly to the field, which therefore must not be private.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KpPaymentMethodInstructionActivity_MembersInjector implements
        MembersInjector<KpPaymentMethodInstructionActivity> {
  private final Provider<KpPaymentBulkyPresenter> mPresenterProvider;

  public KpPaymentMethodInstructionActivity_MembersInjector(
      Provider<KpPaymentBulkyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpPaymentMethodInstructionActivity> create(
      Provider<KpPaymentBulkyPresenter> mPresenterProvider) {
    return new KpPaymentMethodInstructionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpPaymentMethodInstructionActivity instance) {
    // Provider.get() runs on every injection, so whether instances are shared depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(KpPaymentMethodInstructionActivity instance,
      KpPaymentBulkyPresenter presenter) {
    instance.presenter = presenter;
  }
}
