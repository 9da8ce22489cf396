/*
 * Dagger factory for RestorePresenter. get() asks the DataManager provider again on every call and
 * returns a new presenter each time, so any scoping is applied outside this class.
 * newRestorePresenter builds a presenter from a DataManager the caller already holds.
 */
package com.quatalia.farmxtension.ui.restore;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestorePresenter_Factory implements Factory<RestorePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RestorePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RestorePresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static RestorePresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new RestorePresenter(mDataManagerProvider.get());
  }

  public static RestorePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new RestorePresenter_Factory(mDataManagerProvider);
  }

  public static RestorePresenter newRestorePresenter(DataManager dataManager) {
    return new RestorePresenter(dataManager);
  }
}
