/*
 * Sets the two injected presenter fields of NewsDetailActivity from Dagger providers. create wraps
 * the providers. injectMembers asks each provider for an instance once per call and passes it to
 * the static setters, which write the package-visible fields directly.
 */
package com.quatalia.farmxtension.ui.news_detail;

import com.quatalia.farmxtension.ui.common.TrackingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  private final Provider<NewsDetailPresenter> mPresenterProvider;

  private final Provider<TrackingPresenter> mTrackPresenterProvider;

  public NewsDetailActivity_MembersInjector(
      Provider<NewsDetailPresenter> mPresenterProvider,
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mTrackPresenterProvider = mTrackPresenterProvider;
  }

  public static MembersInjector<NewsDetailActivity> create(
      Provider<NewsDetailPresenter> mPresenterProvider,
      Provider<TrackingPresenter> mTrackPresenterProvider) {
    return new NewsDetailActivity_MembersInjector(mPresenterProvider, mTrackPresenterProvider);
  }

  @Override
  public void injectMembers(NewsDetailActivity instance) {
    // The presenter is set before the tracking presenter; whether each get() returns a new or
    // shared instance depends on the provider's binding.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTrackPresenter(instance, mTrackPresenterProvider.get());
  }

  /**
   * Static, so a component can inject an instance it already holds without going through a
   * provider.
   */
  public static void injectMPresenter(
      NewsDetailActivity instance, NewsDetailPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  public static void injectMTrackPresenter(
      NewsDetailActivity instance, TrackingPresenter mTrackPresenter) {
    instance.trackingPresenter = mTrackPresenter;
  }
}
