/*
 * Sets the presenter field of a ChatActivity. injectMembers takes one ChatPresenter from the
 * provider on each call and passes it to injectMPresenter, which assigns it directly.
 */
package com.quatalia.farmxtension.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
    private final Provider<ChatPresenter> mPresenterProvider;

    public ChatActivity_MembersInjector(Provider<ChatPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChatActivity> create(Provider<ChatPresenter> mPresenterProvider) {
        return new ChatActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChatActivity instance) {
        // Makes a fresh get() call on each injection, so sharing between activities depends on how
        // the provider is scoped.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(ChatActivity instance, ChatPresenter mPresenter) {
        // Assigns the field directly and overwrites any earlier presenter.
        instance.presenter = mPresenter;
    }
}
