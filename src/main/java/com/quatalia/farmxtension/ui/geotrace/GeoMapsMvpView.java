package com.quatalia.farmxtension.ui.geotrace;

import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.HashMap;
import java.util.List;

/**
 * Callbacks of the events map: one row per mapped event with its id and geometry value.
 */
public interface GeoMapsMvpView extends MvpView {
    void onSuccess(List<HashMap> listRaw);

    void onEmpty();

    void onError(String message);
}
