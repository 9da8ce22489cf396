/*
 * Supplies a WeatherService through Dagger's Factory interface. get() calls provideInstance, which
 * calls proxyProvideWeatherService, which asks the stored ApplicationModule's
 * provideWeatherService.
 */
package com.quatalia.farmxtension.injection.module;

import com.quatalia.farmxtension.data.remote.WeatherService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideWeatherServiceFactory implements Factory<WeatherService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideWeatherServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideWeatherServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideWeatherServiceFactory(module);
  }

  /**
   * Static so the service can be obtained from a module alone, without creating a factory.
   */
  public static WeatherService provideInstance(ApplicationModule module) {
    return proxyProvideWeatherService(module);
  }

  public static WeatherService proxyProvideWeatherService(ApplicationModule instance) {
    // checkNotNull converts a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWeatherService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WeatherService get() {
    return provideInstance(module);
  }
}
