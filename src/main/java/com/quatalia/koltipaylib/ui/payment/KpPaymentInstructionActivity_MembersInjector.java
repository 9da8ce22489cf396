/*
 * Fills the payment-instruction activity's presenter field. injectMembers gets a
 * KpPaymentInstructionPresenter from the provider and passes it to injectMPresenter, whose static
 * form also lets callers set a presenter of their own.
 */
package com.quatalia.koltipaylib.ui.payment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link KpPaymentInstructionActivity}.
 *
 */
public final class KpPaymentInstructionActivity_MembersInjector implements MembersInjector<KpPaymentInstructionActivity> {
  private final Provider<KpPaymentInstructionPresenter> mPresenterProvider;

  public KpPaymentInstructionActivity_MembersInjector(
      Provider<KpPaymentInstructionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KpPaymentInstructionActivity> create(
      Provider<KpPaymentInstructionPresenter> mPresenterProvider) {
    return new KpPaymentInstructionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KpPaymentInstructionActivity instance) {
    // The provider is asked again for each injected activity, so one presenter is shared between
    // activities only if the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the target's package-private presenter field.
   */
  public static void injectMPresenter(
      KpPaymentInstructionActivity instance, KpPaymentInstructionPresenter presenter) {
    // Replaces whatever value the field held, without a null check.
    instance.presenter = presenter;
  }
}
