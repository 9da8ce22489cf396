/*
 * Declares the callbacks PurchaseCtPresenter uses to return results to the screen: list loads,
 * selection queries, select-all and single selection updates, and submission, with separate empty
 * or error callbacks for some of them.
 */
package com.quatalia.farmxtension.ui.purchase;

import com.quatalia.farmxtension.data.model.transaction.FgCtTransDetail;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

public interface PurchaseCtMvpView extends MvpView {
    void onSuccessPurchaseList(List<FgCtTransDetail> listPurchase);
    void onEmptyPurchaseList();
    void onErrorPurchaseList(String er);
    void onSelectPurchaseList(String json);
    void onSelectPurchaseData(List<FgCtTransDetail> _arrFgReport);
    void onEmptySelectPurchaseData();
    void onErrorSelectPurchaseData(String error);
    /**
     * Receives the message passed to setSelectAllPurchase, together with the same list that was
     * just written.
     */
    void onSelectAllPurchaseList(String json, List<FgCtTransDetail> queryResult);

    void onSelectPurchase(List<FgCtTransDetail> queryDataList);
    void onSubmit(String json);
}
