package S;

/** Stand-in for CameraX (not served): obfuscated ImmutableImageInfo; a() = timestamp. */
public class i_2 {
    public final long timestamp;

    public i_2(Object transform, G.N0_2 tagBundle, long timestamp) {
        this.timestamp = timestamp;
    }

    public long a() {
        return timestamp;
    }
}
