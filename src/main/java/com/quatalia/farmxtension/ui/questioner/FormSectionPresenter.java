package com.quatalia.farmxtension.ui.questioner;

import org.hisp.dhis.client.sdk.models.event.Event;

/**
 * Presenter of the questionnaire screen: loads the sections of an event, saves its status and
 * hands it to sync.
 */
public interface FormSectionPresenter extends Presenter {

    /**
     * Told once an event was saved as COMPLETED.
     */
    interface SaveEventComplete {
        void onSaveComplete(String eventUid);
    }

    void createDataEntryForm(String eventUid);

    void saveEventStatus(String eventUid, Event.EventStatus status, SaveEventComplete saveEventComplete);

    void syncEvent(String eventUid);
}
