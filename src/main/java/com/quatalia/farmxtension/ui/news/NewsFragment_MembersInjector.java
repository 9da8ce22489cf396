/*
 * Fills NewsFragment's presenter field from a provider, taking a new value from the provider on
 * each injectMembers call. The static injectMPresenter assigns the field directly, which works
 * only because the field is not private.
 */
package com.quatalia.farmxtension.ui.news;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsPresenter> mPresenterProvider;

  public NewsFragment_MembersInjector(Provider<NewsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<NewsPresenter> mPresenterProvider) {
    return new NewsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NewsFragment instance, NewsPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
