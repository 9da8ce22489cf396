/*
 * Dagger members injector that fills LoanDetailActivity's two presenter fields. The constructor,
 * or create, stores one provider per field; injectMembers asks each provider for an instance and
 * hands it to the matching static inject method, which assigns the field directly. Because the
 * fields are written straight from this class, they cannot be private.
 */
package com.quatalia.farmxtension.ui.loan.list;

import com.quatalia.farmxtension.ui.loan.submission.farmer.FarmerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanDetailActivity_MembersInjector
        implements MembersInjector<LoanDetailActivity> {
    private final Provider<LoanPresenter> mPresenterProvider;
    private final Provider<FarmerPresenter> farmerPresenterProvider;

    public LoanDetailActivity_MembersInjector(
            Provider<LoanPresenter> mPresenterProvider,
            Provider<FarmerPresenter> farmerPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.farmerPresenterProvider = farmerPresenterProvider;
    }

    public static MembersInjector<LoanDetailActivity> create(
            Provider<LoanPresenter> mPresenterProvider,
            Provider<FarmerPresenter> farmerPresenterProvider) {
        return new LoanDetailActivity_MembersInjector(mPresenterProvider, farmerPresenterProvider);
    }

    @Override
    public void injectMembers(LoanDetailActivity instance) {
        // The loan presenter is set before the farmer presenter; whether get returns a new or a
        // shared instance depends on the provider.
        injectMPresenter(instance, mPresenterProvider.get());
        injectFarmerPresenter(instance, farmerPresenterProvider.get());
    }

    public static void injectMPresenter(
            LoanDetailActivity instance, LoanPresenter mPresenter) {
        instance.loanPresenter = mPresenter;
    }

    public static void injectFarmerPresenter(LoanDetailActivity instance, FarmerPresenter farmerPresenter)
    {
        instance.farmerPresenter = farmerPresenter;
    }
}
