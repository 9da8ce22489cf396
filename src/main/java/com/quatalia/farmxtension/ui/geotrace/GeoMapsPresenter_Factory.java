/*
 * Builds GeoMapsPresenter instances for Dagger from a DataManager provider. get and
 * provideInstance create a new presenter on every call, fetching the DataManager from the provider
 * at that moment. newGeoMapsPresenter takes a DataManager directly.
 */
package com.quatalia.farmxtension.ui.geotrace;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoMapsPresenter_Factory implements Factory<GeoMapsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GeoMapsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GeoMapsPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static GeoMapsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new GeoMapsPresenter_Factory(dataManagerProvider);
  }

  public static GeoMapsPresenter newGeoMapsPresenter(DataManager dataManager) {
    return new GeoMapsPresenter(dataManager);
  }

  /**
   * Because the provider is queried here, the DataManager is resolved each time a presenter is
   * built rather than once when the factory is created.
   */
  public static GeoMapsPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new GeoMapsPresenter(dataManagerProvider.get());
  }
}
