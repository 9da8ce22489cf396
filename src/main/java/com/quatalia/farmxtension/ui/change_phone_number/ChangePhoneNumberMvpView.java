/*
 * Callbacks through which ChangePhoneNumberPresenter reports OTP, number-check and number-change
 * outcomes to a screen, mostly as short status strings.
 */
package com.quatalia.farmxtension.ui.change_phone_number;

import com.quatalia.farmxtension.ui.base.MvpView;

public interface ChangePhoneNumberMvpView extends MvpView {
    void getOtp(String otp);
    void checkPhoneNumber(String otp);
    void validateOtp(String msg);
    void failedOtp(String msg);
    void failedMessage(String msg);

    void getProfile(String phoneNumber);
    void successChangePhoneNumber(String msg);
    void successCheckNumber(String msg, int count);
}
