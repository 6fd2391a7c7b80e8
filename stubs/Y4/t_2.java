package Y4;

/** Obfuscated kotlin.collections helper: k0 = mapCapacity. */
public final class t_2 {
    public static int k0(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize + expectedSize / 3;
    }
}
