/*
 * Creates ViewEventPresenter instances from a DataManager provider. get delegates to
 * provideInstance, which asks the provider for a DataManager on every call and builds a new
 * presenter, so this class keeps no instance of its own.
 */
package com.quatalia.farmxtension.ui.view_event;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewEventPresenter_Factory implements Factory<ViewEventPresenter> {
    private final Provider<DataManager> dataManagerProvider;

    public ViewEventPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ViewEventPresenter get() {
        return provideInstance(dataManagerProvider);
    }

    public static ViewEventPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
        return new ViewEventPresenter(dataManagerProvider.get());
    }

    public static ViewEventPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new ViewEventPresenter_Factory(dataManagerProvider);
    }

    /**
     * Builds a presenter from an already obtained DataManager, bypassing the provider.
     */
    public static ViewEventPresenter newViewEventPresenter(DataManager dataManager) {
        return new ViewEventPresenter(dataManager);
    }
}
