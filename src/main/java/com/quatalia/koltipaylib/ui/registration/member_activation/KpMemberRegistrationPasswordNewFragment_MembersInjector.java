/*
 * Injects the presenter of KpMemberRegistrationPasswordNewFragment. The provider from create is
 * kept, and each injectMembers call fetches a presenter and passes it to injectMPresenter, which
 * assigns it directly.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMemberRegistrationPasswordNewFragment}.
 *
 */
public final class KpMemberRegistrationPasswordNewFragment_MembersInjector implements MembersInjector<KpMemberRegistrationPasswordNewFragment> {
  private final Provider<KpMemberRegistrationNewPresenter> mPresenterProvider;

  public KpMemberRegistrationPasswordNewFragment_MembersInjector(
      Provider<KpMemberRegistrationNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMemberRegistrationPasswordNewFragment> create(
      Provider<KpMemberRegistrationNewPresenter> mPresenterProvider) {
    return new KpMemberRegistrationPasswordNewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMemberRegistrationPasswordNewFragment instance) {
    // The fragment shares a presenter with the other registration screens only when the provider
    // hands out a single instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpMemberRegistrationPasswordNewFragment instance, KpMemberRegistrationNewPresenter presenter) {
    // Direct field access ties this class to the fragment's package.
    instance.presenter = presenter;
  }
}
