/*
 * Builds DashManualAdapter instances for the dependency graph from a provider of Context. get()
 * resolves the provider on every call and returns a new adapter each time. newDashManualAdapter
 * builds one from a Context given directly.
 */
package com.quatalia.farmxtension.ui.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashManualAdapter_Factory implements Factory<DashManualAdapter> {
  private final Provider<Context> contextProvider;

  public DashManualAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DashManualAdapter get() {
    // Shares the static builder so that both construction paths behave alike.
    return provideInstance(contextProvider);
  }

  public static DashManualAdapter_Factory create(Provider<Context> contextProvider) {
    return new DashManualAdapter_Factory(contextProvider);
  }

  public static DashManualAdapter provideInstance(Provider<Context> contextProvider) {
    // The Context is fetched per call, so each adapter gets whatever the provider supplies at that
    // moment.
    return new DashManualAdapter(contextProvider.get());
  }

  public static DashManualAdapter newDashManualAdapter(Context context) {
    return new DashManualAdapter(context);
  }
}
