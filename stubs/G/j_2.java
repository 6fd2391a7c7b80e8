package G;

import androidx.core.provider.FontRequest;

import java.util.List;

/** Obfuscated FontRequest (final in androidx, so held here). */
public final class j_2 {
    public final FontRequest request;

    public j_2(String authority, String pkg, String query, List<List<byte[]>> certificates) {
        request = new FontRequest(authority, pkg, query, certificates);
    }
}
