/*
 * Gives the PLN status screen a KpBuyPlnPresenter. create wraps a provider; injectMembers takes
 * one instance from it per call and hands that instance to injectMPresenter. injectMPresenter can
 * also be called alone with a presenter already built.
 */
package com.quatalia.koltipaylib.ui.ppob.pln;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpStatusPlnActivity}.
 *
 */
public final class KpStatusPlnActivity_MembersInjector implements MembersInjector<KpStatusPlnActivity> {
  /**
   * Asked once per injectMembers call; sharing between screens depends on the provider's scope.
   */
  private final Provider<KpBuyPlnPresenter> mPresenterProvider;

  public KpStatusPlnActivity_MembersInjector(
      Provider<KpBuyPlnPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpStatusPlnActivity> create(
      Provider<KpBuyPlnPresenter> mPresenterProvider) {
    return new KpStatusPlnActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpStatusPlnActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpStatusPlnActivity instance, KpBuyPlnPresenter presenter) {
    // Overwrites the field, so the last injection wins.
    instance.presenter = presenter;
  }
}
