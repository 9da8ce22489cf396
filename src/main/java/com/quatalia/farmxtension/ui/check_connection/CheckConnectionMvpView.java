package com.quatalia.farmxtension.ui.check_connection;

import com.quatalia.farmxtension.ui.base.MvpView;

import org.hisp.dhis.client.sdk.models.program.Program;

import java.util.List;

/**
 * The main-event menu screen: progress counts, the program menu and the chat lookup.
 */
public interface CheckConnectionMvpView extends MvpView {

    void onCurrentProgress(int data);

    void onTotalProgress(int data);

    /** The event's program has no menu (or it could not be read). */
    void onEmpty();

    void onError(String error);

    void onSuccess(List<Program> programs);

    void showChatRequestSuccess(String chatUserName);

    void showChatRequestNoUserName();
}
