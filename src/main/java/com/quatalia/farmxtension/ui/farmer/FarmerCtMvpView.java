/*
 * Callbacks that a farmer-list screen implements so FarmerCtPresenter can hand it loaded entries,
 * an error message, an empty result, or the stored selection of farmers.
 */
package com.quatalia.farmxtension.ui.farmer;

import com.quatalia.farmxtension.model.FgFarmerDetailDb;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

import org.hisp.dhis.client.sdk.ui.models.ReportEntity;

public interface FarmerCtMvpView extends MvpView {
    void onSuccessFarmerList(List<ReportEntity> events);

    void onErrorFarmerList(String message);

    void onEmptyFarmerList();

    void onSelectFarmerList(List<FgFarmerDetailDb> localFilteredEvent);
}
