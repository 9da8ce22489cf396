/*
 * Builds InboxPresenter for Dagger. get asks the data-manager provider for an instance on every
 * call and passes it to the constructor. newInboxPresenter skips the provider when a DataManager
 * is already at hand.
 */
package com.quatalia.farmxtension.ui.inbox;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxPresenter_Factory implements Factory<InboxPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public InboxPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InboxPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static InboxPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    // This builds a new presenter on every call; nothing here caches the instance.
    return new InboxPresenter(dataManagerProvider.get());
  }

  public static InboxPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new InboxPresenter_Factory(dataManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold a DataManager.
   */
  public static InboxPresenter newInboxPresenter(DataManager dataManager) {
    return new InboxPresenter(dataManager);
  }
}
