/*
 * Sets memberPresenter on KpMemberRegistrationDataNewFragment. The provider given to create is
 * kept in a field, and injectMembers takes one presenter from it per call and passes it to
 * injectMPresenter for the assignment.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpMemberRegistrationDataNewFragment}.
 *
 */
public final class KpMemberRegistrationDataNewFragment_MembersInjector implements MembersInjector<KpMemberRegistrationDataNewFragment> {
  private final Provider<KpMemberRegistrationNewPresenter> mPresenterProvider;

  public KpMemberRegistrationDataNewFragment_MembersInjector(
      Provider<KpMemberRegistrationNewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMemberRegistrationDataNewFragment> create(
      Provider<KpMemberRegistrationNewPresenter> mPresenterProvider) {
    return new KpMemberRegistrationDataNewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMemberRegistrationDataNewFragment instance) {
    // Each injected screen makes its own get call, so whether this fragment and the registration
    // activity share one presenter depends on the providers.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private memberPresenter field.
   */
  public static void injectMPresenter(
      KpMemberRegistrationDataNewFragment instance, KpMemberRegistrationNewPresenter presenter) {
    instance.memberPresenter = presenter;
  }
}
