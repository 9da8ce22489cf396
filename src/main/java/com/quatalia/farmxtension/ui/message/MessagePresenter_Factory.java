/*
 * Creates MessagePresenter objects from a DataManager provider. get asks the provider for a
 * DataManager and builds a new presenter each time, so no two calls share a presenter.
 * newMessagePresenter does the same for a caller that already holds a DataManager, and create is a
 * static alternative to the constructor.
 */
package com.quatalia.farmxtension.ui.message;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MessagePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MessagePresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static MessagePresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new MessagePresenter(dataManagerProvider.get());
  }

  public static MessagePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MessagePresenter_Factory(dataManagerProvider);
  }

  public static MessagePresenter newMessagePresenter(DataManager dataManager) {
    return new MessagePresenter(dataManager);
  }
}
