/*
 * Builds TransAddDetailPresenter instances for Dagger from a DataManager Provider. get() calls
 * provideInstance, which asks the provider again on every call, so each call yields a new
 * presenter. newTransAddDetailPresenter bypasses the provider for callers that already hold a
 * DataManager.
 */
package com.quatalia.farmxtension.ui.transaction.fragment;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransAddDetailPresenter_Factory implements Factory<TransAddDetailPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public TransAddDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public TransAddDetailPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static TransAddDetailPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new TransAddDetailPresenter_Factory(mDataManagerProvider);
  }

  public static TransAddDetailPresenter provideInstance(
      Provider<DataManager> mDataManagerProvider) {
    return new TransAddDetailPresenter(mDataManagerProvider.get());
  }

  public static TransAddDetailPresenter newTransAddDetailPresenter(DataManager mDataManager) {
    return new TransAddDetailPresenter(mDataManager);
  }
}
