/*
 * Fills NewsActivity's presenter field from a provider, taking a new value from the provider on
 * each injectMembers call. The static injectMPresenter assigns the field directly, which works
 * only because the field is not private.
 */
package com.quatalia.farmxtension.ui.news;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsActivity_MembersInjector implements MembersInjector<NewsActivity> {
  private final Provider<NewsPresenter> mPresenterProvider;

  public NewsActivity_MembersInjector(Provider<NewsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewsActivity> create(Provider<NewsPresenter> mPresenterProvider) {
    return new NewsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NewsActivity instance, NewsPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
