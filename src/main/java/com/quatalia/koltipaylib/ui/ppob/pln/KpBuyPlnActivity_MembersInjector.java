/*
 * Gives a KpBuyPlnActivity its presenter. create wraps a provider; each injectMembers call asks
 * that provider for an instance and passes it to injectMPresenter. The static injectMPresenter can
 * also be called directly with a presenter already in hand.
 */
package com.quatalia.koltipaylib.ui.ppob.pln;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpBuyPlnActivity}.
 *
 */
public final class KpBuyPlnActivity_MembersInjector implements MembersInjector<KpBuyPlnActivity> {
  /**
   * Asked once per injectMembers call; whether repeated calls share one presenter depends on how
   * the provider is scoped.
   */
  private final Provider<KpBuyPlnPresenter> mPresenterProvider;

  public KpBuyPlnActivity_MembersInjector(
      Provider<KpBuyPlnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpBuyPlnActivity> create(
      Provider<KpBuyPlnPresenter> mPresenterProvider) {
    return new KpBuyPlnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpBuyPlnActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpBuyPlnActivity instance, KpBuyPlnPresenter presenter) {
    // Overwrites any presenter already set, so injecting twice leaves the last one.
    instance.presenter = presenter;
  }
}
