package m4;

import java.io.IOException;

/** Stand-in for firebase-encoders (not served): obfuscated ValueEncoderContext; b/c = add a string/boolean. */
public interface g_2 {
    g_2 b(String value) throws IOException;

    g_2 c(boolean value) throws IOException;
}
