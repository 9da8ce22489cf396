/*
 * Injects KpIdSelfDataFragment's presenter. The provider passed to create is kept, and each
 * injectMembers call takes a presenter from it and writes it through injectMPresenter.
 */
package com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpIdSelfDataFragment}.
 *
 */
public final class KpIdSelfDataFragment_MembersInjector implements MembersInjector<KpIdSelfDataFragment> {
  /**
   * Read once per injectMembers call.
   */
  private final Provider<KpUpgradeMemberPresenter> mPresenterProvider;

  public KpIdSelfDataFragment_MembersInjector(
      Provider<KpUpgradeMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpIdSelfDataFragment> create(
      Provider<KpUpgradeMemberPresenter> mPresenterProvider) {
    return new KpIdSelfDataFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpIdSelfDataFragment instance) {
    // The fragment shares a presenter with other upgrade steps only if the provider returns the
    // same one each time.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpIdSelfDataFragment instance, KpUpgradeMemberPresenter presenter) {
    instance.presenter = presenter;
  }
}
