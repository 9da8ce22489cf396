/*
 * Fills the three injected fields of SyncFailedInfoActivity from providers. injectMembers asks
 * each provider for an instance, in the order presenter, tracking presenter, adapter. It writes
 * each one straight into the activity's package-visible field through the static inject methods,
 * which can also be called on their own.
 */
package com.quatalia.farmxtension.ui.sync_result;

import com.quatalia.farmxtension.ui.adapter.SyncFailedAdapter;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncFailedInfoActivity_MembersInjector implements MembersInjector<SyncFailedInfoActivity> {
    private final Provider<SyncFailedInfoPresenter> mPresenterProvider;

    private final Provider<TrackingPresenter> mTrackPresenterProvider;

    private final Provider<SyncFailedAdapter> adapterProvider;

    public SyncFailedInfoActivity_MembersInjector(Provider<SyncFailedInfoPresenter> mPresenterProvider,
                                                  Provider<TrackingPresenter> mTrackPresenterProvider,
                                                  Provider<SyncFailedAdapter> adapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mTrackPresenterProvider = mTrackPresenterProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<SyncFailedInfoActivity> create(Provider<SyncFailedInfoPresenter> mPresenterProvider,
                                                                 Provider<TrackingPresenter> mTrackPresenterProvider,
                                                                 Provider<SyncFailedAdapter> adapterProvider) {
        return new SyncFailedInfoActivity_MembersInjector(mPresenterProvider, mTrackPresenterProvider, adapterProvider);
    }

    @Override
    public void injectMembers(SyncFailedInfoActivity instance) {
        // Every call asks the providers again, so whether the activity gets a shared or a fresh
        // instance is up to each provider.
        injectMPresenter(instance, mPresenterProvider.get());
        injectMTrackPresenter(instance, mTrackPresenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Writes the activity's presenter field, although the method and provider use the mPresenter
     * name.
     */
    public static void injectMPresenter(SyncFailedInfoActivity instance, SyncFailedInfoPresenter mPresenter) {
        instance.presenter = mPresenter;
    }

    public static void injectMTrackPresenter(SyncFailedInfoActivity instance, TrackingPresenter mTrackPresenter) {
        instance.trackingPresenter = mTrackPresenter;
    }

    public static void injectAdapter(SyncFailedInfoActivity instance, SyncFailedAdapter adapter) {
        instance.adapter = adapter;
    }
}
