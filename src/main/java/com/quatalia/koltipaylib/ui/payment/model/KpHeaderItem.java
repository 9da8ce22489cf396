package com.quatalia.koltipaylib.ui.payment.model;

/**
 * Header row above the payment methods of one payment group.
 */
public class KpHeaderItem extends KpListItem {

    private final String title;

    public KpHeaderItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getType() {
        return TYPE_HEADER;
    }
}
