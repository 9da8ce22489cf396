/*
 * Injects a KpListTransactionPpobPresenter into KpListTransactionPpobActivity for Dagger. On each
 * injectMembers call it takes one presenter from the stored provider and assigns it to the
 * activity's presenter field.
 */
package com.quatalia.koltipaylib.ui.ppob.list_transaction;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpListTransactionPpobActivity}.
 *
 */
public final class KpListTransactionPpobActivity_MembersInjector implements MembersInjector<KpListTransactionPpobActivity> {
  /**
   * Final and set once in the constructor. The injector holds no other state, so one instance can
   * inject any number of activities.
   */
  private final Provider<KpListTransactionPpobPresenter> mPresenterProvider;

  public KpListTransactionPpobActivity_MembersInjector(
      Provider<KpListTransactionPpobPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpListTransactionPpobActivity> create(
      Provider<KpListTransactionPpobPresenter> mPresenterProvider) {
    return new KpListTransactionPpobActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpListTransactionPpobActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpListTransactionPpobActivity instance, KpListTransactionPpobPresenter presenter) {
    instance.presenter = presenter;
  }
}
