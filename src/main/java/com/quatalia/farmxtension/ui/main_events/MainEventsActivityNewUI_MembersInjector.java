/*
 * Fills the three injected fields of MainEventsActivityNewUI. injectMembers asks each Provider for
 * one object and passes it to the matching static inject method, which writes the activity field
 * directly. The static methods also work on their own when a ready object is at hand. The
 * providers are held for the injector's lifetime and are asked again on every injectMembers call,
 * so each injection may receive new objects, depending on the providers.
 */
package com.quatalia.farmxtension.ui.main_events;

import com.quatalia.farmxtension.ui.adapter.MainEventAdapterNewUI;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger field injector for MainEventsActivityNewUI. It assigns presenter, tracker and adapter directly,
 * so those fields must stay non-private and keep these names.
 */
public final class MainEventsActivityNewUI_MembersInjector implements MembersInjector<MainEventsActivityNewUI> {
  private final Provider<MainEventsPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> trackerProvider;

  private final Provider<MainEventAdapterNewUI> adapterProductProvider;

  public MainEventsActivityNewUI_MembersInjector(Provider<MainEventsPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider,
      Provider<MainEventAdapterNewUI> adapterProductProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trackerProvider = trackerProvider;
    this.adapterProductProvider = adapterProductProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers can refer to the
   * MembersInjector interface type only.
   */
  public static MembersInjector<MainEventsActivityNewUI> create(
      Provider<MainEventsPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider,
      Provider<MainEventAdapterNewUI> adapterProductProvider) {
    return new MainEventsActivityNewUI_MembersInjector(mPresenterProvider, trackerProvider, adapterProductProvider);
  }

  @Override
  public void injectMembers(MainEventsActivityNewUI instance) {
    // Each call to injectMembers calls get once per provider, in this order: presenter, tracker,
    // adapter. An exception from a provider stops the later fields from being set.
    injectMPresenter(instance, mPresenterProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectAdapterProduct(instance, adapterProductProvider.get());
  }

  public static void injectMPresenter(MainEventsActivityNewUI instance, MainEventsPresenter mPresenter) {
    instance.mainEventsPresenter = mPresenter;
  }

  public static void injectTracker(MainEventsActivityNewUI instance, TrackingPresenter tracker) {
    instance.trackingPresenter = tracker;
  }

  public static void injectAdapterProduct(MainEventsActivityNewUI instance,
      MainEventAdapterNewUI adapterProduct) {
    instance.mainEventAdapter = adapterProduct;
  }
}
