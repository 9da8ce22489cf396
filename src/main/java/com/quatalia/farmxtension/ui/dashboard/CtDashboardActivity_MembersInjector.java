/*
 * Fills a CtDashboardActivity's mPresenter and mDataManager fields from two providers.
 * injectMembers takes one value from each provider, presenter first and then the data manager, and
 * writes each one straight into the activity field through the matching static helper.
 */
package com.quatalia.farmxtension.ui.dashboard;

import com.quatalia.farmxtension.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CtDashboardActivity_MembersInjector implements MembersInjector<CtDashboardActivity> {
  private final Provider<CtDashboardPresenter> mPresenterProvider;

  private final Provider<DataManager> mDataManagerProvider;

  public CtDashboardActivity_MembersInjector(Provider<CtDashboardPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<CtDashboardActivity> create(
      Provider<CtDashboardPresenter> mPresenterProvider, Provider<DataManager> mDataManagerProvider) {
    return new CtDashboardActivity_MembersInjector(mPresenterProvider, mDataManagerProvider);
  }

  /**
   * Each call asks the providers again, so injecting the same activity twice can replace both
   * fields; whether the new values are the same instances depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(CtDashboardActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMPresenter(CtDashboardActivity instance, CtDashboardPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMDataManager(CtDashboardActivity instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
