/*
 * Fills the presenter field of LoanListActivity from a Dagger Provider: injectMembers pulls a
 * presenter from the provider on every call and hands it to injectMPresenter, which writes the
 * package-visible field directly.
 */
package com.quatalia.farmxtension.ui.loan.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanListActivity_MembersInjector implements MembersInjector<LoanListActivity> {

    private final Provider<LoanPresenter> mPresenterProvider;

    public LoanListActivity_MembersInjector(Provider<LoanPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LoanListActivity> create( Provider<LoanPresenter> mPresenterProvider) {
        return new LoanListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LoanListActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(LoanListActivity instance, LoanPresenter mPresenter) {
        instance.presenter = mPresenter;
    }
}
