package com.quatalia.farmxtension.ui.chat.model;

/**
 * The error body of a failed chat API call:
 * {"error": {"message": "...", "detailed_messages": ["..."]}, "status": 400}, read with Gson.
 */
public class QiscusError {

    private Error error;

    public Error getError() {
        return error;
    }

    public static class Error {
        private String message;
        private String[] detailed_messages;

        public String getMessage() {
            return message;
        }

        /** Never null: an error without details gives an empty array. */
        public String[] getDetailed_messages() {
            return detailed_messages != null ? detailed_messages : new String[0];
        }
    }
}
