package com.quatalia.farmxtension.ui.questioner;

import java.util.UUID;

/**
 * Sends a saved event to the server.
 */
public interface SyncEvent {
    /**
     * The JSON body that is posted for the event.
     */
    String getPayload(String eventId);

    /**
     * Starts the upload of the event and returns the id of the work doing it.
     */
    UUID sync(String eventId);
}
