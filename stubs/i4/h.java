package i4;

/** Stand-in for the UMP consent SDK (not served), obfuscated FormError. */
public class h {
    public final String message;

    public h(String message) {
        this.message = message;
    }
}
