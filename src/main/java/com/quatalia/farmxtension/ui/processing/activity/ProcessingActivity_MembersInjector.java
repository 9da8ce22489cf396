/*
 * Dagger members injector for ProcessingActivity that fills its presenter field. injectMembers
 * takes a fresh value from the provider on each call and assigns it through the static helper,
 * which other injection code can also call directly.
 */
package com.quatalia.farmxtension.ui.processing.activity;

import com.quatalia.farmxtension.ui.processing.ProcessingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessingActivity_MembersInjector implements MembersInjector<ProcessingActivity> {
  private final Provider<ProcessingPresenter> mPresenterProvider;

  public ProcessingActivity_MembersInjector(Provider<ProcessingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProcessingActivity> create(
      Provider<ProcessingPresenter> mPresenterProvider) {
    return new ProcessingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProcessingActivity instance) {
    // Whether get() returns a new presenter or a shared one depends on the scope of the binding
    // behind the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ProcessingActivity instance, ProcessingPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
