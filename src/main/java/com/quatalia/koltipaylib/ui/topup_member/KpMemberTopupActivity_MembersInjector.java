/*
 * Sets the presenter of KpMemberTopupActivity. injectMembers takes a KpMemberTopupPresenter from
 * the provider given to create and passes it to injectMPresenter, which writes the field.
 */
package com.quatalia.koltipaylib.ui.topup_member;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMemberTopupActivity}.
 *
 */
public final class KpMemberTopupActivity_MembersInjector implements MembersInjector<KpMemberTopupActivity> {
  private final Provider<KpMemberTopupPresenter> mPresenterProvider;

  public KpMemberTopupActivity_MembersInjector(
      Provider<KpMemberTopupPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMemberTopupActivity> create(
      Provider<KpMemberTopupPresenter> mPresenterProvider) {
    return new KpMemberTopupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMemberTopupActivity instance) {
    // One get per call, so a repeated injection replaces the activity's presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpMemberTopupActivity instance, KpMemberTopupPresenter presenter) {
    // Static, so it also works with a presenter obtained without the provider.
    instance.presenter = presenter;
  }
}
