/*
 * Results the OTP presenter reports to its screen: token success for merchants or members, the
 * member profile outcome, resend and reset messages, and two kinds of failure.
 */
package com.quatalia.koltipaylib.ui.otp;

import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

public interface KpOtpKoltipayMvpView extends KpMvpView {
    void showRequestSuccess(String msg);
    void showOtpMerchantSuccess(String msg);
    void showOtpMemberSuccess(String msg);
    void KpshowIsMemberLoginSuccess(MemberModel model);
    void KpshowIsMemberLoginFailed(String msg);
    void showRequestFailed(String errCode, String message);
    /**
     * Carries an error code and an integer trace id, not a message text.
     */
    void showConnectionError(String errCode, int traceId);
    void showResendOTPMerchant(String msg);
    void showResendOTPMember(String msg);
    void showRequestSuccessForgotPasswordMerchant(String msg);
    void showRequestSuccessForgotPasswordMember(String msg);

}
