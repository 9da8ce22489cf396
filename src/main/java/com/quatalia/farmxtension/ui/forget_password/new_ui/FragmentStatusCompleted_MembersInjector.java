/*
 * Sets FragmentStatusCompleted's two @Inject fields, forgetPasswordPresenter and then
 * trackingPresenter. Each value comes from its provider through a fresh get() on every
 * injectMembers call. The static setters write the package-private fields directly, which works
 * because they share the package. Each setter can also be called on its own to set a single field.
 */
package com.quatalia.farmxtension.ui.forget_password.new_ui;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentStatusCompleted_MembersInjector implements MembersInjector<FragmentStatusCompleted> {
  private final Provider<ForgetIdOrPasswordPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> trackerProvider;

  public FragmentStatusCompleted_MembersInjector(
      Provider<ForgetIdOrPasswordPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<FragmentStatusCompleted> create(
      Provider<ForgetIdOrPasswordPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider) {
    return new FragmentStatusCompleted_MembersInjector(mPresenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(FragmentStatusCompleted instance) {
    // The presenter is set before the tracker. These are plain independent assignments, so their
    // order has no effect on the fragment.
    injectMPresenter(instance, mPresenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectMPresenter(FragmentStatusCompleted instance,
      ForgetIdOrPasswordPresenter mPresenter) {
    instance.forgetPasswordPresenter = mPresenter;
  }

  public static void injectTracker(FragmentStatusCompleted instance, TrackingPresenter tracker) {
    instance.trackingPresenter = tracker;
  }
}
