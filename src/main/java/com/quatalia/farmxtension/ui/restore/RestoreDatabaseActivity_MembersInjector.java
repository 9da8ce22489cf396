/*
 * Sets the activity's presenter and adapter fields from providers. injectMembers takes one object
 * from each provider on every call, presenter first and then adapter, and writes them directly to
 * the fields. The static helpers set a single field from an object the caller already holds.
 */
package com.quatalia.farmxtension.ui.restore;

import com.quatalia.farmxtension.ui.restore.adapter.RestoreAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestoreDatabaseActivity_MembersInjector
    implements MembersInjector<RestoreDatabaseActivity> {
  private final Provider<RestorePresenter> mPresenterProvider;

  private final Provider<RestoreAdapter> mAdapterProvider;

  public RestoreDatabaseActivity_MembersInjector(
      Provider<RestorePresenter> mPresenterProvider,
      Provider<RestoreAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<RestoreDatabaseActivity> create(
      Provider<RestorePresenter> mPresenterProvider,
      Provider<RestoreAdapter> mAdapterProvider) {
    return new RestoreDatabaseActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(RestoreDatabaseActivity instance) {
    // Each call asks the provider again; whether it returns a shared or a new object depends on
    // how the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(
      RestoreDatabaseActivity instance, RestorePresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  public static void injectMAdapter(
      RestoreDatabaseActivity instance, RestoreAdapter mAdapter) {
    instance.adapter = mAdapter;
  }
}
