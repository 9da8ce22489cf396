/*
 * Supplies a ProcessingDetailActivity with its presenter: the injector holds a Provider and, on
 * each injectMembers call, asks it for a presenter and writes that into the activity's presenter
 * field.
 */
package com.quatalia.farmxtension.ui.processing.activity;

import com.quatalia.farmxtension.ui.processing.ProcessingDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessingDetailActivity_MembersInjector implements MembersInjector<ProcessingDetailActivity> {
  private final Provider<ProcessingDetailPresenter> mpPresenterProvider;

  public ProcessingDetailActivity_MembersInjector(
      Provider<ProcessingDetailPresenter> mpPresenterProvider) {
    this.mpPresenterProvider = mpPresenterProvider;
  }

  public static MembersInjector<ProcessingDetailActivity> create(
      Provider<ProcessingDetailPresenter> mpPresenterProvider) {
    return new ProcessingDetailActivity_MembersInjector(mpPresenterProvider);
  }

  @Override
  public void injectMembers(ProcessingDetailActivity instance) {
    // get() is called once per injection, so whether activities share a presenter depends on how
    // the Provider is scoped.
    injectMpPresenter(instance, mpPresenterProvider.get());
  }

  public static void injectMpPresenter(ProcessingDetailActivity instance,
      ProcessingDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
