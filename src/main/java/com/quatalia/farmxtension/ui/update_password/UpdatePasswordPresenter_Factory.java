/*
 * A Dagger Factory that builds a new UpdatePasswordPresenter from the DataManager provider on
 * every get(). Nothing here caches the instance, so any @ConfigPersistent scoping is applied by
 * whatever wraps this factory.
 */
package com.quatalia.farmxtension.ui.update_password;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordPresenter_Factory implements Factory<UpdatePasswordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public UpdatePasswordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UpdatePasswordPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  /**
   * This static form lets other injection code build the presenter without a factory instance.
   */
  public static UpdatePasswordPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new UpdatePasswordPresenter(dataManagerProvider.get());
  }

  public static UpdatePasswordPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new UpdatePasswordPresenter_Factory(dataManagerProvider);
  }

  /**
   * Takes a DataManager directly instead of a Provider.
   */
  public static UpdatePasswordPresenter newUpdatePasswordPresenter(DataManager dataManager) {
    return new UpdatePasswordPresenter(dataManager);
  }
}
