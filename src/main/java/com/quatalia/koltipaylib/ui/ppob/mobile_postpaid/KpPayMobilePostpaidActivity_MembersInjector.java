/*
 * Injects a KpPayMobilePostpaidPresenter into KpPayMobilePostpaidActivity for Dagger. Each
 * injectMembers call asks the provider for one presenter and writes it into the activity's
 * presenter field through injectMPresenter.
 */
package com.quatalia.koltipaylib.ui.ppob.mobile_postpaid;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpPayMobilePostpaidActivity}.
 *
 */
public final class KpPayMobilePostpaidActivity_MembersInjector implements MembersInjector<KpPayMobilePostpaidActivity> {
  private final Provider<KpPayMobilePostpaidPresenter> mPresenterProvider;

  public KpPayMobilePostpaidActivity_MembersInjector(
      Provider<KpPayMobilePostpaidPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Equivalent to calling the constructor, with the result typed as the MembersInjector interface.
   */
  public static MembersInjector<KpPayMobilePostpaidActivity> create(
      Provider<KpPayMobilePostpaidPresenter> mPresenterProvider) {
    return new KpPayMobilePostpaidActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpPayMobilePostpaidActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpPayMobilePostpaidActivity instance, KpPayMobilePostpaidPresenter presenter) {
    // Assigned without a null check, so a null presenter passed here is stored as is.
    instance.presenter = presenter;
  }
}
