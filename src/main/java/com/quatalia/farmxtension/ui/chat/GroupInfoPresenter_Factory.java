/*
 * Dagger factory that builds a GroupInfoPresenter from a DataManager provider. get makes a new
 * presenter on each call, and the static helpers create either the factory or the presenter
 * directly.
 */
package com.quatalia.farmxtension.ui.chat;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupInfoPresenter_Factory implements Factory<GroupInfoPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GroupInfoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GroupInfoPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static GroupInfoPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    return new GroupInfoPresenter(dataManagerProvider.get());
  }

  public static GroupInfoPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new GroupInfoPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds the presenter without a provider, for callers that already hold the DataManager.
   */
  public static GroupInfoPresenter newGroupInfoPresenter(DataManager dataManager) {
    return new GroupInfoPresenter(dataManager);
  }
}
