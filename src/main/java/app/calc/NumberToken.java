package app.calc;

import java.util.HashMap;
import java.util.Stack;

/**
 * Class that represents the Numbers in the Expressions
 * Used for push and to tell if the Token is a number
 */
public final class NumberToken extends EvaluableToken {

    public final double value;

    public NumberToken(String tokenName) {
        super(tokenName);
        // Parsed once here. Text that is not a number throws NumberFormatException when the token
        // is built.
        this.value = Double.parseDouble(tokenName);
    }

    @Override
    public final void emit(Stack<Token> tors, StringBuilder reversePolishNotationBuilder) {
        reversePolishNotationBuilder.append(text).append(' ');
    }

    @Override
    public final void evaluate(Stack<Double> operandStack, HashMap<String, Double> args) {
        operandStack.push(this.value);
    }

    @Override
    public final boolean equals(Object o) {
        // Equality compares text, so "1" and "1.0" are unequal even though their values match.
        if (o instanceof NumberToken) {
            return ((NumberToken) o).text.equals(text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

}
