package com.quatalia.farmxtension.ui.signin;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SigninPresenter. It builds a new presenter on every get(); the component
 * wraps it in DoubleCheck so the sign-in screens share one.
 */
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
