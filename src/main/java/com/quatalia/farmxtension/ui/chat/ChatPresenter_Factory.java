/*
 * Builds ChatPresenter instances for Dagger. get() goes through provideInstance, which takes a
 * DataManager from the provider and passes it to the constructor. newChatPresenter builds a
 * presenter from a DataManager the caller already holds.
 */
package com.quatalia.farmxtension.ui.chat;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public ChatPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ChatPresenter get() {
        // Creates a new presenter on every call, because nothing is cached here.
        return provideInstance(dataManagerProvider);
    }

    public static ChatPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        return new ChatPresenter(dataManagerProvider.get());
    }

    public static ChatPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new ChatPresenter_Factory(dataManagerProvider);
    }

    /**
     * Bypasses the provider when a DataManager is already at hand.
     */
    public static ChatPresenter newChatPresenter(DataManager dataManager) {
        return new ChatPresenter(dataManager);
    }
}
