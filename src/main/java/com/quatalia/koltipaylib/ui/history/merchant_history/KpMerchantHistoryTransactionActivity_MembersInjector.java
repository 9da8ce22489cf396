/*
 * Supplies the merchant history activity with a KpMerchantHistoryTransactionPresenter. The
 * provider is stored once, and each injectMembers call takes a presenter from it and writes it
 * into the activity's presenter field.
 */
package com.quatalia.koltipaylib.ui.history.merchant_history;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMerchantHistoryTransactionActivity}.
 *
 */
public final class KpMerchantHistoryTransactionActivity_MembersInjector implements MembersInjector<KpMerchantHistoryTransactionActivity> {
  private final Provider<KpMerchantHistoryTransactionPresenter> mPresenterProvider;

  public KpMerchantHistoryTransactionActivity_MembersInjector(
      Provider<KpMerchantHistoryTransactionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMerchantHistoryTransactionActivity> create(
      Provider<KpMerchantHistoryTransactionPresenter> mPresenterProvider) {
    return new KpMerchantHistoryTransactionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMerchantHistoryTransactionActivity instance) {
    // A separate get() per injection; an activity injected twice may receive a different
    // presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpMerchantHistoryTransactionActivity instance, KpMerchantHistoryTransactionPresenter presenter) {
    // The value is stored without a null check.
    instance.presenter = presenter;
  }
}
