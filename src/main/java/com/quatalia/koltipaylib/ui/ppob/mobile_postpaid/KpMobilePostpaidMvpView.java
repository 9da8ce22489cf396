/*
 * Defines the callbacks a mobile postpaid presenter sends to its screen: product lists, member
 * profile, inquiry and purchase results, and several failure paths that carry different data.
 */
package com.quatalia.koltipaylib.ui.ppob.mobile_postpaid;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

import java.util.List;

public interface KpMobilePostpaidMvpView extends KpMvpView {
	void susscessListData(List<PpobMobileModel.Data.ProductList> ds);

	void showIsMemberLoginSuccess(MemberModel memberModel);

	void successGuessPhone(List<PpobMobileModel.Data.ProductList> data);

	void successInquiry(JsonObject jsonObject);

	/**
	 * productId is sent back with the purchase response so the screen can pass it to the status
	 * screen.
	 */
	void successBuyMobilePostPaid(JsonObject jsonObject, String productId);

	void showConnectionError(String message, int code);

	void ppobTimeout(String msg);

	void failedData(String msg);

	void failedWithResponseCode(String errorCode, String errorMessage);

	/**
	 * Reports a rejected PIN separately from connection and server-code failures.
	 */
	void invalidPin(String pin);

	void failedMessageToMain(String msg);
}
