package ktv.persistence;

/**
 * Posted by a form screen once the camera permission was granted, so the image row that asked for
 * it can open the camera.
 */
public class CameraPermissionEvent<T> {
}
