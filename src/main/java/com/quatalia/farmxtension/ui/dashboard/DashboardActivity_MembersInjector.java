/*
 * Fills a DashboardActivity's presenter, tracker and adapterProduct fields from three providers.
 * injectMembers takes one value from each provider, in that order, and assigns it through the
 * matching static helper. The activity uses these fields right after its inject call in onCreate,
 * so that call must come before any use.
 */
package com.quatalia.farmxtension.ui.dashboard;

import com.quatalia.farmxtension.ui.adapter.DashboardEventAdapter;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<DashboardPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> trackerProvider;

  private final Provider<DashboardEventAdapter> adapterProductProvider;

  public DashboardActivity_MembersInjector(Provider<DashboardPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider,
      Provider<DashboardEventAdapter> adapterProductProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trackerProvider = trackerProvider;
    this.adapterProductProvider = adapterProductProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<DashboardPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider,
      Provider<DashboardEventAdapter> adapterProductProvider) {
    return new DashboardActivity_MembersInjector(mPresenterProvider, trackerProvider, adapterProductProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectAdapterProduct(instance, adapterProductProvider.get());
  }

  /**
   * Although the helper is named after mPresenter, it writes the activity's presenter field.
   */
  public static void injectMPresenter(DashboardActivity instance,
      DashboardPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  public static void injectTracker(DashboardActivity instance, TrackingPresenter tracker) {
    instance.tracker = tracker;
  }

  public static void injectAdapterProduct(DashboardActivity instance,
      DashboardEventAdapter adapterProduct) {
    instance.adapterProduct = adapterProduct;
  }
}
