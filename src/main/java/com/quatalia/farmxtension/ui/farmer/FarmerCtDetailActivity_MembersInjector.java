/*
 * Gives a FarmerCtDetailActivity its FarmerCtPresenter. injectMembers takes one presenter from the
 * provider and writes it into the activity's mPresenter field through injectMPresenter, which can
 * also write a presenter obtained some other way; create wraps a provider in a new injector.
 */
package com.quatalia.farmxtension.ui.farmer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FarmerCtDetailActivity_MembersInjector implements MembersInjector<FarmerCtDetailActivity> {
  private final Provider<FarmerCtPresenter> mPresenterProvider;

  public FarmerCtDetailActivity_MembersInjector(Provider<FarmerCtPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FarmerCtDetailActivity> create(
      Provider<FarmerCtPresenter> mPresenterProvider) {
    return new FarmerCtDetailActivity_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(FarmerCtDetailActivity instance,
      FarmerCtPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @Override
  public void injectMembers(FarmerCtDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }
}
