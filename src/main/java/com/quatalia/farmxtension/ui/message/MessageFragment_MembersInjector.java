/*
 * Fills the fragment's presenter field. injectMembers asks the provider for a MessagePresenter on
 * every call and passes it to injectMPresenter, which assigns the package-visible field directly,
 * replacing any earlier value. create is a static alternative to the constructor.
 */
package com.quatalia.farmxtension.ui.message;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFragment_MembersInjector implements MembersInjector<MessageFragment> {
  private final Provider<MessagePresenter> mPresenterProvider;

  public MessageFragment_MembersInjector(Provider<MessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageFragment> create(
      Provider<MessagePresenter> mPresenterProvider) {
    return new MessageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MessageFragment instance, MessagePresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
