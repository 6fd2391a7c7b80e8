package features;

/** Stand-in for androidx.webkit internals (not built in): entry = the feature table. */
public final class FeatureRegistry {
    public static final FeatureEntry entry = new FeatureEntry();
}
