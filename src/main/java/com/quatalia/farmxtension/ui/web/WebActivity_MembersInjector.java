/*
 * Sets WebActivity's presenter field from a Dagger provider: injectMembers asks the provider for a
 * WebPresenter and hands it to injectMPresenter, which writes the field.
 */
package com.quatalia.farmxtension.ui.web;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the activity's presenter field directly, so the field must stay non-private.
 */
public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<WebPresenter> mPresenterProvider;

  public WebActivity_MembersInjector(Provider<WebPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WebActivity> create(Provider<WebPresenter> mPresenterProvider) {
    return new WebActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // get() is called on each injection; the presenter's scope decides whether it returns a new
    // instance or a shared one.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WebActivity instance, WebPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
