package com.quatalia.farmxtension.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ticket-shaped card (rounded corners with scallops along a divider) used by the ticket layout;
 * drawing and attributes come from com.vipulasri.ticketview.TicketView.
 */
public class TicketView extends com.vipulasri.ticketview.TicketView {

    public TicketView(Context context) {
        super(context);
    }

    public TicketView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TicketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
