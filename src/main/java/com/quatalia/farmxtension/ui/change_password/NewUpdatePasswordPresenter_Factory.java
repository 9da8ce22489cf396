/*
 * Creates NewUpdatePasswordPresenter instances for Dagger. get() pulls a DataManager from the
 * stored provider on every call and constructs a new presenter, caching nothing. create wraps a
 * provider in a factory, and newNewUpdatePasswordPresenter builds a presenter from a DataManager
 * already obtained, without going through a provider.
 */
package com.quatalia.farmxtension.ui.change_password;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewUpdatePasswordPresenter_Factory implements Factory<NewUpdatePasswordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public NewUpdatePasswordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewUpdatePasswordPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static NewUpdatePasswordPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new NewUpdatePasswordPresenter_Factory(dataManagerProvider);
  }

  public static NewUpdatePasswordPresenter provideInstance(
      Provider<DataManager> dataManagerProvider) {
    return new NewUpdatePasswordPresenter(dataManagerProvider.get());
  }

  public static NewUpdatePasswordPresenter newNewUpdatePasswordPresenter(DataManager dataManager) {
    return new NewUpdatePasswordPresenter(dataManager);
  }
}
