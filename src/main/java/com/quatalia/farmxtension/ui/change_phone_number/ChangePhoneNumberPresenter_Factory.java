/*
 * Supplies ChangePhoneNumberPresenter instances for Dagger. get() and provideInstance build a
 * presenter from the provider's current DataManager, create wraps a provider in a factory, and
 * newChangePhoneNumberPresenter builds one from a DataManager given directly.
 */
package com.quatalia.farmxtension.ui.change_phone_number;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePhoneNumberPresenter_Factory implements Factory<ChangePhoneNumberPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ChangePhoneNumberPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChangePhoneNumberPresenter get() {
    // Every get() makes a new presenter; nothing is cached here.
    return provideInstance(dataManagerProvider);
  }

  public static ChangePhoneNumberPresenter provideInstance(
      Provider<DataManager> dataManagerProvider) {
    return new ChangePhoneNumberPresenter(dataManagerProvider.get());
  }

  public static ChangePhoneNumberPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new ChangePhoneNumberPresenter_Factory(dataManagerProvider);
  }

  public static ChangePhoneNumberPresenter newChangePhoneNumberPresenter(DataManager dataManager) {
    return new ChangePhoneNumberPresenter(dataManager);
  }
}
