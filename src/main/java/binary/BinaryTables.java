package binary;

/**
 * Entry k of each table is the value k (0 to 255) written in that column's form; ASCII gives the
 * control characters their names and 128 to 255 their Latin-1 characters.
 */
public final class BinaryTables {
    public static final String[] decimalValues = new String[256];
    public static final String[] hexValues = new String[256];
    public static final String[] octalValues = new String[256];
    public static final String[] binaryValues = new String[256];
    public static final String[] asciiValues = new String[256];

    static {
        String[] controls = ("NUL SOH STX ETX EOT ENQ ACK BEL BS HT LF VT FF CR SO SI DLE DC1 DC2 DC3 DC4 NAK SYN"
                + " ETB CAN EM SUB ESC FS GS RS US SPACE").split(" ");
        for (int k = 0; k < 256; k++) {
            decimalValues[k] = String.valueOf(k);
            hexValues[k] = Integer.toHexString(k).toUpperCase();
            octalValues[k] = Integer.toOctalString(k);
            binaryValues[k] = Integer.toBinaryString(k);
            asciiValues[k] = k < controls.length ? controls[k] : k == 127 ? "DEL" : String.valueOf((char) k);
        }
    }
}
