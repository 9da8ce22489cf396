/*
 * Fills the payment activity's presenter field with a KpPaymentPresenter, the same presenter type
 * the split-payment activity receives. injectMembers fetches it from the provider, and
 * injectMPresenter writes the field.
 */
package com.quatalia.koltipaylib.ui.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpPaymentActivity}.
 *
 */
public final class KpPaymentActivity_MembersInjector implements MembersInjector<KpPaymentActivity> {
  private final Provider<KpPaymentPresenter> mPresenterProvider;

  public KpPaymentActivity_MembersInjector(
      Provider<KpPaymentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpPaymentActivity> create(
      Provider<KpPaymentPresenter> mPresenterProvider) {
    return new KpPaymentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpPaymentActivity instance) {
    // The provider is asked once for each injectMembers call; sharing across activities depends on
    // the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpPaymentActivity instance, KpPaymentPresenter presenter) {
    instance.presenter = presenter;
  }
}
