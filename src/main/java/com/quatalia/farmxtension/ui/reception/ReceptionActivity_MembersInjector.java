/*
 * Sets the presenter field of a ReceptionActivity, taking a value from the Provider on each
 * injectMembers call. The static injectMPresenter does the assignment and can also be called on
 * its own.
 */
package com.quatalia.farmxtension.ui.reception;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceptionActivity_MembersInjector implements MembersInjector<ReceptionActivity> {
  private final Provider<ReceiptionCtPresenter> mPresenterProvider;

  public ReceptionActivity_MembersInjector(Provider<ReceiptionCtPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReceptionActivity> create(
      Provider<ReceiptionCtPresenter> mPresenterProvider) {
    return new ReceptionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReceptionActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ReceptionActivity instance,
      ReceiptionCtPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
