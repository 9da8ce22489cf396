/*
 * Sets FragmentResetPassword's only @Inject field, trackingPresenter, from a provider, taking a
 * fresh get() on each injectMembers call. The static injectTracker writes the package-private
 * field directly and can also be called on its own.
 */
package com.quatalia.farmxtension.ui.forget_password.new_ui;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentResetPassword_MembersInjector implements MembersInjector<FragmentResetPassword> {
  private final Provider<TrackingPresenter> trackerProvider;

  public FragmentResetPassword_MembersInjector(Provider<TrackingPresenter> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<FragmentResetPassword> create(
      Provider<TrackingPresenter> trackerProvider) {
    return new FragmentResetPassword_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(FragmentResetPassword instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(FragmentResetPassword instance, TrackingPresenter tracker) {
    instance.trackingPresenter = tracker;
  }
}
