/*
 * Supplies a CoffeeFarmGateService through Dagger's Factory interface from the ApplicationModule
 * stored at construction. get() goes through provideInstance to proxyProvideFarmGateService, which
 * calls the module's provideFarmGateService.
 */
package com.quatalia.farmxtension.injection.module;

import com.quatalia.farmxtension.data.remote.CoffeeFarmGateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFarmGateServiceFactory implements Factory<CoffeeFarmGateService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFarmGateServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Same effect as the constructor; the module is not consulted until get() runs.
   */
  public static ApplicationModule_ProvideFarmGateServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFarmGateServiceFactory(module);
  }

  public static CoffeeFarmGateService provideInstance(ApplicationModule module) {
    return proxyProvideFarmGateService(module);
  }

  public static CoffeeFarmGateService proxyProvideFarmGateService(ApplicationModule instance) {
    // A null service causes checkNotNull to throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFarmGateService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CoffeeFarmGateService get() {
    return provideInstance(module);
  }
}
