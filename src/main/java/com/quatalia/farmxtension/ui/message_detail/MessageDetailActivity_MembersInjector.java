/*
 * Fills the activity's presenter field. injectMembers fetches a MessageDetailPresenter from the
 * provider on every call and passes it to injectMPresenter, which assigns the package-visible
 * field directly. create is a static alternative to the constructor, and injectMPresenter can be
 * called on its own with a ready presenter.
 */
package com.quatalia.farmxtension.ui.message_detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailActivity_MembersInjector implements MembersInjector<MessageDetailActivity> {
  private final Provider<MessageDetailPresenter> mPresenterProvider;

  public MessageDetailActivity_MembersInjector(Provider<MessageDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MessageDetailActivity> create(
      Provider<MessageDetailPresenter> mPresenterProvider) {
    return new MessageDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MessageDetailActivity instance,
      MessageDetailPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
