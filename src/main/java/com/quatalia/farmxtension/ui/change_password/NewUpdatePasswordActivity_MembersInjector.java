/*
 * Fills the two injected presenter fields of NewUpdatePasswordActivity. injectMembers takes one
 * instance from each stored provider and passes it to the matching static setter, which assigns
 * passwordPresenter or trackingPresenter directly, so neither field can be private. create builds
 * an injector from the two providers.
 */
package com.quatalia.farmxtension.ui.change_password;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewUpdatePasswordActivity_MembersInjector
    implements MembersInjector<NewUpdatePasswordActivity> {
  private final Provider<NewUpdatePasswordPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> mTrackPresenterProvider;

  public NewUpdatePasswordActivity_MembersInjector(
      Provider<NewUpdatePasswordPresenter> mPresenterProvider,
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTrackPresenterProvider = mTrackPresenterProvider;
  }

  public static MembersInjector<NewUpdatePasswordActivity> create(
      Provider<NewUpdatePasswordPresenter> mPresenterProvider,
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    return new NewUpdatePasswordActivity_MembersInjector(mPresenterProvider, mTrackPresenterProvider);
  }

  @Override
  public void injectMembers(NewUpdatePasswordActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTrackPresenter(instance, mTrackPresenterProvider.get());
  }

  /**
   * The static setters let a caller set a field with a presenter it already holds; the method and
   * parameter say mPresenter, but the field written is passwordPresenter.
   */
  public static void injectMPresenter(NewUpdatePasswordActivity instance,
      NewUpdatePasswordPresenter mPresenter) {
    instance.passwordPresenter = mPresenter;
  }

  public static void injectMTrackPresenter(NewUpdatePasswordActivity instance,
      TrackingPresenter mTrackPresenter) {
    instance.trackingPresenter = mTrackPresenter;
  }
}
