/*
 * Fills the presenter field of SyncGlobalActivity under Dagger's MembersInjector contract. Each
 * injectMembers call asks the provider held since construction for a presenter. The write itself
 * happens in the static injectMPresenter, which callers can also use directly with a ready
 * instance.
 */
package com.quatalia.farmxtension.ui.synchronize_global;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncGlobalActivity_MembersInjector implements MembersInjector<SyncGlobalActivity> {
  private final Provider<SyncGlobalPresenter> mPresenterProvider;

  public SyncGlobalActivity_MembersInjector(Provider<SyncGlobalPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SyncGlobalActivity> create(
      Provider<SyncGlobalPresenter> mPresenterProvider) {
    return new SyncGlobalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SyncGlobalActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SyncGlobalActivity instance, SyncGlobalPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
