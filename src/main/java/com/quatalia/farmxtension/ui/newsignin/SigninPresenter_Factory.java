/*
 * Builds SigninPresenter instances for Dagger. get pulls a DataManager from the stored provider
 * and constructs a new presenter on every call. The static helpers either create the factory from
 * a provider or build a presenter from a DataManager directly, with no provider involved.
 */
package com.quatalia.farmxtension.ui.newsignin;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SigninPresenter_Factory implements Factory<SigninPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SigninPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SigninPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static SigninPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new SigninPresenter(dataManagerProvider.get());
  }

  public static SigninPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SigninPresenter_Factory(dataManagerProvider);
  }

  public static SigninPresenter newSigninPresenter(DataManager dataManager) {
    return new SigninPresenter(dataManager);
  }
}
