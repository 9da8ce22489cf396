/*
 * Dagger member injector that sets RegisterActivity's registerPresenter field, calling the
 * provider once per injectMembers call.
 */
package com.quatalia.farmxtension.ui.register;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
    private final Provider<RegisterPresenter> mPresenterProvider;

    public RegisterActivity_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RegisterActivity> create(Provider<RegisterPresenter> mPresenterProvider) {
        return new RegisterActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Assigns the field directly, which works because registerPresenter is package-private and
     * this class shares its package.
     */
    public static void injectMPresenter(RegisterActivity instance, RegisterPresenter mPresenter) {
        instance.registerPresenter = mPresenter;
    }
}
