/*
 * Stateless Dagger factory for GardenAdapter: create hands out one shared static factory, while
 * get, provideInstance and newGardenAdapter each construct a new adapter.
 */
package com.quatalia.farmxtension.ui.sub_events.garden;

import dagger.internal.Factory;

public final class GardenAdapter_Factory implements Factory<GardenAdapter> {
  private static final GardenAdapter_Factory INSTANCE = new GardenAdapter_Factory();

  @Override
  public GardenAdapter get() {
    return provideInstance();
  }

  public static GardenAdapter_Factory create() {
    return INSTANCE;
  }

  public static GardenAdapter provideInstance() {
    return new GardenAdapter();
  }

  public static GardenAdapter newGardenAdapter() {
    return new GardenAdapter();
  }
}
