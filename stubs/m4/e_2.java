package m4;

import java.io.IOException;

/** Stand-in for firebase-encoders (not served): obfuscated ObjectEncoderContext; a/d = add a field. */
public interface e_2 {
    e_2 a(c_2 field, Object value) throws IOException;

    e_2 d(c_2 field, long value) throws IOException;
}
