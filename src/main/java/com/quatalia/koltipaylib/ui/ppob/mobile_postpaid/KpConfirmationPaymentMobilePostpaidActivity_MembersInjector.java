/*
 * Injects a KpPayMobilePostpaidPresenter into KpConfirmationPaymentMobilePostpaidActivity for
 * Dagger, storing it in the activity's payPresenter field. It uses the same presenter type that
 * the KpPayMobilePostpaidActivity injector supplies.
 */
package com.quatalia.koltipaylib.ui.ppob.mobile_postpaid;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpConfirmationPaymentMobilePostpaidActivity}.
 *
 */
public final class KpConfirmationPaymentMobilePostpaidActivity_MembersInjector implements MembersInjector<KpConfirmationPaymentMobilePostpaidActivity> {
  private final Provider<KpPayMobilePostpaidPresenter> mPresenterProvider;

  public KpConfirmationPaymentMobilePostpaidActivity_MembersInjector(
      Provider<KpPayMobilePostpaidPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpConfirmationPaymentMobilePostpaidActivity> create(
      Provider<KpPayMobilePostpaidPresenter> mPresenterProvider) {
    return new KpConfirmationPaymentMobilePostpaidActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpConfirmationPaymentMobilePostpaidActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private payPresenter field.
   */
  public static void injectMPresenter(
      KpConfirmationPaymentMobilePostpaidActivity instance, KpPayMobilePostpaidPresenter presenter) {
    // The target field is payPresenter, not presenter, although the method is named
    // injectMPresenter. A rename of that field must be made here too.
    instance.payPresenter = presenter;
  }
}
