package crypto;

/** AesCbcWithIntegrity's PRNG fix under its R8 name. */
public final class CipherUtil {

    public static void prepare() {
        com.tozny.crypto.android.AesCbcWithIntegrity.PrngFixes.apply();
    }
}
