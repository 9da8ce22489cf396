/*
 * Fills the three injected fields of TransactionAddFarmerActivity. Each injectMembers call takes
 * one value from each Provider, in the order transaction presenter, farmer presenter, list
 * adapter, and assigns it straight to the matching package-visible field. The static inject
 * methods set one field each and can be called on their own. Their names do not match the fields
 * they write: injectMTransPresenter sets transactionPresenter, injectMTransFarmerPresenter sets
 * transactionFarmerPresenter, and injectMAdapter sets farmerCtListAdapter.
 */
package com.quatalia.farmxtension.ui.transaction.activity;

import com.quatalia.farmxtension.ui.adapter.FarmerCtListAdapter;
import com.quatalia.farmxtension.ui.transaction.TransactionFarmerPresenter;
import com.quatalia.farmxtension.ui.transaction.TransactionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionAddFarmerActivity_MembersInjector implements MembersInjector<TransactionAddFarmerActivity> {
  private final Provider<TransactionPresenter> mTransPresenterProvider;

  private final Provider<TransactionFarmerPresenter> mTransFarmerPresenterProvider;

  private final Provider<FarmerCtListAdapter> mAdapterProvider;

  public TransactionAddFarmerActivity_MembersInjector(
      Provider<TransactionPresenter> mTransPresenterProvider,
      Provider<TransactionFarmerPresenter> mTransFarmerPresenterProvider,
      Provider<FarmerCtListAdapter> mAdapterProvider) {
    this.mTransPresenterProvider = mTransPresenterProvider;
    this.mTransFarmerPresenterProvider = mTransFarmerPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<TransactionAddFarmerActivity> create(
      Provider<TransactionPresenter> mTransPresenterProvider,
      Provider<TransactionFarmerPresenter> mTransFarmerPresenterProvider,
      Provider<FarmerCtListAdapter> mAdapterProvider) {
    return new TransactionAddFarmerActivity_MembersInjector(mTransPresenterProvider, mTransFarmerPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(TransactionAddFarmerActivity instance) {
    // Each get() asks its provider anew, so whether the adapter or the presenters are shared with
    // other screens depends on the providers' scopes.
    injectMTransPresenter(instance, mTransPresenterProvider.get());
    injectMTransFarmerPresenter(instance, mTransFarmerPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMTransPresenter(TransactionAddFarmerActivity instance,
      TransactionPresenter mTransPresenter) {
    instance.transactionPresenter = mTransPresenter;
  }

  public static void injectMTransFarmerPresenter(TransactionAddFarmerActivity instance,
      TransactionFarmerPresenter mTransFarmerPresenter) {
    instance.transactionFarmerPresenter = mTransFarmerPresenter;
  }

  public static void injectMAdapter(TransactionAddFarmerActivity instance,
      FarmerCtListAdapter mAdapter) {
    instance.farmerCtListAdapter = mAdapter;
  }
}
