/*
 * Callbacks the member wallet presenter uses to report a loaded member profile, a server-reported
 * failure or a connection error back to its screen.
 */
package com.quatalia.koltipaylib.ui.my_wallet.member_my_wallet;

import com.quatalia.koltipaylib.model.MemberModel;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

public interface KpMemberMyWalletMvpView extends KpMvpView {
    void showConnectionError(String message, int code);
    void showDataFailed(String message);
    void showDataSuccess(String message);
    void showDataMember(MemberModel Data);


}
