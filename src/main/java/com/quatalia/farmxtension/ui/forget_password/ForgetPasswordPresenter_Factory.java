/*
 * Builds ForgetPasswordPresenter instances from a DataManager provider. get delegates to
 * provideInstance, which asks the provider for a DataManager and constructs a new presenter on
 * every call, so no instance is cached here. newForgetPasswordPresenter does the same from a
 * DataManager already in hand, and create wraps a provider in a new factory.
 */
package com.quatalia.farmxtension.ui.forget_password;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ForgetPasswordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static ForgetPasswordPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new ForgetPasswordPresenter(dataManagerProvider.get());
  }

  public static ForgetPasswordPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ForgetPasswordPresenter_Factory(dataManagerProvider);
  }

  public static ForgetPasswordPresenter newForgetPasswordPresenter(DataManager dataManager) {
    return new ForgetPasswordPresenter(dataManager);
  }
}
