/*
 * Injects a TransactionPresenter into the mPresenter field of ProcessingPickTransActivity. create
 * wraps a provider. Each injectMembers call asks that provider for a presenter, so whether
 * instances are shared depends on the provider's scope. The static injectMPresenter lets a caller
 * assign a presenter directly without a provider.
 */
package com.quatalia.farmxtension.ui.processing.activity;

import com.quatalia.farmxtension.ui.transaction.TransactionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessingPickTransActivity_MembersInjector implements MembersInjector<ProcessingPickTransActivity> {
  private final Provider<TransactionPresenter> mPresenterProvider;

  public ProcessingPickTransActivity_MembersInjector(
      Provider<TransactionPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProcessingPickTransActivity> create(
      Provider<TransactionPresenter> mPresenterProvider) {

    return new ProcessingPickTransActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProcessingPickTransActivity instance) {

    // mPresenter has to be non-private for this direct assignment; the provider is queried anew on
    // every injection.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ProcessingPickTransActivity instance,
      TransactionPresenter mPresenter) {
    // A plain field write with no null check, so whatever the provider returns is stored as is.
    instance.mPresenter = mPresenter;
  }
}
