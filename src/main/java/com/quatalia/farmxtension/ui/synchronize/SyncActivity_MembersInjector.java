/*
 * Sets the two injected fields of a SyncActivity. injectMembers takes one instance from each
 * provider and hands it to the matching static method, which only assigns the field. Callers that
 * already hold the instances can use those static methods directly.
 */
package com.quatalia.farmxtension.ui.synchronize;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncActivity_MembersInjector implements MembersInjector<SyncActivity> {
  private final Provider<SyncPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> trackerProvider;

  public SyncActivity_MembersInjector(Provider<SyncPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SyncActivity> create(
      Provider<SyncPresenter> mPresenterProvider, Provider<TrackingPresenter> trackerProvider) {
    return new SyncActivity_MembersInjector(mPresenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(SyncActivity instance) {
    // The presenter is set before the tracker. Each call asks the providers again, so whether
    // instances are shared across injections depends on how the providers are scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectMPresenter(SyncActivity instance, SyncPresenter mPresenter) {
    instance.syncPresenter = mPresenter;
  }

  public static void injectTracker(SyncActivity instance, TrackingPresenter tracker) {
    instance.trackingPresenter = tracker;
  }
}
