/*
 * Gives the pulsa and data-package confirmation screen the same KpBuyPulsaPaketDataPresenter type
 * the pulsa purchase screen uses. create wraps a provider; each injectMembers call takes one
 * instance from it and hands it to injectMPresenter. The static injectMPresenter can also be
 * called directly when a presenter is already available.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpConfirmationPaymentPulsaPaketDataActivity}.
 *
 */
public final class KpConfirmationPaymentPulsaPaketDataActivity_MembersInjector implements MembersInjector<KpConfirmationPaymentPulsaPaketDataActivity> {
  /**
   * Read once per injectMembers call; the provider's scope decides whether this screen and the
   * purchase screen share one presenter.
   */
  private final Provider<KpBuyPulsaPaketDataPresenter> mPresenterProvider;

  public KpConfirmationPaymentPulsaPaketDataActivity_MembersInjector(
      Provider<KpBuyPulsaPaketDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpConfirmationPaymentPulsaPaketDataActivity> create(
      Provider<KpBuyPulsaPaketDataPresenter> mPresenterProvider) {
    return new KpConfirmationPaymentPulsaPaketDataActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpConfirmationPaymentPulsaPaketDataActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpConfirmationPaymentPulsaPaketDataActivity instance, KpBuyPulsaPaketDataPresenter presenter) {
    // Replaces any earlier value, so a repeated injection keeps only the last presenter.
    instance.presenter = presenter;
  }
}
