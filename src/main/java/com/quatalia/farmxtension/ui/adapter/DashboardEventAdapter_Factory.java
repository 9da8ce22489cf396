/*
 * Supplies DashboardEventAdapter instances with no dependencies, and one shared factory serves all
 * callers.
 */
package com.quatalia.farmxtension.ui.adapter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashboardEventAdapter_Factory implements Factory<DashboardEventAdapter> {
  // The factory holds no state, so a single shared instance is enough and is what create()
  // returns.
  private static final DashboardEventAdapter_Factory INSTANCE = new DashboardEventAdapter_Factory();

  @Override
  public DashboardEventAdapter get() {
    // Each call builds a new adapter, even though the factory itself is shared.
    return provideInstance();
  }

  public static DashboardEventAdapter_Factory create() {
    return INSTANCE;
  }

  public static DashboardEventAdapter provideInstance() {
    return new DashboardEventAdapter();
  }

  public static DashboardEventAdapter newDashboardEventAdapter() {
    return new DashboardEventAdapter();
  }
}
