/*
 * Injects a KpPinPresenter into KpPinForgotActivity for Dagger. Each injectMembers call asks the
 * provider for one presenter and writes it into the activity's presenter field.
 */
package com.quatalia.koltipaylib.ui.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpPinForgotActivity}.
 *
 */
public final class KpPinForgotActivity_MembersInjector implements MembersInjector<KpPinForgotActivity> {
  /**
   * Only read inside injectMembers, once per call.
   */
  private final Provider<KpPinPresenter> mPresenterProvider;

  public KpPinForgotActivity_MembersInjector(
      Provider<KpPinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpPinForgotActivity> create(
      Provider<KpPinPresenter> mPresenterProvider) {
    return new KpPinForgotActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpPinForgotActivity instance) {
    // Calling injectMembers again on the same activity overwrites the presenter it already holds.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpPinForgotActivity instance, KpPinPresenter presenter) {
    instance.presenter = presenter;
  }
}
