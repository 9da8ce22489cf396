/*
 * Dagger keeps one provider for the sign-in presenter and one for the tracking presenter, given to
 * create() or the constructor. Each injectMembers() call draws one value from each, presenter
 * first, and writes it through the matching static setter; the setters can also be called on their
 * own to set a single field without a provider.
 */
package com.quatalia.farmxtension.ui.signin;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SigninActivity.presenter and SigninActivity.trackingPresenter, which must therefore stay
 * non-private.
 */
public final class SigninActivity_MembersInjector implements MembersInjector<SigninActivity> {
  private final Provider<SigninPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> mTrackPresenterProvider;

  public SigninActivity_MembersInjector(Provider<SigninPresenter> mPresenterProvider,
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTrackPresenterProvider = mTrackPresenterProvider;
  }

  public static MembersInjector<SigninActivity> create(
      Provider<SigninPresenter> mPresenterProvider,
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    return new SigninActivity_MembersInjector(mPresenterProvider, mTrackPresenterProvider);
  }

  @Override
  public void injectMembers(SigninActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    // A fresh get() per injection; the binding decides whether the value is shared.
    injectMTrackPresenter(instance, mTrackPresenterProvider.get());
  }

  public static void injectMPresenter(SigninActivity instance, SigninPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  public static void injectMTrackPresenter(SigninActivity instance,
      TrackingPresenter mTrackPresenter) {
    instance.trackingPresenter = mTrackPresenter;
  }
}
