package Y4;

import java.util.Collections;
import java.util.List;

/** Obfuscated kotlin.collections.EmptyList; X = the instance. */
public final class q_2 {
    public static final List X = Collections.emptyList();
}
