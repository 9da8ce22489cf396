/*
 * Callbacks through which the transfer-option presenter reports results. The presenter only calls
 * them while a view is attached.
 */
package com.quatalia.koltipaylib.ui.transferoption;

import com.quatalia.koltipaylib.model.transfermerchanttomember.CheckAccountMemberResponse;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

public interface KpTransferOptionMvpView extends KpMvpView {
    void showConnectionError(String message, int type);

    void failedMessages(String message);

    void successCheckKoltipayMember(CheckAccountMemberResponse data);

    /**
     * Called when the server reports a false status, which the activity treats as an unregistered
     * member.
     */
    void failedCheckKoltipayMember(String message);
}
