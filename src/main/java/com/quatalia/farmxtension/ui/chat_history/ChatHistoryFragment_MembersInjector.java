/*
 * Injects ChatHistoryFragment's presenter field. Each injectMembers call takes a presenter from
 * the stored Provider and passes it to injectMPresenter, which writes it into the fragment.
 */
package com.quatalia.farmxtension.ui.chat_history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatHistoryFragment_MembersInjector implements MembersInjector<ChatHistoryFragment> {
  private final Provider<ChatHistoryPresenter> mPresenterProvider;

  public ChatHistoryFragment_MembersInjector(Provider<ChatHistoryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatHistoryFragment> create(
      Provider<ChatHistoryPresenter> mPresenterProvider) {
    return new ChatHistoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatHistoryFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ChatHistoryFragment instance,
      ChatHistoryPresenter mPresenter) {
    // A direct field write that works only because presenter is not private and this class is in
    // the fragment's package.
    instance.presenter = mPresenter;
  }
}
