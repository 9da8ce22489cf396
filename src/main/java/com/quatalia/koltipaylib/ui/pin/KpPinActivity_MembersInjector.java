/*
 * Injects a KpPinPresenter into KpPinActivity for Dagger. Each injectMembers call takes one
 * presenter from the stored provider and writes it straight into the activity's field.
 */
package com.quatalia.koltipaylib.ui.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpPinActivity}.
 *
 */
public final class KpPinActivity_MembersInjector implements MembersInjector<KpPinActivity> {
  private final Provider<KpPinPresenter> mPresenterProvider;

  public KpPinActivity_MembersInjector(
      Provider<KpPinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpPinActivity> create(
      Provider<KpPinPresenter> mPresenterProvider) {
    return new KpPinActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpPinActivity instance) {
    // Whether get() returns a fresh presenter or a shared one depends on how the provider is
    // bound. A repeat call replaces the earlier presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpPinActivity instance, KpPinPresenter presenter) {
    instance.presenter = presenter;
  }
}
