/*
 * Dagger factory for SubEventsPresenter. get builds a new presenter from the DataManager provider,
 * create wraps a provider in a factory, and newSubEventsPresenter builds a presenter directly from
 * a ready DataManager.
 */
package com.quatalia.farmxtension.ui.sub_events;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubEventsPresenter_Factory implements Factory<SubEventsPresenter>{
  private final Provider<DataManager> dataManagerProvider;

  public SubEventsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SubEventsPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static SubEventsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SubEventsPresenter_Factory(dataManagerProvider);
  }

  /**
   * The provider is asked for a DataManager on each call, so each presenter gets whatever the
   * provider returns at that moment.
   */
  public static SubEventsPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new SubEventsPresenter(dataManagerProvider.get());
  }

  public static SubEventsPresenter newSubEventsPresenter(DataManager dataManager) {
    return new SubEventsPresenter(dataManager);
  }
}
