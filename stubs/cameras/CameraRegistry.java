package cameras;

/** Stand-in for CameraX (not served): Camera2CameraFactory: its camera manager and camera infos. */
public abstract class CameraRegistry {
    public access.CameraManagerWrapper cameraManager;

    public abstract surface.CameraEntry getCameraInfo(String cameraId) throws app.camera.CameraNotAvailableException;
}
