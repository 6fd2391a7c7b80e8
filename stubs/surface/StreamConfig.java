package surface;

import java.util.HashMap;

/** Stand-in for CameraX (not served): a surface configuration; formatKinds = per camera, combinationSizes = the feature-table sizes. */
public class StreamConfig {
    public static final HashMap formatKinds = new HashMap();
    public static final SizeCategory[] combinationSizes = {};
    public final FormatKind format;
    public final SizeCategory size;
    public final StreamUse streamUse;

    public StreamConfig(FormatKind format, SizeCategory size, StreamUse streamUse) {
        this.format = format;
        this.size = size;
        this.streamUse = streamUse;
    }
}
