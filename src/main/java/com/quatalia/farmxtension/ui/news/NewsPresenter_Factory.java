/*
 * Supplies NewsPresenter instances to the dependency graph. get asks the DataManager provider for
 * a value and builds a new presenter with it on every call, because this class keeps no instance
 * of its own. The static newNewsPresenter builds one directly from a given DataManager.
 */
package com.quatalia.farmxtension.ui.news;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public NewsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewsPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static NewsPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new NewsPresenter(dataManagerProvider.get());
  }

  public static NewsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new NewsPresenter_Factory(dataManagerProvider);
  }

  public static NewsPresenter newNewsPresenter(DataManager dataManager) {
    return new NewsPresenter(dataManager);
  }
}
