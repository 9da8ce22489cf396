package com.quatalia.farmxtension.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts a GroupInfoPresenter into a GroupInfoFragment. The field is written directly, so it must
 * stay non-private and in this package.
 */
public final class GroupInfoFragment_MembersInjector implements MembersInjector<GroupInfoFragment> {
  private final Provider<GroupInfoPresenter> presenterProvider;

  public GroupInfoFragment_MembersInjector(Provider<GroupInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupInfoFragment> create(
      Provider<GroupInfoPresenter> presenterProvider) {
    return new GroupInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GroupInfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(GroupInfoFragment instance, GroupInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
