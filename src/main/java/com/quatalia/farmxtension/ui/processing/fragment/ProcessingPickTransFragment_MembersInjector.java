/*
 * Sets the TransactionPresenter field of a ProcessingPickTransFragment, taking the value from a
 * Dagger Provider in injectMembers or directly through the static injectMPresenter.
 */
package com.quatalia.farmxtension.ui.processing.fragment;

import com.quatalia.farmxtension.ui.transaction.TransactionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessingPickTransFragment_MembersInjector implements MembersInjector<ProcessingPickTransFragment> {
  private final Provider<TransactionPresenter> mPresenterProvider;

  public ProcessingPickTransFragment_MembersInjector(
      Provider<TransactionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProcessingPickTransFragment> create(
      Provider<TransactionPresenter> mPresenterProvider) {
    return new ProcessingPickTransFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Writes the field directly, so the field must stay visible to this package; no null check is
   * made.
   */
  public static void injectMPresenter(ProcessingPickTransFragment instance,
      TransactionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Calls the provider each time, so injecting twice may put a different presenter instance in
   * place.
   */
  @Override
  public void injectMembers(ProcessingPickTransFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }
}
