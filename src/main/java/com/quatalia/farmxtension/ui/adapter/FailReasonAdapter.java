package com.quatalia.farmxtension.ui.adapter;

import javax.inject.Inject;

/**
 * Only its Dagger factory (FailReasonAdapter_Factory) refers to this adapter; no screen uses it, so it holds
 * nothing beyond the no-argument constructor the factory calls.
 */
public class FailReasonAdapter {

    @Inject
    public FailReasonAdapter() {
    }
}
