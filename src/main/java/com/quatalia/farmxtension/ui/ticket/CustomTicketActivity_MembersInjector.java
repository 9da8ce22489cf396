/*
 * Injects CustomTicketActivity's tracking presenter for Dagger. injectMembers fetches a
 * TrackingPresenter from the provider held since construction and writes it through the static
 * helper, which can also be called directly with a ready instance. The activity attaches the
 * presenter in onCreate right after injection, so this must run first.
 */
package com.quatalia.farmxtension.ui.ticket;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomTicketActivity_MembersInjector implements MembersInjector<CustomTicketActivity> {
  private final Provider<TrackingPresenter> mTrackPresenterProvider;

  public CustomTicketActivity_MembersInjector(
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    this.mTrackPresenterProvider = mTrackPresenterProvider;
  }

  public static MembersInjector<CustomTicketActivity> create(
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    return new CustomTicketActivity_MembersInjector(mTrackPresenterProvider);
  }

  @Override
  public void injectMembers(CustomTicketActivity instance) {
    // A fresh value is fetched from the provider on each injection.
    injectMTrackPresenter(instance, mTrackPresenterProvider.get());
  }

  public static void injectMTrackPresenter(CustomTicketActivity instance,
      TrackingPresenter mTrackPresenter) {
    instance.trackingPresenter = mTrackPresenter;
  }
}
