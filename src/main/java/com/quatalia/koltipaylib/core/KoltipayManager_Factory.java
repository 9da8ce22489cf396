package com.quatalia.koltipaylib.core;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link KoltipayManager}.
 *
 */
public final class KoltipayManager_Factory implements Factory<KoltipayManager> {
  /**
   * A new manager is built on every get(), each with the service the provider returns at that
   * moment.
   */
  private final Provider<KpEmoneyService> emoneyServiceProvider;

  public KoltipayManager_Factory(Provider<KpEmoneyService> emoneyServiceProvider) {
    this.emoneyServiceProvider = emoneyServiceProvider;
  }

  @Override
  public KoltipayManager get() {
    return new KoltipayManager(emoneyServiceProvider.get());
  }

  public static KoltipayManager_Factory create(Provider<KpEmoneyService> emoneyServiceProvider) {
    return new KoltipayManager_Factory(emoneyServiceProvider);
  }

  /** Proxies {@link KoltipayManager#KoltipayManager(KpEmoneyService)}. */
  public static KoltipayManager newInstance(KpEmoneyService emoneyService) {
    return new KoltipayManager(emoneyService);
  }
}
