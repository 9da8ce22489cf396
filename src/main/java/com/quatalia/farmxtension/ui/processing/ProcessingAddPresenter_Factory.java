/*
 * Dagger factory that builds ProcessingAddPresenter from a DataManager provider. get and
 * provideInstance ask the provider for a DataManager on every call and construct a new presenter
 * each time. newProcessingAddPresenter skips the provider and takes a DataManager directly.
 */
package com.quatalia.farmxtension.ui.processing;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessingAddPresenter_Factory implements Factory<ProcessingAddPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ProcessingAddPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ProcessingAddPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ProcessingAddPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ProcessingAddPresenter_Factory(mDataManagerProvider);
  }

  public static ProcessingAddPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // The provider is queried when a presenter is built, not when the factory is created.
    return new ProcessingAddPresenter(mDataManagerProvider.get());
  }

  public static ProcessingAddPresenter newProcessingAddPresenter(DataManager mDataManager) {
    return new ProcessingAddPresenter(mDataManager);
  }
}
