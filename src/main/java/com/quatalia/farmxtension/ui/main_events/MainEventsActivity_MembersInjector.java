/*
 * Fills the three injected fields of MainEventsActivity. injectMembers asks each Provider for one
 * object and hands it to the matching static inject method, which assigns the field directly. This
 * mirrors the NewUI injector, except that the adapter type is MainEventAdapter. The static methods
 * can also be called alone to set one field with an existing object.
 */
package com.quatalia.farmxtension.ui.main_events;

import com.quatalia.farmxtension.ui.adapter.MainEventAdapter;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger field injector for MainEventsActivity. It assigns presenter, tracker and adapter directly,
 * so those fields must stay non-private and keep these names.
 */
public final class MainEventsActivity_MembersInjector implements MembersInjector<MainEventsActivity> {
  private final Provider<MainEventsPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> trackerProvider;

  private final Provider<MainEventAdapter> adapterProductProvider;

  public MainEventsActivity_MembersInjector(Provider<MainEventsPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider,
      Provider<MainEventAdapter> adapterProductProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trackerProvider = trackerProvider;
    this.adapterProductProvider = adapterProductProvider;
  }

  public static MembersInjector<MainEventsActivity> create(
      Provider<MainEventsPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider,
      Provider<MainEventAdapter> adapterProductProvider) {
    // Static factory equal to the constructor, returned as the MembersInjector interface type.
    return new MainEventsActivity_MembersInjector(mPresenterProvider, trackerProvider, adapterProductProvider);
  }

  @Override
  public void injectMembers(MainEventsActivity instance) {
    // Calls get on each provider once per injection, presenter first, then tracker, then adapter.
    // If a provider throws, the fields after it stay unset.
    injectMPresenter(instance, mPresenterProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectAdapterProduct(instance, adapterProductProvider.get());
  }

  public static void injectMPresenter(MainEventsActivity instance, MainEventsPresenter mPresenter) {
    instance.mainEventsPresenter = mPresenter;
  }

  public static void injectTracker(MainEventsActivity instance, TrackingPresenter tracker) {
    instance.trackingPresenter = tracker;
  }

  /**
   * Although the parameter is called adapterProduct, the field it writes is mainEventAdapter.
   */
  public static void injectAdapterProduct(MainEventsActivity instance,
      MainEventAdapter adapterProduct) {
    instance.mainEventAdapter = adapterProduct;
  }
}
