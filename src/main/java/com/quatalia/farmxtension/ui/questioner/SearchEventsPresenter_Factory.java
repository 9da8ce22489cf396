/*
 * Supplies SearchEventsPresenter instances to Dagger. get() pulls a DataManager from its provider
 * and builds a presenter, while the static create and newSearchEventsPresenter helpers build the
 * factory or a presenter directly.
 */
package com.quatalia.farmxtension.ui.questioner;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchEventsPresenter_Factory implements Factory<SearchEventsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SearchEventsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchEventsPresenter get() {
    // Nothing is cached, so each call yields a separate presenter.
    return provideInstance(dataManagerProvider);
  }

  public static SearchEventsPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new SearchEventsPresenter(dataManagerProvider.get());
  }

  public static SearchEventsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SearchEventsPresenter_Factory(dataManagerProvider);
  }

  public static SearchEventsPresenter newSearchEventsPresenter(DataManager dataManager) {
    return new SearchEventsPresenter(dataManager);
  }
}
