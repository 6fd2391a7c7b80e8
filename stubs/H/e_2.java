package H;

import androidx.core.util.Preconditions;

/** Obfuscated Preconditions: j = checkNotNull(value, message). */
public final class e_2 {
    public static <T> T j(T value, Object message) {
        return Preconditions.checkNotNull(value, message);
    }
}
