/*
 * Dagger members injector for FarmerGardenActivity. injectMembers takes one FarmerGardenPresenter
 * and one GardenAdapter from their providers and writes them into the activity's presenter and
 * adapter fields, presenter first. The static inject methods each set one field directly, so those
 * fields cannot be private.
 */
package com.quatalia.farmxtension.ui.sub_events.garden;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FarmerGardenActivity_MembersInjector implements MembersInjector<FarmerGardenActivity> {
  private final Provider<FarmerGardenPresenter> mPresenterProvider;

  private final Provider<GardenAdapter> adapterProductProvider;

  public FarmerGardenActivity_MembersInjector(Provider<FarmerGardenPresenter> mPresenterProvider, Provider<GardenAdapter> adapterProductProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProductProvider = adapterProductProvider;
  }

  public static MembersInjector<FarmerGardenActivity> create(Provider<FarmerGardenPresenter> mPresenterProvider, Provider<GardenAdapter> adapterProductProvider) {
    return new FarmerGardenActivity_MembersInjector(mPresenterProvider, adapterProductProvider);
  }

  @Override
  public void injectMembers(FarmerGardenActivity instance) {
    // Calling injectMembers again replaces both fields with whatever the providers return next.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterProduct(instance, adapterProductProvider.get());
  }

  public static void injectMPresenter(FarmerGardenActivity instance, FarmerGardenPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  public static void injectAdapterProduct(FarmerGardenActivity instance, GardenAdapter adapterProduct) {
    instance.adapter = adapterProduct;
  }
}
