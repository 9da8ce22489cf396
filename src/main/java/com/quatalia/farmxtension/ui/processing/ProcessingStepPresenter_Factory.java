/*
 * Dagger factory for ProcessingStepPresenter. get delegates to provideInstance, which fetches a
 * DataManager from the provider and constructs a new presenter each time. create wraps a provider
 * in a factory, and newProcessingStepPresenter builds a presenter from a DataManager passed in
 * directly.
 */
package com.quatalia.farmxtension.ui.processing;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessingStepPresenter_Factory implements Factory<ProcessingStepPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ProcessingStepPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ProcessingStepPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ProcessingStepPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ProcessingStepPresenter_Factory(mDataManagerProvider);
  }

  public static ProcessingStepPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // The provider is queried only when a presenter is built.
    return new ProcessingStepPresenter(mDataManagerProvider.get());
  }

  public static ProcessingStepPresenter newProcessingStepPresenter(DataManager mDataManager) {
    return new ProcessingStepPresenter(mDataManager);
  }
}
