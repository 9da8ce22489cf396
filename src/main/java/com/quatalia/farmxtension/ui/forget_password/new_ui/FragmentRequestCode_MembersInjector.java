/*
 * Sets FragmentRequestCode's two @Inject fields from providers, the presenter first and the
 * tracker second. Each injectMembers call takes a fresh get() from both providers. The static
 * inject methods write the package-private fields directly, which works because they share the
 * package. They can also be called on their own to set a single field.
 */
package com.quatalia.farmxtension.ui.forget_password.new_ui;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentRequestCode_MembersInjector implements MembersInjector<FragmentRequestCode> {
  private final Provider<ForgetIdOrPasswordPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> trackerProvider;

  public FragmentRequestCode_MembersInjector(Provider<ForgetIdOrPasswordPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<FragmentRequestCode> create(
      Provider<ForgetIdOrPasswordPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider) {
    return new FragmentRequestCode_MembersInjector(mPresenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(FragmentRequestCode instance) {
    // Whether get() returns a new or a shared presenter depends on the provider's scope, not on
    // this class.
    injectMPresenter(instance, mPresenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectMPresenter(FragmentRequestCode instance,
      ForgetIdOrPasswordPresenter mPresenter) {
    instance.forgetPasswordPresenter = mPresenter;
  }

  public static void injectTracker(FragmentRequestCode instance, TrackingPresenter tracker) {
    instance.trackingPresenter = tracker;
  }
}
