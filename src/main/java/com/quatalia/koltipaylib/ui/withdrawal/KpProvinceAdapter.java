/*
 * Plugs province items into KpAutoCompleteAdapter: typing filters by the province name, and each
 * row also shows the province's id.
 */
package com.quatalia.koltipaylib.ui.withdrawal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quatalia.koltipaylib.model.ProvinceModel;

import java.util.List;

/**
 * Suggestions of the province list of getProvinceCode, filtered by name.
 */
public class KpProvinceAdapter extends KpAutoCompleteAdapter<ProvinceModel.Data.Province> {

    public KpProvinceAdapter(@NonNull Context context, int resource, List<ProvinceModel.Data.Province> items) {
        super(context, resource, items);
    }

    @Override
    String nameOf(ProvinceModel.Data.Province item) {
        // This name is matched by the filter and is shown in the field after a row is picked.
        return item.getProvince_name();
    }

    @Override
    String codeOf(ProvinceModel.Data.Province item) {
        // The id takes the code slot and shows only in the row's tv_kodebank text.
        return item.getId();
    }
}
