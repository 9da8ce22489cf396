/*
 * Builds FarmerCtPresenter instances for dependency injection. get delegates to provideInstance,
 * which takes a DataManager from the provider and constructs a new presenter on every call. create
 * wraps a provider in a factory, and newFarmerCtPresenter constructs a presenter from a
 * DataManager the caller already has.
 */
package com.quatalia.farmxtension.ui.farmer;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FarmerCtPresenter_Factory implements Factory<FarmerCtPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public FarmerCtPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FarmerCtPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static FarmerCtPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new FarmerCtPresenter(mDataManagerProvider.get());
  }

  public static FarmerCtPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new FarmerCtPresenter_Factory(mDataManagerProvider);
  }

  public static FarmerCtPresenter newFarmerCtPresenter(DataManager dataManager) {
    return new FarmerCtPresenter(dataManager);
  }
}
