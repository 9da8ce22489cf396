/*
 * Fills the OTP activity's presenter field. injectMembers gets a KpOtpKoltipayPresenter from the
 * provider and passes it to the static injectMPresenter, which can also be called directly with a
 * presenter built by hand.
 */
package com.quatalia.koltipaylib.ui.otp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpOtpKoltipayActivity}.
 *
 */
public final class KpOtpKoltipayActivity_MembersInjector implements MembersInjector<KpOtpKoltipayActivity> {
  private final Provider<KpOtpKoltipayPresenter> mPresenterProvider;

  public KpOtpKoltipayActivity_MembersInjector(
      Provider<KpOtpKoltipayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpOtpKoltipayActivity> create(
      Provider<KpOtpKoltipayPresenter> mPresenterProvider) {
    return new KpOtpKoltipayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpOtpKoltipayActivity instance) {
    // Asks the provider on each call, so injecting twice may give a different presenter unless the
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpOtpKoltipayActivity instance, KpOtpKoltipayPresenter presenter) {
    instance.presenter = presenter;
  }
}
