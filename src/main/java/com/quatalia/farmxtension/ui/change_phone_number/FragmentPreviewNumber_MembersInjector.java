/*
 * Fills FragmentPreviewNumber's two injected fields, presenter and tracker, from the providers
 * given at construction. injectMembers takes one instance from each provider per call and writes
 * it straight into the fragment, so those fields must stay non-private. The static inject methods
 * let a caller set a single field directly, without a provider.
 */
package com.quatalia.farmxtension.ui.change_phone_number;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPreviewNumber_MembersInjector implements MembersInjector<FragmentPreviewNumber> {
    private final Provider<ChangePhoneNumberPresenter> mPresenterProvider;

    private final Provider<TrackingPresenter> trackerProvider;

    public FragmentPreviewNumber_MembersInjector(Provider<ChangePhoneNumberPresenter> mPresenterProvider, Provider<TrackingPresenter> trackerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<FragmentPreviewNumber> create(
            Provider<ChangePhoneNumberPresenter> mPresenterProvider, Provider<TrackingPresenter> trackerProvider) {
        return new FragmentPreviewNumber_MembersInjector(mPresenterProvider, trackerProvider);
    }

    @Override
    public void injectMembers(FragmentPreviewNumber instance) {
        // The presenter is assigned before the tracker, each from its own get() call, so whether
        // an instance is new or shared depends on that provider.
        injectMPresenter(instance, mPresenterProvider.get());
        injectTracker(instance, trackerProvider.get());
    }

    public static void injectMPresenter(FragmentPreviewNumber instance,
                                        ChangePhoneNumberPresenter mPresenter) {
        instance.presenter = mPresenter;
    }

    public static void injectTracker(FragmentPreviewNumber instance,
                                     TrackingPresenter tracker) {
        instance.tracker = tracker;
    }
}
