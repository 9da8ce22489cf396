/*
 * Supplies RestoreAdapter instances to Dagger: one shared factory object, and every get or static
 * call builds a new adapter with the no-argument constructor.
 */
package com.quatalia.farmxtension.ui.restore.adapter;

import dagger.internal.Factory;

public final class RestoreAdapter_Factory implements Factory<RestoreAdapter> {
  private static final RestoreAdapter_Factory INSTANCE = new RestoreAdapter_Factory();

  public static RestoreAdapter_Factory create() {
    return INSTANCE;
  }

  public static RestoreAdapter newRestoreAdapter() {
    return new RestoreAdapter();
  }

  public static RestoreAdapter provideInstance() {
    return new RestoreAdapter();
  }

  @Override
  public RestoreAdapter get() {
    return provideInstance();
  }
}
