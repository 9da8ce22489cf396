package com.quatalia.farmxtension.ui.chat;

import com.quatalia.farmxtension.ui.base.MvpView;

/**
 * The chat screen (ChatActivity) as ChatPresenter sees it.
 */
public interface ChatMvpView extends MvpView {
}
