/*
 * Builds ContactPresenter instances for Dagger. get() delegates to provideInstance, which takes a
 * DataManager from the provider and passes it to the constructor. create wraps a provider in a new
 * factory, and newContactPresenter builds a presenter from an existing DataManager.
 */
package com.quatalia.farmxtension.ui.chat;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactPresenter_Factory implements Factory<ContactPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public ContactPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ContactPresenter get() {
        // Makes a new presenter on every call, because the factory caches nothing.
        return provideInstance(dataManagerProvider);
    }

    public static ContactPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        return new ContactPresenter(dataManagerProvider.get());
    }

    public static ContactPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new ContactPresenter_Factory(dataManagerProvider);
    }

    /**
     * Bypasses the provider for callers that already hold a DataManager.
     */
    public static ContactPresenter newContactPresenter(DataManager dataManager) {
        return new ContactPresenter(dataManager);
    }
}
