/*
 * Assigns ViewEventActivity's injected presenter and tracker fields from two providers.
 * injectMembers draws one instance from each provider per call, presenter first, and writes them
 * straight into the fields, which is why those fields cannot be private.
 */
package com.quatalia.farmxtension.ui.view_event;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewEventActivity_MembersInjector implements MembersInjector<ViewEventActivity> {
    private final Provider<ViewEventPresenter> mPresenterProvider;

    private final Provider<TrackingPresenter> trackerProvider;

    public ViewEventActivity_MembersInjector(Provider<ViewEventPresenter> mPresenterProvider, Provider<TrackingPresenter> trackerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Static entry point that wraps the two providers in a new injector.
     */
    public static MembersInjector<ViewEventActivity> create(Provider<ViewEventPresenter> mPresenterProvider, Provider<TrackingPresenter> trackerProvider) {
        return new ViewEventActivity_MembersInjector(mPresenterProvider, trackerProvider);
    }

    @Override
    public void injectMembers(ViewEventActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
        injectTracker(instance, trackerProvider.get());
    }

    /**
     * Static setters usable without an injector instance; they overwrite whatever the fields held.
     */
    public static void injectMPresenter(ViewEventActivity instance, ViewEventPresenter mPresenter) {
        instance.presenter = mPresenter;
    }

    public static void injectTracker(ViewEventActivity instance, TrackingPresenter tracker) {
        instance.tracker = tracker;
    }
}
