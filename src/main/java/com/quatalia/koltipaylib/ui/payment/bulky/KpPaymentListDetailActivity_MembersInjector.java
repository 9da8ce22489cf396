/*
 * Gives a KpPaymentListDetailActivity its KpPaymentBulkyPresenter. injectMembers asks the held
 * provider for one presenter on each call and passes it to the static injectMPresenter, which
 * assigns it directly to the activity's field. Unlike the list activity, the field here is named
 * presenter, not bulkyPresenter, so the field must be visible within this package.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KpPaymentListDetailActivity_MembersInjector
    implements MembersInjector<KpPaymentListDetailActivity> {
  private final Provider<KpPaymentBulkyPresenter> mPresenterProvider;

  public KpPaymentListDetailActivity_MembersInjector(
      Provider<KpPaymentBulkyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpPaymentListDetailActivity> create(
      Provider<KpPaymentBulkyPresenter> mPresenterProvider) {
    return new KpPaymentListDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpPaymentListDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(KpPaymentListDetailActivity instance,
      KpPaymentBulkyPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
