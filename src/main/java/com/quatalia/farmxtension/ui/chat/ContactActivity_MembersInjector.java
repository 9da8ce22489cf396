/*
 * Sets the presenter field of a ContactActivity. injectMembers takes one ContactPresenter from the
 * provider on each call and passes it to injectContactPresenter, which assigns it directly to the
 * field.
 */
package com.quatalia.farmxtension.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactActivity_MembersInjector implements MembersInjector<ContactActivity> {
    private final Provider<ContactPresenter> contactPresenterProvider;

    public ContactActivity_MembersInjector(Provider<ContactPresenter> contactPresenterProvider) {
        this.contactPresenterProvider = contactPresenterProvider;
    }

    public static MembersInjector<ContactActivity> create(Provider<ContactPresenter> contactPresenterProvider) {
        return new ContactActivity_MembersInjector(contactPresenterProvider);
    }

    @Override
    public void injectMembers(ContactActivity instance) {
        // Calls get() once per injection, so whether activities share a presenter depends on the
        // provider's scope.
        injectContactPresenter(instance, contactPresenterProvider.get());
    }

    public static void injectContactPresenter(ContactActivity instance, ContactPresenter contactPresenter) {
        // Overwrites any presenter already set. The field must be visible from this package.
        instance.presenter = contactPresenter;
    }
}
