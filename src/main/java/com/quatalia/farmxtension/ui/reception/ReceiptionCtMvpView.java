/*
 * Callbacks a receipt-list screen implements to receive a loaded list, an empty result or an error
 * message.
 */
package com.quatalia.farmxtension.ui.reception;

import com.quatalia.farmxtension.data.model.receipt.FgCtReceipt;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

public interface ReceiptionCtMvpView extends MvpView {
    void onSuccessList(List<FgCtReceipt> trans);
    void onEmptyList();
    void onErrorList(String error);

}
