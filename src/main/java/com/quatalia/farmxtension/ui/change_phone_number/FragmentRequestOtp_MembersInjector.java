/*
 * Fills FragmentRequestOtp's injected presenter and tracker fields from the providers passed in at
 * construction. Each injectMembers call fetches one instance from each provider and writes it into
 * the fragment's non-private fields. The static inject methods set one field directly, without a
 * provider.
 */
package com.quatalia.farmxtension.ui.change_phone_number;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentRequestOtp_MembersInjector implements MembersInjector<FragmentRequestOtp> {
    private final Provider<ChangePhoneNumberPresenter> mPresenterProvider;

    private final Provider<TrackingPresenter> trackerProvider;

    public FragmentRequestOtp_MembersInjector(Provider<ChangePhoneNumberPresenter> mPresenterProvider, Provider<TrackingPresenter> trackerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<FragmentRequestOtp> create(
            Provider<ChangePhoneNumberPresenter> mPresenterProvider, Provider<TrackingPresenter> trackerProvider) {
        return new FragmentRequestOtp_MembersInjector(mPresenterProvider, trackerProvider);
    }

    @Override
    public void injectMembers(FragmentRequestOtp instance) {
        // The presenter is set before the tracker; the fragment uses both in onViewCreated, so
        // injection has to finish before that code runs.
        injectMPresenter(instance, mPresenterProvider.get());
        injectTracker(instance, trackerProvider.get());
    }

    public static void injectMPresenter(FragmentRequestOtp instance,
                                        ChangePhoneNumberPresenter mPresenter) {
        instance.presenter = mPresenter;
    }

    public static void injectTracker(FragmentRequestOtp instance,
                                     TrackingPresenter tracker) {
        instance.tracker = tracker;
    }
}
