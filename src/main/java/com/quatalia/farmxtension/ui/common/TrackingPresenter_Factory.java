/*
 * Builds a TrackingPresenter for Dagger each time get is called, passing it the DataManager taken
 * from the held provider, so each call creates a new presenter object.
 */
package com.quatalia.farmxtension.ui.common;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackingPresenter_Factory implements Factory<TrackingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public TrackingPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static TrackingPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new TrackingPresenter_Factory(dataManagerProvider);
  }

  public static TrackingPresenter newTrackingPresenter(DataManager dataManager) {
    return new TrackingPresenter(dataManager);
  }

  /**
   * Reads the provider once per call and hands its DataManager to the constructor; get delegates
   * here, while newTrackingPresenter skips the provider entirely.
   */
  public static TrackingPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new TrackingPresenter(dataManagerProvider.get());
  }

  @Override
  public TrackingPresenter get() {
    return provideInstance(dataManagerProvider);
  }
}
