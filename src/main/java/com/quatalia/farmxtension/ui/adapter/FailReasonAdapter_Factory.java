/*
 * Supplies FailReasonAdapter instances for Dagger: create() returns one shared factory, while
 * get(), provideInstance() and newFailReasonAdapter() each build a new adapter with the
 * no-argument constructor.
 */
package com.quatalia.farmxtension.ui.adapter;

import dagger.internal.Factory;

public final class FailReasonAdapter_Factory implements Factory<FailReasonAdapter> {
  private static final FailReasonAdapter_Factory INSTANCE = new FailReasonAdapter_Factory();

  @Override
  public FailReasonAdapter get() {
    return provideInstance();
  }

  public static FailReasonAdapter_Factory create() {
    return INSTANCE;
  }

  public static FailReasonAdapter provideInstance() {
    return new FailReasonAdapter();
  }

  public static FailReasonAdapter newFailReasonAdapter() {
    return new FailReasonAdapter();
  }
}
