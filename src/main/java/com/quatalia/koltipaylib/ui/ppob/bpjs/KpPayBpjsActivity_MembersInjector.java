/*
 * Injects a KpPayBpjsPresenter into KpPayBpjsActivity for Dagger. injectMembers pulls one
 * presenter from the provider and hands it to injectMPresenter, which writes the activity's
 * presenter field.
 */
package com.quatalia.koltipaylib.ui.ppob.bpjs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpPayBpjsActivity}.
 *
 */
public final class KpPayBpjsActivity_MembersInjector implements MembersInjector<KpPayBpjsActivity> {
  private final Provider<KpPayBpjsPresenter> mPresenterProvider;

  public KpPayBpjsActivity_MembersInjector(
      Provider<KpPayBpjsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpPayBpjsActivity> create(
      Provider<KpPayBpjsPresenter> mPresenterProvider) {
    return new KpPayBpjsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpPayBpjsActivity instance) {
    // The provider is asked on every call, so each injection may receive a new presenter or a
    // shared one, depending on its binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpPayBpjsActivity instance, KpPayBpjsPresenter presenter) {
    instance.presenter = presenter;
  }
}
