/*
 * Gives the PLN prepaid confirmation screen its presenter, again of the KpBuyPlnPresenter type
 * shared with the purchase screen. create wraps a provider; each injectMembers call takes one
 * instance from it and passes it to injectMPresenter. The static injectMPresenter lets a caller
 * set an existing presenter without a provider.
 */
package com.quatalia.koltipaylib.ui.ppob.pln;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpConfirmationPaymentPlnPrepaidActivity}.
 *
 */
public final class KpConfirmationPaymentPlnPrepaidActivity_MembersInjector implements MembersInjector<KpConfirmationPaymentPlnPrepaidActivity> {
  /**
   * Read once per injectMembers call; the provider's scope decides whether this screen shares its
   * presenter with the others.
   */
  private final Provider<KpBuyPlnPresenter> mPresenterProvider;

  public KpConfirmationPaymentPlnPrepaidActivity_MembersInjector(
      Provider<KpBuyPlnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpConfirmationPaymentPlnPrepaidActivity> create(
      Provider<KpBuyPlnPresenter> mPresenterProvider) {
    return new KpConfirmationPaymentPlnPrepaidActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpConfirmationPaymentPlnPrepaidActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpConfirmationPaymentPlnPrepaidActivity instance, KpBuyPlnPresenter presenter) {
    // Replaces any earlier value, so a repeated injection keeps only the last presenter.
    instance.presenter = presenter;
  }
}
