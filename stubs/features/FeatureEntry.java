package features;

/** Stand-in for androidx.webkit internals (not built in): the feature table. */
public class FeatureEntry {
}
