/*
 * Builds MainEventsPresenter instances for dependency injection. get and provideInstance read a
 * DataManager from the provider on every call, so each call returns a new presenter.
 * newMainEventsPresenter instead takes a DataManager directly.
 */
package com.quatalia.farmxtension.ui.main_events;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainEventsPresenter_Factory implements Factory<MainEventsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MainEventsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainEventsPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static MainEventsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MainEventsPresenter_Factory(dataManagerProvider);
  }

  public static MainEventsPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new MainEventsPresenter(dataManagerProvider.get());
  }

  public static MainEventsPresenter newMainEventsPresenter(DataManager dataManager) {
    return new MainEventsPresenter(dataManager);
  }
}
