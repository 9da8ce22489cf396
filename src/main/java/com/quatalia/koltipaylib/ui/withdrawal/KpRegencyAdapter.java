/*
 * Plugs city items into KpAutoCompleteAdapter: typing filters by the regency name, and each row
 * shows the regency code.
 */
package com.quatalia.koltipaylib.ui.withdrawal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quatalia.koltipaylib.model.RegencyModel;

import java.util.List;

/**
 * Suggestions of the city (regency) list of getCityCode, filtered by name.
 */
public class KpRegencyAdapter extends KpAutoCompleteAdapter<RegencyModel.Data.City> {

    public KpRegencyAdapter(@NonNull Context context, int resource, List<RegencyModel.Data.City> items) {
        super(context, resource, items);
    }

    @Override
    String nameOf(RegencyModel.Data.City item) {
        // This name is matched by the filter and is shown in the field once a row is picked.
        return item.getRegency();
    }

    @Override
    String codeOf(RegencyModel.Data.City item) {
        // Shown only in the row's tv_kodebank text.
        return item.getRegency_code();
    }
}
