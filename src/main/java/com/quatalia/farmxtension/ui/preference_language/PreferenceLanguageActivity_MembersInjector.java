/*
 * Fills PreferenceLanguageActivity's presenter field from a Provider. injectMembers takes one
 * presenter from mPresenterProvider and hands it to injectMPresenter, which assigns the
 * package-private field directly.
 */
package com.quatalia.farmxtension.ui.preference_language;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreferenceLanguageActivity_MembersInjector implements MembersInjector<PreferenceLanguageActivity> {
  private final Provider<PreferenceLanguagePresenter> mPresenterProvider;

  public PreferenceLanguageActivity_MembersInjector(
      Provider<PreferenceLanguagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PreferenceLanguageActivity> create(
      Provider<PreferenceLanguagePresenter> mPresenterProvider) {
    return new PreferenceLanguageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PreferenceLanguageActivity instance) {
    // The provider is asked again on each call, so whether activities share a presenter depends on
    // that provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(PreferenceLanguageActivity instance,
      PreferenceLanguagePresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
