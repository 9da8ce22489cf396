/*
 * Supplies the Application object through Dagger's Factory interface, reading it from the
 * ApplicationModule given at construction; get() goes through provideInstance to
 * proxyProvideApplication.
 */
package com.quatalia.farmxtension.injection.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Equivalent to the constructor; both only keep the module, and nothing is asked of it until
   * get() runs.
   */
  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  public static Application provideInstance(ApplicationModule module) {
    return proxyProvideApplication(module);
  }

  public static Application proxyProvideApplication(ApplicationModule instance) {
    // A null Application from the module fails here with a NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }
}
