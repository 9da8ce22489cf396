/*
 * Gives ProcessingPurchaseFragment its PurchaseCtPresenter from a Dagger Provider; although the
 * method is named injectMPresenter, the field it writes is purchasePresenter.
 */
package com.quatalia.farmxtension.ui.processing.fragment;

import com.quatalia.farmxtension.ui.purchase.PurchaseCtPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessingPurchaseFragment_MembersInjector implements MembersInjector<ProcessingPurchaseFragment> {
  private final Provider<PurchaseCtPresenter> mPresenterProvider;

  public ProcessingPurchaseFragment_MembersInjector(
      Provider<PurchaseCtPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProcessingPurchaseFragment> create(
      Provider<PurchaseCtPresenter> mPresenterProvider) {
    return new ProcessingPurchaseFragment_MembersInjector(mPresenterProvider);
  }

  public static void injectMPresenter(ProcessingPurchaseFragment instance,
      PurchaseCtPresenter mPresenter) {
    // Writes the field directly, so purchasePresenter must stay visible to this package.
    instance.purchasePresenter = mPresenter;
  }

  @Override
  public void injectMembers(ProcessingPurchaseFragment instance) {
    // Calls get() afresh on each call; whether that yields a new presenter depends on the
    // provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
  }
}
