package com.quatalia.koltipaylib.ui.registration.koltipay_member_upgrade;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

/**
 * View of the member upgrade (ID card KYC) flow: the region lists, the upgrade result, and the
 * card data picked in KpDataIdCardBottomSheet.
 */
public interface KpUpgradeMemberMvpView extends KpMvpView {

    void failedMessage(String message);

    void failedMessageWithResponseCode(String responseCode, String message);

    void showConnectionError(String message, int code);

    void successListProvince(JsonObject result);

    void successListDistrict(JsonObject result);

    void successUpgradeMember(JsonObject result);

    /**
     * The card expiry picked in the bottom sheet ("Seumur Hidup" for lifetime, else the date), with
     * the card type and number it was opened for.
     */
    void onItemClick(String message, String type, String number);
}
