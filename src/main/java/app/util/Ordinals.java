package app.util;

/**
 * The 0-based ordinal of a 1-based type code, as OperatorToken.opType (1..8) and
 * FunctionToken.functionType (1..17) give them.
 */
public final class Ordinals {

    public static int indexOf(int type) {
        return type - 1;
    }
}
