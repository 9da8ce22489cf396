/*
 * Fills FragmentStatusChangeNumber's only injected field, the presenter, from the provider given
 * at construction; each injectMembers call fetches one instance and assigns it to the non-private
 * field.
 */
package com.quatalia.farmxtension.ui.change_phone_number;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentStatusChangeNumber_MembersInjector implements MembersInjector<FragmentStatusChangeNumber> {
    private final Provider<ChangePhoneNumberPresenter> mPresenterProvider;

    public FragmentStatusChangeNumber_MembersInjector(Provider<ChangePhoneNumberPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FragmentStatusChangeNumber> create(
            Provider<ChangePhoneNumberPresenter> mPresenterProvider) {
        return new FragmentStatusChangeNumber_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FragmentStatusChangeNumber instance) {
        // The fragment's onViewCreated calls attachView on this presenter, so injection must have
        // happened before that point.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(FragmentStatusChangeNumber instance,
                                        ChangePhoneNumberPresenter mPresenter) {
        instance.presenter = mPresenter;
    }
}
