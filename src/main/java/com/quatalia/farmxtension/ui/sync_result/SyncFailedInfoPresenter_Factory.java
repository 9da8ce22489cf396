/*
 * Creates SyncFailedInfoPresenter instances for injection, taking the DataManager from the
 * supplied provider.
 */
package com.quatalia.farmxtension.ui.sync_result;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncFailedInfoPresenter_Factory implements Factory<SyncFailedInfoPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public SyncFailedInfoPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public SyncFailedInfoPresenter get() {
        // Each call builds a new presenter; nothing is cached here.
        return provideInstance(dataManagerProvider);
    }

    public static SyncFailedInfoPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        return new SyncFailedInfoPresenter(dataManagerProvider.get());
    }

    public static SyncFailedInfoPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new SyncFailedInfoPresenter_Factory(dataManagerProvider);
    }

    /**
     * Builds a presenter from an already obtained DataManager, without going through a provider.
     */
    public static SyncFailedInfoPresenter newSyncFailedInfoPresenter(DataManager dataManager) {
        return new SyncFailedInfoPresenter(dataManager);
    }
}
