/*
 * Fills the split-payment activity's presenter field with a KpPaymentPresenter, the same type that
 * KpPaymentActivity receives. injectMembers gets it from the provider and injectMPresenter stores
 * it.
 */
package com.quatalia.koltipaylib.ui.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpPaymentSplitActivity}.
 *
 */
public final class KpPaymentSplitActivity_MembersInjector implements MembersInjector<KpPaymentSplitActivity> {
  private final Provider<KpPaymentPresenter> mPresenterProvider;

  public KpPaymentSplitActivity_MembersInjector(
      Provider<KpPaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpPaymentSplitActivity> create(
      Provider<KpPaymentPresenter> mPresenterProvider) {
    return new KpPaymentSplitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpPaymentSplitActivity instance) {
    // Asks the provider on each call; whether the split and single payment screens end up sharing
    // one presenter depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpPaymentSplitActivity instance, KpPaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
