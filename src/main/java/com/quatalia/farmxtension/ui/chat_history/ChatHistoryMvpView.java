/*
 * Defines the callbacks a chat history presenter uses to give the view either a list of chat rooms
 * on success or an error message on failure.
 */
package com.quatalia.farmxtension.ui.chat_history;

import com.quatalia.farmxtension.ui.base.MvpView;
import com.qiscus.sdk.chat.core.data.model.QiscusChatRoom;

import java.util.List;

public interface ChatHistoryMvpView extends MvpView {

    void showRequestSuccess(List<QiscusChatRoom> response);

    void showRequestFailed(String message);
}
