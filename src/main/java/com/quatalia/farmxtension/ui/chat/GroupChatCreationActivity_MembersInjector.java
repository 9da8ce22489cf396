/*
 * Dagger members injector that sets GroupChatCreationActivity's presenter field from a Provider of
 * GroupChatPresenter.
 */
package com.quatalia.farmxtension.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupChatCreationActivity_MembersInjector implements MembersInjector<GroupChatCreationActivity> {
  private final Provider<GroupChatPresenter> presenterProvider;

  public GroupChatCreationActivity_MembersInjector(Provider<GroupChatPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupChatCreationActivity> create(
      Provider<GroupChatPresenter> presenterProvider) {
    return new GroupChatCreationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GroupChatCreationActivity instance) {
    // Calls get() on every injection; whether that returns a new presenter depends on how the
    // provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GroupChatCreationActivity instance,
      GroupChatPresenter presenter) {
    // Writes the field directly, so presenter must be visible at package level.
    instance.presenter = presenter;
  }
}
