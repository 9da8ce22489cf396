/*
 * Keeps one lazily created shared instance; each getInstance call overwrites its reff with the
 * given path, so the latest caller's path wins.
 */
package ktv.persistence;

public class ImageFromGalleryEvent<T> {
    public T reff;
    public static ImageFromGalleryEvent imageFromGalleryEvent;

    public static ImageFromGalleryEvent getInstance(String path) {
        if (imageFromGalleryEvent == null) {
            imageFromGalleryEvent = new ImageFromGalleryEvent();
        }
        imageFromGalleryEvent.reff = path;
        return imageFromGalleryEvent;
    }
}
