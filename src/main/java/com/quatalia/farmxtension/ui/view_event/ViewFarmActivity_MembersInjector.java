/*
 * Assigns a ViewFarmActivity's presenter and tracker fields from two providers. injectMembers
 * takes one object from each provider and passes it to the matching static setter, which writes
 * the activity's package-visible field directly. The static setters can also be called on their
 * own with objects already in hand.
 */
package com.quatalia.farmxtension.ui.view_event;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewFarmActivity_MembersInjector implements MembersInjector<ViewFarmActivity> {
  private final Provider<ViewEventPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> trackerProvider;

  public ViewFarmActivity_MembersInjector(Provider<ViewEventPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ViewFarmActivity> create(
      Provider<ViewEventPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider) {
    return new ViewFarmActivity_MembersInjector(mPresenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ViewFarmActivity instance) {
    // The providers are asked again on every injection, so whether the same presenter or tracker
    // is handed out twice is up to the providers. The presenter is set before the tracker.
    injectMPresenter(instance, mPresenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectMPresenter(ViewFarmActivity instance, ViewEventPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  public static void injectTracker(ViewFarmActivity instance, TrackingPresenter tracker) {
    instance.tracker = tracker;
  }
}
