/*
 * Supplies the member history activity with its presenter. The provider passed to the constructor
 * or to create() is kept, and injectMembers takes one presenter from it and writes it into the
 * activity's presenter field.
 */
package com.quatalia.koltipaylib.ui.history.member_history;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMemberHistoryTransactionActivity}.
 *
 */
public final class KpMemberHistoryTransactionActivity_MembersInjector implements MembersInjector<KpMemberHistoryTransactionActivity> {
  private final Provider<KpMemberHistoryTransactionPresenter> mPresenterProvider;

  public KpMemberHistoryTransactionActivity_MembersInjector(
      Provider<KpMemberHistoryTransactionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMemberHistoryTransactionActivity> create(
      Provider<KpMemberHistoryTransactionPresenter> mPresenterProvider) {
    return new KpMemberHistoryTransactionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMemberHistoryTransactionActivity instance) {
    // Must run before the activity uses presenter. provider.get() is called each time, so the
    // provider's scoping decides whether instances are shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpMemberHistoryTransactionActivity instance, KpMemberHistoryTransactionPresenter presenter) {
    instance.presenter = presenter;
  }
}
