/*
 * Dagger factory for ForgetIdOrPasswordPresenter. get asks the DataManager provider for an
 * instance on each call and builds a new presenter from it, so the factory keeps no presenter of
 * its own.
 */
package com.quatalia.farmxtension.ui.forget_password.new_ui;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetIdOrPasswordPresenter_Factory implements Factory<ForgetIdOrPasswordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ForgetIdOrPasswordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgetIdOrPasswordPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static ForgetIdOrPasswordPresenter provideInstance(
      Provider<DataManager> dataManagerProvider) {
    return new ForgetIdOrPasswordPresenter(dataManagerProvider.get());
  }

  /**
   * create only stores the provider; nothing is built until get runs.
   */
  public static ForgetIdOrPasswordPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new ForgetIdOrPasswordPresenter_Factory(dataManagerProvider);
  }

  /**
   * Skips the provider and wraps a DataManager the caller already holds.
   */
  public static ForgetIdOrPasswordPresenter newForgetIdOrPasswordPresenter(DataManager dataManager) {
    return new ForgetIdOrPasswordPresenter(dataManager);
  }
}
