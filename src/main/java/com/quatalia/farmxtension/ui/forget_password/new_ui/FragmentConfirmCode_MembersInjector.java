/*
 * Fills FragmentConfirmCode's two @Inject fields. injectMembers takes one instance from each
 * provider, the presenter first and then the tracker. The static helpers write the fields
 * directly, so those fields must stay visible within the package.
 */
package com.quatalia.farmxtension.ui.forget_password.new_ui;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentConfirmCode_MembersInjector implements
    MembersInjector<FragmentConfirmCode> {
  private final Provider<ForgetIdOrPasswordPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> trackerProvider;

  public FragmentConfirmCode_MembersInjector(
      Provider<ForgetIdOrPasswordPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(FragmentConfirmCode instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * create only stores the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<FragmentConfirmCode> create(
      Provider<ForgetIdOrPasswordPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider) {
    return new FragmentConfirmCode_MembersInjector(mPresenterProvider, trackerProvider);
  }

  /**
   * injectMPresenter writes the fragment's field named presenter.
   */
  public static void injectMPresenter(FragmentConfirmCode instance,
      ForgetIdOrPasswordPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  public static void injectTracker(FragmentConfirmCode instance, TrackingPresenter tracker) {
    instance.tracker = tracker;
  }
}
