/*
 * Builds PreferenceLanguagePresenter objects from a DataManager. get and provideInstance take a
 * DataManager from the provider and construct a new presenter on every call. create wraps a
 * provider in a factory, and newPreferenceLanguagePresenter builds a presenter from a DataManager
 * passed in directly.
 */
package com.quatalia.farmxtension.ui.preference_language;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceLanguagePresenter_Factory implements Factory<PreferenceLanguagePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public PreferenceLanguagePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PreferenceLanguagePresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static PreferenceLanguagePresenter provideInstance(
      Provider<DataManager> dataManagerProvider) {
    // A new presenter per call; any sharing comes from whoever caches the result.
    return new PreferenceLanguagePresenter(dataManagerProvider.get());
  }

  public static PreferenceLanguagePresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new PreferenceLanguagePresenter_Factory(dataManagerProvider);
  }

  public static PreferenceLanguagePresenter newPreferenceLanguagePresenter(
      DataManager dataManager) {
    return new PreferenceLanguagePresenter(dataManager);
  }
}
