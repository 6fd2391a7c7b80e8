package options;

/** Stand-in for CameraX (not served): a boolean config option value. */
public class FlagOption {
    public final boolean value;

    public FlagOption(boolean value) {
        this.value = value;
    }
}
