/*
 * Gives the pulsa purchase screen a KpBuyPulsaPaketDataPresenter. create wraps a provider;
 * injectMembers takes one instance from it per call and passes it to injectMPresenter. The static
 * injectMPresenter can also be called alone with a presenter already built.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpBuyPulsaActivity}.
 *
 */
public final class KpBuyPulsaActivity_MembersInjector implements MembersInjector<KpBuyPulsaActivity> {
  /**
   * Asked once per injectMembers call; the provider's scope decides whether the screens share one
   * instance.
   */
  private final Provider<KpBuyPulsaPaketDataPresenter> mPresenterProvider;

  public KpBuyPulsaActivity_MembersInjector(
      Provider<KpBuyPulsaPaketDataPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpBuyPulsaActivity> create(
      Provider<KpBuyPulsaPaketDataPresenter> mPresenterProvider) {
    return new KpBuyPulsaActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpBuyPulsaActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpBuyPulsaActivity instance, KpBuyPulsaPaketDataPresenter presenter) {
    // Overwrites the field, so only the last injected presenter remains.
    instance.presenter = presenter;
  }
}
