/*
 * Fills the presenter and adapter fields of a SearchEventsTrainingActivity from two Dagger
 * providers. The providers are kept at construction; each injectMembers() call takes one value
 * from each provider, presenter first, and passes it to a static setter that writes the field
 * directly, so both fields must stay visible to this package.
 */
package com.quatalia.farmxtension.ui.questioner;

import com.quatalia.farmxtension.ui.adapter.SearchEventAdapterNew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchEventsTrainingActivity_MembersInjector implements MembersInjector<SearchEventsTrainingActivity> {
  private final Provider<SearchEventsPresenter> mPresenterProvider;

  private final Provider<SearchEventAdapterNew> adapterProductProvider;

  public SearchEventsTrainingActivity_MembersInjector(Provider<SearchEventsPresenter> mPresenterProvider,
      Provider<SearchEventAdapterNew> adapterProductProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProductProvider = adapterProductProvider;
  }

  public static MembersInjector<SearchEventsTrainingActivity> create(
      Provider<SearchEventsPresenter> mPresenterProvider,
      Provider<SearchEventAdapterNew> adapterProductProvider) {
    return new SearchEventsTrainingActivity_MembersInjector(mPresenterProvider, adapterProductProvider);
  }

  @Override
  public void injectMembers(SearchEventsTrainingActivity instance) {
    // A new get() runs on every injection; whether it returns a shared object depends on how the
    // provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterProduct(instance, adapterProductProvider.get());
  }

  public static void injectMPresenter(SearchEventsTrainingActivity instance,
      SearchEventsPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  public static void injectAdapterProduct(SearchEventsTrainingActivity instance,
      SearchEventAdapterNew adapterProduct) {
    instance.adapter = adapterProduct;
  }
}
