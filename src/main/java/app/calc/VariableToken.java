/*
 * Variable-name token. During conversion its name goes straight to the output. During evaluation
 * its value is looked up in args by that name and pushed.
 */
package app.calc;

import java.util.HashMap;
import java.util.Objects;
import java.util.Stack;

/**
 * 表示表达式中的变量名
 */
public final class VariableToken extends EvaluableToken {

    public VariableToken(String tokenName) {
        super(tokenName);
    }

    @Override
    public final void emit(Stack<Token> tors, StringBuilder reversePolishNotationBuilder) {
        reversePolishNotationBuilder.append(text).append(" ");
    }

    @Override
    public final void evaluate(Stack<Double> operandStack, HashMap<String, Double> args) {
        // A missing name, or a name mapped to null, throws NullPointerException.
        operandStack.push(Objects.requireNonNull(args.get(text)));
    }

}
