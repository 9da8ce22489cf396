/*
 * Supplies ProcessingStepFragment's presenter field from a Dagger Provider, either through
 * injectMembers or directly through the static injectMPresenter.
 */
package com.quatalia.farmxtension.ui.processing.fragment;

import com.quatalia.farmxtension.ui.processing.ProcessingStepPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessingStepFragment_MembersInjector implements MembersInjector<ProcessingStepFragment> {
  private final Provider<ProcessingStepPresenter> mPresenterProvider;

  public ProcessingStepFragment_MembersInjector(
      Provider<ProcessingStepPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProcessingStepFragment> create(
      Provider<ProcessingStepPresenter> mPresenterProvider) {
    return new ProcessingStepFragment_MembersInjector(mPresenterProvider);
  }

  /**
   * Assigns straight into the fragment's field, replacing any presenter already set, with no null
   * check.
   */
  public static void injectMPresenter(ProcessingStepFragment instance,
      ProcessingStepPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  @Override
  public void injectMembers(ProcessingStepFragment instance) {
    // Queries the provider on every call, so repeated injection may yield a different instance.
    injectMPresenter(instance, mPresenterProvider.get());
  }
}
