package com.quatalia.farmxtension.data.model;

/**
 * A failure turned into something to show: a code (an HTTP status, or a negative local code), a
 * title and a description. See ExceptionConverter for the codes.
 */
public class ExceptionModel {

    private final int code;
    private final String title;
    private final String description;

    public ExceptionModel(int code, String title, String description) {
        this.code = code;
        this.title = title;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * "title (code)", followed by the description on a new line when there is one, e.g.
     * "Device not connected to the network (-2)\nPlease check your network and try again later."
     */
    public String getFormattedMessage() {
        StringBuilder sb = new StringBuilder();
        sb.append(title == null ? "" : title).append(" (").append(code).append(")");
        if (description != null && !description.isEmpty()) {
            sb.append("\n").append(description);
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return getFormattedMessage();
    }
}
