/*
 * Sets the presenter of a KpTransferOptionActivity. The injector keeps a Provider; each
 * injectMembers call takes one presenter from it and passes it to injectMPresenter, which writes
 * the field. injectMPresenter can also be called directly with a presenter already in hand.
 */
package com.quatalia.koltipaylib.ui.transferoption;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpTransferOptionActivity}.
 *
 */
public final class KpTransferOptionActivity_MembersInjector implements MembersInjector<KpTransferOptionActivity> {
  /**
   * Kept for the injector's lifetime and asked again on every injection.
   */
  private final Provider<KpTransferOptionPresenter> mPresenterProvider;

  public KpTransferOptionActivity_MembersInjector(
      Provider<KpTransferOptionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpTransferOptionActivity> create(
      Provider<KpTransferOptionPresenter> mPresenterProvider) {
    return new KpTransferOptionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpTransferOptionActivity instance) {
    // get() runs on every call, so whether activities share a presenter depends on the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpTransferOptionActivity instance, KpTransferOptionPresenter presenter) {
    // Writes the field named presenter, with no null check.
    instance.presenter = presenter;
  }
}
