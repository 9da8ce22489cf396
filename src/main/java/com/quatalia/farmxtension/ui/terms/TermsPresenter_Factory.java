/*
 * Builds TermsPresenter instances for Dagger. Each get call constructs a new presenter around the
 * DataManager the held provider returns at that moment. The static helpers build the factory or a
 * presenter without an instance.
 */
package com.quatalia.farmxtension.ui.terms;

import com.quatalia.farmxtension.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TermsPresenter_Factory implements Factory<TermsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public TermsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TermsPresenter get() {
    return provideInstance(dataManagerProvider);
  }

  public static TermsPresenter provideInstance(Provider<DataManager> dataManagerProvider) {
    // The DataManager is requested per presenter, not once per factory.
    return new TermsPresenter(dataManagerProvider.get());
  }

  public static TermsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new TermsPresenter_Factory(dataManagerProvider);
  }

  public static TermsPresenter newTermsPresenter(DataManager dataManager) {
    return new TermsPresenter(dataManager);
  }
}
