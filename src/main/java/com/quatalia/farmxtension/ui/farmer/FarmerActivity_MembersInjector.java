/*
 * Sets FarmerActivity's presenter and list adapter from Dagger providers, writing straight into
 * the activity's package-visible fields.
 */
package com.quatalia.farmxtension.ui.farmer;

import com.quatalia.farmxtension.ui.adapter.FarmerCtListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FarmerActivity_MembersInjector implements MembersInjector<FarmerActivity> {
  private final Provider<FarmerCtPresenter> mPresenterProvider;

  private final Provider<FarmerCtListAdapter> mAdapterProvider;

  public FarmerActivity_MembersInjector(Provider<FarmerCtPresenter> mPresenterProvider,
      Provider<FarmerCtListAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<FarmerActivity> create(
      Provider<FarmerCtPresenter> mPresenterProvider,
      Provider<FarmerCtListAdapter> mAdapterProvider) {
    return new FarmerActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  /**
   * Takes one instance from each provider per call and assigns it to the matching field.
   */
  @Override
  public void injectMembers(FarmerActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field assignment, so the target field must not be private.
   */
  public static void injectMPresenter(FarmerActivity instance, FarmerCtPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(FarmerActivity instance, FarmerCtListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
