/*
 * A Dagger MembersInjector that fills the activity's two @Inject fields. injectMembers asks each
 * Provider for an instance each time it is called, so the providers decide whether that instance
 * is shared or new.
 */
package com.quatalia.farmxtension.ui.update_password;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePasswordActivity_MembersInjector implements MembersInjector<UpdatePasswordActivity> {
  private final Provider<UpdatePasswordPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> mTrackPresenterProvider;

  public UpdatePasswordActivity_MembersInjector(
      Provider<UpdatePasswordPresenter> mPresenterProvider,
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTrackPresenterProvider = mTrackPresenterProvider;
  }

  public static MembersInjector<UpdatePasswordActivity> create(
      Provider<UpdatePasswordPresenter> mPresenterProvider,
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    return new UpdatePasswordActivity_MembersInjector(mPresenterProvider, mTrackPresenterProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordActivity instance) {
    // Sets the presenter first, then the tracking presenter. Both are set by direct field
    // assignment, so these fields cannot be private.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTrackPresenter(instance, mTrackPresenterProvider.get());
  }

  /**
   * This static setter lets injection code fill one field without holding an injector instance.
   */
  public static void injectMPresenter(UpdatePasswordActivity instance,
      UpdatePasswordPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMTrackPresenter(UpdatePasswordActivity instance,
      TrackingPresenter mTrackPresenter) {
    instance.mTrackPresenter = mTrackPresenter;
  }
}
