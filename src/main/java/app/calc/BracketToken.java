/*
 * Converts bracket tokens while infix tokens are rewritten as reverse Polish notation. An opening
 * bracket is pushed onto the shared token stack. A closing bracket moves stacked operators,
 * functions and closing brackets into the output until an opening bracket is on top, and then
 * discards that bracket. Equality and hashing compare text only.
 */
package app.calc;

import java.util.Stack;

/**
 * 表示表达式中的括号
 */
public final class BracketToken extends Token {

    @Override
    public final void emit(Stack<Token> tors, StringBuilder reversePolishNotationBuilder) {
        // Only "(", "[" and "{" count as opening, so ")" and any other text take this branch.
        if (!isOpenBracket()) {
            // 右括号，回溯输出栈内的运算符和函数，然后移除左括号
            Token top;
            while (true) {
                // An unmatched closing bracket empties the stack, and peek then throws
                // EmptyStackException.
                top = tors.peek();
                if (!(top instanceof OperatorToken) && !(top instanceof FunctionToken)
                        && (!(top instanceof BracketToken) || ((BracketToken) top).isOpenBracket())) {
                    break;
                }
                Token topOperator = tors.pop();
                reversePolishNotationBuilder.append(topOperator.text).append(" ");
            }
            tors.pop(); // 移除左括号
        } else {
            // 左括号，直接入栈
            tors.push(this);
        }
    }

    public final boolean isOpenBracket() {
        return text.equals("(") || text.equals("[") || text.equals("{");
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof BracketToken) {
            return ((BracketToken) o).text.equals(text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    public BracketToken(String tokenName) {
        super(tokenName);
    }
}
