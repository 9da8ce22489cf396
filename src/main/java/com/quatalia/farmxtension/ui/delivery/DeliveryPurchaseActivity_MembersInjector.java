/*
 * Dagger MembersInjector for DeliveryPurchaseActivity: create and the constructor keep a
 * DeliveryPresenter provider, and injectMembers takes one presenter from it per call and assigns
 * it to the activity's mPresenter field.
 */
package com.quatalia.farmxtension.ui.delivery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryPurchaseActivity_MembersInjector implements MembersInjector<DeliveryPurchaseActivity> {
  private final Provider<DeliveryPresenter> mPresenterProvider;

  public DeliveryPurchaseActivity_MembersInjector(Provider<DeliveryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeliveryPurchaseActivity> create(
      Provider<DeliveryPresenter> mPresenterProvider) {
    return new DeliveryPurchaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryPurchaseActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DeliveryPurchaseActivity instance,
      DeliveryPresenter mPresenter) {
    // Writes the field directly, so mPresenter must stay visible within this package.
    instance.mPresenter = mPresenter;
  }
}
