/*
 * Creates ReviewEventsPresenter instances for Dagger. get takes a DataManager from the provider
 * and builds a new presenter on each call. The static methods do the same from a provider, or
 * directly from a DataManager the caller already holds.
 */
package com.quatalia.farmxtension.ui.review_events;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewEventsPresenter_Factory implements Factory<ReviewEventsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ReviewEventsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReviewEventsPresenter get() {
    // The provider is asked on every call, so separate presenters share a DataManager only if the
    // provider returns the same instance.
    return provideInstance(dataManagerProvider);
  }

  public static ReviewEventsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ReviewEventsPresenter_Factory(dataManagerProvider);
  }

  public static ReviewEventsPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new ReviewEventsPresenter(dataManagerProvider.get());
  }

  public static ReviewEventsPresenter newReviewEventsPresenter(DataManager dataManager) {
    return new ReviewEventsPresenter(dataManager);
  }
}
