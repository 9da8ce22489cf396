/*
 * Dagger member injector for TransAddFragment. injectMembers fetches a CollectionsPresenter and a
 * TransactionPresenter from their providers and writes them straight into the fragment's
 * mPresenter and mPresenterTransaction fields, in that order. Because these fields are assigned
 * directly, they must stay non-private and keep these types. The static inject methods let a
 * caller set either field on its own.
 */
package com.quatalia.farmxtension.ui.transaction.fragment;

import com.quatalia.farmxtension.ui.storage.CollectionsPresenter;
import com.quatalia.farmxtension.ui.transaction.TransactionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransAddFragment_MembersInjector implements MembersInjector<TransAddFragment> {
  private final Provider<CollectionsPresenter> mPresenterProvider;

  private final Provider<TransactionPresenter> mPresenterTransactionProvider;

  public TransAddFragment_MembersInjector(Provider<CollectionsPresenter> mPresenterProvider,
      Provider<TransactionPresenter> mPresenterTransactionProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mPresenterTransactionProvider = mPresenterTransactionProvider;
  }

  public static MembersInjector<TransAddFragment> create(
      Provider<CollectionsPresenter> mPresenterProvider,
      Provider<TransactionPresenter> mPresenterTransactionProvider) {
    return new TransAddFragment_MembersInjector(mPresenterProvider, mPresenterTransactionProvider);
  }

  @Override
  public void injectMembers(TransAddFragment instance) {
    // Each call asks the providers again, so injecting twice can hand the fragment new presenter
    // instances.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMPresenterTransaction(instance, mPresenterTransactionProvider.get());
  }

  public static void injectMPresenter(TransAddFragment instance,
      CollectionsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPresenterTransaction(TransAddFragment instance,
      TransactionPresenter mPresenterTransaction) {
    instance.mPresenterTransaction = mPresenterTransaction;
  }
}
