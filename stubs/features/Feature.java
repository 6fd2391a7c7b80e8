package features;

/** Stand-in for androidx.webkit internals (not built in): a WebView feature. */
public interface Feature {
}
