/*
 * Supplies PickProductAdapter instances for dependency injection: create() always returns one
 * shared factory, and each get() call builds a fresh adapter through its no-argument constructor.
 */
package com.quatalia.farmxtension.ui.adapter;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickProductAdapter_Factory implements Factory<PickProductAdapter> {
  private static final PickProductAdapter_Factory INSTANCE = new PickProductAdapter_Factory();

  @Override
  public PickProductAdapter get() {
    return provideInstance();
  }

  public static PickProductAdapter provideInstance() {
    return new PickProductAdapter();
  }

  public static PickProductAdapter_Factory create() {
    return INSTANCE;
  }

  public static PickProductAdapter newPickProductAdapter() {
    return new PickProductAdapter();
  }
}
