/*
 * Builds DashMenuAdapter instances for the dependency graph from two providers: a list of DashMenu
 * entries and an object-type string. get() resolves both providers on every call, list first and
 * then string, and passes them to the adapter constructor in that order. newDashMenuAdapter takes
 * both values directly.
 */
package com.quatalia.farmxtension.ui.adapter;

import com.quatalia.farmxtension.data.model.DashMenu;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DashMenuAdapter_Factory implements Factory<DashMenuAdapter> {
  private final Provider<List<DashMenu>> dashboardButtonsProvider;

  private final Provider<String> objectTypeProvider;

  public DashMenuAdapter_Factory(Provider<List<DashMenu>> dashboardButtonsProvider,
      Provider<String> objectTypeProvider) {
    this.dashboardButtonsProvider = dashboardButtonsProvider;
    this.objectTypeProvider = objectTypeProvider;
  }

  @Override
  public DashMenuAdapter get() {
    return provideInstance(dashboardButtonsProvider, objectTypeProvider);
  }

  public static DashMenuAdapter_Factory create(
      Provider<List<DashMenu>> dashboardButtonsProvider, Provider<String> objectTypeProvider) {
    return new DashMenuAdapter_Factory(dashboardButtonsProvider, objectTypeProvider);
  }

  public static DashMenuAdapter provideInstance(
      Provider<List<DashMenu>> dashboardButtonsProvider, Provider<String> objectTypeProvider) {
    // Both providers are queried on each call, so every adapter gets freshly provided values
    // rather than ones cached by this factory.
    return new DashMenuAdapter(dashboardButtonsProvider.get(), objectTypeProvider.get());
  }

  // Argument order matters: the list comes first and the object-type string second, matching the
  // adapter constructor.
  public static DashMenuAdapter newDashMenuAdapter(List<DashMenu> buttonList, String objectType) {
    return new DashMenuAdapter(buttonList, objectType);
  }
}
