package com.quatalia.koltipaylib.ui.payment.model;

/**
 * One row of the payment-method list: a group header or a payment method. The type is the
 * adapter's view type.
 */
public abstract class KpListItem {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_EVENT = 1;

    public abstract int getType();
}
