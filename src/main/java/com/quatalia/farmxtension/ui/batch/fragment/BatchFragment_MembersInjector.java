/*
 * Sets the batchPresenter field of a BatchFragment. injectMembers asks the stored provider for a
 * presenter and hands it to injectBatchPresenter, which writes it straight into the field, so that
 * field must stay visible to this package. create wraps a provider, and the static setter can also
 * be called on its own with a presenter already obtained.
 */
package com.quatalia.farmxtension.ui.batch.fragment;

import com.quatalia.farmxtension.ui.batch.BatchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatchFragment_MembersInjector implements MembersInjector<BatchFragment> {
  private final Provider<BatchPresenter> batchPresenterProvider;

  public BatchFragment_MembersInjector(Provider<BatchPresenter> batchPresenterProvider) {
    this.batchPresenterProvider = batchPresenterProvider;
  }

  public static MembersInjector<BatchFragment> create(
      Provider<BatchPresenter> batchPresenterProvider) {
    return new BatchFragment_MembersInjector(batchPresenterProvider);
  }

  @Override
  public void injectMembers(BatchFragment instance) {
    injectBatchPresenter(instance, batchPresenterProvider.get());
  }

  public static void injectBatchPresenter(BatchFragment instance,
      BatchPresenter batchPresenter) {
    instance.batchPresenter = batchPresenter;
  }
}
