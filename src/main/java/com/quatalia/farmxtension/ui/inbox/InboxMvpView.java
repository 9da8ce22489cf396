/*
 * Callbacks the inbox presenter uses to give the screen a list of chat rooms or a failure message.
 */
package com.quatalia.farmxtension.ui.inbox;

import com.quatalia.farmxtension.ui.base.MvpView;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;

import java.util.List;

public interface InboxMvpView extends MvpView {

    void showRequestSuccess(List<QiscusChatRoom> result);

    void showRequestFailed(String msg);
}
