/*
 * Supplies TransactionAddActivity with a TransactionFarmerPresenter. The constructor keeps the
 * Provider, and each injectMembers call pulls one value from it. That value is written directly
 * into the activity's package-visible mPresenter field through the static injectMPresenter, which
 * a caller may also use on its own.
 */
package com.quatalia.farmxtension.ui.transaction.activity;

import com.quatalia.farmxtension.ui.transaction.TransactionFarmerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionAddActivity_MembersInjector implements MembersInjector<TransactionAddActivity> {
  private final Provider<TransactionFarmerPresenter> mPresenterProvider;

  public TransactionAddActivity_MembersInjector(
      Provider<TransactionFarmerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransactionAddActivity> create(
      Provider<TransactionFarmerPresenter> mPresenterProvider) {
    return new TransactionAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransactionAddActivity instance) {
    // A fresh get() on every injection; whether the presenter is shared with other screens depends
    // on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TransactionAddActivity instance,
      TransactionFarmerPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
