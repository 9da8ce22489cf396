/*
 * Callbacks the member registration presenter uses to report request errors, successful
 * registration and the results of the ID and phone availability checks.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import com.quatalia.koltipaylib.ui.base.KpMvpView;

public interface KpMemberRegistrationNewMvpView extends KpMvpView {
    void showConnectionError(String errCode, int errType);
    void showRequestFailed(String message);
    void showRequestSuccess(String message);
    void successCheckIdMember(String message);
    void failedCheckIdMember(String message);
    void successCheckPhoneMember(String idKoltipay, String message);
    void failedCheckPhoneMember(String idKoltipay, String message);
}
