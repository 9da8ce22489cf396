/*
 * Dagger factory for ProcessingPresenter. get calls provideInstance, which pulls a DataManager
 * from the provider and constructs a new presenter on every call. create wraps a provider, and
 * newProcessingPresenter builds a presenter straight from a DataManager.
 */
package com.quatalia.farmxtension.ui.processing;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessingPresenter_Factory implements Factory<ProcessingPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ProcessingPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ProcessingPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ProcessingPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ProcessingPresenter_Factory(mDataManagerProvider);
  }

  public static ProcessingPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    // The provider is consulted at each build, not when the factory is made.
    return new ProcessingPresenter(mDataManagerProvider.get());
  }

  public static ProcessingPresenter newProcessingPresenter(DataManager mDataManager) {
    return new ProcessingPresenter(mDataManager);
  }
}
