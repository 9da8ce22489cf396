/*
 * Lazily creates one shared instance on the first getInstance call; callers share its public reff
 * field.
 */
package ktv.persistence;

public class ImageCaptureEvent<T> {
    public T reff;
    public static ImageCaptureEvent imageCaptureEvent;

    public static ImageCaptureEvent getInstance() {
        if (imageCaptureEvent == null) {
            imageCaptureEvent = new ImageCaptureEvent();
        }
        return imageCaptureEvent;
    }
}
