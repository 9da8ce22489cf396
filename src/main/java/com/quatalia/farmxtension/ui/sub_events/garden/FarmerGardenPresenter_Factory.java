/*
 * Dagger factory for FarmerGardenPresenter. get builds a new presenter from the DataManager
 * provider, create wraps a provider, and newFarmerGardenPresenter builds a presenter from a
 * DataManager already in hand.
 */
package com.quatalia.farmxtension.ui.sub_events.garden;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FarmerGardenPresenter_Factory implements Factory<FarmerGardenPresenter>{
  private final Provider<DataManager> dataManagerProvider;

  public FarmerGardenPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FarmerGardenPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static FarmerGardenPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new FarmerGardenPresenter_Factory(dataManagerProvider);
  }

  /**
   * The provider is asked for a DataManager on each call, so each presenter gets whatever it
   * returns then.
   */
  public static FarmerGardenPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new FarmerGardenPresenter(dataManagerProvider.get());
  }

  public static FarmerGardenPresenter newFarmerGardenPresenter(DataManager dataManager) {
    return new FarmerGardenPresenter(dataManager);
  }
}
