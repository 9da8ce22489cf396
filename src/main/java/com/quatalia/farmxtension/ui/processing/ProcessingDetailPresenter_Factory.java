/*
 * Dagger factory for ProcessingDetailPresenter. get delegates to provideInstance, which takes a
 * DataManager from the provider and builds a new presenter on every call. create wraps a provider
 * in a factory, and newProcessingDetailPresenter builds a presenter from a DataManager already in
 * hand.
 */
package com.quatalia.farmxtension.ui.processing;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessingDetailPresenter_Factory implements Factory<ProcessingDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ProcessingDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ProcessingDetailPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static ProcessingDetailPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new ProcessingDetailPresenter_Factory(mDataManagerProvider);
  }

  public static ProcessingDetailPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    // The provider is asked for the DataManager only at build time.
    return new ProcessingDetailPresenter(mDataManagerProvider.get());
  }

  public static ProcessingDetailPresenter newProcessingDetailPresenter(DataManager mDataManager) {
    return new ProcessingDetailPresenter(mDataManager);
  }
}
