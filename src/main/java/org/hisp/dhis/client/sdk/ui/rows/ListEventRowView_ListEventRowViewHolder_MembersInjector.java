/*
 * Supplies the MainEventAdapter that ListEventRowView.ListEventRowViewHolder needs, through
 * Dagger's MembersInjector interface. injectMembers takes an adapter from the provider and assigns
 * it to the holder's mainEventAdapter field through injectAdapterProduct. injectAdapterProduct can
 * also be called directly with an adapter that already exists.
 */
package org.hisp.dhis.client.sdk.ui.rows;

import com.quatalia.farmxtension.ui.adapter.MainEventAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListEventRowView_ListEventRowViewHolder_MembersInjector
        implements MembersInjector<ListEventRowView.ListEventRowViewHolder> {
    private final Provider<MainEventAdapter> adapterProductProvider;

    public ListEventRowView_ListEventRowViewHolder_MembersInjector(
            Provider<MainEventAdapter> adapterProductProvider) {
        this.adapterProductProvider = adapterProductProvider;
    }

    public static MembersInjector<ListEventRowView.ListEventRowViewHolder> create(
            Provider<MainEventAdapter> adapterProductProvider) {
        return new ListEventRowView_ListEventRowViewHolder_MembersInjector(adapterProductProvider);
    }

    public static void injectAdapterProduct(ListEventRowView.ListEventRowViewHolder instance,
            MainEventAdapter adapterProduct) {
        instance.mainEventAdapter = adapterProduct;
    }

    @Override
    public void injectMembers(ListEventRowView.ListEventRowViewHolder instance) {
        // The provider is asked on every injection. Whether every holder gets the same adapter
        // depends on how that provider is bound.
        injectAdapterProduct(instance, adapterProductProvider.get());
    }
}
