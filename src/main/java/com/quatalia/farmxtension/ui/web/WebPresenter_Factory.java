/*
 * Builds WebPresenter objects from a DataManager provider. get and provideInstance ask the
 * provider for a DataManager on each call and create a new presenter with it, so this factory
 * holds no instance between calls. create wraps a provider in a factory, and newWebPresenter
 * builds one presenter from a DataManager already in hand.
 */
package com.quatalia.farmxtension.ui.web;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public WebPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WebPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static WebPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new WebPresenter(dataManagerProvider.get());
  }

  public static WebPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new WebPresenter_Factory(dataManagerProvider);
  }

  public static WebPresenter newWebPresenter(DataManager dataManager) {
    return new WebPresenter(dataManager);
  }
}
