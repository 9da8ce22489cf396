/*
 * Supplies a KpMainFragment with its presenter: injectMembers pulls one KpMainPresenter from the
 * provider and hands it to the static injectMPresenter, which writes it straight into the
 * fragment's presenter field.
 */
package com.quatalia.farmxtension.ui.koltipay;

import com.quatalia.koltipaylib.ui.KpMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KpMainFragment_MembersInjector implements MembersInjector<KpMainFragment> {
  private final Provider<KpMainPresenter> mPresenterProvider;

  public KpMainFragment_MembersInjector(Provider<KpMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpMainFragment> create(Provider<KpMainPresenter> mPresenterProvider) {
    return new KpMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpMainFragment instance) {
    // Calls get on each injection, so whether fragments share a presenter depends on how the
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(KpMainFragment instance, KpMainPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
