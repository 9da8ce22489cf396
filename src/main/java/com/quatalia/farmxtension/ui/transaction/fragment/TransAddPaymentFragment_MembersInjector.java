/*
 * Dagger member injector for TransAddPaymentFragment. It puts a TransAddDetailPresenter from its
 * provider straight into the fragment's non-private mPresenter field. The fragment's onCreateView
 * needs that field set before it calls attachView, because mPresenter is null until injection
 * runs.
 */
package com.quatalia.farmxtension.ui.transaction.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransAddPaymentFragment_MembersInjector implements MembersInjector<TransAddPaymentFragment> {
  private final Provider<TransAddDetailPresenter> mPresenterProvider;

  public TransAddPaymentFragment_MembersInjector(
      Provider<TransAddDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TransAddPaymentFragment> create(
      Provider<TransAddDetailPresenter> mPresenterProvider) {
    return new TransAddPaymentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransAddPaymentFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TransAddPaymentFragment instance,
      TransAddDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
