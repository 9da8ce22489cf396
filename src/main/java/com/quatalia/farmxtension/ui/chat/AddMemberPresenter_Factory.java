/*
 * Builds AddMemberPresenter instances for Dagger. get() delegates to provideInstance, which takes
 * a DataManager from the provider and passes it to the constructor. create wraps a provider in a
 * new factory, and newAddMemberPresenter builds a presenter from a DataManager the caller already
 * has.
 */
package com.quatalia.farmxtension.ui.chat;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMemberPresenter_Factory implements Factory<AddMemberPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public AddMemberPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public AddMemberPresenter get() {
        // Every call makes a new presenter, because the factory keeps no instance of its own.
        return provideInstance(dataManagerProvider);
    }

    public static AddMemberPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        return new AddMemberPresenter(dataManagerProvider.get());
    }

    public static AddMemberPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new AddMemberPresenter_Factory(dataManagerProvider);
    }

    /**
     * Bypasses the provider, for callers that already hold a DataManager.
     */
    public static AddMemberPresenter newAddMemberPresenter(DataManager dataManager) {
        return new AddMemberPresenter(dataManager);
    }
}
