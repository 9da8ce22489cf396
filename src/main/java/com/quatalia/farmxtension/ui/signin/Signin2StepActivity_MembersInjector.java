/*
 * Fills Signin2StepActivity's two @Inject fields, the sign-in and tracking presenters, from the
 * providers passed at construction.
 */
package com.quatalia.farmxtension.ui.signin;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Signin2StepActivity_MembersInjector implements MembersInjector<Signin2StepActivity> {
  private final Provider<SigninPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> mTrackPresenterProvider;

  public Signin2StepActivity_MembersInjector(Provider<SigninPresenter> mPresenterProvider,
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTrackPresenterProvider = mTrackPresenterProvider;
  }

  public static MembersInjector<Signin2StepActivity> create(
      Provider<SigninPresenter> mPresenterProvider,
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    return new Signin2StepActivity_MembersInjector(mPresenterProvider, mTrackPresenterProvider);
  }

  /**
   * Calls get() on each provider at every injection, so the providers' scopes decide whether
   * activities share presenter instances.
   */
  @Override
  public void injectMembers(Signin2StepActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTrackPresenter(instance, mTrackPresenterProvider.get());
  }

  /**
   * Writes straight to the field, which is why the activity's injected fields cannot be private.
   */
  public static void injectMPresenter(Signin2StepActivity instance,
      SigninPresenter mPresenter) {
    instance.signinPresenter = mPresenter;
  }

  public static void injectMTrackPresenter(Signin2StepActivity instance,
      TrackingPresenter mTrackPresenter) {
    instance.trackingPresenter = mTrackPresenter;
  }
}
