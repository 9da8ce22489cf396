/*
 * Fills the injected fields of a SubEventsActivity with its presenter, tracking presenter and
 * MainEventAdapter. injectMembers takes one instance from each provider, in the order presenter,
 * tracker, adapter, and hands it to a static setter. The setters assign package-visible fields
 * directly, so those fields cannot be private. The activity's field is named presenter, while here
 * it is passed as mPresenter.
 */
package com.quatalia.farmxtension.ui.sub_events;

import com.quatalia.farmxtension.ui.adapter.MainEventAdapter;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubEventsActivity_MembersInjector implements MembersInjector<SubEventsActivity> {
  private final Provider<SubEventsPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> trackerProvider;

  private final Provider<MainEventAdapter> adapterProductProvider;

  public SubEventsActivity_MembersInjector(Provider<SubEventsPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider,
      Provider<MainEventAdapter> adapterProductProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trackerProvider = trackerProvider;
    this.adapterProductProvider = adapterProductProvider;
  }

  /**
   * Only stores the providers; no dependency is created until injectMembers is called.
   */
  public static MembersInjector<SubEventsActivity> create(
      Provider<SubEventsPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider,
      Provider<MainEventAdapter> adapterProductProvider) {
    return new SubEventsActivity_MembersInjector(mPresenterProvider, trackerProvider, adapterProductProvider);
  }

  @Override
  public void injectMembers(SubEventsActivity instance) {
    // Calls get() on every injection, so a fresh presenter is made per activity unless its
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectAdapterProduct(instance, adapterProductProvider.get());
  }

  /**
   * Public static so a component can set this one field without going through a full injector.
   */
  public static void injectMPresenter(SubEventsActivity instance, SubEventsPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  public static void injectTracker(SubEventsActivity instance, TrackingPresenter tracker) {
    instance.trackingPresenter = tracker;
  }

  public static void injectAdapterProduct(SubEventsActivity instance,
      MainEventAdapter adapterProduct) {
    instance.mainEventAdapter = adapterProduct;
  }
}
