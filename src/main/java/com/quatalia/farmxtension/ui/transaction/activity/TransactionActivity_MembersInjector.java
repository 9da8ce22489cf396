/*
 * Supplies TransactionActivity with its presenter. The constructor stores the Provider. Each
 * injectMembers call takes one value from it and writes that value straight into the activity's
 * mPresenter field, so the field must be visible from this package. The static injectMPresenter
 * sets the same field without needing an injector instance.
 */
package com.quatalia.farmxtension.ui.transaction.activity;

import com.quatalia.farmxtension.ui.transaction.TransactionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionActivity_MembersInjector implements MembersInjector<TransactionActivity> {
  private final Provider<TransactionPresenter> mPresenterProvider;

  public TransactionActivity_MembersInjector(Provider<TransactionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransactionActivity> create(
      Provider<TransactionPresenter> mPresenterProvider) {
    return new TransactionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransactionActivity instance) {
    // get() is asked once per injection, so whether activities share one presenter depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TransactionActivity instance,
      TransactionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
