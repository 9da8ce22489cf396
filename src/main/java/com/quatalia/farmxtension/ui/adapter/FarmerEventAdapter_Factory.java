/*
 * Supplies FarmerEventAdapter instances through the dagger Factory interface; get and both static
 * builders call the no-argument constructor, so every request gets a new adapter.
 */
package com.quatalia.farmxtension.ui.adapter;

import dagger.internal.Factory;

public final class FarmerEventAdapter_Factory implements Factory<FarmerEventAdapter> {
  private static final FarmerEventAdapter_Factory INSTANCE = new FarmerEventAdapter_Factory();

  @Override
  public FarmerEventAdapter get() {
    return provideInstance();
  }

  public static FarmerEventAdapter provideInstance() {
    return new FarmerEventAdapter();
  }

  /**
   * The factory holds no state, so create always returns the same shared object.
   */
  public static FarmerEventAdapter_Factory create() {
    return INSTANCE;
  }

  public static FarmerEventAdapter newFarmerEventAdapter() {
    return new FarmerEventAdapter();
  }
}
