/*
 * Dagger uses this class to fill a LoanSummaryActivity's loanPresenter field, taking the presenter
 * from the given provider each time injectMembers runs.
 */
package com.quatalia.farmxtension.ui.loan.submission.summary;

import com.quatalia.farmxtension.ui.loan.list.LoanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanSummaryActivity_MembersInjector implements MembersInjector<LoanSummaryActivity> {
  private final Provider<LoanPresenter> mPresenterProvider;

  public LoanSummaryActivity_MembersInjector(Provider<LoanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoanSummaryActivity> create(
      Provider<LoanPresenter> mPresenterProvider) {
    return new LoanSummaryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoanSummaryActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, so loanPresenter must stay non-private in the activity.
   */
  public static void injectMPresenter(LoanSummaryActivity instance, LoanPresenter mPresenter) {
    instance.loanPresenter = mPresenter;
  }
}
