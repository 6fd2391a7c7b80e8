package m4;

import java.io.IOException;

/** Stand-in for firebase-encoders (not served): obfuscated Encoder; a = encode the value into the context. */
public interface a_2 {
    void a(Object value, Object context) throws IOException;
}
