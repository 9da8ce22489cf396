/*
 * Supplies KpEmoneyService to Dagger by calling the module's provideEmoneyService on each get().
 * Both get() and provideInstance route through proxyProvideEmoneyService, where a null result
 * becomes an exception. Any reuse of one service instance comes from a wrapper such as
 * DoubleCheck, not from this class.
 */
package com.quatalia.koltipaylib.core.injection.module;

import com.quatalia.koltipaylib.core.KpEmoneyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for KpEmoneyService. get() passes straight through to the module, with no caching
 * in this class.
 */
public final class KPApplicationModule_ProvideEmoneyServiceFactory implements Factory<KpEmoneyService> {
  private final KPApplicationModule module;

  public KPApplicationModule_ProvideEmoneyServiceFactory(KPApplicationModule module) {
    this.module = module;
  }

  public static KPApplicationModule_ProvideEmoneyServiceFactory create(KPApplicationModule module) {
    return new KPApplicationModule_ProvideEmoneyServiceFactory(module);
  }

  public static KpEmoneyService provideInstance(KPApplicationModule module) {
    return proxyProvideEmoneyService(module);
  }

  public static KpEmoneyService proxyProvideEmoneyService(KPApplicationModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNull(instance.provideEmoneyService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public KpEmoneyService get() {
    return provideInstance(module);
  }
}
