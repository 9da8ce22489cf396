/*
 * Callbacks the merchant history presenter makes on its view: the transaction list on success, the
 * server message on a failed status, or a connection error.
 */
package com.quatalia.koltipaylib.ui.history.merchant_history;

import com.quatalia.koltipaylib.model.TransactionHistoryModel;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

import java.util.List;

public interface KpMerchantHistoryTransactionMvpView extends KpMvpView {

    void failedMessages(String error);

    void showConnectionError(String error, int code);

    void successTransactionHistory(List<TransactionHistoryModel.Data.Transaction> transactions);

}
