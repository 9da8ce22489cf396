/*
 * Builds NewsDetailPresenter instances for Dagger from a DataManager provider. get and
 * provideInstance fetch a DataManager from the provider on each call and construct a new presenter
 * with it. newNewsDetailPresenter does the same from a DataManager passed in directly.
 */
package com.quatalia.farmxtension.ui.news_detail;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsDetailPresenter_Factory implements Factory<NewsDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public NewsDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewsDetailPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static NewsDetailPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new NewsDetailPresenter(dataManagerProvider.get());
  }

  public static NewsDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new NewsDetailPresenter_Factory(dataManagerProvider);
  }

  public static NewsDetailPresenter newNewsDetailPresenter(DataManager dataManager) {
    return new NewsDetailPresenter(dataManager);
  }
}
