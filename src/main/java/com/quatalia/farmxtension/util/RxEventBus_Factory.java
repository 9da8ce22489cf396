/*
 * Dagger Factory for RxEventBus: create returns one shared factory, while get, provideInstance and
 * newRxEventBus each build a new RxEventBus on every call.
 */
package com.quatalia.farmxtension.util;

import dagger.internal.Factory;

public final class RxEventBus_Factory implements Factory<RxEventBus> {
  private static final RxEventBus_Factory INSTANCE = new RxEventBus_Factory();

  @Override
  public RxEventBus get() {
    return provideInstance();
  }

  public static RxEventBus_Factory create() {
    return INSTANCE;
  }

  public static RxEventBus provideInstance() {
    return new RxEventBus();
  }

  public static RxEventBus newRxEventBus() {
    return new RxEventBus();
  }
}
