package crypto;

/** AesCbcWithIntegrity's PRNG fix (R8 name): the library applies it only up to API 18, below minSdk 23. */
public final class CipherUtil {

    public static void prepare() {
    }
}
