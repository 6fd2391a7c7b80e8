/*
 * Checked exception for expression parsing. Its constructors build the message from an unknown
 * function name or from a character and its position, or take a given message with an optional
 * cause.
 */
package app.camera;

public final class ExpressionParseException extends Exception {
    public ExpressionParseException(String function) {
        super(com.google.android.gms.ads.internal.util.client.a_2.k("Unknown function: ", function));
    }

    public ExpressionParseException(char character, int position) {
        super("Unable to parse character at position " + position + ": '" + String.valueOf(character) + "'");
    }

    public ExpressionParseException(String name, int unused) {
        super(name);
    }

    public ExpressionParseException(String name, Throwable cause) {
        super(name, cause);
    }
}
