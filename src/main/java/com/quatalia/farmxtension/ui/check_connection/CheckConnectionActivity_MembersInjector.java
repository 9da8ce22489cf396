/*
 * Dagger members injector that fills CheckConnectionActivity's injected fields from three
 * providers. injectMembers takes one instance from each provider per call and assigns the
 * presenter, tracker and menu adapter through the static inject methods. Those methods write the
 * activity's package-visible fields directly.
 */
package com.quatalia.farmxtension.ui.check_connection;

import com.quatalia.farmxtension.ui.adapter.MainEventMenuAdapter;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckConnectionActivity_MembersInjector implements MembersInjector<CheckConnectionActivity> {
  private final Provider<CheckConnectionPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> trackerProvider;

  private final Provider<MainEventMenuAdapter> adapterMenuProvider;

  public CheckConnectionActivity_MembersInjector(
      Provider<CheckConnectionPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider,
      Provider<MainEventMenuAdapter> adapterMenuProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trackerProvider = trackerProvider;
    this.adapterMenuProvider = adapterMenuProvider;
  }

  public static MembersInjector<CheckConnectionActivity> create(
      Provider<CheckConnectionPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider,
      Provider<MainEventMenuAdapter> adapterMenuProvider) {
    return new CheckConnectionActivity_MembersInjector(
        mPresenterProvider, trackerProvider, adapterMenuProvider);
  }

  @Override
  public void injectMembers(CheckConnectionActivity instance) {
    // Each provider's get runs once per injected activity; the three assignments are independent
    // of one another.
    injectMPresenter(instance, mPresenterProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectAdapterMenu(instance, adapterMenuProvider.get());
  }

  /**
   * Static so a component can set a single field; the direct write is why the activity's field
   * cannot be private.
   */
  public static void injectMPresenter(
      CheckConnectionActivity instance, CheckConnectionPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  public static void injectTracker(CheckConnectionActivity instance, TrackingPresenter tracker) {
    instance.tracker = tracker;
  }

  public static void injectAdapterMenu(
      CheckConnectionActivity instance, MainEventMenuAdapter adapterMenu) {
    instance.menuAdapter = adapterMenu;
  }
}
