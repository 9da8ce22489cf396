package com.quatalia.farmxtension.ui.message;

import com.quatalia.farmxtension.data.model.Message;
import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

/**
 * The inbox message list (MessageFragment) as MessagePresenter sees it.
 */
public interface MessageMvpView extends MvpView {

    void showRequestFailed(String errorMessage);

    void showRequestSuccess(List<Message> messages);
}
