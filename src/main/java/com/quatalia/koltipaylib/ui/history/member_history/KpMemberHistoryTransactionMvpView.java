/*
 * Callbacks the member history presenter uses to deliver the transaction list, a server failure
 * message or a connection error to the screen.
 */
package com.quatalia.koltipaylib.ui.history.member_history;

import com.quatalia.koltipaylib.model.TransactionHistoryModel;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

import java.util.List;

public interface KpMemberHistoryTransactionMvpView extends KpMvpView {

    void successTransactionHistory(List<TransactionHistoryModel.Data.Transaction> data);

    void failedMessages(String msg);

    void showConnectionError(String str, int statusCode);
}
