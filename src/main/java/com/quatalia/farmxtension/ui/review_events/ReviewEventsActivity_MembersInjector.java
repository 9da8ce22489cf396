/*
 * Fills the presenter and tracker fields of a ReviewEventsActivity. injectMembers takes one value
 * from each provider per call and assigns it, while the static inject methods set a field directly
 * from a value the caller already holds. The fields are assigned directly, so they must be visible
 * from this package.
 */
package com.quatalia.farmxtension.ui.review_events;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewEventsActivity_MembersInjector implements MembersInjector<ReviewEventsActivity> {
  private final Provider<ReviewEventsPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> trackerProvider;

  public ReviewEventsActivity_MembersInjector(Provider<ReviewEventsPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ReviewEventsActivity> create(
      Provider<ReviewEventsPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider) {
    return new ReviewEventsActivity_MembersInjector(mPresenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ReviewEventsActivity instance) {
    // Both providers are asked again on every call, so whether activities share a presenter or
    // tracker depends on how those providers are scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectMPresenter(ReviewEventsActivity instance,
      ReviewEventsPresenter reviewEventsPresenter) {
    instance.reviewEventsPresenter = reviewEventsPresenter;
  }

  public static void injectTracker(ReviewEventsActivity instance,
      TrackingPresenter trackingPresenter) {
    instance.trackingPresenter = trackingPresenter;
  }
}
