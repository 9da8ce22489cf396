/*
 * Supplies ForecastAdapter instances for injection; each get call builds a new adapter, while
 * create always reuses one shared factory with no state.
 */
package com.quatalia.farmxtension.ui.adapter;

import dagger.internal.Factory;

public final class ForecastAdapter_Factory implements Factory<ForecastAdapter> {
  private static final ForecastAdapter_Factory INSTANCE = new ForecastAdapter_Factory();

  @Override
  public ForecastAdapter get() {
    return provideInstance();
  }

  public static ForecastAdapter provideInstance() {
    return new ForecastAdapter();
  }

  public static ForecastAdapter_Factory create() {
    return INSTANCE;
  }

  public static ForecastAdapter newForecastAdapter() {
    return new ForecastAdapter();
  }
}
