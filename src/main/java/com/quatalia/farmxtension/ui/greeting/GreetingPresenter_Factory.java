/*
 * Builds GreetingPresenter instances. get and provideInstance pull a DataManager from the provider
 * on every call and pass it to the constructor. create wraps a provider, and newGreetingPresenter
 * takes a DataManager that already exists.
 */
package com.quatalia.farmxtension.ui.greeting;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GreetingPresenter_Factory implements Factory<GreetingPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GreetingPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GreetingPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static GreetingPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    // A new presenter is built on each call, since this class keeps nothing between calls.
    return new GreetingPresenter(dataManagerProvider.get());
  }

  public static GreetingPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new GreetingPresenter_Factory(dataManagerProvider);
  }

  public static GreetingPresenter newGreetingPresenter(DataManager dataManager) {
    return new GreetingPresenter(dataManager);
  }
}
