package ktv.persistence;

/**
 * Asks for the image of a form field to be downloaded; reff is the uid of the image.
 */
public class DownloadImageEvent<T> {
    public String reff;
}
