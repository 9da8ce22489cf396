/*
 * Dagger Factory for LoanPresenter. get() builds a new presenter from the DataManager supplied by
 * the provider on every call, and the static helpers do the same from a provider or from a
 * DataManager the caller already has.
 */
package com.quatalia.farmxtension.ui.loan.list;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoanPresenter_Factory implements Factory<LoanPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public LoanPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public LoanPresenter get() {
    return provideInstance(mDataManagerProvider);
  }

  public static LoanPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new LoanPresenter_Factory(mDataManagerProvider);
  }

  public static LoanPresenter provideInstance(Provider<DataManager> mDataManagerProvider) {
    return new LoanPresenter(mDataManagerProvider.get());
  }

  public static LoanPresenter newLoanPresenter(DataManager dataManager) {
    return new LoanPresenter(dataManager);
  }
}
