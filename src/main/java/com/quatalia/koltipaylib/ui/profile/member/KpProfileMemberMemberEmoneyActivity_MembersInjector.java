/*
 * Fills the presenter field of KpProfileMemberMemberEmoneyActivity through Dagger's
 * MembersInjector contract. create stores the presenter provider, and injectMembers fetches one
 * presenter from it and hands it to the static injectMPresenter, which does the assignment.
 */
package com.quatalia.koltipaylib.ui.profile.member;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpProfileMemberMemberEmoneyActivity}.
 *
 */
public final class KpProfileMemberMemberEmoneyActivity_MembersInjector implements MembersInjector<KpProfileMemberMemberEmoneyActivity> {
  private final Provider<KpProfileMemberEmoneyPresenter> mPresenterProvider;

  public KpProfileMemberMemberEmoneyActivity_MembersInjector(
      Provider<KpProfileMemberEmoneyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpProfileMemberMemberEmoneyActivity> create(
      Provider<KpProfileMemberEmoneyPresenter> mPresenterProvider) {
    return new KpProfileMemberMemberEmoneyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpProfileMemberMemberEmoneyActivity instance) {
    // The provider is asked again on every call, so two injected activities get the same presenter
    // only if that provider returns one instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpProfileMemberMemberEmoneyActivity instance, KpProfileMemberEmoneyPresenter presenter) {
    instance.presenter = presenter;
  }
}
