package app.camera;

import java.util.ArrayList;

/** Stand-in for CameraX (not served): CameraSelector: the lens facing it asks for and its filter. */
public interface LensSelector {
    Integer getLensFacing();

    ArrayList filter(ArrayList cameraInfos);
}
