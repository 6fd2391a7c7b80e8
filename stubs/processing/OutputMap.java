package processing;

import java.util.HashMap;

/** Stand-in for CameraX (not served): the processor's outputs by stream. */
public class OutputMap extends HashMap {
}
