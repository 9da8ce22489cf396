/*
 * Supplies KpPaymentFilterAdapter instances to Dagger through its Factory interface. One shared
 * factory instance exists, and each get call builds a new adapter with the no-argument
 * constructor.
 */
package com.quatalia.koltipaylib.ui.payment.bulky.adapter;

import dagger.internal.Factory;

public final class KpPaymentFilterAdapter_Factory implements Factory<KpPaymentFilterAdapter> {
  private static final KpPaymentFilterAdapter_Factory INSTANCE = new KpPaymentFilterAdapter_Factory();

  @Override
  public KpPaymentFilterAdapter get() {
    return newInstance();
  }

  public static KpPaymentFilterAdapter_Factory create() {
    return INSTANCE;
  }

  public static KpPaymentFilterAdapter newInstance() {
    return new KpPaymentFilterAdapter();
  }
}
