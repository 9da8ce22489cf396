/*
 * Callbacks the transaction-history presenter uses to report to its view: the list result, the
 * detail JSON for one transaction, and failure, connection-error or success messages.
 */
package com.quatalia.koltipaylib.ui.ppob.list_transaction;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.model.ListTransactionPpobModel;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

public interface KpListTransactionPpobMvpView extends KpMvpView {

    void failedMessages(String failedMessage);
    void onTransactionListSuccess(ListTransactionPpobModel listTransactionPpobModel);
    void showConnectionError(String message, int typeFailure);
    void succesMessages(String successMessage);
    void successGetPpobDetail(JsonObject data);
}
