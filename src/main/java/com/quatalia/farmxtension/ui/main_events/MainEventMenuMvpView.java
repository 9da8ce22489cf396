package com.quatalia.farmxtension.ui.main_events;

import com.quatalia.farmxtension.ui.base.MvpView;

import java.util.List;

import org.hisp.dhis.client.sdk.models.program.Program;

/**
 * Callbacks of the main event dashboard: the child programs of the event, the survey progress and
 * the chat request.
 */
public interface MainEventMenuMvpView extends MvpView {
    void onSuccess(List<Program> programs);

    void onEmpty();

    void onError(String message);

    /**
     * Number of child programs (menu entries) of the event.
     */
    void onTotalProgress(int totalProgress);

    /**
     * Number of child programs with at least one completed event for the event.
     */
    void onCurrentProgress(int currentProgress);

    /**
     * The chat user of the farmer was found; the chat can be opened with it.
     */
    void showChatRequestSuccess(String userName);

    /**
     * The farmer has no chat user.
     */
    void showChatRequestNoUserName();
}
