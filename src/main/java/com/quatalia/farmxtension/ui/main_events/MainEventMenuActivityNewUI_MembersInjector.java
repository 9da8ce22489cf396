/*
 * Dagger members injector that fills the activity's presenter, trackingPresenter and adapter
 * fields. injectMembers calls get() on each provider once per injection, in the order presenter,
 * tracker, adapter, and hands each result to a static method. Each static method assigns its field
 * directly, so those fields must be visible from this package.
 */
package com.quatalia.farmxtension.ui.main_events;

import com.quatalia.farmxtension.ui.adapter.MainEventMenuAdapterNewUI;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainEventMenuActivityNewUI_MembersInjector implements MembersInjector<MainEventMenuActivityNewUI> {
  private final Provider<MainEventMenuPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> trackerProvider;

  private final Provider<MainEventMenuAdapterNewUI> adapterMenuProvider;

  public MainEventMenuActivityNewUI_MembersInjector(Provider<MainEventMenuPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider,
      Provider<MainEventMenuAdapterNewUI> adapterMenuProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trackerProvider = trackerProvider;
    this.adapterMenuProvider = adapterMenuProvider;
  }

  /**
   * Only keeps the three providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<MainEventMenuActivityNewUI> create(
      Provider<MainEventMenuPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider,
      Provider<MainEventMenuAdapterNewUI> adapterMenuProvider) {
    return new MainEventMenuActivityNewUI_MembersInjector(mPresenterProvider, trackerProvider, adapterMenuProvider);
  }

  @Override
  public void injectMembers(MainEventMenuActivityNewUI instance) {
    // A scoped provider may return a shared object, while an unscoped one builds a new object on
    // each call.
    injectMPresenter(instance, mPresenterProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectAdapterMenu(instance, adapterMenuProvider.get());
  }

  public static void injectMPresenter(MainEventMenuActivityNewUI instance,
      MainEventMenuPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  public static void injectTracker(MainEventMenuActivityNewUI instance,
      TrackingPresenter tracker) {
    instance.trackingPresenter = tracker;
  }

  public static void injectAdapterMenu(MainEventMenuActivityNewUI instance,
      MainEventMenuAdapterNewUI adapterMenu) {
    instance.adapter = adapterMenu;
  }
}
