/*
 * Supplies TransactionFormActivity with its TransactionFormPresenter. The constructor stores the
 * Provider, and each injectMembers call pulls one presenter from it. That presenter is assigned to
 * the activity's package-visible mPresenter field through the static injectMPresenter, which can
 * also be called directly.
 */
package com.quatalia.farmxtension.ui.transaction.activity;

import com.quatalia.farmxtension.ui.transaction.TransactionFormPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionFormActivity_MembersInjector implements MembersInjector<TransactionFormActivity> {
  private final Provider<TransactionFormPresenter> mPresenterProvider;

  public TransactionFormActivity_MembersInjector(
      Provider<TransactionFormPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransactionFormActivity> create(
      Provider<TransactionFormPresenter> mPresenterProvider) {
    return new TransactionFormActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransactionFormActivity instance) {
    // One get() per injection; whether the presenter is shared depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TransactionFormActivity instance,
      TransactionFormPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
