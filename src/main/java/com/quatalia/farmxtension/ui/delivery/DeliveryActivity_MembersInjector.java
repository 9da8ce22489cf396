/*
 * Implements Dagger's MembersInjector for DeliveryActivity. injectMembers takes one presenter from
 * the provider and writes it straight into the activity's mPresenter field through the static
 * helper.
 */
package com.quatalia.farmxtension.ui.delivery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryActivity_MembersInjector implements MembersInjector<DeliveryActivity> {
  private final Provider<DeliveryPresenter> mPresenterProvider;

  public DeliveryActivity_MembersInjector(Provider<DeliveryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DeliveryActivity> create(
      Provider<DeliveryPresenter> mPresenterProvider) {
    return new DeliveryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DeliveryActivity instance) {
    // Each injection calls get() again, so the provider's own scoping decides whether activities
    // share one presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DeliveryActivity instance, DeliveryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
