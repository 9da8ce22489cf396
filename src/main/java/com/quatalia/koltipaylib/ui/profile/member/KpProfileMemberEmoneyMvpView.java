/*
 * Defines the callbacks through which the member e-money profile presenter reports results,
 * failures and connection errors back to its screen.
 */
package com.quatalia.koltipaylib.ui.profile.member;

import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.ui.base.KpMvpView;

public interface KpProfileMemberEmoneyMvpView extends KpMvpView {

    void showRequestSuccess(JsonObject jsonObject);

    void showRequestTest(String msg);

    void showRequestFailed(String message);

    void showConnectionError(String errorMessage, int stringResId);
}
