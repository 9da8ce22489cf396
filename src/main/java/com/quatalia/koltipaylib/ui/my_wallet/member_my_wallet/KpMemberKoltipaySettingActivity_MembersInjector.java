/*
 * Gives the Koltipay settings activity a KpMemberMyWalletKpPresenter through its presenter field.
 * The provider is held from construction, and each injectMembers call asks it for one presenter.
 */
package com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMemberKoltipaySettingActivity}.
 *
 */
public final class KpMemberKoltipaySettingActivity_MembersInjector implements MembersInjector<KpMemberKoltipaySettingActivity> {
  private final Provider<KpMemberMyWalletKpPresenter> mPresenterProvider;

  public KpMemberKoltipaySettingActivity_MembersInjector(
      Provider<KpMemberMyWalletKpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMemberKoltipaySettingActivity> create(
      Provider<KpMemberMyWalletKpPresenter> mPresenterProvider) {
    return new KpMemberKoltipaySettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMemberKoltipaySettingActivity instance) {
    // Runs get() anew each time, so whether this activity shares a presenter with other screens
    // depends on the provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpMemberKoltipaySettingActivity instance, KpMemberMyWalletKpPresenter presenter) {
    instance.presenter = presenter;
  }
}
