/*
 * Sets the presenter field of an AddGroupMemberActivity. injectMembers pulls one
 * AddMemberPresenter from the provider on each call and passes it to the static injectPresenter,
 * which assigns it directly to the field.
 */
package com.quatalia.farmxtension.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGroupMemberActivity_MembersInjector implements MembersInjector<AddGroupMemberActivity> {
    /**
     * Source of the presenter. get() is called once per injectMembers call, so whether activities
     * share an instance depends on how this provider is scoped.
     */
    private final Provider<AddMemberPresenter> presenterProvider;

    public AddGroupMemberActivity_MembersInjector(Provider<AddMemberPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddGroupMemberActivity> create(Provider<AddMemberPresenter> presenterProvider) {
        return new AddGroupMemberActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddGroupMemberActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AddGroupMemberActivity instance, AddMemberPresenter presenter) {
        // Writes straight to the field, so the field cannot be private in AddGroupMemberActivity,
        // and any earlier value is overwritten.
        instance.presenter = presenter;
    }
}
