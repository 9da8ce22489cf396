/*
 * Callbacks through which the presenter hands the activity a loaded instruction model, a failure
 * message, or a connection error with a status.
 */
package com.quatalia.koltipaylib.ui.topup_member;

import com.quatalia.koltipaylib.model.MemberTopupInstructionModel;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

public interface KpMemberTopupMvpView extends KpMvpView {

    void successMessages(MemberTopupInstructionModel model);

    void failedMessages(String message);

    void showConnectionError(String message, int status);
}
