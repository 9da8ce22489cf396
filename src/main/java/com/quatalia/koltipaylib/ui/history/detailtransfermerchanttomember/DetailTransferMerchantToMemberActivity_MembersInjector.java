/*
 * Puts a presenter into the detail activity's presenter field, taking it from the provider passed
 * to the constructor or to create(). injectMembers must run before the activity touches presenter,
 * or that field is still null.
 */
package com.quatalia.koltipaylib.ui.history.detailtransfermerchanttomember;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link DetailTransferMerchantToMemberActivity}.
 *
 */
public final class DetailTransferMerchantToMemberActivity_MembersInjector implements MembersInjector<DetailTransferMerchantToMemberActivity> {
  private final Provider<DetailTransferMerchantToMemberPresenter> mPresenterProvider;

  public DetailTransferMerchantToMemberActivity_MembersInjector(
      Provider<DetailTransferMerchantToMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DetailTransferMerchantToMemberActivity> create(
      Provider<DetailTransferMerchantToMemberPresenter> mPresenterProvider) {
    return new DetailTransferMerchantToMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DetailTransferMerchantToMemberActivity instance) {
    // The provider is asked again on every call, so whether two injections share one presenter
    // depends on how the provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      DetailTransferMerchantToMemberActivity instance, DetailTransferMerchantToMemberPresenter presenter) {
    // There is no null check here; a null presenter is stored as is.
    instance.presenter = presenter;
  }
}
