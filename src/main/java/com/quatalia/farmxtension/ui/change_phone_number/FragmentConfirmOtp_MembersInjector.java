/*
 * Fills FragmentConfirmOtp's presenter and tracker fields. injectMembers takes a fresh value from
 * each provider on every call, and the static inject methods set each field on its own. It assigns
 * the fields directly, which requires them to be non-private in the fragment.
 */
package com.quatalia.farmxtension.ui.change_phone_number;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentConfirmOtp_MembersInjector implements MembersInjector<FragmentConfirmOtp> {
  private final Provider<ChangePhoneNumberPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> trackerProvider;

  public FragmentConfirmOtp_MembersInjector(
      Provider<ChangePhoneNumberPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<FragmentConfirmOtp> create(
      Provider<ChangePhoneNumberPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider) {
    return new FragmentConfirmOtp_MembersInjector(mPresenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(FragmentConfirmOtp instance) {
    // Each provider's get() is called once per injected fragment, presenter first and then
    // tracker.
    injectMPresenter(instance, mPresenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectMPresenter(
      FragmentConfirmOtp instance, ChangePhoneNumberPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  public static void injectTracker(FragmentConfirmOtp instance, TrackingPresenter tracker) {
    instance.tracker = tracker;
  }
}
