/*
 * Callbacks the detail presenter uses to deliver one transfer record, a server failure message or
 * a connection error to the screen.
 */
package com.quatalia.koltipaylib.ui.history.detailtransfermerchanttomember;

import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberHistoryResponse;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

public interface DetailTransferMerchantToMemberMvpView extends KpMvpView {

    void successGetTransferMerchantToMemberHistory(TransferMerchantToMemberHistoryResponse response);

    void failedMessages(String msg);

    void showConnectionError(String str, int statusCode);
}
