/*
 * Injects TermsActivity's two presenter fields for Dagger. injectMembers fetches a TermsPresenter
 * and a TrackingPresenter from the providers given at construction and writes them through the
 * static helpers, which can also be called directly with ready instances. The activity uses both
 * fields in onCreate, so injection has to finish before it attaches them.
 */
package com.quatalia.farmxtension.ui.terms;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
  private final Provider<TermsPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> mTrackPresenterProvider;

  public TermsActivity_MembersInjector(Provider<TermsPresenter> mPresenterProvider,
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTrackPresenterProvider = mTrackPresenterProvider;
  }

  public static MembersInjector<TermsActivity> create(Provider<TermsPresenter> mPresenterProvider,
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    return new TermsActivity_MembersInjector(mPresenterProvider, mTrackPresenterProvider);
  }

  @Override
  public void injectMembers(TermsActivity instance) {
    // Each call fetches fresh values from both providers, and the terms presenter is set before
    // the tracking one.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTrackPresenter(instance, mTrackPresenterProvider.get());
  }

  public static void injectMPresenter(TermsActivity instance, TermsPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  public static void injectMTrackPresenter(TermsActivity instance,
      TrackingPresenter mTrackPresenter) {
    instance.trackingPresenter = mTrackPresenter;
  }
}
