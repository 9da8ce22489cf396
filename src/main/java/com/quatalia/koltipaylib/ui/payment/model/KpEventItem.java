/*
 * Wraps one PaymentMethodTrace, given at construction, as a list row that always reports the event
 * view type to the adapter.
 */
package com.quatalia.koltipaylib.ui.payment.model;

import com.quatalia.koltipaylib.model.PaymentMethodTrace;

/**
 * Row of one payment method.
 */
public class KpEventItem extends KpListItem {

    private final PaymentMethodTrace event;

    public KpEventItem(PaymentMethodTrace event) {
        this.event = event;
    }

    public PaymentMethodTrace getEvent() {
        return event;
    }

    @Override
    public int getType() {
        return TYPE_EVENT;
    }
}
