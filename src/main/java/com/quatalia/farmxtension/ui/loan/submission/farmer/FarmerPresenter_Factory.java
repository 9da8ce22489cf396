/*
 * Builds FarmerPresenter instances for Dagger injection. get asks the stored DataManager provider
 * for a value and constructs a new presenter on every call. create wraps a provider in a factory,
 * and newFarmerPresenter builds a presenter from a DataManager already in hand.
 */
package com.quatalia.farmxtension.ui.loan.submission.farmer;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FarmerPresenter_Factory implements Factory<FarmerPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public FarmerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FarmerPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static FarmerPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new FarmerPresenter_Factory(dataManagerProvider);
  }

  public static FarmerPresenter newFarmerPresenter(DataManager dataManager) {
    return new FarmerPresenter(dataManager);
  }

  /**
   * The provider is queried on each call, so each presenter receives whatever DataManager the
   * provider returns at that moment.
   */
  public static FarmerPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new FarmerPresenter(dataManagerProvider.get());
  }
}
