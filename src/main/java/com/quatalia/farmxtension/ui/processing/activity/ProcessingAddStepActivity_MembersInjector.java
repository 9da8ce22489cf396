/*
 * Supplies the presenter to ProcessingAddStepActivity: injectMembers takes a fresh value from the
 * stored provider and writes it into the activity's package-visible presenter field.
 */
package com.quatalia.farmxtension.ui.processing.activity;

import com.quatalia.farmxtension.ui.processing.ProcessingStepPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessingAddStepActivity_MembersInjector implements MembersInjector<ProcessingAddStepActivity> {
  private final Provider<ProcessingStepPresenter> mPresenterProvider;

  public ProcessingAddStepActivity_MembersInjector(Provider<ProcessingStepPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProcessingAddStepActivity> create(
      Provider<ProcessingStepPresenter> mPresenterProvider) {
    return new ProcessingAddStepActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProcessingAddStepActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Used when the presenter is already at hand. It only assigns the field, so it must run before
   * onCreate calls presenter.attachView.
   */
  public static void injectMPresenter(
      ProcessingAddStepActivity instance, ProcessingStepPresenter presenter) {
    instance.presenter = presenter;
  }
}
