/*
 * Builds KpPaymentBulkyPresenter from a KoltipayManager supplied by a Provider. get() creates a
 * new presenter on each call, taking the manager from the provider at that moment. newInstance
 * builds one from a manager the caller already has, and create wraps a provider in a new factory.
 */
package com.quatalia.koltipaylib.ui.payment.bulky;

import com.quatalia.koltipaylib.core.KoltipayManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation for {@link KpPaymentBulkyPresenter}.
 *
 */
public final class KpPaymentBulkyPresenter_Factory implements Factory<KpPaymentBulkyPresenter> {
  private final Provider<KoltipayManager> mDataManagerProvider;

  public KpPaymentBulkyPresenter_Factory(Provider<KoltipayManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public KpPaymentBulkyPresenter get() {
    return new KpPaymentBulkyPresenter(mDataManagerProvider.get());
  }

  public static KpPaymentBulkyPresenter_Factory create(
      Provider<KoltipayManager> mDataManagerProvider) {
    return new KpPaymentBulkyPresenter_Factory(mDataManagerProvider);
  }

  /** Proxies {@link KpPaymentBulkyPresenter#KpPaymentBulkyPresenter(KoltipayManager)}. */
  public static KpPaymentBulkyPresenter newInstance(KoltipayManager dataManager) {
    return new KpPaymentBulkyPresenter(dataManager);
  }
}
