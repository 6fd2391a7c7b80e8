package m4;

/** Stand-in for firebase-encoders (not served): obfuscated ObjectEncoder. */
public interface d_2 extends a_2 {
}
