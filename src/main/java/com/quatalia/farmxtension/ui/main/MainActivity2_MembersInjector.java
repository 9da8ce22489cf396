/*
 * Sets the two presenter fields of a MainActivity2 for Dagger. injectMembers asks the
 * MainPresenter provider and then the TrackingPresenter provider for an instance. It stores them
 * in mPresenter and mTrackPresenter through the static inject helpers.
 */
package com.quatalia.farmxtension.ui.main;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity2_MembersInjector implements MembersInjector<MainActivity2> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> mTrackPresenterProvider;

  public MainActivity2_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTrackPresenterProvider = mTrackPresenterProvider;
  }

  public static MembersInjector<MainActivity2> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    return new MainActivity2_MembersInjector(mPresenterProvider, mTrackPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity2 instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTrackPresenter(instance, mTrackPresenterProvider.get());
  }

  /**
   * Writes straight into the field, so it needs package access to MainActivity2 and does no null
   * check on the presenter passed in.
   */
  public static void injectMPresenter(MainActivity2 instance, MainPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMTrackPresenter(MainActivity2 instance,
      TrackingPresenter mTrackPresenter) {
    instance.mTrackPresenter = mTrackPresenter;
  }
}
