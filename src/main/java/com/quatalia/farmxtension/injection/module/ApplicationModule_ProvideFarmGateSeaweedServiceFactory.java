/*
 * Supplies a PalmOilFarmGateService through Dagger's Factory interface, obtained from the
 * ApplicationModule's provideFarmGateSeaweedService method. get() runs provideInstance, which runs
 * proxyProvideFarmGateSeaweedService, against the module stored at construction.
 */
package com.quatalia.farmxtension.injection.module;

import com.quatalia.farmxtension.data.remote.PalmOilFarmGateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFarmGateSeaweedServiceFactory implements Factory<PalmOilFarmGateService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideFarmGateSeaweedServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideFarmGateSeaweedServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideFarmGateSeaweedServiceFactory(module);
  }

  /**
   * Static path to the same service for callers that hold a module but no factory instance.
   */
  public static PalmOilFarmGateService provideInstance(ApplicationModule module) {
    return proxyProvideFarmGateSeaweedService(module);
  }

  public static PalmOilFarmGateService proxyProvideFarmGateSeaweedService(
      ApplicationModule instance) {
    // provideFarmGateSeaweedService must not return null; checkNotNull throws a
    // NullPointerException with this message if it does.
    return Preconditions.checkNotNull(instance.provideFarmGateSeaweedService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PalmOilFarmGateService get() {
    return provideInstance(module);
  }
}
