/*
 * Sets LoanFarmerActivity's farmerPresenter field from a Provider: injectMembers fetches one
 * presenter per call and passes it to the static injectFarmerPresenter, which writes the field
 * directly, so that field cannot be private.
 */
package com.quatalia.farmxtension.ui.loan.submission.farmer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanFarmerActivity_MembersInjector
    implements MembersInjector<LoanFarmerActivity> {
  private final Provider<FarmerPresenter> farmerPresenterProvider;

  public LoanFarmerActivity_MembersInjector(Provider<FarmerPresenter> farmerPresenterProvider) {
    this.farmerPresenterProvider = farmerPresenterProvider;
  }

  public static MembersInjector<LoanFarmerActivity> create(
      Provider<FarmerPresenter> farmerPresenterProvider) {
    return new LoanFarmerActivity_MembersInjector(farmerPresenterProvider);
  }

  @Override
  public void injectMembers(LoanFarmerActivity instance) {
    injectFarmerPresenter(instance, farmerPresenterProvider.get());
  }

  public static void injectFarmerPresenter(LoanFarmerActivity instance,
      FarmerPresenter farmerPresenter) {
    instance.farmerPresenter = farmerPresenter;
  }
}
