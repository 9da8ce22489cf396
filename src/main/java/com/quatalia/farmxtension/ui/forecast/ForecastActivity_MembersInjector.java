/*
 * Injects a ForecastActivity through Dagger: it holds providers for the presenter, tracker and
 * adapter, and injectMembers pulls one instance from each provider and writes it straight into the
 * activity's fields, which therefore cannot be private. The static inject methods let each field
 * be set on its own, and create builds the injector from the three providers.
 */
package com.quatalia.farmxtension.ui.forecast;

import com.quatalia.farmxtension.ui.adapter.ForecastAdapter;
import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForecastActivity_MembersInjector implements MembersInjector<ForecastActivity> {
  private final Provider<ForecastPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> trackerProvider;

  private final Provider<ForecastAdapter> mAdapterProvider;

  public ForecastActivity_MembersInjector(Provider<ForecastPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider, Provider<ForecastAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.trackerProvider = trackerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ForecastActivity> create(
      Provider<ForecastPresenter> mPresenterProvider,
      Provider<TrackingPresenter> trackerProvider,
      Provider<ForecastAdapter> mAdapterProvider) {
    return new ForecastActivity_MembersInjector(mPresenterProvider, trackerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ForecastActivity instance) {
    // Each call asks every provider again, so whether instances are shared depends on how the
    // providers are scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMPresenter(ForecastActivity instance, ForecastPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTracker(ForecastActivity instance, TrackingPresenter tracker) {
    instance.tracker = tracker;
  }

  public static void injectMAdapter(ForecastActivity instance, ForecastAdapter adapter) {
    instance.adapter = adapter;
  }
}
