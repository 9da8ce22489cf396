package org.hisp.dhis.client.sdk.ui.models;

/**
 * Bus message carrying the result of the image picker screen: the chosen item id(s) and image(s)
 * for a data element of an event.
 */
public class ImagePicker {
    private final String itemId;
    private final String image;
    private final String event;
    private final String dataElement;

    public ImagePicker(String itemId, String image, String event, String dataElement) {
        this.itemId = itemId;
        this.image = image;
        this.event = event;
        this.dataElement = dataElement;
    }

    public String getItemId() {
        return itemId;
    }

    public String getImage() {
        return image;
    }

    public String getEvent() {
        return event;
    }

    public String getDataElement() {
        return dataElement;
    }
}
