/*
 * Builds TicketPresenter instances for Dagger. Each get call constructs a new presenter around the
 * DataManager the held provider returns at that moment. The static helpers build the factory or a
 * presenter without an instance.
 */
package com.quatalia.farmxtension.ui.ticket;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketPresenter_Factory implements Factory<TicketPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public TicketPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TicketPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static TicketPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    // The DataManager is requested per presenter, not once per factory.
    return new TicketPresenter(dataManagerProvider.get());
  }

  public static TicketPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new TicketPresenter_Factory(dataManagerProvider);
  }

  public static TicketPresenter newTicketPresenter(DataManager dataManager) {
    return new TicketPresenter(dataManager);
  }
}
