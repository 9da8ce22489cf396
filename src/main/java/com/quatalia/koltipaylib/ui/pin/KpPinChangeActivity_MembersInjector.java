/*
 * Injects a KpPinPresenter into KpPinChangeActivity for Dagger. injectMembers takes one presenter
 * from the provider and assigns it to the activity's presenter field. It uses the same presenter
 * type as the other PIN screen injectors.
 */
package com.quatalia.koltipaylib.ui.pin;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpPinChangeActivity}.
 *
 */
public final class KpPinChangeActivity_MembersInjector implements MembersInjector<KpPinChangeActivity> {
  private final Provider<KpPinPresenter> mPresenterProvider;

  public KpPinChangeActivity_MembersInjector(
      Provider<KpPinPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpPinChangeActivity> create(
      Provider<KpPinPresenter> mPresenterProvider) {
    return new KpPinChangeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpPinChangeActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpPinChangeActivity instance, KpPinPresenter presenter) {
    // Assigns the field directly, so the field must be visible from this package. Neither argument
    // is checked for null.
    instance.presenter = presenter;
  }
}
