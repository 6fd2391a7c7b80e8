/*
 * Callback interface that receives a CameraSession when it opens, closes, errors or is released.
 */
package app.camera;

public interface CameraStateListener {
    void onClosed(CameraSession camera);

    void onError(CameraSession camera);

    void onOpened(CameraSession camera);

    void onReleased(CameraSession camera);
}
