/*
 * Builds ChatHistoryPresenter instances for Dagger. create wraps a Provider of DataManager, and
 * each get calls provideInstance, which takes a DataManager from that provider and passes it to a
 * new presenter. newChatHistoryPresenter bypasses the provider and takes the DataManager directly.
 */
package com.quatalia.farmxtension.ui.chat_history;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatHistoryPresenter_Factory implements Factory<ChatHistoryPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ChatHistoryPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChatHistoryPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static ChatHistoryPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new ChatHistoryPresenter(dataManagerProvider.get());
  }

  public static ChatHistoryPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ChatHistoryPresenter_Factory(dataManagerProvider);
  }

  public static ChatHistoryPresenter newChatHistoryPresenter(DataManager dataManager) {
    return new ChatHistoryPresenter(dataManager);
  }
}
