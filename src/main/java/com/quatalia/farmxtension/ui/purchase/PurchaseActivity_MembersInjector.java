/*
 * Sets PurchaseActivity's presenter field from a Dagger provider. injectMembers asks the provider
 * for an instance on each call, and the static injectMPresenter does the plain field write.
 */
package com.quatalia.farmxtension.ui.purchase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseActivity_MembersInjector implements MembersInjector<PurchaseActivity> {
  private final Provider<PurchaseCtPresenter> mPresenterProvider;

  public PurchaseActivity_MembersInjector(Provider<PurchaseCtPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PurchaseActivity> create(
      Provider<PurchaseCtPresenter> mPresenterProvider) {
    return new PurchaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PurchaseActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PurchaseActivity instance, PurchaseCtPresenter mPresenter) {
    // The field has no access modifier, so this write compiles only from the activity's own
    // package.
    instance.presenter = mPresenter;
  }
}
