/*
 * Dagger factory that builds SyncFailedAdapter through its no-argument constructor. The adapter
 * has no dependencies, so one shared factory serves every caller, yet each get call returns a new
 * adapter.
 */
package com.quatalia.farmxtension.ui.adapter;

import dagger.internal.Factory;

public final class SyncFailedAdapter_Factory implements Factory<SyncFailedAdapter> {
  private static final SyncFailedAdapter_Factory INSTANCE = new SyncFailedAdapter_Factory();

  @Override
  public SyncFailedAdapter get() {
    return provideInstance();
  }

  public static SyncFailedAdapter provideInstance() {
    return new SyncFailedAdapter();
  }

  public static SyncFailedAdapter_Factory create() {
    return INSTANCE;
  }

  public static SyncFailedAdapter newSyncFailedAdapter() {
    return new SyncFailedAdapter();
  }
}
