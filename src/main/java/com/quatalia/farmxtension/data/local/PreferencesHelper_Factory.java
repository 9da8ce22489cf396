/*
 * Supplies PreferencesHelper instances for Dagger from a Context provider. get resolves the
 * context each time and builds a new helper. Keeping a single shared helper, as the @Singleton
 * annotation asks, is handled by the Dagger component's scoping and not by this factory.
 */
package com.quatalia.farmxtension.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesHelper_Factory implements Factory<PreferencesHelper> {
  private final Provider<Context> contextProvider;

  public PreferencesHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesHelper get() {
    return provideInstance(contextProvider);
  }

  public static PreferencesHelper_Factory create(Provider<Context> contextProvider) {
    return new PreferencesHelper_Factory(contextProvider);
  }

  /**
   * Builds a helper from a context the caller already holds, bypassing the provider.
   */
  public static PreferencesHelper newPreferencesHelper(Context context) {
    return new PreferencesHelper(context);
  }

  public static PreferencesHelper provideInstance(Provider<Context> contextProvider) {
    return new PreferencesHelper(contextProvider.get());
  }
}
