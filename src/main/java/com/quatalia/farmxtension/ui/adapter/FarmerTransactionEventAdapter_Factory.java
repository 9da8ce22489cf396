/*
 * Supplies FarmerTransactionEventAdapter instances through the dagger Factory interface; get,
 * provideInstance and newFarmerTransactionEventAdapter each build a fresh adapter with no
 * arguments.
 */
package com.quatalia.farmxtension.ui.adapter;

import dagger.internal.Factory;

public final class FarmerTransactionEventAdapter_Factory implements Factory<FarmerTransactionEventAdapter> {
  private static final FarmerTransactionEventAdapter_Factory INSTANCE = new FarmerTransactionEventAdapter_Factory();

  @Override
  public FarmerTransactionEventAdapter get() {
    return provideInstance();
  }

  public static FarmerTransactionEventAdapter provideInstance() {
    return new FarmerTransactionEventAdapter();
  }

  /**
   * One factory object is shared, and it holds no state, so create returns the same instance on
   * every call.
   */
  public static FarmerTransactionEventAdapter_Factory create() {
    return INSTANCE;
  }

  public static FarmerTransactionEventAdapter newFarmerTransactionEventAdapter() {
    return new FarmerTransactionEventAdapter();
  }
}
