/*
 * Callbacks through which results reach the transfer screen, which implements them: profile,
 * inquiry and transfer successes, plus connection errors and failures with or without a code.
 */
package com.quatalia.koltipaylib.ui.transfermerchanttomember;

import com.quatalia.koltipaylib.model.KoltipayCommonResponse;
import com.quatalia.koltipaylib.model.MerchantModel;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberInquiryResponse;
import com.quatalia.koltipaylib.model.transfermerchanttomember.TransferMerchantToMemberResponse;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

public interface KpTransferMerchantToMemberMvpView extends KpMvpView {

	void showConnectionError(String message, int statusCode);

	void failedMessages(String message);

	void failedMessages(String code, String message);

	/**
	 * Kept apart from failedMessages because inquiry failures treat some codes specially.
	 */
	void failedMessagesInquiry(String code, String message);

	void successGetProfile(MerchantModel data);

	void successInquiryTransferMerchantToMember(TransferMerchantToMemberInquiryResponse data);

	void successTransferMerchantToMember(KoltipayCommonResponse<TransferMerchantToMemberResponse> data);
}
