/*
 * Supplies a MainEventMenuActivity with its presenter, tracking presenter and menu adapter by
 * writing them straight into the activity's fields. injectMembers pulls one object from each
 * Provider and hands it to a static setter. Those static setters can also be called on their own
 * to set a single field.
 */
package com.quatalia.farmxtension.ui.main_events;

import com.quatalia.farmxtension.ui.adapter.MainEventMenuAdapter;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainEventMenuActivity_MembersInjector implements MembersInjector<MainEventMenuActivity> {
  private final Provider<MainEventMenuPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> trackerProvider;

  private final Provider<MainEventMenuAdapter> adapterMenuProvider;

  public MainEventMenuActivity_MembersInjector(
      Provider<MainEventMenuPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider,
      Provider<MainEventMenuAdapter> adapterMenuProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trackerProvider = trackerProvider;
    this.adapterMenuProvider = adapterMenuProvider;
  }

  public static MembersInjector<MainEventMenuActivity> create(
      Provider<MainEventMenuPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider,
      Provider<MainEventMenuAdapter> adapterMenuProvider) {
    return new MainEventMenuActivity_MembersInjector(mPresenterProvider, trackerProvider, adapterMenuProvider);
  }

  @Override
  public void injectMembers(MainEventMenuActivity instance) {
    // Providers are queried in this fixed order, presenter, then tracker, then adapter, each once
    // per call; calling injectMembers again replaces all three fields.
    injectMPresenter(instance, mPresenterProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectAdapterMenu(instance, adapterMenuProvider.get());
  }

  public static void injectMPresenter(MainEventMenuActivity instance,
      MainEventMenuPresenter mPresenter) {
    // Plain field assignment, so the field must be visible from this package; the parameter
    // mPresenter is stored in the field named presenter.
    instance.presenter = mPresenter;
  }

  public static void injectTracker(MainEventMenuActivity instance, TrackingPresenter tracker) {
    instance.trackingPresenter = tracker;
  }

  public static void injectAdapterMenu(MainEventMenuActivity instance,
      MainEventMenuAdapter adapterMenu) {
    instance.adapter = adapterMenu;
  }
}
