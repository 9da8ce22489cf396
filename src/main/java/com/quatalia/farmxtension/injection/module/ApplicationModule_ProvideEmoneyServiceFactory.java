/*
 * Supplies a KpEmoneyService through Dagger's Factory interface by asking the stored
 * ApplicationModule; get() passes through provideInstance and proxyProvideEmoneyService to reach
 * provideEmoneyService.
 */
package com.quatalia.farmxtension.injection.module;

import com.quatalia.koltipaylib.core.KpEmoneyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideEmoneyServiceFactory implements Factory<KpEmoneyService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideEmoneyServiceFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideEmoneyServiceFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideEmoneyServiceFactory(module);
  }

  public static KpEmoneyService provideInstance(ApplicationModule module) {
    return proxyProvideEmoneyService(module);
  }

  public static KpEmoneyService proxyProvideEmoneyService(ApplicationModule instance) {
    // The module must return a non-null service; otherwise checkNotNull throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideEmoneyService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public KpEmoneyService get() {
    return provideInstance(module);
  }
}
