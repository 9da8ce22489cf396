/*
 * Gives a KpPaymentListActivity its KpPaymentBulkyPresenter. injectMembers asks the stored
 * provider for one presenter on each call and passes it to the static injectMPresenter. That
 * method assigns the presenter directly to the activity's bulkyPresenter field, so that field must
 * be visible within this package.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KpPaymentListActivity_MembersInjector implements MembersInjector<KpPaymentListActivity> {
  private final Provider<KpPaymentBulkyPresenter> mPresenterProvider;

  public KpPaymentListActivity_MembersInjector(
      Provider<KpPaymentBulkyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpPaymentListActivity> create(
      Provider<KpPaymentBulkyPresenter> mPresenterProvider) {
    return new KpPaymentListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpPaymentListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(KpPaymentListActivity instance,
      KpPaymentBulkyPresenter mPresenter) {
    instance.bulkyPresenter = mPresenter;
  }
}
