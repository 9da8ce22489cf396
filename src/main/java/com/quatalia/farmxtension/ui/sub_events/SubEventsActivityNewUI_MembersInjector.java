/*
 * Fills the injected fields of a SubEventsActivityNewUI: its sub-events presenter, tracking
 * presenter and event adapter. injectMembers fetches each dependency from its provider exactly
 * once per call, in the order presenter, tracker, adapter, and passes it to a static setter. The
 * setters write package-visible fields directly, so those fields must stay non-private. The field
 * names differ from the setter names (injectMPresenter writes subEventsPresenter), so renaming a
 * field means updating its setter too.
 */
package com.quatalia.farmxtension.ui.sub_events;

import com.quatalia.farmxtension.ui.adapter.MainEventAdapterNewUI;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubEventsActivityNewUI_MembersInjector implements MembersInjector<SubEventsActivityNewUI> {
  private final Provider<SubEventsPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> trackerProvider;

  private final Provider<MainEventAdapterNewUI> adapterProductProvider;

  public SubEventsActivityNewUI_MembersInjector(Provider<SubEventsPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider,
      Provider<MainEventAdapterNewUI> adapterProductProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trackerProvider = trackerProvider;
    this.adapterProductProvider = adapterProductProvider;
  }

  /**
   * Only keeps the three providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<SubEventsActivityNewUI> create(
      Provider<SubEventsPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider,
      Provider<MainEventAdapterNewUI> adapterProductProvider) {
    return new SubEventsActivityNewUI_MembersInjector(mPresenterProvider, trackerProvider, adapterProductProvider);
  }

  @Override
  public void injectMembers(SubEventsActivityNewUI instance) {
    // Each injection calls get() again, so two activities share a dependency only if its provider
    // is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectAdapterProduct(instance, adapterProductProvider.get());
  }

  public static void injectMPresenter(SubEventsActivityNewUI instance,
      SubEventsPresenter mPresenter) {
    instance.subEventsPresenter = mPresenter;
  }

  public static void injectTracker(SubEventsActivityNewUI instance, TrackingPresenter tracker) {
    instance.trackingPresenter = tracker;
  }

  public static void injectAdapterProduct(SubEventsActivityNewUI instance,
      MainEventAdapterNewUI adapterProduct) {
    // Field name mainEventAdapter differs from the setter's adapterProduct name; both refer to the
    // same MainEventAdapterNewUI.
    instance.mainEventAdapter = adapterProduct;
  }
}
