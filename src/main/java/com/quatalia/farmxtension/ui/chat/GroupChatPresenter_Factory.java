/*
 * Dagger factory that builds GroupChatPresenter objects, taking the DataManager from a Provider
 * each time.
 */
package com.quatalia.farmxtension.ui.chat;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupChatPresenter_Factory implements Factory<GroupChatPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GroupChatPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GroupChatPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static GroupChatPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    // Each call builds a new presenter around whatever DataManager the provider returns at that
    // moment.
    return new GroupChatPresenter(dataManagerProvider.get());
  }

  public static GroupChatPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new GroupChatPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds the presenter from a DataManager given directly, without a Provider.
   */
  public static GroupChatPresenter newGroupChatPresenter(DataManager dataManager) {
    return new GroupChatPresenter(dataManager);
  }
}
