/*
 * Supplies a CoffeeFarmGateCmsService through Dagger's Factory interface. get() forwards to the
 * static provideInstance, which forwards to proxyProvideFarmGateCmsService, which calls
 * provideFarmGateCmsService on the ApplicationModule kept from construction.
 */
package com.quatalia.farmxtension.injection.module;

import com.quatalia.farmxtension.data.remote.CoffeeFarmGateCmsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFarmGateCmsServiceFactory implements Factory<CoffeeFarmGateCmsService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFarmGateCmsServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Static factory with the same effect as the constructor; the module is kept for later get()
   * calls.
   */
  public static ApplicationModule_ProvideFarmGateCmsServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFarmGateCmsServiceFactory(module);
  }

  public static CoffeeFarmGateCmsService provideInstance(ApplicationModule module) {
    return proxyProvideFarmGateCmsService(module);
  }

  public static CoffeeFarmGateCmsService proxyProvideFarmGateCmsService(ApplicationModule instance) {
    // A null result is rejected by checkNotNull with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideFarmGateCmsService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CoffeeFarmGateCmsService get() {
    return provideInstance(module);
  }
}
