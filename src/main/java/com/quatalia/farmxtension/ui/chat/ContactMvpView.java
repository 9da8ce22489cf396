package com.quatalia.farmxtension.ui.chat;

import com.quatalia.farmxtension.ui.base.MvpView;
import com.quatalia.farmxtension.ui.chat.model.User;

import java.util.List;

/**
 * A screen listing chat contacts (ContactActivity) as ContactPresenter sees it.
 */
public interface ContactMvpView extends MvpView {

    void showContacts(List<User> contacts);

    void showErrorMessage(String errorMessage);
}
