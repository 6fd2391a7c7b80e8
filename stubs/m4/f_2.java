package m4;

/** Stand-in for firebase-encoders (not served): obfuscated ValueEncoder. */
public interface f_2 extends a_2 {
}
