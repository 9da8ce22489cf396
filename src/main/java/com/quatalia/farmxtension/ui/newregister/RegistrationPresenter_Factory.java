/*
 * Supplies RegistrationPresenter instances from a DataManager provider.
 */
package com.quatalia.farmxtension.ui.newregister;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RegistrationPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegistrationPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static RegistrationPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RegistrationPresenter_Factory(dataManagerProvider);
  }

  public static RegistrationPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new RegistrationPresenter(dataManagerProvider.get());
  }

  /**
   * Builds a presenter directly from a ready DataManager, without going through a provider.
   */
  public static RegistrationPresenter newRegistrationPresenter(DataManager dataManager) {
    return new RegistrationPresenter(dataManager);
  }
}
