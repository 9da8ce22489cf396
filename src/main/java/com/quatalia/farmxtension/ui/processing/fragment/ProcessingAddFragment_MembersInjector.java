/*
 * Fills the presenter field of a ProcessingAddFragment from a Dagger Provider, either through
 * injectMembers or through the static injectMPresenter for callers that already hold a presenter.
 */
package com.quatalia.farmxtension.ui.processing.fragment;

import com.quatalia.farmxtension.ui.processing.ProcessingAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessingAddFragment_MembersInjector implements MembersInjector<ProcessingAddFragment> {
  private final Provider<ProcessingAddPresenter> mPresenterProvider;

  public ProcessingAddFragment_MembersInjector(Provider<ProcessingAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProcessingAddFragment> create(
      Provider<ProcessingAddPresenter> mPresenterProvider) {
    return new ProcessingAddFragment_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(ProcessingAddFragment instance,
      ProcessingAddPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Asks the provider again on every call, so whether fragments share one presenter depends on how
   * that provider is bound.
   */
  @Override
  public void injectMembers(ProcessingAddFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }
}
