/*
 * Creates MessageDetailPresenter objects from a DataManager provider. Every get call pulls a
 * DataManager from the provider and constructs a fresh presenter, so callers never share one.
 * newMessageDetailPresenter builds one from a DataManager already in hand, and create wraps the
 * constructor as a static method.
 */
package com.quatalia.farmxtension.ui.message_detail;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageDetailPresenter_Factory implements Factory<MessageDetailPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MessageDetailPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MessageDetailPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static MessageDetailPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new MessageDetailPresenter(dataManagerProvider.get());
  }

  public static MessageDetailPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MessageDetailPresenter_Factory(dataManagerProvider);
  }

  public static MessageDetailPresenter newMessageDetailPresenter(DataManager dataManager) {
    return new MessageDetailPresenter(dataManager);
  }
}
