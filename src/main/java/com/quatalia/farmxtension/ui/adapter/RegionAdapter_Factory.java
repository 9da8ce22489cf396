/*
 * Supplies RegionAdapter instances through one shared stateless factory, and each get call builds
 * a new adapter.
 */
package com.quatalia.farmxtension.ui.adapter;

import dagger.internal.Factory;

public final class RegionAdapter_Factory implements Factory<RegionAdapter> {
  /**
   * The factory holds no state, so a single instance serves all callers.
   */
  private static final RegionAdapter_Factory INSTANCE = new RegionAdapter_Factory();

  public static RegionAdapter_Factory create() {
    return INSTANCE;
  }

  public static RegionAdapter newRegionAdapter() {
    return new RegionAdapter();
  }

  public static RegionAdapter provideInstance() {
    return new RegionAdapter();
  }

  @Override
  public RegionAdapter get() {
    return provideInstance();
  }
}
