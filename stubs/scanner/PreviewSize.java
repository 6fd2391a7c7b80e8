package scanner;

/** Stand-in for the code scanner's internals (not served): a preview size. */
public class PreviewSize {
}
