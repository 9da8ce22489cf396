/*
 * Dagger members injector that fills three fields of a MainEventFragmentTablet: the events
 * presenter, the tracking presenter and the event adapter. The constructor or create keeps one
 * Provider per field. Each injectMembers call asks every provider for a value and passes it to the
 * matching static inject method. Those methods write the fields directly, so the fields must be
 * visible from this package.
 */
package com.quatalia.farmxtension.ui.main_events.tablet;

import com.quatalia.farmxtension.ui.adapter.MainEventAdapterNewUI;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;
import com.quatalia.farmxtension.ui.main_events.MainEventsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainEventFragmentTablet_MembersInjector
        implements MembersInjector<MainEventFragmentTablet> {
  private final Provider<MainEventsPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> trackerProvider;

  private final Provider<MainEventAdapterNewUI> adapterProductProvider;

  public MainEventFragmentTablet_MembersInjector(
      Provider<MainEventsPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider,
      Provider<MainEventAdapterNewUI> adapterProductProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trackerProvider = trackerProvider;
    this.adapterProductProvider = adapterProductProvider;
  }

  public static MembersInjector<MainEventFragmentTablet> create(
      Provider<MainEventsPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider,
      Provider<MainEventAdapterNewUI> adapterProductProvider) {
    return new MainEventFragmentTablet_MembersInjector(mPresenterProvider, trackerProvider, adapterProductProvider);
  }

  @Override
  public void injectMembers(MainEventFragmentTablet instance) {
    // A fresh get() runs on every injection, so whether two fragments share an instance depends on
    // how each binding is scoped, not on this class. Fields are set in the order presenter,
    // tracker, adapter.
    injectMPresenter(instance, mPresenterProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectAdapterProduct(instance, adapterProductProvider.get());
  }

  public static void injectMPresenter(MainEventFragmentTablet instance,
      MainEventsPresenter mPresenter) {
    // The value passed as mPresenter ends up in the field eventsPresenter, so renaming that field
    // means changing this assignment too.
    instance.eventsPresenter = mPresenter;
  }

  public static void injectTracker(MainEventFragmentTablet instance, TrackingPresenter tracker) {
    instance.trackingPresenter = tracker;
  }

  public static void injectAdapterProduct(MainEventFragmentTablet instance,
      MainEventAdapterNewUI adapterProduct) {
    instance.mainEventAdapter = adapterProduct;
  }
}
