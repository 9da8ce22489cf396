/*
 * Gives KpMemberRegistrationNewActivity its memberPresenter. injectMembers asks the stored
 * provider for a KpMemberRegistrationNewPresenter, and the static injectMPresenter writes it into
 * the activity.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMemberRegistrationNewActivity}.
 *
 */
public final class KpMemberRegistrationNewActivity_MembersInjector implements MembersInjector<KpMemberRegistrationNewActivity> {
  private final Provider<KpMemberRegistrationNewPresenter> mPresenterProvider;

  public KpMemberRegistrationNewActivity_MembersInjector(
      Provider<KpMemberRegistrationNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMemberRegistrationNewActivity> create(
      Provider<KpMemberRegistrationNewPresenter> mPresenterProvider) {
    return new KpMemberRegistrationNewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMemberRegistrationNewActivity instance) {
    // A new get each time; injecting the same activity twice replaces the earlier presenter with
    // whatever the provider returns.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private memberPresenter field.
   */
  public static void injectMPresenter(
      KpMemberRegistrationNewActivity instance, KpMemberRegistrationNewPresenter presenter) {
    // Static, so a caller holding a presenter can set it without a provider.
    instance.memberPresenter = presenter;
  }
}
