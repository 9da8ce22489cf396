/*
 * Dagger factory for DeliveryPresenter. get() takes a DataManager from its provider on every call
 * and builds a new presenter. newDeliveryPresenter builds one from a DataManager the caller
 * already holds.
 */
package com.quatalia.farmxtension.ui.delivery;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryPresenter_Factory implements Factory<DeliveryPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public DeliveryPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DeliveryPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static DeliveryPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new DeliveryPresenter_Factory(mDataManagerProvider);
  }

  public static DeliveryPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // Nothing is cached here, so each get() returns a distinct presenter. Any sharing has to come
    // from a scope wrapped around this factory.
    return new DeliveryPresenter(mDataManagerProvider.get());
  }

  public static DeliveryPresenter newDeliveryPresenter(DataManager mDataManager) {
    return new DeliveryPresenter(mDataManager);
  }
}
