/*
 * Builds ButtonAdapter instances for the dependency graph from a provider of the button list.
 * get() asks the provider afresh on each call and so returns a new adapter each time.
 * newButtonAdapter builds one from a list given directly, with no provider involved.
 */
package com.quatalia.farmxtension.ui.adapter;

import com.quatalia.farmxtension.data.model.DashboardButton;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ButtonAdapter_Factory implements Factory<ButtonAdapter> {
  private final Provider<List<DashboardButton>> dashboardButtonsProvider;

  public ButtonAdapter_Factory(Provider<List<DashboardButton>> dashboardButtonsProvider) {
    this.dashboardButtonsProvider = dashboardButtonsProvider;
  }

  @Override
  public ButtonAdapter get() {
    // Delegates to the static builder, so injected and static construction follow one path.
    return provideInstance(dashboardButtonsProvider);
  }

  public static ButtonAdapter_Factory create(
      Provider<List<DashboardButton>> dashboardButtonsProvider) {
    return new ButtonAdapter_Factory(dashboardButtonsProvider);
  }

  public static ButtonAdapter provideInstance(
      Provider<List<DashboardButton>> dashboardButtonsProvider) {
    // The provider is resolved at the moment of this call, so each adapter holds whatever list the
    // provider returns then.
    return new ButtonAdapter(dashboardButtonsProvider.get());
  }

  public static ButtonAdapter newButtonAdapter(List<DashboardButton> buttonList) {
    return new ButtonAdapter(buttonList);
  }
}
