/*
 * Gives the PLN postpaid confirmation screen its presenter, the same KpBuyPlnPresenter type the
 * PLN purchase screen uses. create wraps a provider; each injectMembers call takes one instance
 * from it and passes it to injectMPresenter. The static injectMPresenter lets a caller set an
 * existing presenter without a provider.
 */
package com.quatalia.koltipaylib.ui.ppob.pln;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpConfirmationPaymentPlnPostpaidActivity}.
 *
 */
public final class KpConfirmationPaymentPlnPostpaidActivity_MembersInjector implements MembersInjector<KpConfirmationPaymentPlnPostpaidActivity> {
  /**
   * Read once per injectMembers call; the provider's scope decides whether the screens share one
   * presenter instance.
   */
  private final Provider<KpBuyPlnPresenter> mPresenterProvider;

  public KpConfirmationPaymentPlnPostpaidActivity_MembersInjector(
      Provider<KpBuyPlnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpConfirmationPaymentPlnPostpaidActivity> create(
      Provider<KpBuyPlnPresenter> mPresenterProvider) {
    return new KpConfirmationPaymentPlnPostpaidActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpConfirmationPaymentPlnPostpaidActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpConfirmationPaymentPlnPostpaidActivity instance, KpBuyPlnPresenter presenter) {
    // Replaces any earlier value, so a repeated injection keeps only the last presenter.
    instance.presenter = presenter;
  }
}
