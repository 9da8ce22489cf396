/*
 * Dagger factory that builds FarmerCtListAdapter with its no-argument constructor; get returns a
 * new adapter on each call.
 */
package com.quatalia.farmxtension.ui.adapter;

import dagger.internal.Factory;

public final class FarmerCtListAdapter_Factory implements Factory<FarmerCtListAdapter> {
  /**
   * The factory holds no state, so one shared instance serves every create call.
   */
  private static final FarmerCtListAdapter_Factory INSTANCE = new FarmerCtListAdapter_Factory();

  @Override
  public FarmerCtListAdapter get() {
    return provideInstance();
  }

  public static FarmerCtListAdapter_Factory create() {
    return INSTANCE;
  }

  public static FarmerCtListAdapter provideInstance() {
    return new FarmerCtListAdapter();
  }

  public static FarmerCtListAdapter newFarmerCtListAdapter() {
    return new FarmerCtListAdapter();
  }
}
