package androidx.camera.lifecycle;

/**
 * Stand-in for CameraX (not served): obfuscated ProcessCameraProvider shutdown step; d = the camera
 * repository, h_2 = the camera keys to release (null for all), e = unbind all.
 */
public abstract class c_2 {
    public Object d;
    public Object h_2;

    public abstract void e();
}
