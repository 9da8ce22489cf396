package com.quatalia.farmxtension.ui.adapter;

import android.content.Context;

import javax.inject.Inject;

/**
 * Only its Dagger factory (DashManualAdapter_Factory) refers to this adapter; the dashboard builds
 * its manual strip itself, so it holds nothing beyond the Context the factory passes in.
 */
public class DashManualAdapter {

    private final Context mContext;

    @Inject
    public DashManualAdapter(Context context) {
        mContext = context;
    }
}
