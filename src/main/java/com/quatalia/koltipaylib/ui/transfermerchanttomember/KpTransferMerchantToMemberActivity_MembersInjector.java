/*
 * Sets the presenter of a KpTransferMerchantToMemberActivity. create or the constructor keeps a
 * Provider, and each injectMembers call asks that provider for a presenter and passes it to
 * injectMPresenter, which writes the field. The static injectMPresenter can also be called on its
 * own with a presenter already in hand.
 */
package com.quatalia.koltipaylib.ui.transfermerchanttomember;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpTransferMerchantToMemberActivity}.
 *
 */
public final class KpTransferMerchantToMemberActivity_MembersInjector implements MembersInjector<KpTransferMerchantToMemberActivity> {
  /**
   * Held for the injector's lifetime and asked again on every injection.
   */
  private final Provider<KpTransferMerchantToMemberPresenter> mPresenterProvider;

  public KpTransferMerchantToMemberActivity_MembersInjector(
      Provider<KpTransferMerchantToMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpTransferMerchantToMemberActivity> create(
      Provider<KpTransferMerchantToMemberPresenter> mPresenterProvider) {
    return new KpTransferMerchantToMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpTransferMerchantToMemberActivity instance) {
    // get() runs once per call, so two activities get the same presenter only if the provider
    // returns the same object.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpTransferMerchantToMemberActivity instance, KpTransferMerchantToMemberPresenter presenter) {
    // The target field is named presenter, not mPresenter, and is written with no null check.
    instance.presenter = presenter;
  }
}
