/*
 * Supplies a Context through Dagger's Factory interface: get() and the static provideInstance both
 * end in proxyProvidesContext, which asks the ActivityModule held since construction.
 */
package com.quatalia.farmxtension.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvidesContextFactory implements Factory<Context> {
  private final ActivityModule module;

  public ActivityModule_ProvidesContextFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvidesContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesContextFactory(module);
  }

  public static Context provideInstance(ActivityModule module) {
    return proxyProvidesContext(module);
  }

  public static Context proxyProvidesContext(ActivityModule instance) {
    // If providesContext returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(instance.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }
}
