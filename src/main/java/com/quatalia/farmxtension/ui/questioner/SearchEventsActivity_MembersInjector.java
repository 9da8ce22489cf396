/*
 * Assigns the activity's injected presenter and adapter fields from two providers. Each
 * injectMembers call takes one instance from each provider. The static helpers write the fields
 * directly, so these fields must stay visible within the package. Injection has to happen before
 * the activity touches either field.
 */
package com.quatalia.farmxtension.ui.questioner;

import com.quatalia.farmxtension.ui.adapter.SearchEventAdapterNew;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchEventsActivity_MembersInjector implements MembersInjector<SearchEventsActivity> {
  private final Provider<SearchEventsPresenter> mPresenterProvider;

  private final Provider<SearchEventAdapterNew> adapterProductProvider;

  public SearchEventsActivity_MembersInjector(Provider<SearchEventsPresenter> mPresenterProvider,
      Provider<SearchEventAdapterNew> adapterProductProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProductProvider = adapterProductProvider;
  }

  public static MembersInjector<SearchEventsActivity> create(
      Provider<SearchEventsPresenter> mPresenterProvider,
      Provider<SearchEventAdapterNew> adapterProductProvider) {
    return new SearchEventsActivity_MembersInjector(mPresenterProvider, adapterProductProvider);
  }

  @Override
  public void injectMembers(SearchEventsActivity instance) {
    // Each call asks the providers afresh, so what it receives depends on how the providers are
    // scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectAdapterProduct(instance, adapterProductProvider.get());
  }

  public static void injectMPresenter(SearchEventsActivity instance,
      SearchEventsPresenter mPresenter) {
    instance.presenter = mPresenter;
  }

  public static void injectAdapterProduct(SearchEventsActivity instance,
      SearchEventAdapterNew adapterProduct) {
    instance.adapter = adapterProduct;
  }
}
