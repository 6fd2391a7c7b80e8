package features;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for androidx.webkit internals (not built in): a known feature; none is known here. */
public class FeatureImpl implements Feature {
    public static final Set all = new HashSet();
    public String name;

    public boolean isSupportedByPlatform() {
        return false;
    }

    public boolean isSupportedByProvider() {
        return false;
    }
}
