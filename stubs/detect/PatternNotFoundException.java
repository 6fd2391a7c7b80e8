package detect;

/** ZXing's NotFoundException under the files' name; instance = the shared one. */
public final class PatternNotFoundException extends Exception {
    public static final PatternNotFoundException instance = new PatternNotFoundException();
}
